/*
 * Reads a bill reply with a numeric status and an order number kept as text, not as a number.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseGenerateBill {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("orderNo")
    @Expose
    private String orderNo;

    public int getStatus() {
        return status;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
