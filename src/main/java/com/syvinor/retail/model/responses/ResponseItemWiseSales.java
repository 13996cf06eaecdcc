/*
 * Models an item-wise sales report read from JSON as a three-level tree. The top list holds
 * sections, each section holds categories under the key category, and each category holds products
 * under the key product. Gson fills every field by its @SerializedName key, and the @Expose marks
 * keep the fields when the Gson instance includes only exposed fields. The three totals at the top
 * are read as sent and are not computed from the lists.
 */
package com.syvinor.retail.model.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseItemWiseSales {

    /**
     * Null when absent; callers walk sections, then getCategories(), then getProducts(), and each
     * level can be null too.
     */
    @SerializedName("sectionWiseSaleList")
    @Expose
    private List<SectionWiseSaleList> sectionWiseSaleList;
    /**
     * These counts are independent of the list sizes; nothing here checks, for example, that
     * totalSectionCount equals the number of sections.
     */
    @SerializedName("totalItemCount")
    @Expose
    private int totalItemCount;
    @SerializedName("totalCategoryCount")
    @Expose
    private int totalCategoryCount;
    @SerializedName("totalSectionCount")
    @Expose
    private int totalSectionCount;

    public List<SectionWiseSaleList> getSectionWiseSaleList() {
        return sectionWiseSaleList;
    }

    public void setSectionWiseSaleList(List<SectionWiseSaleList> sectionWiseSaleList) {
        this.sectionWiseSaleList = sectionWiseSaleList;
    }

    public int getTotalItemCount() {
        return totalItemCount;
    }

    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public int getTotalCategoryCount() {
        return totalCategoryCount;
    }

    public void setTotalCategoryCount(int totalCategoryCount) {
        this.totalCategoryCount = totalCategoryCount;
    }

    public int getTotalSectionCount() {
        return totalSectionCount;
    }

    public void setTotalSectionCount(int totalSectionCount) {
        this.totalSectionCount = totalSectionCount;
    }


    public static class SectionWiseSaleList {

        /**
         * Sale amounts are Strings at every level, so any arithmetic needs parsing by the caller.
         * A JSON number here is kept as its literal text.
         */
        @SerializedName("sectionWiseSale")
        @Expose
        private String sectionWiseSale;
        @SerializedName("sectionTitle")
        @Expose
        private String sectionTitle;
        @SerializedName("itemCount")
        @Expose
        private int itemCount;
        /**
         * The JSON key is the singular category while the field is the plural categories; the
         * annotation, not the field name, decides the mapping.
         */
        @SerializedName("category")
        @Expose
        private List<Category> categories;

        public List<Category> getCategories() {
            return categories;
        }

        public void setCategories(List<Category> categories) {
            this.categories = categories;
        }

        public int getItemCount() {
            return itemCount;
        }

        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
        }

        public String getSectionTitle() {
            return sectionTitle;
        }

        public void setSectionTitle(String sectionTitle) {
            this.sectionTitle = sectionTitle;
        }

        public String getSectionWiseSale() {
            return sectionWiseSale;
        }

        public void setSectionWiseSale(String sectionWiseSale) {
            this.sectionWiseSale = sectionWiseSale;
        }

    }

    /**
     * Declared directly in the response class rather than inside SectionWiseSaleList, but reached
     * only through a section's category list.
     */
    public static class Category {

        @SerializedName("categoryWiseSale")
        @Expose
        private String categoryWiseSale;
        @SerializedName("categoryTitle")
        @Expose
        private String categoryTitle;
        @SerializedName("itemCount")
        @Expose
        private int itemCount;
        /**
         * The key product maps to the field products, the same singular-to-plural split as in
         * sections.
         */
        @SerializedName("product")
        @Expose
        private List<Product> products;

        public List<Product> getProducts() {
            return products;
        }
        public void setProducts(List<Product> products) {
            this.products = products;
        }


        public int getItemCount() {
            return itemCount;
        }

        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
        }

        public String getCategoryTitle() {
            return categoryTitle;
        }

        public void setCategoryTitle(String categoryTitle) {
            this.categoryTitle = categoryTitle;
        }

        public String getCategoryWiseSale() {
            return categoryWiseSale;
        }

        public void setCategoryWiseSale(String categoryWiseSale) {
            this.categoryWiseSale = categoryWiseSale;
        }
    }



    /**
     * Leaf of the tree. itemCount is an int, so a fractional JSON value such as 2.5 fails the
     * parse, while itemWiseSale keeps its amount as text.
     */
    public static class Product {

        @SerializedName("itemWiseSale")
        @Expose
        private String itemWiseSale;
        @SerializedName("itemTitle")
        @Expose
        private String itemTitle;
        @SerializedName("itemCount")
        @Expose
        private int itemCount;

        public int getItemCount() {
            return itemCount;
        }

        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
        }

        public String getItemTitle() {
            return itemTitle;
        }

        public void setItemTitle(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getItemWiseSale() {
            return itemWiseSale;
        }

        public void setItemWiseSale(String itemWiseSale) {
            this.itemWiseSale = itemWiseSale;
        }

    }

}
