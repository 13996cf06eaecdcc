/*
 * Read-only Gson model of a customer. availablePoints is an int, so a missing points key reads as
 * 0, while a missing name or phoneNo key reads as null.
 */
package com.syvinor.retail.model.others;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("phoneNo")
    @Expose
    private String phoneNo;

    @SerializedName("availablePoints")
    @Expose
    private int availablePoints;

    public String getName() {
        return name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public int getAvailablePoints() {
        return availablePoints;
    }
}
