/*
 * Gives typed access to the two required views of the activity_print_preview layout, whose root is
 * a LinearLayout. inflate builds the tree and passes it to bind, which returns a binding only if
 * both views are found, otherwise throwing with the first missing id.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ActivityPrintPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPrint;

  @NonNull
  public final AppCompatImageView ivReceipt;

  /**
   * Private, so instances come only from bind with both views already found.
   */
  private ActivityPrintPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPrint, @NonNull AppCompatImageView ivReceipt) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.ivReceipt = ivReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes layout params; attaching happens in addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_print_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If btn_print is absent, the break skips the iv_receipt lookup and the exception names
    // btn_print.
    missingId: {
      id = R.id.btn_print;
      AppCompatButton btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.iv_receipt;
      AppCompatImageView ivReceipt = rootView.findViewById(id);
      if (ivReceipt == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActivityPrintPreviewBinding((LinearLayout) rootView, btnPrint, ivReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
