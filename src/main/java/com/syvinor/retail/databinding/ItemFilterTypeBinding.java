/*
 * Binds a filter row layout whose LinearLayout root, itself named filter_item_container, holds a
 * ChipGroup. bind looks up only the ChipGroup and reuses the root for filterItemContainer. It
 * throws an exception naming cg_filter_item_name if the group is missing.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.syvinor.retail.R;

/**
 * {@link ViewBinding} implementation for R.layout.item_filter_type.
 */
public final class ItemFilterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup cgFilterItemName;

  @NonNull
  public final LinearLayout filterItemContainer;

  private ItemFilterTypeBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup cgFilterItemName,
      @NonNull LinearLayout filterItemContainer) {
    this.rootView = rootView;
    this.cgFilterItemName = cgFilterItemName;
    this.filterItemContainer = filterItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the row. The check below adds the row to parent only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cg_filter_item_name;
      ChipGroup cgFilterItemName = rootView.findViewById(id);
      if (cgFilterItemName == null) {
        break missingId;
      }

      // rootView and filterItemContainer both refer to this one root. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout filterItemContainer = (LinearLayout) rootView;

      return new ItemFilterTypeBinding((LinearLayout) rootView, cgFilterItemName,
          filterItemContainer);
    }
    // Only a missing cg_filter_item_name can lead here, since the root step has no break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
