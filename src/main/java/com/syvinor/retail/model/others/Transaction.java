/*
 * Gson model holding only the shop payment mode key of a transaction.
 */
package com.syvinor.retail.model.others;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transaction {

    @SerializedName("shopPaymentModeKey")
    @Expose
    private String shopPaymentModeKey;

    public String getShopPaymentModeKey() {
        return shopPaymentModeKey;
    }
}
