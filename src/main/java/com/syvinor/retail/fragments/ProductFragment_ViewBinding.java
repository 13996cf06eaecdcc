/*
 * Binds ProductFragment's tab bar and ViewPager2 from the view the caller passes, and clears both
 * in unbind. No listeners are set, so nulling the fields is all unbind does.
 */
package com.syvinor.retail.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syvinor.retail.R;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  @UiThread
  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.vpProducts = Utils.findRequiredViewAsType(source, R.id.vp_products, "field 'vpProducts'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFragment target = this.target;
    // The first unbind clears target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpProducts = null;
  }
}
