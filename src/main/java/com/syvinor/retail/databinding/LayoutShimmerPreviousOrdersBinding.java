/*
 * Binds the layout_shimmer_previous_orders layout, whose root is a LinearLayout, and exposes one
 * required RelativeLayout found under container_order_main. inflate inflates the resource, adds it
 * to a parent if asked, and forwards the root to bind. bind looks up that single view and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class LayoutShimmerPreviousOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerOrderMain;

  private LayoutShimmerPreviousOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerOrderMain) {
    this.rootView = rootView;
    this.containerOrderMain = containerOrderMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerPreviousOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerPreviousOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here because attachToRoot is false. If attachToParent
    // is true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_shimmer_previous_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerPreviousOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.container_order_main;
      // The same id is typed as a LinearLayout in LayoutShimmerReturnProductBinding. In this
      // binding, any view under the id that is not a RelativeLayout fails the assignment with
      // ClassCastException.
      RelativeLayout containerOrderMain = rootView.findViewById(id);
      if (containerOrderMain == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing child is reported before a
      // wrong root type would be.
      return new LayoutShimmerPreviousOrdersBinding((LinearLayout) rootView, containerOrderMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
