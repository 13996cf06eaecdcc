/*
 * Binds the two text views of a collection-summary row holder by resource id when the binding is
 * built, and clears them again on unbind. Each lookup checks the view's type as MaterialTextView,
 * so the row layout must contain both ids with that type or construction fails at once.
 */
package com.syvinor.retail.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textview.MaterialTextView;
import com.syvinor.retail.R;

public class CollectionSummaryHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectionSummaryHomeAdapter.ViewHolder target;

  @UiThread
  public CollectionSummaryHomeAdapter$ViewHolder_ViewBinding(
      CollectionSummaryHomeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvPaymentMode =
        Utils.findRequiredViewAsType(source, R.id.tv_paymentMode, "field 'tvPaymentMode'",
            MaterialTextView.class);
    target.tvPaymentAmount =
        Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'",
            MaterialTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionSummaryHomeAdapter.ViewHolder target = this.target;
    // Unbinding is one-shot: the first call nulls target, so a repeat call throws here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentMode = null;
    target.tvPaymentAmount = null;
  }
}
