/*
 * Connects DiscountDialog's view fields to the views of its inflated layout and clears them again
 * on unbind. The constructor looks up each id in the given root view and assigns the result to the
 * matching package-visible field of the target. Every lookup is required: a missing view or one of
 * the wrong type stops binding with an error naming the quoted field. unbind nulls the same ten
 * fields and can run only once.
 */
package com.syvinor.retail.customWidget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class DiscountDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks the bindings as already released.
   */
  private DiscountDialog target;

  @UiThread
  public DiscountDialog_ViewBinding(DiscountDialog target, View source) {
    this.target = target;

    target.rvDiscountList = Utils.findRequiredViewAsType(source, R.id.rv_discount_list, "field 'rvDiscountList'", RecyclerView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", AppCompatImageView.class);
    target.containerTitle = Utils.findRequiredViewAsType(source, R.id.container_title, "field 'containerTitle'", CardView.class);
    target.btnApply = Utils.findRequiredViewAsType(source, R.id.btn_apply, "field 'btnApply'", AppCompatButton.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", AppCompatButton.class);
    target.containerActions = Utils.findRequiredViewAsType(source, R.id.container_actions, "field 'containerActions'", LinearLayout.class);
    target.containerData = Utils.findRequiredViewAsType(source, R.id.container_data, "field 'containerData'", RelativeLayout.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", RelativeLayout.class);
    target.ivNoOffer = Utils.findRequiredViewAsType(source, R.id.iv_no_offer, "field 'ivNoOffer'", AppCompatImageView.class);
    target.containerNoData = Utils.findRequiredViewAsType(source, R.id.container_no_data, "field 'containerNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDialog target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the dialog is marked unbound even if the nulling that follows
    // is interrupted.
    this.target = null;

    target.rvDiscountList = null;
    target.btnClose = null;
    target.containerTitle = null;
    target.btnApply = null;
    target.btnCancel = null;
    target.containerActions = null;
    target.containerData = null;
    target.containerLoading = null;
    target.ivNoOffer = null;
    target.containerNoData = null;
  }
}
