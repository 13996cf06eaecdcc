/*
 * Binds the eleven view fields of the trending product row holder to views looked up by id in the
 * row layout, and clears them on unbind. Each lookup throws when an id is absent or the view has
 * another type, so the row layout must hold every id listed here. unbind nulls target before
 * clearing the fields, so a second call throws IllegalStateException.
 */
package com.syvinor.retail.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class TrendingProductsAdapter$DataViewHolder_ViewBinding implements Unbinder {
  private TrendingProductsAdapter.DataViewHolder target;

  @UiThread
  public TrendingProductsAdapter$DataViewHolder_ViewBinding(TrendingProductsAdapter.DataViewHolder target,
      View source) {
    this.target = target;

    target.tvProductLocation = Utils.findRequiredViewAsType(source, R.id.tv_product_location, "field 'tvProductLocation'", AppCompatTextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemDesc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'itemDesc'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.btn_minus, "field 'btnMinus'", ImageView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'btnPlus'", ImageView.class);
    target.btnAddInit = Utils.findRequiredViewAsType(source, R.id.btn_add_init, "field 'btnAddInit'", ImageView.class);
    // qty_ticker is taken as a ViewGroup because the adapter only toggles its visibility. It shows
    // in place of the add button whenever the product has a quantity in the cart.
    target.viewQtyticker = Utils.findRequiredViewAsType(source, R.id.qty_ticker, "field 'viewQtyticker'", ViewGroup.class);
    target.itemListRoot = Utils.findRequiredViewAsType(source, R.id.item_list_root, "field 'itemListRoot'", RelativeLayout.class);
    // itemSeparator is a plain View, so only its presence is required. The adapter hides it on the
    // last row.
    target.itemSeparator = Utils.findRequiredView(source, R.id.item_separator, "field 'itemSeparator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TrendingProductsAdapter.DataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductLocation = null;
    target.itemName = null;
    target.itemDesc = null;
    target.itemPrice = null;
    target.btnMinus = null;
    target.tvQty = null;
    target.btnPlus = null;
    target.btnAddInit = null;
    target.viewQtyticker = null;
    target.itemListRoot = null;
    target.itemSeparator = null;
  }
}
