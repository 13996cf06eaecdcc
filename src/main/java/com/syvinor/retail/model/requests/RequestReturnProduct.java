/*
 * Request body for returning a quantity of one stock item from an order, which it names by both id
 * and number. Unset int and long fields stay 0 and are still written. orderNo, if left null, is
 * left out by Gson's default settings.
 */
package com.syvinor.retail.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestReturnProduct {

    @SerializedName("productStockId")
    @Expose
    private int productStockId;

    @SerializedName("orderId")
    @Expose
    private long orderId;

    @SerializedName("orderNo")
    @Expose
    private String orderNo;

    @SerializedName("quantity")
    @Expose
    private int quantity;

    public void setProductStockId(int productStockId) {
        this.productStockId = productStockId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
