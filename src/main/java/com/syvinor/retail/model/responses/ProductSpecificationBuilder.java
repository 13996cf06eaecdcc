/*
 * Holds sizes, colors, bundle quantities and stock entries, like ProductSpecification but without
 * a name or price flag. The private constructor leaves the nested Builder's build() as the only
 * way to create one, after which the four lists can be read only through getters.
 */
package com.syvinor.retail.model.responses;

import com.syvinor.retail.model.responses.ResponseCategorynProduct.CategoryListItem.ProductListItem.ProductStockListItem;

import java.util.List;

public class ProductSpecificationBuilder{
    private List<String> sizes;
    private List<String> colors;
    private List<Integer> bundleQuantityList;
    private List<ProductStockListItem> stockIdList;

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

    private ProductSpecificationBuilder(){}

    /**
     * Each with... setter returns this for chaining; a list that is never set stays null in the
     * built object.
     */
    public static class Builder{
        private List<String> sizes;
        private List<String> colors;
        private List<Integer> bundleQuantityList;
        private List<ProductStockListItem> stockIdList;

        public Builder withSizes(List<String> sizes){
            this.sizes = sizes;
            return this;
        }



        public Builder withColors(List<String> colors){
            this.colors = colors;
            return this;
        }




        public Builder withBundles(List<Integer> bundleQuantityList){
            this.bundleQuantityList = bundleQuantityList;
            return this;
        }


        public Builder withStockIds(List<ProductStockListItem> stockIdList){
            this.stockIdList = stockIdList;
            return this;
        }


        /**
         * Copies the four list references as they are, so the built object shares its lists with
         * the builder and with any other object built from it.
         */
        public ProductSpecificationBuilder build(){
            ProductSpecificationBuilder builder = new ProductSpecificationBuilder();
            builder.sizes = this.sizes;
            builder.colors = this.colors;
            builder.bundleQuantityList = this.bundleQuantityList;
            builder.stockIdList = this.stockIdList;
            return builder;
        }
    }
}
