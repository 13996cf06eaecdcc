/*
 * Wraps a layout whose root FrameLayout is also exposed as fragmentContainer, so both fields refer
 * to one view. inflate creates the layout and bind wraps it after a null check; no child lookups
 * take place.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvinor.retail.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ContentMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done next and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself rather than a child found by ID. It therefore cannot be
    // reported missing, and setting fragmentContainer on this binding changes the root.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ContentMainBinding((FrameLayout) rootView, fragmentContainer);
  }
}
