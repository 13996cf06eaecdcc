/*
 * Reads a cart update reply: a numeric status and freeItemList, a list of Product lists kept in
 * the order the reply gives them; the outer list is null when the key is absent.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syvinor.retail.model.others.Product;

import java.util.List;

public class ResponseUpdateCart {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("freeItemList")
    @Expose
    private List<List<Product>> freeItemList;

    public int getStatus() {
        return status;
    }

    public List<List<Product>> getFreeItemList() {
        return freeItemList;
    }
}
