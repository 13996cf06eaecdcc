/*
 * Binds the placeholder version of the grid section card. It has only the root MaterialCardView,
 * itself named root_section_grid, and one image view. bind checks that the image exists and reuses
 * the root for rootSectionGrid, so the binding holds two references to one view.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvinor.retail.R;

/**
 * {@link ViewBinding} implementation for R.layout.grid_section_shimmer.
 */
public final class GridSectionShimmerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivGridImg;

  @NonNull
  public final MaterialCardView rootSectionGrid;

  private GridSectionShimmerBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivGridImg, @NonNull MaterialCardView rootSectionGrid) {
    this.rootView = rootView;
    this.ivGridImg = ivGridImg;
    this.rootSectionGrid = rootSectionGrid;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridSectionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridSectionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. Attaching, when requested, is
    // done by the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_section_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridSectionShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_grid_img;
      AppCompatImageView ivGridImg = rootView.findViewById(id);
      if (ivGridImg == null) {
        break missingId;
      }

      // The root is assigned rather than looked up, so this step cannot break out. The only ID
      // that can reach the error path is iv_grid_img.
      MaterialCardView rootSectionGrid = (MaterialCardView) rootView;

      return new GridSectionShimmerBinding((MaterialCardView) rootView, ivGridImg, rootSectionGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
