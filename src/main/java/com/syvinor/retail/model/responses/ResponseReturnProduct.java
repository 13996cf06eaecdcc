package com.syvinor.retail.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syvinor.retail.model.others.Order;

public class ResponseReturnProduct {

    @SerializedName("status")
    @Expose
    private int status;

    /**
     * Public: ReturnProductActivity reads the field directly as well as through getData.
     */
    @SerializedName("data")
    @Expose
    public Order data;

    public int getStatus() {
        return status;
    }

    public Order getData() {
        return data;
    }
}
