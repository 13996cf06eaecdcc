/*
 * Binds CatalogFragment's six layout views to its fields by id and clears them again on unbind.
 * The constructor looks up each id in the source view, casts it to the field's type, and throws
 * IllegalStateException if a view is missing or of another class. unbind() nulls the stored
 * fragment first, then each field, and throws if called a second time.
 */
package com.syvinor.retail.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class CatalogFragment_ViewBinding implements Unbinder {
  private CatalogFragment target;

  public CatalogFragment_ViewBinding(CatalogFragment target, View source) {
    this.target = target;

    target.rvSection = Utils.findRequiredViewAsType(source, R.id.rv_section, "field 'rvSection'", RecyclerView.class);
    target.vpCategory = Utils.findRequiredViewAsType(source, R.id.vp_category, "field 'vpCategory'", ViewPager2.class);
    target.containerData = Utils.findRequiredViewAsType(source, R.id.container_data, "field 'containerData'", LinearLayout.class);
    target.tvNoProduct = Utils.findRequiredViewAsType(source, R.id.tv_no_product, "field 'tvNoProduct'", AppCompatTextView.class);
    target.containerNoData = Utils.findRequiredViewAsType(source, R.id.container_no_data, "field 'containerNoData'", LinearLayout.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CatalogFragment target = this.target;
    // A null target is what an earlier unbind() left behind, so a repeated call fails here instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSection = null;
    target.vpCategory = null;
    target.containerData = null;
    target.tvNoProduct = null;
    target.containerNoData = null;
    target.containerLoading = null;
  }
}
