/*
 * Carries the net amount the user must pay and an order id, each bound to its JSON key by Gson
 * annotations.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseProceedCart {

    @Expose
    @SerializedName("userNetPayable")
    private double userNetPayable;

    @Expose
    @SerializedName("orderId")
    private String orderId;

    public double getUserNetPayable() {
        return userNetPayable;
    }

    public void setUserNetPayable(double userNetPayable) {
        this.userNetPayable = userNetPayable;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
