/*
 * Fills the ReturnProductActivity view fields from its layout and later clears them. Each field is
 * looked up by id in a source view and cast to its declared type. unbind then nulls every field
 * and marks the binding spent.
 */
package com.syvinor.retail.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syvinor.retail.R;

public class ReturnProductActivity_ViewBinding implements Unbinder {
  private ReturnProductActivity target;

  /**
   * With no source given, lookups search the activity window's decor view, which holds the whole
   * content layout.
   */
  public ReturnProductActivity_ViewBinding(ReturnProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnProductActivity_ViewBinding(ReturnProductActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once with an error naming the field if the id is missing or
    // the view has another type. Layout mismatches therefore surface here and not as null fields
    // later.
    target.etProductSearch = Utils.findRequiredViewAsType(source, R.id.et_product_search, "field 'etProductSearch'", AppCompatEditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", AppCompatButton.class);
    target.containerNotFound = Utils.findRequiredViewAsType(source, R.id.container_not_found, "field 'containerNotFound'", LinearLayout.class);
    target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    target.containerData = Utils.findRequiredViewAsType(source, R.id.container_data, "field 'containerData'", RelativeLayout.class);
    target.containerInitial = Utils.findRequiredViewAsType(source, R.id.container_initial, "field 'containerInitial'", LinearLayout.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and cleared before the fields are nulled, so a second unbind
    // call throws instead of running again.
    ReturnProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etProductSearch = null;
    target.btnSearch = null;
    target.containerNotFound = null;
    target.rvSearchResult = null;
    target.containerData = null;
    target.containerInitial = null;
    target.tvDateTime = null;
    target.tvChannel = null;
    target.tvPayment = null;
    target.containerLoading = null;
  }
}
