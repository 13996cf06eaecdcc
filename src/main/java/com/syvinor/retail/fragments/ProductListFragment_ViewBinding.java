/*
 * ButterKnife binding for ProductListFragment. The constructor writes the four views found by id
 * in the inflated layout into the fragment's fields, and unbind sets them back to null.
 */
package com.syvinor.retail.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class ProductListFragment_ViewBinding implements Unbinder {
  private ProductListFragment target;

  @UiThread
  public ProductListFragment_ViewBinding(ProductListFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws IllegalStateException naming the quoted
    // field.
    target.rviewProductList = Utils.findRequiredViewAsType(source, R.id.rview_productList, "field 'rviewProductList'", RecyclerView.class);
    target.containerData = Utils.findRequiredViewAsType(source, R.id.container_data, "field 'containerData'", LinearLayout.class);
    target.tvNoProduct = Utils.findRequiredViewAsType(source, R.id.tv_no_product, "field 'tvNoProduct'", AppCompatTextView.class);
    target.containerNoData = Utils.findRequiredViewAsType(source, R.id.container_no_data, "field 'containerNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rviewProductList = null;
    target.containerData = null;
    target.tvNoProduct = null;
    target.containerNoData = null;
  }
}
