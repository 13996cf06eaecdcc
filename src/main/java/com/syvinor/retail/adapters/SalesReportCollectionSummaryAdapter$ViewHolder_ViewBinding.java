/*
 * Finds the payment title and amount views of one collection-summary row and stores them in the
 * holder, then sets both back to null on unbind. The holder reference is cleared before the
 * fields, so a second unbind throws IllegalStateException.
 */
package com.syvinor.retail.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class SalesReportCollectionSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SalesReportCollectionSummaryAdapter.ViewHolder target;

  public SalesReportCollectionSummaryAdapter$ViewHolder_ViewBinding(
      SalesReportCollectionSummaryAdapter.ViewHolder target, View source) {
    this.target = target;

    // Either lookup fails at once if its id is missing from the row layout or the view is not a
    // TextView.
    target.tvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_title, "field 'tvPaymentTitle'", TextView.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesReportCollectionSummaryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPaymentTitle = null;
    target.tvPaymentAmount = null;
  }
}
