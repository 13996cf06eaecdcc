/*
 * Holds one shop promotion as decoded by Gson: the categories it covers, free products, an offer
 * discount and whether free items get added automatically. Accessors read and write the fields
 * directly, and both lists stay null when their keys are missing.
 */
package com.syvinor.retail.model.others;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopPromotion {

    @SerializedName("categories")
    private List<Category> categories;

    /**
     * The getter for this flag is named isIsFreeItemAutoAdded, repeating the prefix.
     */
    @SerializedName("isFreeItemAutoAdded")
    private boolean isFreeItemAutoAdded;

    /**
     * The JSON key is the singular freeProduct, yet it decodes into a list of Product.
     */
    @SerializedName("freeProduct")
    private List<Product> freeProducts;

    @SerializedName("offerDiscount")
    private double offerDiscount;

    public double getOfferDiscount() {
        return offerDiscount;
    }

    public void setOfferDiscount(double offerDiscount) {
        this.offerDiscount = offerDiscount;
    }

    public boolean isIsFreeItemAutoAdded() {
        return isFreeItemAutoAdded;
    }

    public void setIsFreeItemAutoAdded(boolean isFreeItemAutoAdded) {
        this.isFreeItemAutoAdded = isFreeItemAutoAdded;
    }

    public List<Product> getFreeProducts() {
        return freeProducts;
    }

    public void setFreeProducts(List<Product> freeProducts) {
        this.freeProducts = freeProducts;
    }

    /**
     * The getter widens the list to List<?>, so callers reading elements as Category must cast,
     * even though the setter only accepts List<Category>.
     */
    public List<?> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }
}
