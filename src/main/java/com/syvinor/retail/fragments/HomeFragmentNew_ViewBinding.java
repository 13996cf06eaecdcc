/*
 * Binds the views of the target's inflated layout to its fields and later clears them again. The
 * constructor takes the target and the root view after the layout has been inflated, and fills
 * every field with a typed lookup by id. unbind releases those references and may run only once
 * per binding object. A lookup that finds no view, or a view of another class, fails at once with
 * the quoted field description in the error text.
 */
package com.syvinor.retail.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvinor.retail.R;

public class HomeFragmentNew_ViewBinding implements Unbinder {
  /**
   * Holds the target from construction until unbind; null means the bindings were already cleared.
   */
  private HomeFragmentNew target;

  public HomeFragmentNew_ViewBinding(HomeFragmentNew target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong widget class throws, and the quoted "field
    // '...'" text names the field in the error message.
    target.tvNoOfOrders = Utils.findRequiredViewAsType(source, R.id.tv_noOfOrders, "field 'tvNoOfOrders'", TextView.class);
    target.tvRevenue = Utils.findRequiredViewAsType(source, R.id.tv_revenue, "field 'tvRevenue'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
    target.tvNetRev = Utils.findRequiredViewAsType(source, R.id.tv_netRev, "field 'tvNetRev'", TextView.class);
    target.statusFigures = Utils.findRequiredViewAsType(source, R.id.status_figures, "field 'statusFigures'", LinearLayout.class);
    target.figureTitles = Utils.findRequiredViewAsType(source, R.id.figure_titles, "field 'figureTitles'", LinearLayout.class);
    target.containerSalesSummary = Utils.findRequiredViewAsType(source, R.id.container_sales_summary, "field 'containerSalesSummary'", RelativeLayout.class);
    target.ivOngoingOrders = Utils.findRequiredViewAsType(source, R.id.iv_ongoing_orders, "field 'ivOngoingOrders'", ImageView.class);
    // The field and id keep the spelling tvOngingOrders / tv_onging_orders, so a rename has to
    // change both the layout id and the target field.
    target.tvOngingOrders = Utils.findRequiredViewAsType(source, R.id.tv_onging_orders, "field 'tvOngingOrders'", TextView.class);
    target.containerOngoingTitle = Utils.findRequiredViewAsType(source, R.id.container_ongoing_title, "field 'containerOngoingTitle'", RelativeLayout.class);
    target.rviewOngoing = Utils.findRequiredViewAsType(source, R.id.rview_ongoing, "field 'rviewOngoing'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // These two lookups ask for the AppCompat classes, so the layout must inflate AppCompat
    // widgets at these ids or the cast check fails.
    target.ivNoOrders = Utils.findRequiredViewAsType(source, R.id.iv_no_orders, "field 'ivNoOrders'", AppCompatImageView.class);
    target.tvNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_no_order, "field 'tvNoOrder'", AppCompatTextView.class);
    target.containerNoOrder = Utils.findRequiredViewAsType(source, R.id.container_no_order, "field 'containerNoOrder'", RelativeLayout.class);
    target.fabNewOrder = Utils.findRequiredViewAsType(source, R.id.fab_new_order, "field 'fabNewOrder'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    HomeFragmentNew target = this.target;
    // A second unbind call is rejected rather than silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the guard above catches any later call
    // even if one of the steps below fails.
    this.target = null;

    // Each view field on the target is set to null so that the target no longer keeps the view
    // hierarchy reachable after its view is gone.
    target.tvNoOfOrders = null;
    target.tvRevenue = null;
    target.tvTax = null;
    target.tvNetRev = null;
    target.statusFigures = null;
    target.figureTitles = null;
    target.containerSalesSummary = null;
    target.ivOngoingOrders = null;
    target.tvOngingOrders = null;
    target.containerOngoingTitle = null;
    target.rviewOngoing = null;
    target.swipeRefresh = null;
    target.ivNoOrders = null;
    target.tvNoOrder = null;
    target.containerNoOrder = null;
    target.fabNewOrder = null;
  }
}
