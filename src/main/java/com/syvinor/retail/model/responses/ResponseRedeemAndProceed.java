/*
 * Has the same shape as ResponseProceedCart, a net amount to pay and an order id, but is kept as
 * its own type, so changes to one do not reach the other.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseRedeemAndProceed {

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
