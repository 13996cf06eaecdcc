package com.syvinor.retail.interfaces;

import android.view.View;

/**
 * Callback groups, one per adapter. Each reports the tapped product's id, and the overload also
 * says whether the product's price is variable.
 */
public interface AdapterListener {
    interface SearchAdapterListener {
        void OnHavingOptions(int productId);
        void OnHavingOptions(int productId, boolean isPriceVariable);
    }

    interface ReturnProductAdapterListener {
        void OnHavingOptions(int productId);
        void OnHavingOptions(int productId, boolean isPriceVariable);
    }

    interface TrendingProductsAdapterListener {
        void OnHavingOptions(int productId);
        void OnHavingOptions(int productId, boolean isPriceVariable);
    }

    interface ProductListAdapterListener {
        void OnHavingOptions(int productId);
        /**
         * Unlike the other groups, this overload also passes the tapped view.
         */
        void OnHavingOptions(View view, int productId, boolean isPriceVariable);
    }
}
