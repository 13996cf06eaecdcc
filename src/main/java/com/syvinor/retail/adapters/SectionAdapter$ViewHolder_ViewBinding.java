/*
 * Connects a section grid cell's holder to its image, title and card views, found by id in the
 * cell view. unbind nulls the same three fields. Each lookup is required, so a missing id or a
 * wrong view class throws while the holder is being built. A second unbind throws.
 */
package com.syvinor.retail.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.syvinor.retail.R;

public class SectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SectionAdapter.ViewHolder target;

  @UiThread
  public SectionAdapter$ViewHolder_ViewBinding(SectionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_grid_img = Utils.findRequiredViewAsType(source, R.id.iv_grid_img, "field 'iv_grid_img'", AppCompatImageView.class);
    target.tv_section_title = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'tv_section_title'", TextView.class);
    // The clickable card must be a MaterialCardView, because SectionAdapter attaches its click
    // listener to this field.
    target.root_section_grid = Utils.findRequiredViewAsType(source, R.id.root_section_grid, "field 'root_section_grid'", MaterialCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionAdapter.ViewHolder target = this.target;
    // Reaching this line with a null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_grid_img = null;
    target.tv_section_title = null;
    target.root_section_grid = null;
  }
}
