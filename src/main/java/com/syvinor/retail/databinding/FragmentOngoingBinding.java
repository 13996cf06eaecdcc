/*
 * Binds the fragment_ongoing layout: a RelativeLayout root with a swipe-refresh container, a
 * RecyclerView of ongoing orders, a title row and a no-order placeholder with its own image and
 * text. Inflate creates the views from the layout and delegates to bind. Bind resolves all eight
 * children by id in declaration order and throws on the first one that is absent. The binding sets
 * no visibility or content on these views; it only holds them.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class FragmentOngoingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerNoOrder;

  @NonNull
  public final RelativeLayout containerOngoingTitle;

  @NonNull
  public final AppCompatImageView ivNoOrders;

  /**
   * Declared as a plain ImageView, while ivNoOrders uses AppCompatImageView. Each field's type is
   * what bind casts the found view to, so a view class changed in the layout must stay assignable
   * to that type.
   */
  @NonNull
  public final ImageView ivOngoingOrders;

  @NonNull
  public final RecyclerView rviewOngoing;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvNoOrder;

  @NonNull
  public final TextView tvOngingOrders;

  private FragmentOngoingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerNoOrder, @NonNull RelativeLayout containerOngoingTitle,
      @NonNull AppCompatImageView ivNoOrders, @NonNull ImageView ivOngoingOrders,
      @NonNull RecyclerView rviewOngoing, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView tvNoOrder, @NonNull TextView tvOngingOrders) {
    this.rootView = rootView;
    this.containerNoOrder = containerNoOrder;
    this.containerOngoingTitle = containerOngoingTitle;
    this.ivNoOrders = ivNoOrders;
    this.ivOngoingOrders = ivOngoingOrders;
    this.rviewOngoing = rviewOngoing;
    this.swipeRefresh = swipeRefresh;
    this.tvNoOrder = tvNoOrder;
    this.tvOngingOrders = tvOngingOrders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOngoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOngoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ongoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOngoingBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the lookup that just failed. For example, if the layout has
    // container_no_order but not container_ongoing_title, the block exits after the second lookup
    // and the exception names container_ongoing_title.
    missingId: {
      id = R.id.container_no_order;
      RelativeLayout containerNoOrder = rootView.findViewById(id);
      if (containerNoOrder == null) {
        break missingId;
      }

      id = R.id.container_ongoing_title;
      RelativeLayout containerOngoingTitle = rootView.findViewById(id);
      if (containerOngoingTitle == null) {
        break missingId;
      }

      id = R.id.iv_no_orders;
      AppCompatImageView ivNoOrders = rootView.findViewById(id);
      if (ivNoOrders == null) {
        break missingId;
      }

      id = R.id.iv_ongoing_orders;
      ImageView ivOngoingOrders = rootView.findViewById(id);
      if (ivOngoingOrders == null) {
        break missingId;
      }

      // The RecyclerView is stored as found; no adapter or layout manager is attached here.
      id = R.id.rview_ongoing;
      RecyclerView rviewOngoing = rootView.findViewById(id);
      if (rviewOngoing == null) {
        break missingId;
      }

      // swipe_refresh is searched across the whole subtree, so rviewOngoing may be nested inside
      // it and both still resolve from rootView.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_order;
      AppCompatTextView tvNoOrder = rootView.findViewById(id);
      if (tvNoOrder == null) {
        break missingId;
      }

      id = R.id.tv_onging_orders;
      TextView tvOngingOrders = rootView.findViewById(id);
      if (tvOngingOrders == null) {
        break missingId;
      }

      return new FragmentOngoingBinding((RelativeLayout) rootView, containerNoOrder,
          containerOngoingTitle, ivNoOrders, ivOngoingOrders, rviewOngoing, swipeRefresh, tvNoOrder,
          tvOngingOrders);
    }
    // The message is the fixed prefix followed by the package:id/name string; for example, it ends
    // in id/tv_no_order when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
