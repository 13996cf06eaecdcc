/*
 * Connects a search-result row's view holder to the views of its inflated row. The constructor
 * finds each view by id inside the source view and stores it in the matching holder field. unbind
 * later sets every one of those fields back to null. An instance can be unbound only once.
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

public class SearchAdapter$DataViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null by unbind, and that null is how a second
   * unbind call is detected.
   */
  private SearchAdapter.DataViewHolder target;

  @UiThread
  public SearchAdapter$DataViewHolder_ViewBinding(SearchAdapter.DataViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If source has no view with the id, or the view is not of the
    // requested class, the lookup throws an exception that names the quoted field. Because of
    // this, the row layout and these ids must stay in step.
    target.tvProductLocation = Utils.findRequiredViewAsType(source, R.id.tv_product_location, "field 'tvProductLocation'", AppCompatTextView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemDesc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'itemDesc'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.btn_minus, "field 'btnMinus'", ImageView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", TextView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'btnPlus'", ImageView.class);
    target.btnAddInit = Utils.findRequiredViewAsType(source, R.id.btn_add_init, "field 'btnAddInit'", ImageView.class);
    // The ticker only needs to be some ViewGroup, because the adapter just toggles its visibility.
    target.viewQtyticker = Utils.findRequiredViewAsType(source, R.id.qty_ticker, "field 'viewQtyticker'", ViewGroup.class);
    target.itemListRoot = Utils.findRequiredViewAsType(source, R.id.item_list_root, "field 'itemListRoot'", RelativeLayout.class);
    // The separator can be any View, so the untyped required lookup is used and no class check is
    // made.
    target.itemSeparator = Utils.findRequiredView(source, R.id.item_separator, "field 'itemSeparator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.DataViewHolder target = this.target;
    // Reads the target into a local before clearing the field, so the fields below can still be
    // nulled after this.target becomes null.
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
