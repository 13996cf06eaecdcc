/*
 * Binds the item_payment_collection layout: a LinearLayout root with two AppCompatTextViews for a
 * payment amount and a payment title. inflate builds the tree and passes it to bind, which finds
 * tv_payment_amount and then tv_payment_title and hands both to the private constructor. A missing
 * child ends in a NullPointerException that carries the child's resource name.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ItemPaymentCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvPaymentAmount;

  @NonNull
  public final AppCompatTextView tvPaymentTitle;

  private ItemPaymentCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvPaymentAmount, @NonNull AppCompatTextView tvPaymentTitle) {
    this.rootView = rootView;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent. If
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_payment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentCollectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so when a break leaves this labeled block, id still holds the
    // id of the view that was not found.
    missingId: {
      id = R.id.tv_payment_amount;
      AppCompatTextView tvPaymentAmount = rootView.findViewById(id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      AppCompatTextView tvPaymentTitle = rootView.findViewById(id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type is detected.
      return new ItemPaymentCollectionBinding((LinearLayout) rootView, tvPaymentAmount,
          tvPaymentTitle);
    }
    // For example, if tv_payment_amount is present but tv_payment_title is not, id is
    // R.id.tv_payment_title and the message ends in id/tv_payment_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
