/*
 * Gson model holding only the operator's name from the "name" key.
 */
package com.syvinor.retail.model.others;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Operator {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
