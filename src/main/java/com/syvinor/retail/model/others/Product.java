/*
 * Maps one JSON line item field by field through @SerializedName. Every field has a getter. Only a
 * few can be changed after parsing: id, title, quantity, free flag, size and colour. Prices arrive
 * both as numbers and as preformatted strings, and nothing here derives one from the other. So
 * setQuantity doesn't update totalPrice or totalPriceFormatted.
 */
package com.syvinor.retail.model.others;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One cart or order line. Serializable because lists of it go into a Bundle.
 */
public class Product implements Serializable {

    @SerializedName("productId")
    @Expose
    private int productId;
    /**
     * A separate key from productId: the same productId can come with different productStockId
     * values.
     */
    @SerializedName("productStockId")
    @Expose
    private int productStockId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("productNameDetails")
    @Expose
    private String productNameDetails;
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("price")
    @Expose
    private double price;
    @SerializedName("priceFormatted")
    @Expose
    private String priceFormatted;
    @SerializedName("totalPrice")
    @Expose
    private double totalPrice;
    @SerializedName("totalPriceFormatted")
    @Expose
    private String totalPriceFormatted;
    /**
     * The field and the JSON key are both "isFreeItem". As a boolean it reads as false when the
     * key is absent.
     */
    @SerializedName("isFreeItem")
    @Expose
    private boolean isFreeItem;
    @SerializedName("sizeName")
    @Expose
    private String sizeName;
    @SerializedName("colorName")
    @Expose
    private String colorName;
    @SerializedName("section")
    @Expose
    private Section section;
    @SerializedName("category")
    @Expose
    private Category category;
    /**
     * An int, so it is 0 when the server omits it.
     */
    @SerializedName("freeQuantity")
    @Expose
    private int freeQuantity;
    @SerializedName("offerId")
    @Expose
    private String offerId;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getProductStockId() {
        return productStockId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductNameDetails() {
        return productNameDetails;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Changes only the count. The price totals stay as the server sent them.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceFormatted() {
        return priceFormatted;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getTotalPriceFormatted() {
        return totalPriceFormatted;
    }

    /**
     * Java callers and Kotlin's isFreeItem property use this; Kotlin's freeItem property uses
     * getFreeItem. Both read the same field.
     */
    public boolean isFreeItem() {
        return isFreeItem;
    }

    public boolean getFreeItem() {
        return isFreeItem;
    }

    /**
     * Writes the same field that isFreeItem and getFreeItem read.
     */
    public void setFreeItem(boolean freeItem) {
        this.isFreeItem = freeItem;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public Section getSection() {
        return section;
    }

    public Category getCategory() {
        return category;
    }

    public int getFreeQuantity() {
        return freeQuantity;
    }

    public String getOfferId() {
        return offerId;
    }

    /**
     * Serializable as well, because Product is serialized with its section. A non-serializable
     * nested object would make that serialization fail.
     */
    public static class Section implements Serializable {

        @SerializedName("title")
        @Expose
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
