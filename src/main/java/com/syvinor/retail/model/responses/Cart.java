/*
 * Gson model of the cart reply. setOrder is its only setter, so the order can be replaced on an
 * instance that already exists.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syvinor.retail.model.others.Order;
import com.syvinor.retail.model.others.Product;

import java.util.List;

/**
 * Reply of get-cart-item, also cached as AppData.cart.
 */
public class Cart {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("order")
    @Expose
    private Order order;

    /**
     * One inner list per free-item group still to be claimed.
     */
    @SerializedName("freeProducts")
    @Expose
    private List<List<Product>> freeProducts;

    /**
     * A long, matching the orderId type in RequestReturnProduct.
     */
    @SerializedName("orderId")
    @Expose
    private long orderId;

    public int getStatus() {
        return status;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    /**
     * Returns the parsed list itself. It is null when the reply has no freeProducts key.
     */
    public List<List<Product>> getFreeProducts() {
        return freeProducts;
    }

    public long getOrderId() {
        return orderId;
    }
}
