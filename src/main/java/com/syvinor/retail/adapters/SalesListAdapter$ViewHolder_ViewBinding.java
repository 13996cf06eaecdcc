/*
 * Looks up each view of one sales-list row in its item view and stores it into the matching field
 * of the holder, then clears those fields again on unbind. The constructor does every lookup at
 * once through Utils.findRequiredViewAsType, which fails when an id is not found or the view is
 * not of the requested class. Unbind may run once only: it drops its reference to the holder
 * before clearing the fields, so a second call finds null and throws.
 */
package com.syvinor.retail.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class SalesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; null after unbind, which is how a repeated unbind
   * is detected.
   */
  private SalesListAdapter.ViewHolder target;

  public SalesListAdapter$ViewHolder_ViewBinding(SalesListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is only used in the error message raised when the view is missing or
    // of another class, so it should match the holder's field.
    target.tvTableTokenNo = Utils.findRequiredViewAsType(source, R.id.tv_table_token_no, "field 'tvTableTokenNo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotalAmt = Utils.findRequiredViewAsType(source, R.id.tv_totalAmt, "field 'tvTotalAmt'", TextView.class);
    target.ivPaymentIcon = Utils.findRequiredViewAsType(source, R.id.iv_payment_mode_icon, "field 'ivPaymentIcon'", ImageView.class);
    target.tvPaymentModeTitle = Utils.findRequiredViewAsType(source, R.id.tv_paymentModeTitle, "field 'tvPaymentModeTitle'", TextView.class);
    target.containerPaymentMode = Utils.findRequiredViewAsType(source, R.id.containerPaymentMode, "field 'containerPaymentMode'", LinearLayout.class);
    target.row1 = Utils.findRequiredViewAsType(source, R.id.row_1, "field 'row1'", LinearLayout.class);
    target.tvItems = Utils.findRequiredViewAsType(source, R.id.tv_items, "field 'tvItems'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", AppCompatTextView.class);
    target.cardStatus = Utils.findRequiredViewAsType(source, R.id.card_status, "field 'cardStatus'", CardView.class);
    target.btnPrint = Utils.findRequiredViewAsType(source, R.id.btn_print, "field 'btnPrint'", AppCompatImageView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.ongoing_parent, "field 'parent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SalesListAdapter.ViewHolder target = this.target;
    // A second unbind ends here with IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released even though the holder object
    // itself stays alive.
    this.target = null;

    // Setting every field to null lets the holder stop referencing the row's views once they are
    // released.
    target.tvTableTokenNo = null;
    target.tvTime = null;
    target.tvTotalAmt = null;
    target.ivPaymentIcon = null;
    target.tvPaymentModeTitle = null;
    target.containerPaymentMode = null;
    target.row1 = null;
    target.tvItems = null;
    target.tvComments = null;
    target.tvOrderStatus = null;
    target.cardStatus = null;
    target.btnPrint = null;
    target.parent = null;
  }
}
