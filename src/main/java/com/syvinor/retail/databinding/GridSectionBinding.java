/*
 * Gives typed access to the grid section card layout. Its root MaterialCardView is itself the view
 * named root_section_grid, and it holds an image view and a title view. inflate builds the view
 * tree and always hands it to bind, which fills every field or throws an exception naming the
 * first missing child ID.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvinor.retail.R;

/**
 * {@link ViewBinding} implementation for R.layout.grid_section.
 */
public final class GridSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivGridImg;

  @NonNull
  public final MaterialCardView rootSectionGrid;

  @NonNull
  public final TextView tvSectionTitle;

  private GridSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivGridImg, @NonNull MaterialCardView rootSectionGrid,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.ivGridImg = ivGridImg;
    this.rootSectionGrid = rootSectionGrid;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so that attachment below stays explicit. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_grid_img;
      AppCompatImageView ivGridImg = rootView.findViewById(id);
      if (ivGridImg == null) {
        break missingId;
      }

      // The root itself carries this ID, so the field is the root cast to MaterialCardView rather
      // than a findViewById result. rootView and rootSectionGrid therefore point to the same
      // object. A root of any other type fails this cast with ClassCastException.
      MaterialCardView rootSectionGrid = (MaterialCardView) rootView;

      id = R.id.tv_section_title;
      TextView tvSectionTitle = rootView.findViewById(id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      return new GridSectionBinding((MaterialCardView) rootView, ivGridImg, rootSectionGrid,
          tvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
