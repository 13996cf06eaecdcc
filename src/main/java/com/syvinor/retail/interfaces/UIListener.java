/*
 * Groups the callback interfaces that screens use to report taps to their host, one interface per
 * screen or action. Several of them declare their own OnCartMenuClicked.
 */
package com.syvinor.retail.interfaces;

public class UIListener {

    public interface OnHomeInteractionListener{
        void OnCatalogViewClicked();
        void OnBarcodeViewClicked();
        void OnCartMenuClicked();
        void OnNewOrderClick();
        void OnOngoingMenuClicked();
        void OnSalesStatusMenuClicked();
    }

    public interface OnProductBrowserInteractionListener{
        void OnCartMenuClicked();
        /**
         * Passes a category id along with the search tap.
         */
        void OnSearchClicked(int categoryId);
    }

    public interface OnCartInteractionListener{
        void OnPlusIconClicked();
    }

    public interface OnAddItemClicked{
        void OnAddItemClicked();
    }

    /**
     * The section id arrives as a String.
     */
    public interface OnSectionInteractionListener{
        void OnSectionItemClicked(String sectionId);
        void OnCartMenuClicked();
    }

    public interface OnOngoingInteractionListener{
        /**
         * The temporary order id arrives as an int.
         */
        void  OnCartClicked(int tempOrderId);
    }

}
