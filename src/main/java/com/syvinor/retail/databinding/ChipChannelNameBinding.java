/*
 * Wraps a layout whose root is a single Material Chip, exposing only that root. inflate builds the
 * view and passes it to bind, which rejects null and casts the view.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.syvinor.retail.R;

public final class ChipChannelNameBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipChannelNameBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipChannelNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipChannelNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout parameters; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.chip_channel_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipChannelNameBinding bind(@NonNull View rootView) {
    // A null would survive the cast unchanged and leave a null root, so it fails here with the
    // parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the view passed in is a Chip.
    return new ChipChannelNameBinding((Chip) rootView);
  }
}
