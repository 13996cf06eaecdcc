/*
 * Maps a catalog reply: a list of categories, each with a title and its products, and the shop as
 * a Shop. Each product carries an id, text fields, a preformatted price string, a variable-price
 * flag, lists of size names, color names and bundle quantities, and stock lines. Each stock line
 * pairs a size name and a color name with its own stock id and a numeric price. Only getters are
 * defined, so the values come from JSON mapping alone.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syvinor.retail.model.others.Shop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseCategorynProduct {

    /**
     * Starts empty, so a new instance or a reply without the key gives no pages rather than null.
     */
    @SerializedName("categoryList")
    @Expose
    private List<CategoryListItem> categoryList = new ArrayList<>();

    /**
     * Null when the reply has no shop key, unlike categoryList, which has a starting value.
     */
    @SerializedName("shop")
    @Expose
    private Shop shop;

    public List<CategoryListItem> getCategoryList() {
        return categoryList;
    }

    public Shop getShop() {
        return shop;
    }

    public static class CategoryListItem {

        @SerializedName("title")
        @Expose
        private String title;

        /**
         * No starting value here, so a category whose JSON lacks productList gives null rather
         * than an empty list.
         */
        @SerializedName("productList")
        @Expose
        private List<ProductListItem> productList;

        public String getTitle() {
            return title;
        }

        public List<ProductListItem> getProductList() {
            return productList;
        }

        /**
         * Serializable because lists of it may go into a Bundle.
         */
        public static class ProductListItem implements Serializable {

            @SerializedName("productId")
            @Expose
            private int productId;

            @SerializedName("title")
            @Expose
            private String title;

            @SerializedName("description")
            @Expose
            private String description;

            /**
             * Kept as text from the server, while each stock line holds its own numeric price.
             */
            @SerializedName("priceFormatted")
            @Expose
            private String priceFormatted;

            @SerializedName("isPriceVariable")
            @Expose
            private boolean isPriceVariable;

            @SerializedName("sizeList")
            @Expose
            private List<String> sizeList;

            @SerializedName("colorList")
            @Expose
            private List<String> colorList;

            @SerializedName("bundleQuantityList")
            @Expose
            private List<Integer> bundleQuantityList;

            /**
             * Java serialization of a ProductListItem needs every field value to be serializable;
             * the ints, boolean, Strings and the ArrayLists Gson builds for these lists all are,
             * so a new field of a non-serializable type would make writing it throw
             * NotSerializableException.
             */
            @SerializedName("productStockList")
            @Expose
            private List<ProductStockListItem> productStockList;

            public int getProductId() {
                return productId;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getPriceFormatted() {
                return priceFormatted;
            }

            public boolean isPriceVariable() {
                return isPriceVariable;
            }

            public List<String> getSizeList() {
                return sizeList;
            }

            public List<String> getColorList() {
                return colorList;
            }

            public List<Integer> getBundleQuantityList() {
                return bundleQuantityList;
            }

            public List<ProductStockListItem> getProductStockList() {
                return productStockList;
            }

            /**
             * Serializable because it travels as the "variants" intent extra.
             */
            public static class ProductStockListItem implements Serializable {

                /**
                 * An id of its own, distinct from the enclosing product's productId.
                 */
                @SerializedName("productStockId")
                @Expose
                private int productStockId;

                @SerializedName("sizeName")
                @Expose
                private String sizeName;

                @SerializedName("colorName")
                @Expose
                private String colorName;

                /**
                 * A double, while the product itself offers only the priceFormatted text.
                 */
                @SerializedName("price")
                @Expose
                private double price;

                public int getProductStockId() {
                    return productStockId;
                }

                public String getSizeName() {
                    return sizeName;
                }

                public String getColorName() {
                    return colorName;
                }

                public double getPrice() {
                    return price;
                }
            }
        }
    }
}
