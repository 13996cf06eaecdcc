/*
 * Wraps the fragment_home_new layout: a RelativeLayout root with a sales-summary container, a
 * floating action button, two LinearLayout rows and four TextViews. Instances come only from
 * inflate or bind; inflate builds the view tree and delegates to bind. Bind finds all eight
 * children by id and constructs the binding once. Because the fields are final, they refer to
 * views of that single tree for the binding's whole lifetime.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvinor.retail.R;

public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerSalesSummary;

  @NonNull
  public final FloatingActionButton fabNewOrder;

  @NonNull
  public final LinearLayout figureTitles;

  @NonNull
  public final LinearLayout statusFigures;

  @NonNull
  public final TextView tvNetRev;

  @NonNull
  public final TextView tvNoOfOrders;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvTax;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private FragmentHomeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerSalesSummary, @NonNull FloatingActionButton fabNewOrder,
      @NonNull LinearLayout figureTitles, @NonNull LinearLayout statusFigures,
      @NonNull TextView tvNetRev, @NonNull TextView tvNoOfOrders, @NonNull TextView tvRevenue,
      @NonNull TextView tvTax) {
    this.rootView = rootView;
    this.containerSalesSummary = containerSalesSummary;
    this.fabNewOrder = fabNewOrder;
    this.figureTitles = figureTitles;
    this.statusFigures = statusFigures;
    this.tvNetRev = tvNetRev;
    this.tvNoOfOrders = tvNoOfOrders;
    this.tvRevenue = tvRevenue;
    this.tvTax = tvTax;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // If attachToParent is true with a null parent, addView is called on null and throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_sales_summary;
      RelativeLayout containerSalesSummary = rootView.findViewById(id);
      if (containerSalesSummary == null) {
        break missingId;
      }

      id = R.id.fab_new_order;
      FloatingActionButton fabNewOrder = rootView.findViewById(id);
      if (fabNewOrder == null) {
        break missingId;
      }

      id = R.id.figure_titles;
      LinearLayout figureTitles = rootView.findViewById(id);
      if (figureTitles == null) {
        break missingId;
      }

      id = R.id.status_figures;
      LinearLayout statusFigures = rootView.findViewById(id);
      if (statusFigures == null) {
        break missingId;
      }

      // Where these TextViews sit in the tree does not matter: findViewById searches every
      // descendant of rootView and, if an id repeats, returns the first match it reaches.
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

      return new FragmentHomeNewBinding((RelativeLayout) rootView, containerSalesSummary,
          fabNewOrder, figureTitles, statusFigures, tvNetRev, tvNoOfOrders, tvRevenue, tvTax);
    }
    // The message carries the resource name of the first missing view. For example, a layout
    // lacking only tv_tax passes seven checks, breaks with id equal to R.id.tv_tax, and the
    // exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
