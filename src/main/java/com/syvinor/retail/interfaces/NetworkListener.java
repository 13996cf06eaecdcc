/*
 * Groups the callback interfaces for network results, each nested inside one holder class that has
 * no members of its own. Implementers receive a parsed response object such as a Cart, a
 * ResponseSection or a Discount. Most pairs split into a success method taking that object and a
 * failure method taking a message string.
 */
package com.syvinor.retail.interfaces;

import com.syvinor.retail.model.responses.Cart;
import com.syvinor.retail.model.responses.Discount;
import com.syvinor.retail.model.responses.ProductSearchResult;
import com.syvinor.retail.model.responses.ResponseCategorynProduct;
import com.syvinor.retail.model.responses.ResponseLogin;
import com.syvinor.retail.model.responses.ResponseReturnProduct;
import com.syvinor.retail.model.responses.ResponseSalesInfo;
import com.syvinor.retail.model.responses.ResponseSection;
import com.syvinor.retail.model.responses.ResponseTempOrderId;
import com.syvinor.retail.model.responses.TrendingProductResult;

public class NetworkListener {

    public interface OnCategoryListReceived {
        void OnCategoryListReceived(ResponseCategorynProduct response);
    }

    /**
     * Login reports through two separate methods, so an implementer handles the parsed
     * ResponseLogin and the failure text in different places.
     */
    public interface OnLoginCheckResult {
        void OnLoginSuccess(ResponseLogin response);
        void OnLoginFailed(String failMessage);
    }

    public interface OnCartResult {
        void OnCartAddition(Cart cartResponse);
    }

    public interface OnCartItemReceived {
        void OnCartItemReceived(Cart cartResponse);
    }

    public interface CategoryAndProductListener {
        void onCategoryAndProductReceived(ResponseCategorynProduct categoryListResponse);
    }

    /**
     * This takes the same ResponseSection type as OnSectionListReceived further down, but the
     * method names differ, so an implementer must match whichever interface the caller asks for.
     */
    public interface SectionListListener {
        void onSectionListReceived(ResponseSection sectionListResponse);
    }

    /**
     * This carries no data at all; the call itself is the signal.
     */
    public interface DiscountListener {
        void onDiscountApplied();
    }

    public interface TemporaryOrderIDListener {
        void onTempOrderIdChanged(ResponseTempOrderId tempOrderIdResponse);
    }

    public interface OnSectionListReceived {
        void OnSectionListReceived(ResponseSection response);
    }

    /**
     * The failure method here and in the two interfaces after it is named onFailed, while the
     * later listeners use onFailure.
     */
    public interface TrendingProductResultListener {
        void onSuccess(TrendingProductResult response);

        void onFailed(String message);
    }

    public interface ProductSearchListener {
        void onSuccess(ProductSearchResult response);

        void onFailed(String message);
    }

    public interface ReturnProductListener {
        void onSuccess(ResponseReturnProduct response);

        void onFailed(String message);
    }

    /**
     * Success hands back a single nested product item from ResponseCategorynProduct rather than a
     * whole response.
     */
    public interface ProductDetailsListener {
        void onSuccess(ResponseCategorynProduct.CategoryListItem.ProductListItem productDetailsResponse);

        void onFailure(String message);
    }

    public interface SalesInfoListener {
        void onSuccess(ResponseSalesInfo response);

        void onFailure(String message);
    }

    public interface DiscountInfoListener {
        void onSuccess(Discount response);

        void onFailure(String message);
    }

    /**
     * As with DiscountListener, success here carries no payload.
     */
    public interface DiscountApplyListener {
        void onSuccess();

        void onFailure(String message);
    }

}
