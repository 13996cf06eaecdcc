/*
 * Wraps the root FrameLayout of the scanner fragment layout and holds no child references, so bind
 * only rejects a null root and casts it. Both inflate overloads build the view tree and pass it to
 * bind.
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

import java.util.Objects;

/**
 * {@link ViewBinding} implementation for R.layout.fragment_scanner.
 */
public final class FragmentScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentScannerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without adding it to
    // parent. Attaching happens below only when asked, and parent must then be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentScannerBinding((FrameLayout) rootView);
  }
}
