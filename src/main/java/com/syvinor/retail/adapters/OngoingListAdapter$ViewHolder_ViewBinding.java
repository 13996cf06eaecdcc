/*
 * Connects the fourteen views of an ongoing-order row holder to their ids when the binding is
 * built, and releases all of them on unbind. Each lookup names its field and expected class, so a
 * layout that lacks an id or uses another view type fails as soon as this constructor runs, not
 * later when the view is used. The holder keeps the references until unbind runs; after that every
 * field is null.
 */
package com.syvinor.retail.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class OngoingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OngoingListAdapter.ViewHolder target;

  @UiThread
  public OngoingListAdapter$ViewHolder_ViewBinding(OngoingListAdapter.ViewHolder target,
      View source) {
    // The target is kept so that unbind can null the same holder's fields later.
    this.target = target;

    target.tvTableTokenNo =
        Utils.findRequiredViewAsType(source, R.id.tv_table_token_no, "field 'tvTableTokenNo'", TextView.class);
    target.tvTime =
        Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotalAmt =
        Utils.findRequiredViewAsType(source, R.id.tv_totalAmt, "field 'tvTotalAmt'", TextView.class);
    target.ivPaymentIcon =
        Utils.findRequiredViewAsType(source, R.id.iv_payment_mode_icon, "field 'ivPaymentIcon'", ImageView.class);
    target.tvPaymentModeTitle =
        Utils.findRequiredViewAsType(source, R.id.tv_paymentModeTitle, "field 'tvPaymentModeTitle'", TextView.class);
    target.containerPaymentMode =
        Utils.findRequiredViewAsType(source, R.id.containerPaymentMode, "field 'containerPaymentMode'", LinearLayout.class);
    target.row1 =
        Utils.findRequiredViewAsType(source, R.id.row_1, "field 'row1'", LinearLayout.class);
    target.tvItems =
        Utils.findRequiredViewAsType(source, R.id.tv_items, "field 'tvItems'", TextView.class);
    target.tvComments =
        Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    // tvOrderStatus and btnPrint are checked as AppCompat widgets and cardStatus as CardView, so
    // the layout must use those classes or subclasses for these ids.
    target.tvOrderStatus =
        Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", AppCompatTextView.class);
    target.cardStatus =
        Utils.findRequiredViewAsType(source, R.id.card_status, "field 'cardStatus'", CardView.class);
    target.btnPrint =
        Utils.findRequiredViewAsType(source, R.id.btn_print, "field 'btnPrint'", AppCompatImageView.class);
    // parent is the LinearLayout that the adapter colours and attaches its row click listener to;
    // ongoingParent is a FrameLayout.
    target.parent =
        Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.ongoingParent =
        Utils.findRequiredViewAsType(source, R.id.ongoing_parent, "field 'ongoingParent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OngoingListAdapter.ViewHolder target = this.target;
    // A second unbind throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled, so a holder used after unbind would see null
    // views.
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
    target.ongoingParent = null;
  }
}
