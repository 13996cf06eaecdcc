/*
 * Fills the cart row holder's view fields from its row view and nulls them in unbind(),
 * implementing ButterKnife's Unbinder. The holder's ButterKnife.bind call creates this binding.
 * After unbind() every field is null, and a second unbind() throws.
 */
package com.syvinor.retail.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.ViewHolder target;

  public CartAdapter$ViewHolder_ViewBinding(CartAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if order_row lacks the id or the view there is of another class.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.badgeFree = Utils.findRequiredViewAsType(source, R.id.badge_free, "field 'badgeFree'", TextView.class);
    target.itemDesc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'itemDesc'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.btn_minus, "field 'btnMinus'", ImageView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'btnPlus'", ImageView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    // The separator is looked up with no type check and kept as a plain View, so any view class
    // works for it.
    target.itemSeparator = Utils.findRequiredView(source, R.id.item_separator, "field 'itemSeparator'");
  }

  @Override
  public void unbind() {
    CartAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind() call fails the null check above.
    this.target = null;

    target.itemName = null;
    target.badgeFree = null;
    target.itemDesc = null;
    target.itemPrice = null;
    target.btnMinus = null;
    target.tvQty = null;
    target.btnPlus = null;
    target.btnDelete = null;
    target.itemSeparator = null;
  }
}
