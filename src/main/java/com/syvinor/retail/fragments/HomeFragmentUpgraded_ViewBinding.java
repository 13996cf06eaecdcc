/*
 * Binds the fourteen annotated view fields of HomeFragmentUpgraded from its inflated layout and
 * clears them again. The constructor runs when ButterKnife.bind(this, view) is called in
 * onCreateView, looking up each id on that root view with a type check. unbind drops every
 * reference and is allowed only once per binding. A missing view or a view of another class fails
 * immediately, with the quoted field name in the error.
 */
package com.syvinor.retail.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.syvinor.retail.R;

public class HomeFragmentUpgraded_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * released.
   */
  private HomeFragmentUpgraded target;

  public HomeFragmentUpgraded_ViewBinding(HomeFragmentUpgraded target, View source) {
    this.target = target;

    // Each field is assigned directly, which works because the fragment's bound fields are
    // package-private and both classes live in the same package.
    target.tvCompletedOrders = Utils.findRequiredViewAsType(source, R.id.tv_completed_orders, "field 'tvCompletedOrders'", AppCompatTextView.class);
    target.tvNetSales = Utils.findRequiredViewAsType(source, R.id.tv_net_sales, "field 'tvNetSales'", AppCompatTextView.class);
    target.tvVat = Utils.findRequiredViewAsType(source, R.id.tv_vat, "field 'tvVat'", AppCompatTextView.class);
    target.tvPendingOrders = Utils.findRequiredViewAsType(source, R.id.tv_pending_orders, "field 'tvPendingOrders'", AppCompatTextView.class);
    target.rvCollectionSummary = Utils.findRequiredViewAsType(source, R.id.rv_collection_summary, "field 'rvCollectionSummary'", RecyclerView.class);
    target.containerCollectionSummary = Utils.findRequiredViewAsType(source, R.id.container_collection_summary, "field 'containerCollectionSummary'", LinearLayout.class);
    // The button is looked up as an ExtendedFloatingActionButton, so the layout must use that
    // exact widget at fab_new_order or the typed lookup throws.
    target.fabNewOrder = Utils.findRequiredViewAsType(source, R.id.fab_new_order, "field 'fabNewOrder'", ExtendedFloatingActionButton.class);
    target.tvGreetings = Utils.findRequiredViewAsType(source, R.id.tv_greetings, "field 'tvGreetings'", MaterialTextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.ivPendingOrders = Utils.findRequiredViewAsType(source, R.id.iv_pending_orders, "field 'ivPendingOrders'", AppCompatImageView.class);
    // Both order cards are CardView lookups, and the fragment attaches or clears their click
    // listeners after each load.
    target.containerPendingOrders = Utils.findRequiredViewAsType(source, R.id.container_pending_orders, "field 'containerPendingOrders'", CardView.class);
    target.tvTotalNetRevenue = Utils.findRequiredViewAsType(source, R.id.tv_totalNetRevenue, "field 'tvTotalNetRevenue'", AppCompatTextView.class);
    target.ivCompletedOrders = Utils.findRequiredViewAsType(source, R.id.iv_completed_orders, "field 'ivCompletedOrders'", AppCompatImageView.class);
    target.containerCompletedOrders = Utils.findRequiredViewAsType(source, R.id.container_completed_orders, "field 'containerCompletedOrders'", CardView.class);
  }

  @Override
  public void unbind() {
    HomeFragmentUpgraded target = this.target;
    // Calling unbind twice throws instead of being a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means the guard above rejects any later call.
    this.target = null;

    // Nulling every field means code that touches a view after unbind meets a null reference
    // instead of a detached view.
    target.tvCompletedOrders = null;
    target.tvNetSales = null;
    target.tvVat = null;
    target.tvPendingOrders = null;
    target.rvCollectionSummary = null;
    target.containerCollectionSummary = null;
    target.fabNewOrder = null;
    target.tvGreetings = null;
    target.swipeRefresh = null;
    target.ivPendingOrders = null;
    target.containerPendingOrders = null;
    target.tvTotalNetRevenue = null;
    target.ivCompletedOrders = null;
    target.containerCompletedOrders = null;
  }
}
