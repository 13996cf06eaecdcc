/*
 * Wires the views of one return-list row into the fields of a ReturnProductAdapter.DataViewHolder,
 * and later clears them. The constructor looks up each of the seventeen fields by its resource id
 * in the row's view tree and assigns it directly into the holder. That means the row layout passed
 * as source must contain every id named here, with a matching view class. unbind() nulls the same
 * fields and drops the holder reference, after which this binder cannot be used again.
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

public class ReturnProductAdapter$DataViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; it is set to null by unbind(), which is how a second unbind() is
     * detected.
     */
    private ReturnProductAdapter.DataViewHolder target;

    /**
     * Lookups run in the order written and stop at the first failure, leaving earlier fields set
     * and later ones untouched.
     */
    @UiThread
    public ReturnProductAdapter$DataViewHolder_ViewBinding(ReturnProductAdapter.DataViewHolder target,
                                                           View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view is not of the requested class. The quoted text names the field in that
        // message.
        this.target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name,
                "field 'itemName'", TextView.class);
        this.target.containerSize = Utils.findRequiredViewAsType(source, R.id.container_size,
                "field 'containerSize'", LinearLayout.class);
        this.target.itemSize = Utils.findRequiredViewAsType(source, R.id.item_size,
                "field 'itemSize'", TextView.class);
        this.target.itemSizeName = Utils.findRequiredViewAsType(source, R.id.item_size_name,
                "field 'itemSizeName'", TextView.class);
        this.target.containerColor = Utils.findRequiredViewAsType(source, R.id.container_color,
                "field 'containerColor'", LinearLayout.class);
        this.target.itemColor = Utils.findRequiredViewAsType(source, R.id.item_color,
                "field 'itemColor'", TextView.class);
        this.target.itemColorName = Utils.findRequiredViewAsType(source, R.id.item_color_name,
                "field 'itemColorName'", TextView.class);
        this.target.containerQuantity = Utils.findRequiredViewAsType(source, R.id.container_quantity,
                "field 'containerQuantity'", LinearLayout.class);
        this.target.itemQuantity = Utils.findRequiredViewAsType(source, R.id.item_quantity,
                "field 'itemQuantity'", TextView.class);
        this.target.itemQuantityNum = Utils.findRequiredViewAsType(source, R.id.item_quantity_num,
                "field 'itemQuantityNum'", TextView.class);
        this.target.freeBadge = Utils.findRequiredViewAsType(source, R.id.free_badge,
                "field 'freeBadge'", TextView.class);
        this.target.itemPrice = Utils.findRequiredViewAsType(source, R.id.item_price,
                "field 'itemPrice'", TextView.class);
        this.target.cvCatalogLocation = Utils.findRequiredViewAsType(source, R.id.cv_catalog_location,
                "field 'cvCatalogLocation'", LinearLayout.class);
        this.target.tvProductSection = Utils.findRequiredViewAsType(source, R.id.tv_product_section,
                "field 'tvProductSection'", AppCompatTextView.class);
        this.target.tvProductCategory = Utils.findRequiredViewAsType(source, R.id.tv_product_category,
                "field 'tvProductCategory'", AppCompatTextView.class);
        this.target.btnReturn = Utils.findRequiredViewAsType(source, R.id.btn_return,
                "field 'btnReturn'", Button.class);
        this.target.itemListRoot = Utils.findRequiredViewAsType(source, R.id.item_list_root,
                "field 'itemListRoot'", LinearLayout.class);
    }

    /**
     * Detaches the row's views so the holder no longer references them.
     */
    @Override
    public void unbind() {
        ReturnProductAdapter.DataViewHolder target = this.target;
        // A second call fails here because the first call already cleared the reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is nulled here. A field added to the holder needs
        // a line both here and in the constructor.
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
        target.freeBadge = null;
        target.itemPrice = null;
        target.cvCatalogLocation = null;
        target.tvProductSection = null;
        target.tvProductCategory = null;
        target.btnReturn = null;
        target.itemListRoot = null;
    }
}
