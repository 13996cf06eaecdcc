/*
 * Gives typed access to the views of the return-confirmation dialog layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id in a fixed order and throws on the first one absent, so a binding exists only when every
 * field was found. The RelativeLayout root is exposed both through getRoot and as
 * dialogDiscountRoot.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class DialogReturnProductConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final RelativeLayout dialogDiscountRoot;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final AppCompatTextView tvOrderDeleted;

  private DialogReturnProductConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNo, @NonNull AppCompatButton btnYes,
      @NonNull RelativeLayout dialogDiscountRoot, @NonNull ProgressBar pbar,
      @NonNull AppCompatTextView tvOrderDeleted) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.dialogDiscountRoot = dialogDiscountRoot;
    this.pbar = pbar;
    this.tvOrderDeleted = tvOrderDeleted;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReturnProductConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReturnProductConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_return_product_confirmation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReturnProductConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.btn_no;
      AppCompatButton btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatButton btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      // This field is the root itself, so it needs no lookup and cannot be missing. The cast
      // throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout dialogDiscountRoot = (RelativeLayout) rootView;

      id = R.id.pbar;
      ProgressBar pbar = rootView.findViewById(id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.tv_order_deleted;
      AppCompatTextView tvOrderDeleted = rootView.findViewById(id);
      if (tvOrderDeleted == null) {
        break missingId;
      }

      return new DialogReturnProductConfirmationBinding((RelativeLayout) rootView, btnNo, btnYes,
          dialogDiscountRoot, pbar, tvOrderDeleted);
    }
    // Turns the numeric id left by the break into its resource name for the message. For example,
    // if btn_no was found but btn_yes was not, the message names btn_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
