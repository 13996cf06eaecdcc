/*
 * Request body with two lists of ids, filled through setters. An unset list stays null, and with
 * Gson's default settings a null field is left out of the JSON.
 */
package com.syvinor.retail.model.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestFilterList {

    @SerializedName("channelList")
    @Expose
    private List<Integer> channelList;

    @SerializedName("paymentModeList")
    @Expose
    private List<Integer> paymentModeList;

    public void setChannelList(List<Integer> channelList) {
        this.channelList = channelList;
    }

    public void setPaymentModeList(List<Integer> paymentModeList) {
        this.paymentModeList = paymentModeList;
    }
}
