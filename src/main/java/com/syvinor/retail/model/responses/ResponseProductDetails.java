/*
 * Wraps a single product lookup: an int status and, under the JSON key data, one product item
 * whose nested type is reused from ResponseCategorynProduct.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.SerializedName;

public class ResponseProductDetails {

    /**
     * The field is named mStatus but bound to the key status, and its accessors drop the prefix.
     */
    @SerializedName("status")
    private int mStatus;

    @SerializedName("data")
    private ResponseCategorynProduct.CategoryListItem.ProductListItem productListItem;

    public ResponseCategorynProduct.CategoryListItem.ProductListItem getProductListItem() {
        return productListItem;
    }

    public void setProductListItem(ResponseCategorynProduct.CategoryListItem.ProductListItem productListItem) {
        this.productListItem = productListItem;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }
}
