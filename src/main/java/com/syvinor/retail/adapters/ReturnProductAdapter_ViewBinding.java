/*
 * Fills view fields declared directly on ReturnProductAdapter from a given view tree, and later
 * clears them. The constructor looks up each id in source and writes the typed view into the
 * adapter. Source must therefore hold a view of the right class for every listed id, which are the
 * same row ids the data holder uses. unbind() nulls those fields and the stored adapter reference,
 * so an instance can be unbound only once.
 */
package com.syvinor.retail.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvinor.retail.R;

public class ReturnProductAdapter_ViewBinding implements Unbinder {
    /**
     * Adapter whose fields are filled; it is null after unbind().
     */
    private ReturnProductAdapter target;

    @UiThread
    public ReturnProductAdapter_ViewBinding(ReturnProductAdapter target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if its id is missing or
        // the view has another class. The constructor stops at that point, with earlier fields
        // already set.
        target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
        target.containerSize = Utils.findRequiredViewAsType(source, R.id.container_size, "field 'containerSize'", LinearLayout.class);
        target.itemSize = Utils.findRequiredViewAsType(source, R.id.item_size, "field 'itemSize'", TextView.class);
        target.itemSizeName = Utils.findRequiredViewAsType(source, R.id.item_size_name, "field 'itemSizeName'", TextView.class);
        target.containerColor = Utils.findRequiredViewAsType(source, R.id.container_color, "field 'containerColor'", LinearLayout.class);
        target.itemColor = Utils.findRequiredViewAsType(source, R.id.item_color, "field 'itemColor'", TextView.class);
        target.itemColorName = Utils.findRequiredViewAsType(source, R.id.item_color_name, "field 'itemColorName'", TextView.class);
        target.containerQuantity = Utils.findRequiredViewAsType(source, R.id.container_quantity, "field 'containerQuantity'", LinearLayout.class);
        target.itemQuantity = Utils.findRequiredViewAsType(source, R.id.item_quantity, "field 'itemQuantity'", TextView.class);
        target.itemQuantityNum = Utils.findRequiredViewAsType(source, R.id.item_quantity_num, "field 'itemQuantityNum'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'itemPrice'", TextView.class);
        target.freeBadge = Utils.findRequiredViewAsType(source, R.id.free_badge, "field 'freeBadge'", TextView.class);
        target.cvCatalogLocation = Utils.findRequiredViewAsType(source, R.id.cv_catalog_location, "field 'cvCatalogLocation'", LinearLayout.class);
        target.tvProductSection = Utils.findRequiredViewAsType(source, R.id.tv_product_section, "field 'tvProductSection'", AppCompatTextView.class);
        target.tvProductCategory = Utils.findRequiredViewAsType(source, R.id.tv_product_category, "field 'tvProductCategory'", AppCompatTextView.class);
        target.btnReturn = Utils.findRequiredViewAsType(source, R.id.btn_return, "field 'btnReturn'", Button.class);
        target.itemListRoot = Utils.findRequiredViewAsType(source, R.id.item_list_root, "field 'itemListRoot'", LinearLayout.class);
    }

    /**
     * Afterward all seventeen view fields on the adapter are null.
     */
    @Override
    public void unbind() {
        ReturnProductAdapter target = this.target;
        // A second call throws here because the first one cleared the reference before nulling any
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemName = null;
        target.containerSize = null;
        target.itemSize = null;
        target.itemSizeName = null;
        target.containerColor = null;
        target.itemColor = null;
        target.itemColorName = null;
        target.containerQuantity = null;
        target.itemQuantity = null;
        target.itemQuantityNum = null;
        target.itemPrice = null;
        target.freeBadge = null;
        target.cvCatalogLocation = null;
        target.tvProductSection = null;
        target.tvProductCategory = null;
        target.btnReturn = null;
        target.itemListRoot = null;
    }
}
