/*
 * Describes a product through a nested Builder: each chained with... call sets a builder field,
 * then build() copies those fields into a new ProductSpecification. The private constructor makes
 * build() the only way to create one. Apart from priceVariable, which has a setter, the built
 * object exposes only getters. It implements Serializable so it can pass through Java
 * serialization.
 */
package com.syvinor.retail.model.responses;

import com.syvinor.retail.model.responses.ResponseCategorynProduct.CategoryListItem.ProductListItem.ProductStockListItem;

import java.io.Serializable;
import java.util.List;

public class ProductSpecification implements Serializable{
    private String productName;
    private List<String> sizes;
    private List<String> colors;
    private List<Integer> bundleQuantityList;
    private List<ProductStockListItem> stockIdList;
    /**
     * The only field with a setter on the built object, so it alone can change after build().
     */
    private boolean priceVariable;

    public String getProductName(){
        return productName;
    }

    public List<String> getSizes(){
        return sizes;
    }

    public List<String> getColors(){
        return colors;
    }

    public List<Integer> getBundleQuantityList(){
        return bundleQuantityList;
    }

    public List<ProductStockListItem> getStockIdList(){
        return stockIdList;
    }

    public boolean isPriceVariable(){
        return priceVariable;
    }

    public void setPriceVariable(boolean priceVariable){
        this.priceVariable = priceVariable;
    }

    private ProductSpecification(){}

    /**
     * Every with... method returns this so calls chain; fields never set stay null, or false for
     * priceVariable, and build() copies them as they are.
     */
    public static class Builder{
        private String productName;
        private List<String> sizes;
        private List<String> colors;
        private List<Integer> bundleQuantityList;
        private List<ProductStockListItem> stockIdList;
        private boolean priceVariable;

        public Builder withName(String productName){
            this.productName = productName;
            return this;
        }

        /**
         * These builder-side getters read back what has been set so far, before build() is called.
         */
        public List<String> getSizes(){
            return sizes;
        }
        public Builder withSizes(List<String> sizes){
            this.sizes = sizes;
            return this;
        }

        public List<String> getColors(){
            return colors;
        }

        public Builder withColors(List<String> colors){
            this.colors = colors;
            return this;
        }


        // Sets the product name, as withName does.
        public Builder withColors(String name){
            productName = name;
            return this;
        }


        public List<Integer> getBundleQuantityList(){
            return bundleQuantityList;
        }

        public Builder withBundles(List<Integer> bundleQuantityList){
            this.bundleQuantityList = bundleQuantityList;
            return this;
        }


        public List<ProductStockListItem> getStockIdList(){
            return stockIdList;
        }

        public Builder withStockIds(List<ProductStockListItem> stockIdList){
            this.stockIdList = stockIdList;
            return this;
        }

        public Builder withPriceVariable(boolean val){
            this.priceVariable = val;
            return this;
        }

        /**
         * Assigns references rather than copies: the spec and the builder hold the same list
         * objects, so a list changed after build() shows in every spec built from it, and two
         * build() calls give two specs sharing those lists.
         */
        public ProductSpecification build(){
            ProductSpecification spec = new ProductSpecification();
            spec.productName = this.productName;
            spec.sizes = this.sizes;
            spec.colors = this.colors;
            spec.bundleQuantityList = this.bundleQuantityList;
            spec.stockIdList = this.stockIdList;
            spec.priceVariable = this.priceVariable;
            return spec;
        }
    }
}
