/*
 * Reads the reply to closing an order: a numeric status, the order's id and the full Order.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syvinor.retail.model.others.Order;

public class ResponseCloseOrder {

    @SerializedName("status")
    @Expose
    private int status;

    /**
     * An int, as OrderCloseListener.onSuccess takes one; Order.orderId is a long.
     */
    @SerializedName("orderId")
    @Expose
    private int orderId;

    /**
     * Null when the reply has no order key, while orderId is still read from its own key.
     */
    @SerializedName("order")
    @Expose
    private Order order;

    public int getStatus() {
        return status;
    }

    public int getOrderId() {
        return orderId;
    }

    public Order getOrder() {
        return order;
    }
}
