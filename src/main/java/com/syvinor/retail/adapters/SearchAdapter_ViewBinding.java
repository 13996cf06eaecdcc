/*
 * Binds search-row views straight onto fields of the adapter itself rather than onto a holder. The
 * constructor finds each view by id inside source and assigns it, and unbind clears those fields
 * once. Unlike the holder binding, it requires cv_catalog_location and does not look up the
 * quantity ticker.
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

public class SearchAdapter_ViewBinding implements Unbinder {
  /**
   * Adapter whose fields are filled. It is set to null by unbind, so a repeated unbind can be
   * detected.
   */
  private SearchAdapter target;

  @UiThread
  public SearchAdapter_ViewBinding(SearchAdapter target, View source) {
    this.target = target;

    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemDesc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'itemDesc'", TextView.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
    target.tvProductLocation = Utils.findRequiredViewAsType(source, R.id.tv_product_location, "field 'tvProductLocation'", AppCompatTextView.class);
    // A required lookup: any layout used with this binding must contain a CardView with this id,
    // or the constructor throws.
    target.cvCatalogLocation = Utils.findRequiredViewAsType(source, R.id.cv_catalog_location, "field 'cvCatalogLocation'", CardView.class);
    target.itemSeparator = Utils.findRequiredView(source, R.id.item_separator, "field 'itemSeparator'");
    // The buttons and quantity text are requested as AppCompat types to match the adapter's
    // fields. A view at these ids that is not of those classes fails the type check.
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.btn_minus, "field 'btnMinus'", AppCompatImageView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tv_qty, "field 'tvQty'", AppCompatTextView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'btnPlus'", AppCompatImageView.class);
    target.btnAddInit = Utils.findRequiredViewAsType(source, R.id.btn_add_init, "field 'btnAddInit'", AppCompatImageView.class);
    target.itemListRoot = Utils.findRequiredViewAsType(source, R.id.item_list_root, "field 'itemListRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter target = this.target;
    // A second unbind finds the target already cleared and throws rather than clearing twice.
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
