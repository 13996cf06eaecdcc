/*
 * Wraps the payment_collection_row layout: inflate builds the view tree from it and bind finds two
 * MaterialTextView children by id. bind keeps the children and the LinearLayout root in final
 * fields, or throws naming the first id it could not find.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.syvinor.retail.R;

public final class PaymentCollectionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView tvPaymentAmount;

  @NonNull
  public final MaterialTextView tvPaymentMode;

  private PaymentCollectionRowBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView tvPaymentAmount, @NonNull MaterialTextView tvPaymentMode) {
    this.rootView = rootView;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentMode = tvPaymentMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCollectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCollectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this row's root rather than the parent. The
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.payment_collection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCollectionRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id set to the missing view's id for the
    // message below.
    missingId: {
      id = R.id.tv_payment_amount;
      MaterialTextView tvPaymentAmount = rootView.findViewById(id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      // The same id name appears in the payment mode bottom sheet, typed differently there; each
      // lookup searches only its own root, so the two do not collide.
      id = R.id.tv_paymentMode;
      MaterialTextView tvPaymentMode = rootView.findViewById(id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new PaymentCollectionRowBinding((LinearLayout) rootView, tvPaymentAmount,
          tvPaymentMode);
    }
    // The message carries the resource name of the failed lookup, for example one ending in
    // id/tv_payment_amount when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
