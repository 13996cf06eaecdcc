/*
 * Connects SalesStatusFragment's view fields to the inflated layout and releases them again. The
 * constructor looks up every view by id under source and assigns it to the matching field on the
 * target. unbind clears them all and can succeed only once.
 */
package com.syvinor.retail.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class SalesStatusFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private SalesStatusFragment target;

  public SalesStatusFragment_ViewBinding(SalesStatusFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so a layout change that drops a view fails here at bind time.
    target.tvNoOfOrders = Utils.findRequiredViewAsType(source, R.id.tv_noOfOrders, "field 'tvNoOfOrders'", TextView.class);
    target.tvRevenue = Utils.findRequiredViewAsType(source, R.id.tv_revenue, "field 'tvRevenue'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvNetRev = Utils.findRequiredViewAsType(source, R.id.tv_netRev, "field 'tvNetRev'", TextView.class);
    target.statusFigures = Utils.findRequiredViewAsType(source, R.id.status_figures, "field 'statusFigures'", LinearLayout.class);
    target.figureTitles = Utils.findRequiredViewAsType(source, R.id.figure_titles, "field 'figureTitles'", LinearLayout.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'ivHistory'", ImageView.class);
    target.tvOrderHistory = Utils.findRequiredViewAsType(source, R.id.tv_order_history, "field 'tvOrderHistory'", TextView.class);
    target.titleOrderHistory = Utils.findRequiredViewAsType(source, R.id.title_orderHistory, "field 'titleOrderHistory'", RelativeLayout.class);
    target.rviewOrderHistory = Utils.findRequiredViewAsType(source, R.id.rview_order_history, "field 'rviewOrderHistory'", RecyclerView.class);
    target.tvNoOrdersYet = Utils.findRequiredViewAsType(source, R.id.tvNoOrdersYet, "field 'tvNoOrdersYet'", TextView.class);
    target.containerMessage = Utils.findRequiredViewAsType(source, R.id.container_message, "field 'containerMessage'", RelativeLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SalesStatusFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so later calls see the cleared state.
    this.target = null;

    // Nulling the fields lets the views be collected even while the fragment object lives on.
    target.tvNoOfOrders = null;
    target.tvRevenue = null;
    target.tvTax = null;
    target.tvNetRev = null;
    target.statusFigures = null;
    target.figureTitles = null;
    target.ivHistory = null;
    target.tvOrderHistory = null;
    target.titleOrderHistory = null;
    target.rviewOrderHistory = null;
    target.tvNoOrdersYet = null;
    target.containerMessage = null;
    target.swipeRefresh = null;
  }
}
