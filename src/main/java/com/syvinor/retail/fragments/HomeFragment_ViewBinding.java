/*
 * Binds two RelativeLayout containers of the target's layout and routes their clicks to the
 * target's OnBarcodeViewClicked and OnCatalogViewClicked methods. The views themselves are also
 * kept in this object, so unbind can detach the listeners that reference the target.
 */
package com.syvinor.retail.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View containerBarcodeSearchView;

  private View containerCatalogSearchView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The untyped lookup comes first because the same view is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.container_barcode_search, "field 'containerBarcodeSearch' and method 'OnBarcodeViewClicked'");
    target.containerBarcodeSearch = Utils.castView(view, R.id.container_barcode_search, "field 'containerBarcodeSearch'", RelativeLayout.class);
    containerBarcodeSearchView = view;
    // The debouncing listener drops rapid repeat clicks before doClick, so a fast double tap does
    // not start the barcode screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBarcodeViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_catalog_search, "field 'containerCatalogSearch' and method 'OnCatalogViewClicked'");
    target.containerCatalogSearch = Utils.castView(view, R.id.container_catalog_search, "field 'containerCatalogSearch'", RelativeLayout.class);
    containerCatalogSearchView = view;
    // This is the same debounced wiring for the catalog container, which calls
    // OnCatalogViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCatalogViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerBarcodeSearch = null;
    target.containerCatalogSearch = null;

    // The listeners capture the target, so they are removed before the views are dropped, and a
    // later click cannot call back into the target.
    containerBarcodeSearchView.setOnClickListener(null);
    containerBarcodeSearchView = null;
    containerCatalogSearchView.setOnClickListener(null);
    containerCatalogSearchView = null;
  }
}
