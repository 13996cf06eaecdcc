package com.syvinor.retail.interfaces;

import android.view.View;

/**
 * Callback groups, one per adapter. Each reports the tapped row's position, and the overload also
 * says whether the product has variations.
 */
public interface AdapterListener {
    interface SearchAdapterListener {
        void OnHavingOptions(int position);
        void OnHavingOptions(int position, boolean isHavingVariation);
    }

    interface ReturnProductAdapterListener {
        void OnHavingOptions(int position);
        void OnHavingOptions(int position, boolean isHavingVariation);
    }

    interface TrendingProductsAdapterListener {
        void OnHavingOptions(int position);
        void OnHavingOptions(int position, boolean isHavingVariation);
    }

    interface ProductListAdapterListener {
        void OnHavingOptions(int position);
        /**
         * Unlike the other groups, this overload also passes the tapped view.
         */
        void OnHavingOptions(View view, int position, boolean isHavingVariation);
    }
}
