/*
 * Wraps the order_history_row layout in a typed holder of its views. inflate builds the view tree
 * from that layout and passes the root to bind. bind looks up twelve child views by id, in a fixed
 * order, and stores them with the root in final public fields. Callers then reach each view
 * through a field instead of searching the tree again. If any lookup finds nothing, bind throws
 * instead of returning a partly filled binding, so every field of a returned instance is non-null.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class OrderHistoryRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); it is the same object that ongoingParent
   * holds.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnPrint;

  @NonNull
  public final CardView cardStatus;

  @NonNull
  public final LinearLayout containerPaymentMode;

  @NonNull
  public final ImageView ivPaymentModeIcon;

  /**
   * Not found by id: bind fills it with the root view itself, so ongoingParent and getRoot()
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout ongoingParent;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final TextView tvPaymentModeTitle;

  @NonNull
  public final TextView tvTableTokenNo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalAmt;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after all twelve
   * lookups have succeeded.
   */
  private OrderHistoryRowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnPrint, @NonNull CardView cardStatus,
      @NonNull LinearLayout containerPaymentMode, @NonNull ImageView ivPaymentModeIcon,
      @NonNull FrameLayout ongoingParent, @NonNull LinearLayout row1, @NonNull TextView tvComments,
      @NonNull TextView tvItems, @NonNull AppCompatTextView tvOrderStatus,
      @NonNull TextView tvPaymentModeTitle, @NonNull TextView tvTableTokenNo,
      @NonNull TextView tvTime, @NonNull TextView tvTotalAmt) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.cardStatus = cardStatus;
    this.containerPaymentMode = containerPaymentMode;
    this.ivPaymentModeIcon = ivPaymentModeIcon;
    this.ongoingParent = ongoingParent;
    this.row1 = row1;
    this.tvComments = tvComments;
    this.tvItems = tvItems;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPaymentModeTitle = tvPaymentModeTitle;
    this.tvTableTokenNo = tvTableTokenNo;
    this.tvTime = tvTime;
    this.tvTotalAmt = tvTotalAmt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root view gets no layout params from a container until it is added to
   * one.
   */
  @NonNull
  public static OrderHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the row's own root rather than
    // the parent, which is the view bind must search. Passing the parent still lets the root's
    // layout params be built for that parent.
    View root = inflater.inflate(R.layout.order_history_row, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryRowBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below.
    missingId: {
      id = R.id.btn_print;
      // findViewById searches rootView and its descendants. The assignment casts the result, so a
      // view with this id but another type raises ClassCastException rather than leading to the
      // break.
      AppCompatImageView btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.card_status;
      CardView cardStatus = rootView.findViewById(id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.containerPaymentMode;
      LinearLayout containerPaymentMode = rootView.findViewById(id);
      if (containerPaymentMode == null) {
        break missingId;
      }

      id = R.id.iv_payment_mode_icon;
      ImageView ivPaymentModeIcon = rootView.findViewById(id);
      if (ivPaymentModeIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot cause a break. It throws
      // ClassCastException if the inflated root is not a FrameLayout.
      FrameLayout ongoingParent = (FrameLayout) rootView;

      id = R.id.row_1;
      LinearLayout row1 = rootView.findViewById(id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_items;
      TextView tvItems = rootView.findViewById(id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      AppCompatTextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_paymentModeTitle;
      TextView tvPaymentModeTitle = rootView.findViewById(id);
      if (tvPaymentModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_table_token_no;
      TextView tvTableTokenNo = rootView.findViewById(id);
      if (tvTableTokenNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_totalAmt;
      TextView tvTotalAmt = rootView.findViewById(id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      return new OrderHistoryRowBinding((FrameLayout) rootView, btnPrint, cardStatus,
          containerPaymentMode, ivPaymentModeIcon, ongoingParent, row1, tvComments, tvItems,
          tvOrderStatus, tvPaymentModeTitle, tvTableTokenNo, tvTime, tvTotalAmt);
    }
    // For example, if every view before tv_items is present, id is R.id.tv_items here.
    // getResourceName then yields the "package:id/tv_items" form, and that name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
