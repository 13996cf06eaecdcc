/*
 * Binds the payment-collection report row layout to typed fields, so callers need no findViewById
 * calls. Either inflate overload loads the layout and passes its root to bind. bind looks up the
 * amount and title text views and wraps them together with the root. bind can also be called on a
 * view that was inflated elsewhere.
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

public final class ItemPrintReportPaymentCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvPaymentAmount;

  @NonNull
  public final AppCompatTextView tvPaymentTitle;

  private ItemPrintReportPaymentCollectionBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no layout parameters derived from a parent and stays
   * detached.
   */
  @NonNull
  public static ItemPrintReportPaymentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintReportPaymentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while attachment happens below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_print_report_payment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintReportPaymentCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so a break leaves id naming the first view not found; for
    // example, a missing title reports tv_payment_title. The root must be a LinearLayout,
    // otherwise the cast throws ClassCastException.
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

      return new ItemPrintReportPaymentCollectionBinding((LinearLayout) rootView, tvPaymentAmount,
          tvPaymentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
