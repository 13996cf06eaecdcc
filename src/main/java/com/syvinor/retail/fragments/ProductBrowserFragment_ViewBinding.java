/*
 * Assigns ProductBrowserFragment's pager, tab bar, progress bar and state containers from its root
 * view, and clears them in unbind. This binding has only the two-argument constructor, because a
 * fragment has no window; the caller passes the fragment's inflated view as source.
 */
package com.syvinor.retail.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syvinor.retail.R;

public class ProductBrowserFragment_ViewBinding implements Unbinder {
  private ProductBrowserFragment target;

  @UiThread
  public ProductBrowserFragment_ViewBinding(ProductBrowserFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // castView checks that the view with id tv_nothing_here is an AppCompatImageView. The
    // fragment's field must have a matching type.
    target.tvNothingHere = Utils.findRequiredViewAsType(source, R.id.tv_nothing_here, "field 'tvNothingHere'", AppCompatImageView.class);
    target.containerData = Utils.findRequiredViewAsType(source, R.id.container_data, "field 'containerData'", LinearLayout.class);
    target.pbar = Utils.findRequiredViewAsType(source, R.id.pbar, "field 'pbar'", ProgressBar.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", LinearLayout.class);
    target.containerNoProduct = Utils.findRequiredViewAsType(source, R.id.container_no_product, "field 'containerNoProduct'", LinearLayout.class);
    // The tab layout is searched in the same source, so it must be inside the fragment's own view
    // rather than the activity's.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductBrowserFragment target = this.target;
    // Guards against unbinding twice: the first call clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment object itself stays alive.
    target.viewpager = null;
    target.tvNothingHere = null;
    target.containerData = null;
    target.pbar = null;
    target.containerLoading = null;
    target.containerNoProduct = null;
    target.tabLayout = null;
  }
}
