/*
 * Gson maps the JSON reply of the trending-products request onto this tree: a top-level status
 * code and a data wrapper whose list holds one entry per product. Gson fills the private fields by
 * reflection from the @SerializedName keys. The getters and setters only read and write those
 * fields, with no checks or conversion.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrendingProductResult {

    /**
     * Boxed Integer rather than int, so a reply without a "status" key leaves this null instead of
     * 0; callers that unbox it must check for null first.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("trendingProducts")
        @Expose
        private List<TrendingProduct> trendingProducts = null;

        public List<TrendingProduct> getTrendingProducts() {
            return trendingProducts;
        }

        public void setTrendingProducts(List<TrendingProduct> trendingProducts) {
            this.trendingProducts = trendingProducts;
        }

        public static class TrendingProduct {

            @SerializedName("productTitle")
            @Expose
            private String productTitle;
            /**
             * Typed as a String while id and price are Integers; Gson accepts a JSON string or
             * number here and keeps it as text, so arithmetic needs parsing first.
             */
            @SerializedName("totalSoldQuantity")
            @Expose
            private String totalSoldQuantity;
            @SerializedName("sectionTitle")
            @Expose
            private String sectionTitle;
            @SerializedName("categoryTitle")
            @Expose
            private String categoryTitle;
            @SerializedName("productId")
            @Expose
            private Integer productId;
            @SerializedName("productPrice")
            @Expose
            private Integer productPrice;
            /**
             * Kept as the raw Integer from the JSON rather than a boolean; a missing key leaves it
             * null.
             */
            @SerializedName("isPriceVariable")
            @Expose
            private Integer isPriceVariable;

            public String getProductTitle() {
                return productTitle;
            }

            public void setProductTitle(String productTitle) {
                this.productTitle = productTitle;
            }

            public String getTotalSoldQuantity() {
                return totalSoldQuantity;
            }

            public void setTotalSoldQuantity(String totalSoldQuantity) {
                this.totalSoldQuantity = totalSoldQuantity;
            }

            public String getSectionTitle() {
                return sectionTitle;
            }

            public void setSectionTitle(String sectionTitle) {
                this.sectionTitle = sectionTitle;
            }

            public String getCategoryTitle() {
                return categoryTitle;
            }

            public void setCategoryTitle(String categoryTitle) {
                this.categoryTitle = categoryTitle;
            }

            public Integer getProductId() {
                return productId;
            }

            public void setProductId(Integer productId) {
                this.productId = productId;
            }

            public Integer getProductPrice() {
                return productPrice;
            }

            public void setProductPrice(Integer productPrice) {
                this.productPrice = productPrice;
            }

            public Integer getIsPriceVariable() {
                return isPriceVariable;
            }

            public void setIsPriceVariable(Integer isPriceVariable) {
                this.isPriceVariable = isPriceVariable;
            }

        }
    }
}
