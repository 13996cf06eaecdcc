/*
 * Binds the ongoing_row layout, whose root is a FrameLayout, to fourteen public final view fields
 * so that callers can fill a row without repeated lookups. Either inflate overload inflates the
 * resource and passes its root to bind, and bind can also wrap a view inflated elsewhere. bind
 * resolves thirteen ids in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it. The fourteenth field, ongoingParent, is the root itself and is
 * never looked up.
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

public final class OngoingRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnPrint;

  @NonNull
  public final CardView cardStatus;

  @NonNull
  public final LinearLayout containerPaymentMode;

  /**
   * The field is typed as the platform ImageView, so any ImageView subclass found under the id is
   * accepted.
   */
  @NonNull
  public final ImageView ivPaymentModeIcon;

  /**
   * This is the same object as rootView and getRoot(); bind assigns it from the root instead of
   * looking it up.
   */
  @NonNull
  public final FrameLayout ongoingParent;

  /**
   * This view is found under R.id.parent inside the row. It is unrelated to the ViewGroup
   * parameter named parent in inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout row1;

  /**
   * The field is typed as the platform TextView, so any TextView subclass found under the id is
   * accepted. Only tvOrderStatus requires AppCompatTextView.
   */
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

  private OngoingRowBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnPrint,
      @NonNull CardView cardStatus, @NonNull LinearLayout containerPaymentMode,
      @NonNull ImageView ivPaymentModeIcon, @NonNull FrameLayout ongoingParent,
      @NonNull LinearLayout parent, @NonNull LinearLayout row1, @NonNull TextView tvComments,
      @NonNull TextView tvItems, @NonNull AppCompatTextView tvOrderStatus,
      @NonNull TextView tvPaymentModeTitle, @NonNull TextView tvTableTokenNo,
      @NonNull TextView tvTime, @NonNull TextView tvTotalAmt) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.cardStatus = cardStatus;
    this.containerPaymentMode = containerPaymentMode;
    this.ivPaymentModeIcon = ivPaymentModeIcon;
    this.ongoingParent = ongoingParent;
    this.parent = parent;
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

  @NonNull
  public static OngoingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OngoingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that root is the FrameLayout root that bind expects. The
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.ongoing_row, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and it then requires a non-null parent. Otherwise
      // addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OngoingRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // A break leaves this block with id set to the lookup that failed. For example, if tv_items is
    // absent, the seven lookups before it succeed and the message names tv_items.
    missingId: {
      id = R.id.btn_print;
      AppCompatImageView btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.card_status;
      CardView cardStatus = rootView.findViewById(id);
      if (cardStatus == null) {
        break missingId;
      }

      // Ids are referenced by their exact resource names. If an id is renamed in the layout, this
      // line needs the matching R.id constant.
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

      // The cast happens in the middle of the sequence. A root that is not a FrameLayout therefore
      // throws ClassCastException after the first four lookups succeed, before any later missing
      // id could be reported.
      FrameLayout ongoingParent = (FrameLayout) rootView;

      // The local variable shadows nothing at this point, but it has the same name as the field
      // that it later fills through the constructor.
      id = R.id.parent;
      LinearLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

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
      // This view must be an AppCompatTextView. A plain TextView under this id fails the implicit
      // cast with ClassCastException.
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

      // Reached only when all thirteen lookups have succeeded. The root is cast again for the
      // rootView field, and that cast cannot fail after the earlier cast succeeded.
      return new OngoingRowBinding((FrameLayout) rootView, btnPrint, cardStatus,
          containerPaymentMode, ivPaymentModeIcon, ongoingParent, parent, row1, tvComments, tvItems,
          tvOrderStatus, tvPaymentModeTitle, tvTableTokenNo, tvTime, tvTotalAmt);
    }
    // The integer id is converted to its full resource name so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that callers never hold an instance with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
