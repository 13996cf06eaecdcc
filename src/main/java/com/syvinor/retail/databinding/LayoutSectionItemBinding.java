/*
 * Binds the layout_section_item layout, whose root is a LinearLayout and which exposes no child
 * views, so the binding only carries the root. inflate inflates the resource and passes the result
 * to bind, which checks the root for null and casts it.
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

public final class LayoutSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSectionItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that root stays the layout's own root; it is added to the
    // parent by hand below.
    View root = inflater.inflate(R.layout.layout_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectionItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView". A non-null
    // root of any type other than LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSectionItemBinding((LinearLayout) rootView);
  }
}
