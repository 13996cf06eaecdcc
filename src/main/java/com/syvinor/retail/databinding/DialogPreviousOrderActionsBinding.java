/*
 * Binds the previous-order actions dialog layout: a LinearLayout root holding three LinearLayout
 * containers resolved by ID. inflate creates the view and passes it to bind. bind checks the IDs
 * in order and throws with the resource name of the first one missing.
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

public final class DialogPreviousOrderActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerEmailReceipt;

  @NonNull
  public final LinearLayout containerPrintReceipt;

  @NonNull
  public final LinearLayout containerShareReceipt;

  private DialogPreviousOrderActionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerEmailReceipt, @NonNull LinearLayout containerPrintReceipt,
      @NonNull LinearLayout containerShareReceipt) {
    this.rootView = rootView;
    this.containerEmailReceipt = containerEmailReceipt;
    this.containerPrintReceipt = containerPrintReceipt;
    this.containerShareReceipt = containerShareReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviousOrderActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviousOrderActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a non-null parent still supplies layout parameters; attaching afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_previous_order_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviousOrderActionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in the order written, so if container_print_receipt and container_share_receipt
    // were both absent, the message would name container_print_receipt.
    missingId: {
      id = R.id.container_email_receipt;
      // All three fields share the LinearLayout type, so the cast on assignment cannot detect
      // swapped IDs; only the ID decides which container lands in which field.
      LinearLayout containerEmailReceipt = rootView.findViewById(id);
      if (containerEmailReceipt == null) {
        break missingId;
      }

      id = R.id.container_print_receipt;
      LinearLayout containerPrintReceipt = rootView.findViewById(id);
      if (containerPrintReceipt == null) {
        break missingId;
      }

      id = R.id.container_share_receipt;
      LinearLayout containerShareReceipt = rootView.findViewById(id);
      if (containerShareReceipt == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root itself must be a LinearLayout or
      // the cast throws ClassCastException.
      return new DialogPreviousOrderActionsBinding((LinearLayout) rootView, containerEmailReceipt,
          containerPrintReceipt, containerShareReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
