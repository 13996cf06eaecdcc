/*
 * Declares the Retrofit service for the cart, order, billing, customer and sales endpoints. Each
 * method binds one call to a relative path, an HTTP verb, an Authorization header, optional path
 * or query values and a request body. Retrofit builds an implementation of this interface at
 * runtime. Calling a method returns an unsent Call, which the caller runs with execute or enqueue,
 * and the converter parses the reply body into the declared response model. Several paths are
 * shared by methods that differ only in body type or verb.
 */
package com.syvinor.retail.retrofit;

import com.syvinor.retail.model.requests.ApplyPromo;
import com.syvinor.retail.model.requests.RequestAddFreeItem;
import com.syvinor.retail.model.requests.RequestAddToCart;
import com.syvinor.retail.model.requests.RequestBarcodePriceVaries;
import com.syvinor.retail.model.requests.RequestCloseOrder;
import com.syvinor.retail.model.requests.RequestCustomDiscount;
import com.syvinor.retail.model.requests.RequestDeleteFromCart;
import com.syvinor.retail.model.requests.RequestEmailReceipt;
import com.syvinor.retail.model.requests.RequestFilterList;
import com.syvinor.retail.model.requests.RequestGenerateBill;
import com.syvinor.retail.model.requests.RequestProceedCart;
import com.syvinor.retail.model.requests.RequestProcessOrder;
import com.syvinor.retail.model.requests.RequestRedeemAndProceed;
import com.syvinor.retail.model.requests.RequestReturnProduct;
import com.syvinor.retail.model.requests.RequestUpdateCart;
import com.syvinor.retail.model.responses.Cart;
import com.syvinor.retail.model.responses.Discount;
import com.syvinor.retail.model.responses.ProductSearchResult;
import com.syvinor.retail.model.responses.ResponseAddFreeItem;
import com.syvinor.retail.model.responses.ResponseAddToCart;
import com.syvinor.retail.model.responses.ResponseApplyDiscount;
import com.syvinor.retail.model.responses.ResponseBarcodePriceVaries;
import com.syvinor.retail.model.responses.ResponseCategorynProduct;
import com.syvinor.retail.model.responses.ResponseChannelList;
import com.syvinor.retail.model.responses.ResponseCloseOrder;
import com.syvinor.retail.model.responses.ResponseCustomDiscount;
import com.syvinor.retail.model.responses.ResponseCustomerInfo;
import com.syvinor.retail.model.responses.ResponseDeleteFromCart;
import com.syvinor.retail.model.responses.ResponseEmailReceipt;
import com.syvinor.retail.model.responses.ResponseGenerateBill;
import com.syvinor.retail.model.responses.ResponseItemWiseSales;
import com.syvinor.retail.model.responses.ResponseLogin;
import com.syvinor.retail.model.responses.ResponseOrderSummary;
import com.syvinor.retail.model.responses.ResponsePaymentModes;
import com.syvinor.retail.model.responses.ResponsePendingCarts;
import com.syvinor.retail.model.responses.ResponsePrintSetup;
import com.syvinor.retail.model.responses.ResponseProceedCart;
import com.syvinor.retail.model.responses.ResponseProcessOrder;
import com.syvinor.retail.model.responses.ResponseProductDetails;
import com.syvinor.retail.model.responses.ResponseRedeemAndProceed;
import com.syvinor.retail.model.responses.ResponseReturnProduct;
import com.syvinor.retail.model.responses.ResponseReturnProductQuantity;
import com.syvinor.retail.model.responses.ResponseSalesInfo;
import com.syvinor.retail.model.responses.ResponseSalesStatus;
import com.syvinor.retail.model.responses.ResponseSection;
import com.syvinor.retail.model.responses.ResponseTempOrderId;
import com.syvinor.retail.model.responses.ResponseTodaysOrders;
import com.syvinor.retail.model.responses.ResponseUpdateCart;
import com.syvinor.retail.model.responses.TrendingProductResult;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiEndpoints {


    /**
     * Interface fields are implicitly public static final, so these strings are compile-time
     * constants that annotations can use. None starts with a slash, so Retrofit resolves each one
     * against the base URL's path rather than its host root.
     */
    String LOGIN_URL = "login";
    String SECTION_LIST_URL = "get-section-list";
    String ITEM_URL = "get-product-list-by-shop-n-section";
    String GET_CART_ITEMS_URL = "get-cart-item";
    String ADD_TO_CART_URL = "add-item-to-cart";
    String ADD_TO_CART_BARCODE = "add-item-by-barcode-to-cart";
    String REMOVE_CART_ITEM_URL = "remove-cart-item";
    String END_ORDER = "place-order";
    String GET_CHANNEL_LIST = "get-channel-list";
    String PENDING_CART_ITEM = "get-pending-cart-item";
    String UPDATE_CART_ITEM = "update-cart-item";
    String TEMPORARY_ORDER_ID = "get-temporary-order-id";
    String CLEAR_CART = "temporary-item-clear-cart";
    String GET_CUSTOMER_INFO = "customer/{contactNo}";
    String GET_ORDER_INFO = "order-info/{orderNo}";
    String PROCEED_CART = "customer/proceed";
    String PROCESS_ORDER = "process-order";
    String RETURN_PRODUCT = "product-return";
    String GET_PAYMENT_MODES = "get-payment-mode-list";
    String GET_DISCOUNT_LIST = "get-discount-list";
    String GET_SALES_INFO = "get-sales-info";
    String GET_PRINTING_SETUP = "get-printing-setup-info";
    String GENERATE_BILL = "generate-bill";
    String SALES_STATUS = "sales-status";
    String GET_TODAYS_ORDERS = "get-today-orders";
    String SAVE_CUSTOMER_INFO = "customer/{contactNo}";
    String APPLY_PROMO = "add-promo";
    String DOWNLOAD_RECEIPT = "download-invoice";
    String ADD_ANY_DISCOUNT = "add-any-discount";
    String EMAIL_RECEIPT = "email-invoice";
    String ADD_FREE_ITEM = "add-free-item-to-cart";
    String ITEM_WISE_SALES = "item-wise-sales";
    String APPLY_DISCOUNT = "add-discount";
    String SEARCH_PRODUCT = "search";
    String TRENDING_PRODUCTS = "get-trending-products";
    String REDEEM_LOYALTY_POINTS = "customer/redeem";
    String ORDER_SUMMARY = "orders-summary";

    /**
     * The only method without an Authorization header. The raw HashMap is written as a JSON object
     * with whatever keys and values the caller puts in, and nothing checks them at compile time.
     */
    @POST(LOGIN_URL)
    Call<ResponseLogin> getLoginStatus(@Body HashMap body);

    @POST(SECTION_LIST_URL)
    Call<ResponseSection> getSectionList(@Header("Authorization") String authId);

    @POST(ITEM_URL)
    Call<ResponseCategorynProduct> getCategoryList(@Header("Authorization") String authId, @Body HashMap<String, String> sectionId);

    /**
     * The map is posted as a JSON object of integer values, with the keys chosen by the caller.
     */
    @POST(GET_CART_ITEMS_URL)
    Call<Cart> getCartItems(@Header("Authorization") String authId, @Body HashMap<String, Integer> body);

    @POST(ADD_TO_CART_URL)
    Call<ResponseAddToCart> addToCart(@Header("Authorization") String authId, @Body RequestAddToCart productDetail);

    /**
     * Both barcode methods post to the same path. The method chosen decides which request model is
     * serialized and which response model the reply is parsed into, so pick the pair that matches
     * the reply expected.
     */
    @POST(ADD_TO_CART_BARCODE)
    Call<ResponseAddToCart> addItemByBarcode(@Header("Authorization") String authId, @Body RequestAddToCart productDetail);

    @POST(ADD_TO_CART_BARCODE)
    Call<ResponseBarcodePriceVaries> addItemByBarcodePriceVaries(@Header("Authorization") String authId, @Body RequestBarcodePriceVaries productDetail);

    @POST(END_ORDER)
    Call<ResponseCloseOrder> endOrder(@Header("Authorization") String authId, @Body RequestCloseOrder closeOrderRequest);

    @GET(GET_CHANNEL_LIST)
    Call<ResponseChannelList> getChannelList(@Header("Authorization") String authId);

    @POST(PENDING_CART_ITEM)
    Call<ResponsePendingCarts> getPendingCarts(@Header("Authorization") String authId);

    /**
     * Overloads on one path that Java tells apart only by parameter type. The HashMap form sends
     * exactly the keys the caller supplies, while this form sends the fields of RequestUpdateCart.
     */
    @POST(UPDATE_CART_ITEM)
    Call<ResponseUpdateCart> updateCart(@Header("Authorization") String authId, @Body HashMap<String, Object> currentOrderState);

    @POST(UPDATE_CART_ITEM)
    Call<ResponseUpdateCart> updateCart(@Header("Authorization") String authId, @Body RequestUpdateCart data);

    @POST(APPLY_PROMO)
    Call<ResponseUpdateCart> applyPromo(@Header("Authorization") String authId, @Body ApplyPromo obj);

    @POST(TEMPORARY_ORDER_ID)
    Call<ResponseTempOrderId> getTempOrderId(@Header("Authorization") String authId);

    @POST(CLEAR_CART)
    Call<ResponseUpdateCart> clearCart(@Header("Authorization") String authId, @Body HashMap<String, Integer> currentOrderState);

    /**
     * The contact number is URL-encoded into the path, so a "/" inside it is escaped rather than
     * splitting the path into extra segments.
     */
    @GET(GET_CUSTOMER_INFO)
    Call<ResponseCustomerInfo> getCustomerInfo(@Header("Authorization") String authId, @Path("contactNo") String contactNo);

    @GET(GET_ORDER_INFO)
    Call<ResponseReturnProduct> getOrderInfo(@Header("Authorization") String authId, @Path("orderNo") String orderNo);

    @POST(PROCEED_CART)
    Call<ResponseProceedCart> proceedCart(@Header("Authorization") String authId, @Body RequestProceedCart requestProceedCart);

    /**
     * Same pattern as updateCart: one path, with a free-form map body here and a typed
     * RequestProcessOrder body below.
     */
    @POST(PROCESS_ORDER)
    Call<ResponseProcessOrder> processOrder(@Header("Authorization") String authId, @Body HashMap<String, Object> orderState);

    @POST(PROCESS_ORDER)
    Call<ResponseProcessOrder> processOrder(@Header("Authorization") String authId, @Body RequestProcessOrder orderState);

    @POST(RETURN_PRODUCT)
    Call<ResponseReturnProductQuantity> returnProduct(@Header("Authorization") String authId, @Body RequestReturnProduct returnRequest);

    @POST(GET_PAYMENT_MODES)
    Call<ResponsePaymentModes> getPaymentModes(@Header("Authorization") String authId);

    @POST(GET_DISCOUNT_LIST)
    Call<Discount> getDiscountList(@Header("Authorization") String authId);

    @GET(GET_SALES_INFO)
    Call<ResponseSalesInfo> getSalesInfo(@Header("Authorization") String authId);

    @GET(GET_PRINTING_SETUP)
    Call<ResponsePrintSetup> getPrintingSetup(@Header("Authorization") String authId);

    @POST(GENERATE_BILL)
    Call<ResponseGenerateBill> generateBill(@Header("Authorization") String authId, @Body RequestGenerateBill currentOrderState);

    @GET(SALES_STATUS)
    Call<ResponseSalesStatus> getSalesStatus(@Header("Authorization") String authId);

    @POST(GET_TODAYS_ORDERS)
    Call<ResponseTodaysOrders> getTodaysOrders(@Header("Authorization") String authId);

    @POST(ADD_ANY_DISCOUNT)
    Call<ResponseCustomDiscount> applyCustomDiscount(@Header("Authorization") String authId, @Body RequestCustomDiscount currentOrderState);

    @POST(REMOVE_CART_ITEM_URL)
    Call<ResponseDeleteFromCart> deleteFromCart(@Header("Authorization") String authId, @Body RequestDeleteFromCart productDetail);

    @POST(EMAIL_RECEIPT)
    Call<ResponseEmailReceipt> emailReceipt(@Header("Authorization") String authId, @Body RequestEmailReceipt emailRequest);

    @POST(ADD_FREE_ITEM)
    Call<ResponseAddFreeItem> addFreeItem(@Header("Authorization") String authId, @Body RequestAddFreeItem productDetail);

    @GET(ITEM_WISE_SALES)
    Call<ResponseItemWiseSales> getItemWiseSales(@Header("Authorization") String authId);

    @POST(APPLY_DISCOUNT)
    Call<ResponseApplyDiscount> applyDiscount(@Header("Authorization") String authId, @Body HashMap<String, Integer> currentOrderState);

    @GET(SEARCH_PRODUCT)
    Call<ProductSearchResult> getProductByKeyword(@Header("Authorization") String authId, @Query("keyword") String keyword, @Query("limit") int limit, @Query("page") int page);

    /**
     * A literal path rather than a constant. The int id is written as text, so productId 42
     * requests product-info/42.
     */
    @GET("product-info/{id}")
    Call<ResponseProductDetails> getProductInfo(@Header("Authorization") String authId,  @Path("id") int productId);

    /**
     * The reply is parsed into TrendingProductResult, whose nested product list is null, not
     * empty, when the server sends none.
     */
    @GET(TRENDING_PRODUCTS)
    Call<TrendingProductResult> getTrendingProducts(@Header("Authorization") String authId);

    @POST(REDEEM_LOYALTY_POINTS)
    Call<ResponseRedeemAndProceed> redeemAndProceed(@Header("Authorization") String authId, @Body RequestRedeemAndProceed currentOrderState);

    /**
     * The same path serves GET and POST: this form sends no body, and the overload below posts a
     * RequestFilterList as the JSON body to the same URL.
     */
    @GET(ORDER_SUMMARY)
    Call<ResponseOrderSummary> getOrdersSummary(@Header("Authorization") String authId);

    @POST(ORDER_SUMMARY)
    Call<ResponseOrderSummary> getOrdersSummary(@Header("Authorization") String authId,  @Body RequestFilterList requestFilterList);


}
