/*
 * Gives typed access to the two required views of the activity_product_option layout, whose root
 * is a RelativeLayout. inflate creates the tree and passes it to bind. bind returns a binding when
 * both ids resolve and otherwise throws, naming the first id that did not.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ActivityProductOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final LinearLayout containerOptions;

  /**
   * Private, so every instance comes from bind with both views non-null.
   */
  private ActivityProductOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull LinearLayout containerOptions) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.containerOptions = containerOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root and throws a
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_product_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in order, so a tree lacking btn_done reports btn_done even if container_options
    // is also absent.
    missingId: {
      id = R.id.btn_done;
      AppCompatButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.container_options;
      LinearLayout containerOptions = rootView.findViewById(id);
      if (containerOptions == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityProductOptionBinding((RelativeLayout) rootView, btnDone, containerOptions);
    }
    // The int id becomes a package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
