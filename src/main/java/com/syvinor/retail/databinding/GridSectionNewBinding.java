/*
 * Binds the newer grid section layout. Its LinearLayout root, itself named root_section_grid,
 * holds a MaterialCardView, a FrameLayout container, an image and a title. Both inflate overloads
 * finish in bind, which resolves the four children in order. It either returns a binding with all
 * six references or throws for the first child it cannot find.
 */
package com.syvinor.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvinor.retail.R;

/**
 * {@link ViewBinding} implementation for R.layout.grid_section_new.
 */
public final class GridSectionNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final FrameLayout containerCard;

  @NonNull
  public final AppCompatImageView ivGridImg;

  @NonNull
  public final LinearLayout rootSectionGrid;

  @NonNull
  public final AppCompatTextView tvSectionTitle;

  private GridSectionNewBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
      @NonNull FrameLayout containerCard, @NonNull AppCompatImageView ivGridImg,
      @NonNull LinearLayout rootSectionGrid, @NonNull AppCompatTextView tvSectionTitle) {
    this.rootView = rootView;
    this.card = card;
    this.containerCard = containerCard;
    this.ivGridImg = ivGridImg;
    this.rootSectionGrid = rootSectionGrid;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridSectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridSectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than to the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_section_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridSectionNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. For example, if card and container_card
    // are found but iv_grid_img is not, the break leaves id at iv_grid_img, and the message names
    // that ID.
    missingId: {
      id = R.id.card;
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.container_card;
      FrameLayout containerCard = rootView.findViewById(id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.iv_grid_img;
      AppCompatImageView ivGridImg = rootView.findViewById(id);
      if (ivGridImg == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. The cast to LinearLayout throws if the
      // layout's root type changes.
      LinearLayout rootSectionGrid = (LinearLayout) rootView;

      id = R.id.tv_section_title;
      AppCompatTextView tvSectionTitle = rootView.findViewById(id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      return new GridSectionNewBinding((LinearLayout) rootView, card, containerCard, ivGridImg,
          rootSectionGrid, tvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
