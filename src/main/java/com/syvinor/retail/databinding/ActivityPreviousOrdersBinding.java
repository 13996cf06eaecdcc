/*
 * Gives typed access to the views of the activity_previous_orders layout, so callers skip repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind, and bind can also be
 * called on a tree that already exists. bind looks up thirteen required views in a fixed order. It
 * either returns a binding with every field set or throws, naming the first id it could not find.
 * Every field is final and is set once by the private constructor, so a binding never changes
 * after creation.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.syvinor.retail.R;

public final class ActivityPreviousOrdersBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup cgChannelFilter;

  @NonNull
  public final ChipGroup cgPaymentModeFilter;

  @NonNull
  public final LinearLayout containerData;

  @NonNull
  public final LinearLayout containerFilter;

  @NonNull
  public final ShimmerFrameLayout containerLoading;

  @NonNull
  public final LinearLayout containerNoPreviousOrders;

  @NonNull
  public final ProgressBar filterPbar;

  @NonNull
  public final RelativeLayout layoutFilter;

  @NonNull
  public final TextView qtyClicker;

  @NonNull
  public final LinearLayout rvLayout;

  @NonNull
  public final RecyclerView rviewOrderHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFilterText;

  /**
   * Private, so bind is the only path to an instance, and bind calls this only after every lookup
   * has returned non-null.
   */
  private ActivityPreviousOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup cgChannelFilter, @NonNull ChipGroup cgPaymentModeFilter,
      @NonNull LinearLayout containerData, @NonNull LinearLayout containerFilter,
      @NonNull ShimmerFrameLayout containerLoading,
      @NonNull LinearLayout containerNoPreviousOrders, @NonNull ProgressBar filterPbar,
      @NonNull RelativeLayout layoutFilter, @NonNull TextView qtyClicker,
      @NonNull LinearLayout rvLayout, @NonNull RecyclerView rviewOrderHistory,
      @NonNull Toolbar toolbar, @NonNull TextView tvFilterText) {
    this.rootView = rootView;
    this.cgChannelFilter = cgChannelFilter;
    this.cgPaymentModeFilter = cgPaymentModeFilter;
    this.containerData = containerData;
    this.containerFilter = containerFilter;
    this.containerLoading = containerLoading;
    this.containerNoPreviousOrders = containerNoPreviousOrders;
    this.filterPbar = filterPbar;
    this.layoutFilter = layoutFilter;
    this.qtyClicker = qtyClicker;
    this.rvLayout = rvLayout;
    this.rviewOrderHistory = rviewOrderHistory;
    this.toolbar = toolbar;
    this.tvFilterText = tvFilterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviousOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and is not attached;
    // the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviousOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done separately below, so with attachToParent true a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_previous_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviousOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the return and falls through to the throw with id still holding the failed
    // lookup. For example, if cg_channel_filter is found but cg_payment_mode_filter is not, the
    // other eleven ids are never checked and the message names cg_payment_mode_filter.
    missingId: {
      id = R.id.cg_channel_filter;
      // findViewById searches rootView and all its descendants, so a match anywhere in the tree
      // passes.
      ChipGroup cgChannelFilter = rootView.findViewById(id);
      if (cgChannelFilter == null) {
        break missingId;
      }

      id = R.id.cg_payment_mode_filter;
      ChipGroup cgPaymentModeFilter = rootView.findViewById(id);
      if (cgPaymentModeFilter == null) {
        break missingId;
      }

      id = R.id.container_data;
      LinearLayout containerData = rootView.findViewById(id);
      if (containerData == null) {
        break missingId;
      }

      id = R.id.container_filter;
      LinearLayout containerFilter = rootView.findViewById(id);
      if (containerFilter == null) {
        break missingId;
      }

      id = R.id.container_loading;
      ShimmerFrameLayout containerLoading = rootView.findViewById(id);
      if (containerLoading == null) {
        break missingId;
      }

      id = R.id.container_no_previous_orders;
      LinearLayout containerNoPreviousOrders = rootView.findViewById(id);
      if (containerNoPreviousOrders == null) {
        break missingId;
      }

      id = R.id.filter_pbar;
      ProgressBar filterPbar = rootView.findViewById(id);
      if (filterPbar == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      RelativeLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.qty_clicker;
      TextView qtyClicker = rootView.findViewById(id);
      if (qtyClicker == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      LinearLayout rvLayout = rootView.findViewById(id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.rview_order_history;
      RecyclerView rviewOrderHistory = rootView.findViewById(id);
      if (rviewOrderHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_filter_text;
      TextView tvFilterText = rootView.findViewById(id);
      if (tvFilterText == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout, even when all
      // thirteen lookups succeeded.
      return new ActivityPreviousOrdersBinding((ConstraintLayout) rootView, cgChannelFilter,
          cgPaymentModeFilter, containerData, containerFilter, containerLoading,
          containerNoPreviousOrders, filterPbar, layoutFilter, qtyClicker, rvLayout,
          rviewOrderHistory, toolbar, tvFilterText);
    }
    // Turns the numeric id into its full package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
