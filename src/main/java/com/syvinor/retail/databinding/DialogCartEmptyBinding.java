/*
 * Binds the empty-cart dialog layout, a LinearLayout root with one required button found by ID.
 * inflate creates the view and passes it to bind, which throws with the button's resource name if
 * it is absent.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class DialogCartEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddItems;

  private DialogCartEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddItems) {
    this.rootView = rootView;
    this.btnAddItems = btnAddItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters while inflating; the add step that follows
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cart_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // btn_add_items is the only lookup, so it is the only ID a failed bind can report.
      id = R.id.btn_add_items;
      AppCompatButton btnAddItems = rootView.findViewById(id);
      if (btnAddItems == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException, even when the
      // button was found.
      return new DialogCartEmptyBinding((LinearLayout) rootView, btnAddItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
