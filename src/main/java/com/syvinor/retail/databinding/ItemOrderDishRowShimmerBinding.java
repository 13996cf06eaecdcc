/*
 * Wraps the ConstraintLayout root of the placeholder dish row layout and holds no child
 * references. bind only rejects a null root and casts it. inflate builds the layout and routes it
 * through bind.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

import java.util.Objects;

/**
 * {@link ViewBinding} implementation for R.layout.item_order_dish_row_shimmer.
 */
public final class ItemOrderDishRowShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemOrderDishRowShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDishRowShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDishRowShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_dish_row_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDishRowShimmerBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast is
    // attempted.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemOrderDishRowShimmerBinding((ConstraintLayout) rootView);
  }
}
