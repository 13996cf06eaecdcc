/*
 * Reads a numeric status and a list of Order objects.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syvinor.retail.model.others.Order;

import java.util.List;

public class ResponsePendingCarts {

    @SerializedName("status")
    @Expose
    private int status;

    /**
     * The Java field orders is filled from the JSON key orderList; it is null when that key is
     * absent.
     */
    @SerializedName("orderList")
    @Expose
    private List<Order> orders;

    public int getStatus() {
        return status;
    }

    public List<Order> getOrders() {
        return orders;
    }
}
