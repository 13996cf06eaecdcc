/*
 * Binds the layout_shimmer_return_product layout, whose root is a LinearLayout, and exposes one
 * required LinearLayout found under container_order_main. inflate inflates the resource and
 * optionally adds it to a parent, then passes the root to bind. bind throws a NullPointerException
 * naming the id when that view is absent.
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

public final class LayoutShimmerReturnProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerOrderMain;

  private LayoutShimmerReturnProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerOrderMain) {
    this.rootView = rootView;
    this.containerOrderMain = containerOrderMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerReturnProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerReturnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout itself. The parent only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shimmer_return_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerReturnProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.container_order_main;
      // The view under this id must be a LinearLayout here. Any other type fails the implicit cast
      // with ClassCastException instead of reaching the missing-id path.
      LinearLayout containerOrderMain = rootView.findViewById(id);
      if (containerOrderMain == null) {
        break missingId;
      }

      // Both the root and the child are LinearLayouts, but they are distinct fields. The child is
      // whichever descendant, or the root itself, the search found for the id.
      return new LayoutShimmerReturnProductBinding((LinearLayout) rootView, containerOrderMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
