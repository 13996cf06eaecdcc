/*
 * Gives typed references into the fragment_sales_status layout, whose root is a SwipeRefreshLayout
 * holding status figures, an order history list, its title row and several text views. inflate
 * passes the inflated root to bind, which resolves each child by ID and breaks to a
 * NullPointerException on the first one missing. Unlike the other fields, swipeRefresh is not
 * looked up: bind takes the root itself, so getRoot() and the swipeRefresh field return the same
 * object.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class FragmentSalesStatusBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout containerMessage;

  @NonNull
  public final LinearLayout figureTitles;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final RecyclerView rviewOrderHistory;

  @NonNull
  public final LinearLayout statusFigures;

  /**
   * Same instance as rootView, because bind assigns the root directly instead of searching for a
   * child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout titleOrderHistory;

  @NonNull
  public final TextView tvNetRev;

  @NonNull
  public final TextView tvNoOfOrders;

  @NonNull
  public final TextView tvNoOrdersYet;

  @NonNull
  public final TextView tvOrderHistory;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvTax;

  /**
   * Private; bind is the sole caller and passes the root twice, once as rootView and once as
   * swipeRefresh.
   */
  private FragmentSalesStatusBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout containerMessage, @NonNull LinearLayout figureTitles,
      @NonNull ImageView ivHistory, @NonNull RecyclerView rviewOrderHistory,
      @NonNull LinearLayout statusFigures, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RelativeLayout titleOrderHistory, @NonNull TextView tvNetRev,
      @NonNull TextView tvNoOfOrders, @NonNull TextView tvNoOrdersYet,
      @NonNull TextView tvOrderHistory, @NonNull TextView tvRevenue, @NonNull TextView tvTax) {
    this.rootView = rootView;
    this.containerMessage = containerMessage;
    this.figureTitles = figureTitles;
    this.ivHistory = ivHistory;
    this.rviewOrderHistory = rviewOrderHistory;
    this.statusFigures = statusFigures;
    this.swipeRefresh = swipeRefresh;
    this.titleOrderHistory = titleOrderHistory;
    this.tvNetRev = tvNetRev;
    this.tvNoOfOrders = tvNoOfOrders;
    this.tvNoOrdersYet = tvNoOrdersYet;
    this.tvOrderHistory = tvOrderHistory;
    this.tvRevenue = tvRevenue;
    this.tvTax = tvTax;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the SwipeRefreshLayout root itself, which bind
    // casts, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_sales_status, parent, false);
    // When attaching, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing ID in id. For example, a missing
    // status_figures stops the lookups there, before title_orderHistory is tried.
    missingId: {
      id = R.id.container_message;
      RelativeLayout containerMessage = rootView.findViewById(id);
      if (containerMessage == null) {
        break missingId;
      }

      id = R.id.figure_titles;
      LinearLayout figureTitles = rootView.findViewById(id);
      if (figureTitles == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.rview_order_history;
      RecyclerView rviewOrderHistory = rootView.findViewById(id);
      if (rviewOrderHistory == null) {
        break missingId;
      }

      id = R.id.status_figures;
      LinearLayout statusFigures = rootView.findViewById(id);
      if (statusFigures == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so id is not updated. A root of another
      // type throws ClassCastException at this point, before the remaining IDs are checked.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.title_orderHistory;
      RelativeLayout titleOrderHistory = rootView.findViewById(id);
      if (titleOrderHistory == null) {
        break missingId;
      }

      id = R.id.tv_netRev;
      TextView tvNetRev = rootView.findViewById(id);
      if (tvNetRev == null) {
        break missingId;
      }

      id = R.id.tv_noOfOrders;
      TextView tvNoOfOrders = rootView.findViewById(id);
      if (tvNoOfOrders == null) {
        break missingId;
      }

      // Each R.id constant follows the layout's android:id as written, so this one has no tv_
      // separator; renaming the ID in the layout requires changing this line too.
      id = R.id.tvNoOrdersYet;
      TextView tvNoOrdersYet = rootView.findViewById(id);
      if (tvNoOrdersYet == null) {
        break missingId;
      }

      id = R.id.tv_order_history;
      TextView tvOrderHistory = rootView.findViewById(id);
      if (tvOrderHistory == null) {
        break missingId;
      }

      id = R.id.tv_revenue;
      TextView tvRevenue = rootView.findViewById(id);
      if (tvRevenue == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = rootView.findViewById(id);
      if (tvTax == null) {
        break missingId;
      }

      // The root is cast again for rootView, and the swipeRefresh argument is that same object
      // from the earlier cast.
      return new FragmentSalesStatusBinding((SwipeRefreshLayout) rootView, containerMessage,
          figureTitles, ivHistory, rviewOrderHistory, statusFigures, swipeRefresh,
          titleOrderHistory, tvNetRev, tvNoOfOrders, tvNoOrdersYet, tvOrderHistory, tvRevenue, tvTax);
    }
    // Reached only through a break. getResourceName turns the ID of the first missing view into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
