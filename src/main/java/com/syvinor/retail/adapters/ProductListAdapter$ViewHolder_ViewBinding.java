/*
 * Wires the fields of a product row's view holder to the views in an inflated row. The constructor
 * finds each view by id and casts it to the field's widget type. unbind sets every field and the
 * stored holder to null. A second call to unbind throws because the holder is already null.
 */
package com.syvinor.retail.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class ProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is null after unbind, which is how a repeated unbind is
   * caught.
   */
  private ProductListAdapter.ViewHolder target;

  @UiThread
  public ProductListAdapter$ViewHolder_ViewBinding(ProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row for the id and casts the view to the listed type. The quoted
    // text names the field in the error raised when that view is missing.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemDesc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'itemDesc'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.btn_minus, "field 'btnMinus'", ImageView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'btnPlus'", ImageView.class);
    target.btnAddInit = Utils.findRequiredViewAsType(source, R.id.btn_add_init, "field 'btnAddInit'", ImageView.class);
    // The ticker is typed as a plain ViewGroup, so callers can only use group-level calls such as
    // visibility on it.
    target.viewQtyticker = Utils.findRequiredViewAsType(source, R.id.qty_ticker, "field 'viewQtyticker'", ViewGroup.class);
    target.itemListRoot = Utils.findRequiredViewAsType(source, R.id.item_list_root, "field 'itemListRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is cleared before its fields, so a later unbind hits the check above instead of
    // nulling the fields again.
    this.target = null;

    target.itemName = null;
    target.itemDesc = null;
    target.itemPrice = null;
    target.btnMinus = null;
    target.tvQty = null;
    target.btnPlus = null;
    target.btnAddInit = null;
    target.viewQtyticker = null;
    target.itemListRoot = null;
  }
}
