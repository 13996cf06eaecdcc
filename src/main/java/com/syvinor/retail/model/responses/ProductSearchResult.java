/*
 * Maps one page of a product search reply: data holds the item list with the current and total
 * page numbers, and each item gives an object id, a title, a numeric price, a variable-price flag
 * and the titles of its section and category. Only getters are defined, so every value comes from
 * JSON mapping alone.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductSearchResult {

    /**
     * Null when the reply has no data key, in which case calling getItems through getData throws
     * NullPointerException.
     */
    @SerializedName("data")
    @Expose
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * SearchActivity adds to and removes from this list, so it must be mutable (Gson gives an
         * ArrayList).
         */
        @SerializedName("items")
        @Expose
        private List<ItemsBean> items;

        /**
         * Both page numbers stay 0 when their keys are missing, as Gson leaves absent primitive
         * fields at their Java default.
         */
        @SerializedName("currentPage")
        @Expose
        private int currentPage;

        @SerializedName("totalPage")
        @Expose
        private int totalPage;

        public List<ItemsBean> getItems() {
            return items;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public static class ItemsBean {

            @SerializedName("objectId")
            @Expose
            private int objectId;

            @SerializedName("productTitle")
            @Expose
            private String productTitle;

            @SerializedName("productPrice")
            @Expose
            private double productPrice;

            /**
             * The JSON key keeps the "is" prefix, and the getter isPriceVariable returns the field
             * as it is.
             */
            @SerializedName("isPriceVariable")
            @Expose
            private boolean isPriceVariable;

            @SerializedName("sectionTitle")
            @Expose
            private String sectionTitle;

            @SerializedName("categoryTitle")
            @Expose
            private String categoryTitle;

            public int getObjectId() {
                return objectId;
            }

            public String getProductTitle() {
                return productTitle;
            }

            public double getProductPrice() {
                return productPrice;
            }

            public boolean isPriceVariable() {
                return isPriceVariable;
            }

            public String getSectionTitle() {
                return sectionTitle;
            }

            public String getCategoryTitle() {
                return categoryTitle;
            }
        }
    }
}
