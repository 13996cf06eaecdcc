/*
 * Binds the order-deleted dialog layout: a RelativeLayout root, also exposed as
 * dialogDiscountRoot, plus a button and a text view found by ID. inflate creates the view and
 * delegates to bind. bind looks up the two children in order and throws with the resource name of
 * the first one missing.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class DialogOrderDeletedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnStartNewOrder;

  @NonNull
  public final RelativeLayout dialogDiscountRoot;

  @NonNull
  public final AppCompatTextView tvOrderDeleted;

  private DialogOrderDeletedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnStartNewOrder, @NonNull RelativeLayout dialogDiscountRoot,
      @NonNull AppCompatTextView tvOrderDeleted) {
    this.rootView = rootView;
    this.btnStartNewOrder = btnStartNewOrder;
    this.dialogDiscountRoot = dialogDiscountRoot;
    this.tvOrderDeleted = tvOrderDeleted;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent provide layout parameters; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderDeletedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_start_new_order;
      AppCompatButton btnStartNewOrder = rootView.findViewById(id);
      if (btnStartNewOrder == null) {
        break missingId;
      }

      // The root is taken directly instead of through a lookup, so dialogDiscountRoot can never be
      // reported missing. Because this cast sits between the lookups, a root that is not a
      // RelativeLayout throws ClassCastException only after btn_start_new_order has been found.
      RelativeLayout dialogDiscountRoot = (RelativeLayout) rootView;

      id = R.id.tv_order_deleted;
      // Reached only after the button lookup succeeded, so a missing tv_order_deleted is reported
      // even when it is the sole missing view.
      AppCompatTextView tvOrderDeleted = rootView.findViewById(id);
      if (tvOrderDeleted == null) {
        break missingId;
      }

      // By now the root has already been cast once, so the cast here cannot fail.
      return new DialogOrderDeletedBinding((RelativeLayout) rootView, btnStartNewOrder,
          dialogDiscountRoot, tvOrderDeleted);
    }
    // id here is either btn_start_new_order or tv_order_deleted, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
