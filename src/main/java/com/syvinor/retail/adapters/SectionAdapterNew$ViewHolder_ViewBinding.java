/*
 * Binds the five view fields of the section grid holder to views found by id in its item layout,
 * and clears those fields again on unbind. The constructor fills each field once. unbind can run
 * only once afterwards, because a second call finds no target and throws.
 */
package com.syvinor.retail.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.syvinor.retail.R;

public class SectionAdapterNew$ViewHolder_ViewBinding implements Unbinder {
  private SectionAdapterNew.ViewHolder target;

  @UiThread
  public SectionAdapterNew$ViewHolder_ViewBinding(SectionAdapterNew.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or when the view is not of
    // the given class. The quoted field name only feeds that error message.
    target.iv_grid_img = Utils.findRequiredViewAsType(source, R.id.iv_grid_img, "field 'iv_grid_img'", AppCompatImageView.class);
    target.tv_section_title = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'tv_section_title'", TextView.class);
    // root_section_grid is taken as a plain View, so only its presence is checked, not its type.
    target.root_section_grid = Utils.findRequiredView(source, R.id.root_section_grid, "field 'root_section_grid'");
    target.containerCard = Utils.findRequiredViewAsType(source, R.id.container_card, "field 'containerCard'", FrameLayout.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionAdapterNew.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_grid_img = null;
    target.tv_section_title = null;
    target.root_section_grid = null;
    target.containerCard = null;
    target.card = null;
  }
}
