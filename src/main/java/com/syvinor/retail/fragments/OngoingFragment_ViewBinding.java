/*
 * Binds and releases the views of OngoingFragment for ButterKnife. The constructor finds each of
 * eight views by id in the inflated layout and writes it into the matching fragment field, and
 * unbind clears those fields again. ButterKnife.bind(this, v) in OngoingFragment creates this
 * binding.
 */
package com.syvinor.retail.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class OngoingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private OngoingFragment target;

  @UiThread
  public OngoingFragment_ViewBinding(OngoingFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from the quoted description, if
    // the id is missing from the layout or the view has another type.
    target.ivOngoingOrders = Utils.findRequiredViewAsType(source, R.id.iv_ongoing_orders, "field 'ivOngoingOrders'", ImageView.class);
    target.tvOngingOrders = Utils.findRequiredViewAsType(source, R.id.tv_onging_orders, "field 'tvOngingOrders'", TextView.class);
    target.containerOngoingTitle = Utils.findRequiredViewAsType(source, R.id.container_ongoing_title, "field 'containerOngoingTitle'", RelativeLayout.class);
    target.rviewOngoing = Utils.findRequiredViewAsType(source, R.id.rview_ongoing, "field 'rviewOngoing'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.ivNoOrders = Utils.findRequiredViewAsType(source, R.id.iv_no_orders, "field 'ivNoOrders'", AppCompatImageView.class);
    target.tvNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_no_order, "field 'tvNoOrder'", AppCompatTextView.class);
    target.containerNoOrder = Utils.findRequiredViewAsType(source, R.id.container_no_order, "field 'containerNoOrder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OngoingFragment target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the old view hierarchy.
    target.ivOngoingOrders = null;
    target.tvOngingOrders = null;
    target.containerOngoingTitle = null;
    target.rviewOngoing = null;
    target.swipeRefresh = null;
    target.ivNoOrders = null;
    target.tvNoOrder = null;
    target.containerNoOrder = null;
  }
}
