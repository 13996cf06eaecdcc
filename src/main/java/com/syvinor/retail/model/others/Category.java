/*
 * Gson model with only a category title, read from the "title" key; if the key is missing, the
 * title stays null.
 */
package com.syvinor.retail.model.others;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable because Product holds one.
 */
public class Category implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;

    public String getTitle() {
        return title;
    }
}
