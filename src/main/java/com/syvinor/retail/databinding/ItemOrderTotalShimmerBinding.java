/*
 * Binds the item_order_total_shimmer layout, whose LinearLayout root has no children exposed, so
 * the binding holds only the root. bind does no id lookups and only checks for null and casts.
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

public final class ItemOrderTotalShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemOrderTotalShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTotalShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTotalShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_total_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTotalShimmerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null rootView would produce a binding
    // whose getRoot() returns null. None of the other bind methods need this check, because their
    // findViewById calls would fail on null first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new ItemOrderTotalShimmerBinding((LinearLayout) rootView);
  }
}
