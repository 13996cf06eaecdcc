/*
 * Binds eleven view fields declared directly on TrendingProductsAdapter to views found by id under
 * source, and clears them on unbind. Each lookup throws when an id is absent or the view's class
 * differs, so source must contain every listed id. unbind nulls target before clearing the fields,
 * so a second call throws IllegalStateException.
 */
package com.syvinor.retail.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class TrendingProductsAdapter_ViewBinding implements Unbinder {
  private TrendingProductsAdapter target;

  @UiThread
  public TrendingProductsAdapter_ViewBinding(TrendingProductsAdapter target, View source) {
    this.target = target;

    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemDesc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'itemDesc'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.tvProductLocation = Utils.findRequiredViewAsType(source, R.id.tv_product_location, "field 'tvProductLocation'", AppCompatTextView.class);
    // cv_catalog_location is the one id looked up here that the row holder's binding does not ask
    // for.
    target.cvCatalogLocation = Utils.findRequiredViewAsType(source, R.id.cv_catalog_location, "field 'cvCatalogLocation'", CardView.class);
    target.itemSeparator = Utils.findRequiredView(source, R.id.item_separator, "field 'itemSeparator'");
    // The minus, plus and add buttons and the quantity text must be AppCompat widgets here. That
    // is a stricter type than the row holder's binding requires.
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.btn_minus, "field 'btnMinus'", AppCompatImageView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", AppCompatTextView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'btnPlus'", AppCompatImageView.class);
    target.btnAddInit = Utils.findRequiredViewAsType(source, R.id.btn_add_init, "field 'btnAddInit'", AppCompatImageView.class);
    target.itemListRoot = Utils.findRequiredViewAsType(source, R.id.item_list_root, "field 'itemListRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingProductsAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemName = null;
    target.itemDesc = null;
    target.itemPrice = null;
    target.tvProductLocation = null;
    target.cvCatalogLocation = null;
    target.itemSeparator = null;
    target.btnMinus = null;
    target.tvQty = null;
    target.btnPlus = null;
    target.btnAddInit = null;
    target.itemListRoot = null;
  }
}
