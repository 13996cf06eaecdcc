/*
 * Binds the item_order_info_shimmer layout: a LinearLayout root with three child views under the
 * ids tv_date, tv_order_no and tv_order_time, typed as plain View. inflate builds the tree and
 * passes it to bind, which checks each id in turn and throws an exception naming the first one
 * that is absent.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ItemOrderInfoShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(), because bind assigns the root to it instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout containerOrderCard;

  @NonNull
  public final View tvDate;

  @NonNull
  public final View tvOrderNo;

  @NonNull
  public final View tvOrderTime;

  private ItemOrderInfoShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerOrderCard, @NonNull View tvDate, @NonNull View tvOrderNo,
      @NonNull View tvOrderTime) {
    this.rootView = rootView;
    this.containerOrderCard = containerOrderCard;
    this.tvDate = tvDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_info_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoShimmerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported.
      LinearLayout containerOrderCard = (LinearLayout) rootView;

      id = R.id.tv_date;
      View tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // R.id.tv_order_no is also used by ItemOrderInfoBinding. Here findViewById searches only
      // this root and its descendants, so the two layouts do not interfere with each other.
      id = R.id.tv_order_no;
      View tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      View tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      return new ItemOrderInfoShimmerBinding((LinearLayout) rootView, containerOrderCard, tvDate,
          tvOrderNo, tvOrderTime);
    }
    // id holds the last id tried. For example, if tv_date and tv_order_no are found but
    // tv_order_time is not, the message names tv_order_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
