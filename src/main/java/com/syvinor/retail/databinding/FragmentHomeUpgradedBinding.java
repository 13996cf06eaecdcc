/*
 * Exposes the fourteen child views of the fragment_home_upgraded layout as typed fields under a
 * RelativeLayout root. They cover order-count cards with icons, sales and tax text views, a
 * greeting, a collection-summary list, a swipe-refresh container and an extended action button.
 * The inflate overloads turn the layout resource into views and hand the root to bind. Bind checks
 * all fourteen ids in sequence and builds the binding only when none is missing. getRoot returns
 * the same RelativeLayout that bind was given, so the root and the fields always belong to one
 * tree.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.syvinor.retail.R;

/**
 * Holds references only, with no listeners or data. Keeping a binding alive therefore keeps its
 * whole view tree reachable.
 */
public final class FragmentHomeUpgradedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerCollectionSummary;

  @NonNull
  public final CardView containerCompletedOrders;

  @NonNull
  public final CardView containerPendingOrders;

  @NonNull
  public final ExtendedFloatingActionButton fabNewOrder;

  @NonNull
  public final AppCompatImageView ivCompletedOrders;

  @NonNull
  public final AppCompatImageView ivPendingOrders;

  @NonNull
  public final RecyclerView rvCollectionSummary;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvCompletedOrders;

  @NonNull
  public final MaterialTextView tvGreetings;

  @NonNull
  public final AppCompatTextView tvNetSales;

  @NonNull
  public final AppCompatTextView tvPendingOrders;

  @NonNull
  public final AppCompatTextView tvTotalNetRevenue;

  @NonNull
  public final AppCompatTextView tvVat;

  /**
   * Takes the fourteen children in the same order that bind looks them up. Adding a view means
   * updating the fields, this parameter list, the assignments and bind together.
   */
  private FragmentHomeUpgradedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerCollectionSummary,
      @NonNull CardView containerCompletedOrders, @NonNull CardView containerPendingOrders,
      @NonNull ExtendedFloatingActionButton fabNewOrder,
      @NonNull AppCompatImageView ivCompletedOrders, @NonNull AppCompatImageView ivPendingOrders,
      @NonNull RecyclerView rvCollectionSummary, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView tvCompletedOrders, @NonNull MaterialTextView tvGreetings,
      @NonNull AppCompatTextView tvNetSales, @NonNull AppCompatTextView tvPendingOrders,
      @NonNull AppCompatTextView tvTotalNetRevenue, @NonNull AppCompatTextView tvVat) {
    this.rootView = rootView;
    this.containerCollectionSummary = containerCollectionSummary;
    this.containerCompletedOrders = containerCompletedOrders;
    this.containerPendingOrders = containerPendingOrders;
    this.fabNewOrder = fabNewOrder;
    this.ivCompletedOrders = ivCompletedOrders;
    this.ivPendingOrders = ivPendingOrders;
    this.rvCollectionSummary = rvCollectionSummary;
    this.swipeRefresh = swipeRefresh;
    this.tvCompletedOrders = tvCompletedOrders;
    this.tvGreetings = tvGreetings;
    this.tvNetSales = tvNetSales;
    this.tvPendingOrders = tvPendingOrders;
    this.tvTotalNetRevenue = tvTotalNetRevenue;
    this.tvVat = tvVat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeUpgradedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the returned root has no parent and no layout params from one, so the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeUpgradedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_upgraded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeUpgradedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before searching so that, on any break, id identifies the failed
      // lookup. The order here decides which id is reported when several are absent.
      id = R.id.container_collection_summary;
      LinearLayout containerCollectionSummary = rootView.findViewById(id);
      if (containerCollectionSummary == null) {
        break missingId;
      }

      id = R.id.container_completed_orders;
      CardView containerCompletedOrders = rootView.findViewById(id);
      if (containerCompletedOrders == null) {
        break missingId;
      }

      id = R.id.container_pending_orders;
      CardView containerPendingOrders = rootView.findViewById(id);
      if (containerPendingOrders == null) {
        break missingId;
      }

      // The same id name fab_new_order is bound as a FloatingActionButton in fragment_home_new.
      // Here the found view is assigned to ExtendedFloatingActionButton, and a view of an
      // incompatible class would fail with ClassCastException at this assignment.
      id = R.id.fab_new_order;
      ExtendedFloatingActionButton fabNewOrder = rootView.findViewById(id);
      if (fabNewOrder == null) {
        break missingId;
      }

      id = R.id.iv_completed_orders;
      AppCompatImageView ivCompletedOrders = rootView.findViewById(id);
      if (ivCompletedOrders == null) {
        break missingId;
      }

      id = R.id.iv_pending_orders;
      AppCompatImageView ivPendingOrders = rootView.findViewById(id);
      if (ivPendingOrders == null) {
        break missingId;
      }

      id = R.id.rv_collection_summary;
      RecyclerView rvCollectionSummary = rootView.findViewById(id);
      if (rvCollectionSummary == null) {
        break missingId;
      }

      // swipe_refresh is also looked up in fragment_ongoing. R.id values are shared across
      // layouts, so the same constant serves both bindings.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_completed_orders;
      AppCompatTextView tvCompletedOrders = rootView.findViewById(id);
      if (tvCompletedOrders == null) {
        break missingId;
      }

      id = R.id.tv_greetings;
      MaterialTextView tvGreetings = rootView.findViewById(id);
      if (tvGreetings == null) {
        break missingId;
      }

      id = R.id.tv_net_sales;
      AppCompatTextView tvNetSales = rootView.findViewById(id);
      if (tvNetSales == null) {
        break missingId;
      }

      id = R.id.tv_pending_orders;
      AppCompatTextView tvPendingOrders = rootView.findViewById(id);
      if (tvPendingOrders == null) {
        break missingId;
      }

      id = R.id.tv_totalNetRevenue;
      AppCompatTextView tvTotalNetRevenue = rootView.findViewById(id);
      if (tvTotalNetRevenue == null) {
        break missingId;
      }

      id = R.id.tv_vat;
      AppCompatTextView tvVat = rootView.findViewById(id);
      if (tvVat == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views. The root's type is not
      // checked earlier; the cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentHomeUpgradedBinding((RelativeLayout) rootView, containerCollectionSummary,
          containerCompletedOrders, containerPendingOrders, fabNewOrder, ivCompletedOrders,
          ivPendingOrders, rvCollectionSummary, swipeRefresh, tvCompletedOrders, tvGreetings,
          tvNetSales, tvPendingOrders, tvTotalNetRevenue, tvVat);
    }
    // For example, a layout lacking only tv_vat gets through thirteen lookups and breaks with id
    // equal to R.id.tv_vat. It then throws NullPointerException with a message ending in the
    // package:id/tv_vat name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
