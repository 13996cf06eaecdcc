/*
 * Wraps the retail point-of-sale REST calls made through ApiClient. Each public method builds a
 * request body, enqueues it asynchronously, and passes the result on in one of three ways: through
 * a listener it was given, through the default EventBus, or through toasts. Shared state lives in
 * AppData (token, temporary order id, cached cart, currency, bill flag) and in SharedPrefUtil, and
 * many callbacks update that state before notifying anyone. Most cart changes end by calling
 * getCartItems, which reloads the cart, refreshes AppData and broadcasts the new cart. The server
 * reports outcomes in a status field: 1 means success, -1 leads to a logout event or the login
 * screen in several methods, and -2 marks an order that has been deleted.
 */
package com.syvinor.retail.retrofit;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syvinor.retail.activities.MainActivity;
import com.syvinor.retail.customWidget.DeletedOrderDialog;
import com.syvinor.retail.interfaces.NetworkListener;
import com.syvinor.retail.model.others.Order;
import com.syvinor.retail.model.others.Product;
import com.syvinor.retail.model.others.ShopPromotion;
import com.syvinor.retail.model.requests.ApplyPromo;
import com.syvinor.retail.model.requests.RequestAddFreeItem;
import com.syvinor.retail.model.requests.RequestAddToCart;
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
import com.syvinor.retail.model.responses.ResponseCategorynProduct;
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
import com.syvinor.retail.model.responses.ResponseProceedCart;
import com.syvinor.retail.model.responses.ResponseProcessOrder;
import com.syvinor.retail.model.responses.ResponseProductDetails;
import com.syvinor.retail.model.responses.ResponseRedeemAndProceed;
import com.syvinor.retail.model.responses.ResponseReturnProductQuantity;
import com.syvinor.retail.model.responses.ResponseSalesInfo;
import com.syvinor.retail.model.responses.ResponseSalesStatus;
import com.syvinor.retail.model.responses.ResponseSection;
import com.syvinor.retail.model.responses.ResponseTempOrderId;
import com.syvinor.retail.model.responses.ResponseTodaysOrders;
import com.syvinor.retail.model.responses.ResponseUpdateCart;
import com.syvinor.retail.model.responses.TrendingProductResult;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.Event;
import com.syvinor.retail.utils.SharedPrefUtil;
import com.syvinor.retail.utils.Utils;

import es.dmoral.toasty.Toasty;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiController {

    /**
     * Single shared instance, created lazily by getInstance and reused for the life of the
     * process.
     */
    private static ApiController apiController;
    private static final int REQUEST_OPTION_ACTIVITY = 100 ;
    /**
     * Status value the server returns for a successful call; most callbacks compare getStatus()
     * against it.
     */
    private static final int SUCCESSFUL = 1;
    private static final int UNSUCCESSFUL = -1;
    /**
     * Fixed text handed to the listener failure callbacks when no more specific message is used.
     * It is static but not final, so every caller shares the same field.
     */
    private static String SOMETHING_WENT_WRONG = "SOMETHING_WENT_WRONG";

    /**
     * Private, so instances come only from getInstance.
     */
    private ApiController() {
    }

    /**
     * Returns the shared instance, creating it on the first call. The object keeps no per-instance
     * state, so every caller gets the same behaviour.
     */
    public static ApiController getInstance() {
        if (apiController == null) {
            apiController = new ApiController();
        }
        return apiController;
    }

    /**
     * Sends the credentials in a map with the keys email and password and reports the outcome to
     * the context. The context must implement NetworkListener.OnLoginCheckResult. The cast runs
     * before the request is enqueued, so a context that does not implement it throws
     * ClassCastException at once and no request goes out.
     */
    public void authenticate(final Context context, final String username, final String password) {

        final NetworkListener.OnLoginCheckResult onLoginCheckResult = (NetworkListener.OnLoginCheckResult) context;

        HashMap<String, String> body = new HashMap<>();
        body.put("email", username);
        body.put("password", password);

        Call<ResponseLogin> responseLoginCall = ApiClient.getInstance().getLoginStatus(body);
        responseLoginCall.enqueue(new Callback<ResponseLogin>() {
            @Override
            public void onResponse(Call<ResponseLogin> call, Response<ResponseLogin> response) {
                // Retrofit returns a null body for non-2xx responses. That null throws inside the
                // try below and is reported with the generic "Oops" message.
                ResponseLogin responseLogin = response.body();
                try {
                    // Status 1 passes the whole login response on. Any other status shows the
                    // server's own message text.
                    if (responseLogin.getStatus() == SUCCESSFUL) {
                        onLoginCheckResult.OnLoginSuccess(responseLogin);
                    } else {
                        onLoginCheckResult.OnLoginFailed(responseLogin.getMessage());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    onLoginCheckResult.OnLoginFailed("Oops ! Something went wrong");
                }
            }

            @Override
            public void onFailure(Call<ResponseLogin> call, Throwable t) {
                // Transport failures are mapped to readable messages. UnknownHostException is
                // reported as no internet, SocketTimeoutException as the server being down, and
                // anything else gets the generic text.
                if (t instanceof UnknownHostException)
                    onLoginCheckResult.OnLoginFailed("No active internet ! Check your internet connection");
                else if (t instanceof SocketTimeoutException)
                    onLoginCheckResult.OnLoginFailed("Server is Down ! Please contact helpline");
                else
                    onLoginCheckResult.OnLoginFailed("Oops ! Something went wrong");
            }
        });
    }

    /**
     * Fetches the section list for the token. Status -1 broadcasts the string "logout" on EventBus
     * and does not call back. Any other status hands the body to the callback. Transport failures
     * are ignored, so the callback may never fire.
     */
    public void getSectionList(Context context, String token, final NetworkListener.SectionListListener callback) {
        Call<ResponseSection> call = ApiClient.getInstance().getSectionList(token);
        call.enqueue(new Callback<ResponseSection>() {
            @Override
            public void onResponse(Call<ResponseSection> call, Response<ResponseSection> response) {
                ResponseSection responseSection = response.body();
                try {
                    if (responseSection.getStatus() == -1) {
                        EventBus.getDefault().post("logout");
                    } else {
                        callback.onSectionListReceived(response.body());
                    }
                } catch (Exception ex) {
                    // Exceptions, including one caused by a null body, are only printed, and the
                    // callback is not called.
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseSection> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the categories and products for one section, sending the section id in a map under
     * "sectionId". The result is cached in AppData before the callback runs. Transport failures
     * are only printed.
     */
    public void getCategoryAndProductList(Context context, String token, String sectionId, final NetworkListener.CategoryAndProductListener callback) {
        HashMap<String, String> body = new HashMap<>();
        body.put("sectionId", sectionId);
        Call<ResponseCategorynProduct> responseCall = ApiClient.getInstance().getCategoryList(token, body);
        responseCall.enqueue(new Callback<ResponseCategorynProduct>() {
            @Override
            public void onResponse(Call<ResponseCategorynProduct> call, Response<ResponseCategorynProduct> response) {
                // A missing body or shop returns without any effect: AppData keeps its previous
                // catalogue and currency, and the callback is not called.
                if (response.body() == null || response.body().getShop() == null) {
                    return;
                }
                // Cached globally before the callback, so code reading AppData during the callback
                // already sees the new catalogue.
                AppData.responseCategorynProduct = response.body();

                // The shop currency arrives as HTML character code text. Html.fromHtml resolves
                // entities, so an input of &amp; becomes &, and the plain string is stored in
                // AppData.shopCurrency.
                AppData.shopCurrency = Html.fromHtml(AppData.responseCategorynProduct.getShop().getCurrencyHtmlCode()).toString();

                callback.onCategoryAndProductReceived(response.body());
            }

            @Override
            public void onFailure(Call<ResponseCategorynProduct> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Adds a quantity of a product stock item to the current order. The order id in the request is
     * AppData.tempOrderId. On a response, the add result is posted on EventBus first and the cart
     * is then reloaded, so subscribers see the add result before the refreshed cart arrives.
     */
    public void addToCart(final Context context, final String token, long productStockId, int quantity, int temporaryOrderId){
        // Set before the request is sent, whatever the outcome turns out to be.
        AppData.flagAddedCartToast = true ;
        RequestAddToCart requestAddToCart = new RequestAddToCart();

        requestAddToCart.setProductStockId(productStockId);
        requestAddToCart.setQuantity(quantity);
        requestAddToCart.setTemporaryOrderId(AppData.tempOrderId);

        Call<ResponseAddToCart> call = ApiClient.getInstance().addToCart(token, requestAddToCart);
        call.enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                ResponseAddToCart responseAddToCart = response.body();
                EventBus.getDefault().post(responseAddToCart);
                // The reload uses AppData.tempOrderId, so it shows the same order the item was
                // added to unless the id changes while the call is in flight.
                getCartItems(context, token, AppData.tempOrderId);
            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                // Only UnknownHostException produces a toast. Timeouts and other failures pass
                // silently, and no cart reload happens on any failure.
                if (t instanceof UnknownHostException) {
                    Toasty.error(context, "Internet connection failed !").show();
                }
            }
        });
    }

    /**
     * Same flow as the quantity-only addToCart. The request also carries an explicit price.
     */
    public void addToCart(final Context context, final String token, long productStockId, double price, int quantity, int temporaryOrderId){
        AppData.flagAddedCartToast = true ;
        RequestAddToCart requestAddToCart = new RequestAddToCart();

        requestAddToCart.setProductStockId(productStockId);
        requestAddToCart.setQuantity(quantity);
        requestAddToCart.setTemporaryOrderId(AppData.tempOrderId);
        requestAddToCart.setPrice(price);

        Call<ResponseAddToCart> call = ApiClient.getInstance().addToCart(token, requestAddToCart);
        call.enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                ResponseAddToCart responseAddToCart = response.body();
                EventBus.getDefault().post(responseAddToCart);
                getCartItems(context, token, AppData.tempOrderId);
            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                if (t instanceof UnknownHostException) {
                    Toasty.error(context, "Internet connection failed !").show();
                }
            }
        });
    }

    /**
     * Adds one unit of the item with the given barcode through the barcode endpoint. The request
     * carries the tempOrderId argument, but the follow-up reload uses AppData.tempOrderId. The
     * reloaded cart therefore shows the scanned item only when both ids are the same.
     */
    public void addToCartByBarcode(final Context context, final String token, int tempOrderId, String barcode){

        AppData.flagAddedCartToast = true ;
        RequestAddToCart requestAddToCart = new RequestAddToCart();

        requestAddToCart.setTemporaryOrderId(tempOrderId);
        requestAddToCart.setBarcode(barcode);
        // Quantity is fixed at 1, so adding two units takes two separate requests.
        requestAddToCart.setQuantity(1);

        Call<ResponseAddToCart> call = ApiClient.getInstance().addItemByBarcode(token, requestAddToCart);
        call.enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                ResponseAddToCart responseAddToCart = response.body();
                EventBus.getDefault().post(responseAddToCart);
                getCartItems(context, token, AppData.tempOrderId);
            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                if (t instanceof UnknownHostException) {
                    Toasty.error(context, "Internet connection failed !").show();
                }
            }
        });
    }

    /**
     * Barcode add that also sends the caller's price. Everything else matches addToCartByBarcode,
     * including quantity 1 and the reload with AppData.tempOrderId.
     */
    public void addToCartByBarcodePriceVaries(final Context context, final String token, int tempOrderId, double price, String barcode){

        AppData.flagAddedCartToast = true ;
        RequestAddToCart requestAddToCart = new RequestAddToCart();

        requestAddToCart.setTemporaryOrderId(tempOrderId);
        requestAddToCart.setBarcode(barcode);
        requestAddToCart.setPrice(price);
        requestAddToCart.setQuantity(1);

        Call<ResponseAddToCart> call = ApiClient.getInstance().addItemByBarcode(token, requestAddToCart);
        call.enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                ResponseAddToCart responseAddToCart = response.body();
                EventBus.getDefault().post(responseAddToCart);
                getCartItems(context, token, AppData.tempOrderId);
            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                if (t instanceof UnknownHostException) {
                    Toasty.error(context, "Internet connection failed !").show();
                }
            }
        });
    }

    /**
     * Asks the server for a temporary order id and makes it the current one. Example: status 1
     * with id 57 sets AppData.tempOrderId to 57, stores 57 in shared preferences, posts the
     * response on EventBus, and loads the cart for order 57. Status -1 sends the user to the login
     * screen, and transport failures are ignored.
     */
    public void getTempOrderId(final Context context, final String token) {
        Call<ResponseTempOrderId> call = ApiClient.getInstance().getTempOrderId(token);
        call.enqueue(new Callback<ResponseTempOrderId>() {
            @Override
            public void onResponse(Call<ResponseTempOrderId> call, Response<ResponseTempOrderId> response) {

                ResponseTempOrderId responseTempOrderId = response.body();

                if (responseTempOrderId.getStatus() == SUCCESSFUL) {
                    int tempOrderId = responseTempOrderId.getTemporaryOrderId();
                    // An id of -1 leaves every piece of state unchanged, and nothing is posted or
                    // loaded.
                    if (tempOrderId != -1) {
                        AppData.tempOrderId = tempOrderId;

                        // Persisted next to the in-memory copy, so both hold the same id.
                        SharedPrefUtil.getInstance().setTempOrderId(context, tempOrderId);

                        EventBus.getDefault().post(responseTempOrderId);

                        // The cart loads last, so its events arrive after AppData.tempOrderId
                        // already holds the new id.
                        getCartItems(context, token, tempOrderId);
                    }
                } else if(responseTempOrderId.getStatus() == -1) {
                    Utils.getInstance().sendToLogin(context);
                }
            }

            @Override
            public void onFailure(Call<ResponseTempOrderId> call, Throwable t) {

            }
        });
    }

    /**
     * Listener version of getTempOrderId. It also resets AppData.isBillGenerated to false for the
     * newly issued order. It calls the listener directly instead of posting the response on
     * EventBus. The id -1 check, the login redirect on status -1 and the silent failure handling
     * match the other overload.
     */
    public void getTempOrderId(final Context context, final String token, final NetworkListener.TemporaryOrderIDListener listener) {
        Call<ResponseTempOrderId> call = ApiClient.getInstance().getTempOrderId(token);
        call.enqueue(new Callback<ResponseTempOrderId>() {
            @Override
            public void onResponse(Call<ResponseTempOrderId> call, Response<ResponseTempOrderId> response) {

                ResponseTempOrderId responseTempOrderId = response.body();

                if (responseTempOrderId.getStatus() == SUCCESSFUL) {
                    int tempOrderId = responseTempOrderId.getTemporaryOrderId();
                    if (tempOrderId != -1) {
                        AppData.tempOrderId = tempOrderId;
                        AppData.isBillGenerated = false;

                        SharedPrefUtil.getInstance().setTempOrderId(context, tempOrderId);

                        listener.onTempOrderIdChanged(responseTempOrderId);

                        getCartItems(context, token, tempOrderId);
                    }
                } else if(responseTempOrderId.getStatus() == -1) {
                    Utils.getInstance().sendToLogin(context);
                }
            }

            @Override
            public void onFailure(Call<ResponseTempOrderId> call, Throwable t) {

            }
        });
    }

    /**
     * Reloads the cart for the given temporary order and broadcasts it. The response is stored in
     * AppData.cart and then handled by status: -1 posts "logout", -2 shows the deleted-order
     * dialog, and any other status copies the bill flag, currency and products from the order into
     * AppData. In every branch an Event and then the Cart are posted, so subscribers refresh even
     * after a logout or deleted status.
     */
    public void getCartItems(final Context context, String token, int tempOrderId) {
        HashMap<String, Integer> body = new HashMap<>();
        body.put("temporaryOrderId", tempOrderId);
        Call<Cart> call = ApiClient.getInstance().getCartItems(token, body);
        call.enqueue(new Callback<Cart>() {
            @Override
            public void onResponse(Call<Cart> call, Response<Cart> response) {
                Cart cart = response.body();
                try {
                    // Stored before the status check, so AppData.cart holds the latest response
                    // even for statuses -1 and -2.
                    AppData.cart = cart;

                    if (cart.getStatus() == -1) {
                            EventBus.getDefault().post("logout");
                    } else if (cart.getStatus() == -2) {
                        // The dialog is built on the context captured when the call was made.
                        // Android dialogs need an Activity context, so that context must still be
                        // able to show one when the response arrives.
                        DeletedOrderDialog dialog = new DeletedOrderDialog(context);
                        dialog.show();
                    } else {
                        // Bill flag, currency and the product list all come from the same order
                        // object, so they are refreshed together.
                        AppData.isBillGenerated = cart.getOrder().isBillGenerated();
                        AppData.shopCurrency = Html.fromHtml(cart.getOrder().getShop().getCurrencyHtmlCode()).toString();
                        AppData.productsInCart = cart.getOrder().getProducts();

                        // free items of each promotion are listed together with the cart products
                        for (ShopPromotion promotion : cart.getOrder().getShopPromotion()) {
                            List<Product> products = promotion.getFreeProducts();

                            cart.getOrder().getProducts().addAll(products);
                        }
                    }

                } catch (Exception ex) {
                    // A failure here, such as a null body or a missing order or shop, is only
                    // printed. The two posts below still happen.
                    ex.printStackTrace();
                }
                // Subscribers get the generic Event first as a refresh signal, and the cart object
                // after it.
                EventBus.getDefault().post(new Event());
                EventBus.getDefault().post(cart);
            }

            @Override
            public void onFailure(Call<Cart> call, Throwable t) {
                // On a transport failure the cached cart and product list are dropped, and an
                // empty Cart is posted, so screens that listen for Cart get a blank one instead of
                // the stale cart.
                AppData.cart = null;
                AppData.productsInCart = null;
                EventBus.getDefault().post(new Event());
                EventBus.getDefault().post(new Cart());
                t.printStackTrace();

            }
        });
    }

    /**
     * Listener version of getCartItems with the same caching and free-item merge. Status -1 posts
     * "logout" and returns without calling the listener, -2 calls onDeleted, and an exception
     * calls onCartFetchFailed. Only a normal cart reaches onCartReceived, and it is passed the
     * order rather than the whole Cart. On success nothing is posted on EventBus.
     */
    public void getCartItems(String token, int tempOrderId, final CartListener listener) {
        HashMap<String, Integer> body = new HashMap<>();
        body.put("temporaryOrderId", tempOrderId);
        Call<Cart> call = ApiClient.getInstance().getCartItems(token, body);
        call.enqueue(new Callback<Cart>() {
            @Override
            public void onResponse(Call<Cart> call, Response<Cart> response) {
                Cart cart = response.body();
                try {
                    AppData.cart = cart;

                    // Returning here keeps the code below from treating a logged-out response as a
                    // cart.
                    if (cart.getStatus() == -1) {
                        EventBus.getDefault().post("logout");
                        return;
                    } else if (cart.getStatus() == -2) {
                        listener.onDeleted();
                        return;
                    } else {
                        AppData.isBillGenerated = cart.getOrder().isBillGenerated();
                        AppData.shopCurrency = Html.fromHtml(cart.getOrder().getShop().getCurrencyHtmlCode()).toString();
                        AppData.productsInCart = cart.getOrder().getProducts();

                        // The merge runs after AppData.productsInCart is assigned, in the same
                        // order as in the EventBus version.
                        for (ShopPromotion promotion : cart.getOrder().getShopPromotion()) {
                            List<Product> products = promotion.getFreeProducts();

                            cart.getOrder().getProducts().addAll(products);
                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    listener.onCartFetchFailed(SOMETHING_WENT_WRONG);
                    return;
                }

                // Reached only when no branch returned and nothing threw.
                listener.onCartReceived(cart.getOrder());
            }

            @Override
            public void onFailure(Call<Cart> call, Throwable t) {
                // A transport failure clears the cache and posts the same Event and empty Cart as
                // the EventBus version, so other subscribers stay in step. The listener is told
                // afterwards.
                AppData.cart = null;
                AppData.productsInCart = null;
                EventBus.getDefault().post(new Event());
                EventBus.getDefault().post(new Cart());
                t.printStackTrace();
                listener.onCartFetchFailed(SOMETHING_WENT_WRONG);
            }
        });
    }

    /**
     * Changes the quantity and price of the cart line at index. The request is built with
     * AppData.tempOrderId. The result is posted on EventBus and the cart is reloaded. Failures are
     * only logged at verbose level, and no reload happens.
     */
    public void updateCart(Context context, String token, int index, int quantity, double price, int temporaryOrderId) {
        AppData.flagAddedCartToast = true ;
        // RequestUpdateCart takes index, quantity, price and order id in that order. The line is
        // identified by its position in the cart.
        Call<ResponseUpdateCart> call = ApiClient.getInstance().updateCart(token, new RequestUpdateCart(index, quantity, price, AppData.tempOrderId));
        call.enqueue(new Callback<ResponseUpdateCart>() {
            @Override
            public void onResponse(Call<ResponseUpdateCart> call, Response<ResponseUpdateCart> response) {
                ResponseUpdateCart updateCart = response.body();
                EventBus.getDefault().post(updateCart);
                getCartItems(context ,token, AppData.tempOrderId);
            }

            @Override
            public void onFailure(Call<ResponseUpdateCart> call, Throwable t) {
                Log.v("RBSDEBUG", t.toString());
            }
        });
    }

    /**
     * Quantity-only update sent as a plain map with the keys index, quantity and temporaryOrderId.
     * The map uses the order id argument, while the reload afterwards uses AppData.tempOrderId.
     */
    public void updateCart(Context context, String token, int index, int quantity, int temporaryOrderId) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("index", index);
        body.put("quantity", quantity);
        body.put("temporaryOrderId", temporaryOrderId);

        AppData.flagAddedCartToast = true ;
        Call<ResponseUpdateCart> call = ApiClient.getInstance().updateCart(token, body);
        call.enqueue(new Callback<ResponseUpdateCart>() {
            @Override
            public void onResponse(Call<ResponseUpdateCart> call, Response<ResponseUpdateCart> response) {
                ResponseUpdateCart updateCart = response.body();
                EventBus.getDefault().post(updateCart);
                getCartItems(context ,token, AppData.tempOrderId);
            }

            @Override
            public void onFailure(Call<ResponseUpdateCart> call, Throwable t) {
                Log.v("RBSDEBUG", t.toString());
            }
        });
    }

    /**
     * Quantity update that reports to a listener instead of EventBus and does not reload the cart.
     * A 2xx response passes the response's free item list, a list of product lists, to onSuccess.
     * An HTTP error status or a transport failure calls onFailure with the fixed message.
     */
    public void updateCart(Context context, String token, int tempOrderId, int cartIndex, int quantity,
                           final UpdateCartListener listener){

        AppData.flagAddedCartToast = true ;
        // This constructor takes no price, so only the quantity changes.
        Call<ResponseUpdateCart> call = ApiClient.getInstance().updateCart(token, new RequestUpdateCart(cartIndex, quantity, tempOrderId));
        call.enqueue(new Callback<ResponseUpdateCart>() {
            @Override
            public void onResponse(Call<ResponseUpdateCart> call, Response<ResponseUpdateCart> response) {
                if(response.isSuccessful()){
                    ResponseUpdateCart cart = response.body();
                    listener.onSuccess(cart.getFreeItemList());
                } else {
                    listener.onFailure(SOMETHING_WENT_WRONG);
                }
            }

            @Override
            public void onFailure(Call<ResponseUpdateCart> call, Throwable t) {
                Log.v("RBSDEBUG", t.toString());
                listener.onFailure(SOMETHING_WENT_WRONG);
            }
        });
    }

    /**
     * Removes the cart line at index from the given order. The cart for that same order is
     * reloaded after a response and also after a transport failure, so the view matches the server
     * whether or not the delete went through.
     */
    public void deleteFromCart(Context context, String token, int index, int tempOrderId) {
        Call<ResponseDeleteFromCart> call = ApiClient.getInstance().deleteFromCart(token, new RequestDeleteFromCart(index, tempOrderId));
        call.enqueue(new Callback<ResponseDeleteFromCart>() {
            @Override
            public void onResponse(Call<ResponseDeleteFromCart> call, Response<ResponseDeleteFromCart> response) {
                ResponseDeleteFromCart deleteCart = response.body();
                Log.e(EventBus.TAG, "onResponse: " + deleteCart.toString());

                getCartItems(context ,token, tempOrderId);
                try {
                    deleteCart.getStatus();
                } catch (Exception ex) {
                    Log.e(EventBus.TAG, "onResponse: " + ex.toString());
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseDeleteFromCart> call, Throwable t) {
                Log.e(EventBus.TAG, "onResponse: " + t.toString());

                getCartItems(context ,token, tempOrderId);
            }
        });
    }

    /**
     * Submits the order with comments and a reference number. The order id sent is
     * AppData.tempOrderId. The response goes out on EventBus, and the bill flag is then set back
     * to false. Transport failures are only logged.
     */
    public void processOrder(String token, String comments, String referenceNo, int temporaryOrderId) {
        Call<ResponseProcessOrder> responseProcessOrderCall = ApiClient.getInstance().processOrder(token, new RequestProcessOrder(comments, referenceNo, AppData.tempOrderId));
        responseProcessOrderCall.enqueue(new Callback<ResponseProcessOrder>() {
            @Override
            public void onResponse(Call<ResponseProcessOrder> call, Response<ResponseProcessOrder> response) {
                ResponseProcessOrder processOrder = response.body();
                Log.d("DEUBUG101", processOrder.toString());
                try {
                    EventBus.getDefault().post(processOrder);
                    AppData.isBillGenerated = false;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseProcessOrder> call, Throwable t) {
                Log.d("DEUBUG101", t.toString());
            }
        });
    }

    /**
     * Processes the order with a sales channel id and a delivery charge, sent in a map. Only the
     * HTTP status decides the outcome: any 2xx response calls onSuccess, because the body's status
     * field is not read. HTTP errors and transport failures call onFailure.
     */
    public void processOrder(String token, int tempOrderId, int channelId, double deliveryCharge, final ProcessOrderListener listener){
        HashMap<String, Object> body = new HashMap<>();
        body.put("temporaryOrderId", tempOrderId);
        body.put("channelId", channelId);
        body.put("deliveryCharge", deliveryCharge);

        Call<ResponseProcessOrder> call = ApiClient.getInstance().processOrder(token, body);
        call.enqueue(new Callback<ResponseProcessOrder>() {
            @Override
            public void onResponse(Call<ResponseProcessOrder> call, Response<ResponseProcessOrder> response) {
                if(response.isSuccessful()){
                    listener.onSuccess();
                } else {
                    listener.onFailure(SOMETHING_WENT_WRONG);
                }
            }

            @Override
            public void onFailure(Call<ResponseProcessOrder> call, Throwable t) {
                listener.onFailure(SOMETHING_WENT_WRONG);
            }
        });
    }

    /**
     * Loads the pending carts and posts the response on EventBus. The exception is status -1,
     * which posts "logout" instead. Transport failures are ignored.
     */
    public void getOngoingCarts(String token) {
        Call<ResponsePendingCarts> call = ApiClient.getInstance().getPendingCarts(token);
        call.enqueue(new Callback<ResponsePendingCarts>() {
            @Override
            public void onResponse(Call<ResponsePendingCarts> call, Response<ResponsePendingCarts> response) {
                ResponsePendingCarts pendingCarts = response.body();
                try {
                    if (pendingCarts.getStatus() == -1) {
                        EventBus.getDefault().post("logout");
                    } else {
                        try {
                            // The currency comes from the first order. If the order list is empty,
                            // get(0) throws inside this inner try and the exception is swallowed,
                            // so the carts are still posted with the old currency.
                            AppData.shopCurrency = Html.fromHtml(pendingCarts.getOrders().get(0).getShop().getCurrencyHtmlCode()).toString();
                        } catch (Exception e) {

                        }

                        EventBus.getDefault().post(pendingCarts);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponsePendingCarts> call, Throwable t) {

            }
        });
    }

    /**
     * Posts today's orders on EventBus as received, without a status check. Transport failures are
     * ignored.
     */
    public void getTodayOrders(String token) {
        Call<ResponseTodaysOrders> call = ApiClient.getInstance().getTodaysOrders(token);
        call.enqueue(new Callback<ResponseTodaysOrders>() {
            @Override
            public void onResponse(Call<ResponseTodaysOrders> call, Response<ResponseTodaysOrders> response) {
                ResponseTodaysOrders todaysOrders = response.body();
                try {
                    EventBus.getDefault().post(todaysOrders);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseTodaysOrders> call, Throwable t) {

            }
        });
    }

    /**
     * Closes the order without payment details and broadcasts the response. Status 1 also sets
     * AppData.isBillGenerated back to false before the post. Other statuses are posted unchanged,
     * and transport failures are ignored.
     */
    public void closeOrder(String token, int temporaryOrderId, String comments) {
        RequestCloseOrder closeOrder = new RequestCloseOrder();
        closeOrder.setTemporaryOrderId(temporaryOrderId);
        closeOrder.setComments(comments);

        Call<ResponseCloseOrder> call = ApiClient.getInstance().endOrder(token, closeOrder);
        call.enqueue(new Callback<ResponseCloseOrder>() {
            @Override
            public void onResponse(Call<ResponseCloseOrder> call, Response<ResponseCloseOrder> response) {
                ResponseCloseOrder closeOrder = response.body();
                if (closeOrder.getStatus() == SUCCESSFUL)
                    AppData.isBillGenerated = false;
                EventBus.getDefault().post(closeOrder);
            }

            @Override
            public void onFailure(Call<ResponseCloseOrder> call, Throwable t) {

            }
        });
    }

    /**
     * Closes the order with the given payment split. AppData.cart must already be loaded, because
     * the returned order replaces the cached one before the status is checked. Status 1 reports
     * the new order id, -2 reports a deleted order, and other statuses report onFailure.
     */
    public void closeOrder(String token, int temporaryOrderId, String comments, List<RequestCloseOrder.PaymentInfoEntity> paymentModes,
                            final OrderCloseListener listener) {

        // The request carries the order id, the payment split list and the comments. The server
        // response decides which listener method runs.
        RequestCloseOrder closeOrder = new RequestCloseOrder();
        closeOrder.setTemporaryOrderId(temporaryOrderId);
        closeOrder.setPaymentInfo(paymentModes);
        closeOrder.setComments(comments);

        Call<ResponseCloseOrder> call = ApiClient.getInstance().endOrder(token, closeOrder);
        call.enqueue(new Callback<ResponseCloseOrder>() {
            @Override
            public void onResponse(Call<ResponseCloseOrder> call, Response<ResponseCloseOrder> response) {
                if(response.isSuccessful()) {
                    ResponseCloseOrder closeOrder = response.body();

                    AppData.cart.setOrder(closeOrder.getOrder());

                    System.out.println(AppData.cart.getOrder().getCustomer());

                    // Example: status 1 with orderId 902 clears the bill flag and calls
                    // onSuccess(902).
                    if (closeOrder.getStatus() == SUCCESSFUL) {
                        AppData.isBillGenerated = false;
                        listener.onSuccess(response.body().getOrderId());
                    } else if(closeOrder.getStatus() == -2){
                        listener.onDeleted();
                    } else {
                        listener.onFailure(SOMETHING_WENT_WRONG);
                    }
                } else {
                    // An HTTP error status skips the cache update completely and reports the fixed
                    // failure message.
                    listener.onFailure(SOMETHING_WENT_WRONG);
                }
            }

            @Override
            public void onFailure(Call<ResponseCloseOrder> call, Throwable t) {
                listener.onFailure(SOMETHING_WENT_WRONG);
            }
        });
    }

    /**
     * Same as the payment-split closeOrder, but no payment info is set. The returned order
     * replaces the one in AppData.cart before the status check. AppData.cart must therefore be
     * non-null, and even a -2 or other non-success response overwrites the cached order.
     */
    public void closeOrder(String token, int temporaryOrderId, String comments,
                           final OrderCloseListener listener) {

        RequestCloseOrder closeOrder = new RequestCloseOrder();
        closeOrder.setTemporaryOrderId(temporaryOrderId);
        closeOrder.setComments(comments);

        Call<ResponseCloseOrder> call = ApiClient.getInstance().endOrder(token, closeOrder);
        call.enqueue(new Callback<ResponseCloseOrder>() {
            @Override
            public void onResponse(Call<ResponseCloseOrder> call, Response<ResponseCloseOrder> response) {

                if(response.isSuccessful()) {
                    ResponseCloseOrder closeOrder = response.body();

                    AppData.cart.setOrder(closeOrder.getOrder());

                    System.out.println(AppData.cart.getOrder().getCustomer());

                    if (closeOrder.getStatus() == SUCCESSFUL) {
                        AppData.isBillGenerated = false;
                        // Here the order id comes from the already-read body, which is the same
                        // object response.body() returns in the other overload.
                        listener.onSuccess(closeOrder.getOrderId());
                    } else if(closeOrder.getStatus() == -2){
                        listener.onDeleted();
                    } else {
                        listener.onFailure(SOMETHING_WENT_WRONG);
                    }
                } else {
                    listener.onFailure(SOMETHING_WENT_WRONG);
                }
            }

            @Override
            public void onFailure(Call<ResponseCloseOrder> call, Throwable t) {
                listener.onFailure(SOMETHING_WENT_WRONG);
            }
        });
    }

    /**
     * Hands the discount list body to the listener exactly as received, with no status or null
     * check. The failure text is built from the throwable by Utils.ExceptionToMessage.
     */
    public void getDiscountList(String token, final NetworkListener.DiscountInfoListener listener) {
        Call<Discount> call = ApiClient.getInstance().getDiscountList(token);

        call.enqueue(new Callback<Discount>() {
            @Override
            public void onResponse(Call<Discount> call, Response<Discount> response) {
                Discount discountInfo = response.body();
                listener.onSuccess(discountInfo);
            }

            @Override
            public void onFailure(Call<Discount> call, Throwable t) {
                listener.onFailure(Utils.getInstance().ExceptionToMessage(t));
            }
        });
    }

    /**
     * Applies a predefined discount to the order, sending discountId and temporaryOrderId in a
     * map. Status 1 calls onSuccess. Any other status gives "Discount Inapplicable", and so does
     * an exception such as a null body, which is also recorded in Crashlytics. A transport failure
     * passes on the throwable's message.
     */
    public void applyDiscount(int temporaryOrderId, String token, int discountId, final NetworkListener.DiscountApplyListener listener) {
        HashMap<String, Integer> body = new HashMap<>();
        body.put("discountId", discountId);
        body.put("temporaryOrderId", temporaryOrderId);

        Call<ResponseApplyDiscount> call = ApiClient.getInstance().applyDiscount(token, body);
        call.enqueue(new Callback<ResponseApplyDiscount>() {
            @Override
            public void onResponse(Call<ResponseApplyDiscount> call, Response<ResponseApplyDiscount> response) {

                try {
                    if (response.body().getStatus() == SUCCESSFUL) {
                        listener.onSuccess();
                    } else {
                        listener.onFailure("Discount Inapplicable");
                    }
                } catch (Exception exception) {
                    FirebaseCrashlytics.getInstance().recordException(exception);
                    listener.onFailure("Discount Inapplicable");
                }
            }

            @Override
            public void onFailure(Call<ResponseApplyDiscount> call, Throwable t) {
                listener.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Applies a promo code. The token is read from shared preferences, not passed in. On status 1
     * it shows a success toast and reloads the cart for AppData.tempOrderId. Other statuses show
     * an invalid-code toast. Exceptions and transport failures give no feedback.
     */
    public void applyPromo(Context context, String promoCode, int tempOrderId){
        final String token = SharedPrefUtil.getInstance().getApiToken(context);

        ApplyPromo applyPromo = new ApplyPromo();
        applyPromo.setPromoCode(promoCode);
        applyPromo.setTemporaryOrderId(tempOrderId);

        Call<ResponseUpdateCart> call = ApiClient.getInstance().applyPromo(token, applyPromo);
        call.enqueue(new Callback<ResponseUpdateCart>() {
            @Override
            public void onResponse(Call<ResponseUpdateCart> call, Response<ResponseUpdateCart> response) {
                try{
                    if(response.body().getStatus() == SUCCESSFUL) {
                        Toasty.success(context, "Promo Applied", Toast.LENGTH_SHORT).show();
                        getCartItems(context, token, AppData.tempOrderId);
                    } else {
                        Toasty.error(context, "Invalid Promo Code !", Toast.LENGTH_SHORT).show();
                    }
                }
                catch(Exception ex) {

                }
            }

            @Override
            public void onFailure(Call<ResponseUpdateCart> call, Throwable t) {

            }
        });
    }

    /**
     * Empties the cart of the order, using the token from shared preferences. Status 1 reloads the
     * cart for AppData.tempOrderId. Any other status shows an error toast. Exceptions and
     * transport failures give no feedback.
     */
    public void clearCart(Context context, int tempOrderId){
        final String token = SharedPrefUtil.getInstance().getApiToken(context);

        HashMap<String, Integer> map = new HashMap<>();
        map.put("temporaryOrderId", tempOrderId);

        Call<ResponseUpdateCart> call = ApiClient.getInstance().clearCart(token, map);
        call.enqueue(new Callback<ResponseUpdateCart>() {
            @Override
            public void onResponse(Call<ResponseUpdateCart> call, Response<ResponseUpdateCart> response) {
                try{
                    if(response.body().getStatus() == SUCCESSFUL){
                        getCartItems(context, token, AppData.tempOrderId);
                    }
                    else {
                        Toasty.error(context, "Can't clear the cart").show();
                    }
                }
                catch(Exception ex){

                }
            }

            @Override
            public void onFailure(Call<ResponseUpdateCart> call, Throwable t) {

            }
        });
    }

    /**
     * Applies a free-form discount value using AppData.token. On status 1 the listener is told
     * first, then a toast shows, and then the cart is reloaded for tempOrderId so the cached
     * totals include the discount. Other statuses, exceptions and transport failures all show the
     * same error toast, and the listener is not called.
     */
    public void applyCustomDiscount(final Context context, final int tempOrderId, double value, final NetworkListener.DiscountListener discountListener) {
        RequestCustomDiscount customDiscount = new RequestCustomDiscount();
        customDiscount.setAnyDiscount(value);
        customDiscount.setTemporaryOrderId(tempOrderId);

        Call<ResponseCustomDiscount> call = ApiClient.getInstance().applyCustomDiscount(AppData.token, customDiscount);
        call.enqueue(new Callback<ResponseCustomDiscount>() {
            @Override
            public void onResponse(Call<ResponseCustomDiscount> call, Response<ResponseCustomDiscount> response) {
                ResponseCustomDiscount discount = response.body();
                try {
                    if (discount.getStatus() == SUCCESSFUL) {
                        discountListener.onDiscountApplied();
                        Toasty.success(context, "Discount Applied", Toast.LENGTH_SHORT).show();

                        getCartItems(context, AppData.token, tempOrderId);
                    } else {
                        Toasty.error(context, "Failed to apply discount !", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                    Toasty.error(context, "Failed to apply discount !", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseCustomDiscount> call, Throwable t) {
                Toasty.error(context, "Failed to apply discount !", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns a quantity of a product stock item from the order identified by both orderId and
     * orderNo, using the token from shared preferences. On status 1 it shows a toast and starts
     * MainActivity from the given context. Other statuses show an error toast. Exceptions and
     * transport failures are silent.
     */
    public void returnProduct(final Context context, int productStockId, long orderId, String orderNo, int quantity){
        final String token = SharedPrefUtil.getInstance().getApiToken(context);

        RequestReturnProduct returnProduct = new RequestReturnProduct();
        returnProduct.setProductStockId(productStockId);
        returnProduct.setOrderId(orderId);
        returnProduct.setOrderNo(orderNo);
        returnProduct.setQuantity(quantity);

        Call<ResponseReturnProductQuantity> call = ApiClient.getInstance().returnProduct(token, returnProduct);
        call.enqueue(new Callback<ResponseReturnProductQuantity>() {
            @Override
            public void onResponse(Call<ResponseReturnProductQuantity> call, Response<ResponseReturnProductQuantity> response) {
                try{
                    if(response.body().getStatus() == SUCCESSFUL) {
                        Toasty.success(context, "Product Returned", Toast.LENGTH_SHORT).show();
                        context.startActivity(new Intent(context, MainActivity.class));
                    }
                    else {
                        Toasty.error(context, "Product Returned Failed !", Toast.LENGTH_SHORT).show();
                    }
                }
                catch(Exception ex){

                }
            }

            @Override
            public void onFailure(Call<ResponseReturnProductQuantity> call, Throwable t) {

            }
        });
    }

    /**
     * Adds a promotion free item and posts the response on EventBus. No cart reload happens here,
     * and transport failures are ignored.
     */
    public void addFreeItem(Context context, RequestAddFreeItem requestAddFreeItem){
        String token = SharedPrefUtil.getInstance().getApiToken(context);
        Call<ResponseAddFreeItem> call = ApiClient.getInstance().addFreeItem(token, requestAddFreeItem);
        call.enqueue(new Callback<ResponseAddFreeItem>() {
            @Override
            public void onResponse(Call<ResponseAddFreeItem> call, Response<ResponseAddFreeItem> response) {
                ResponseAddFreeItem responseAddFreeItem = response.body();
                EventBus.getDefault().post(responseAddFreeItem);
            }

            @Override
            public void onFailure(Call<ResponseAddFreeItem> call, Throwable t) {

            }
        });
    }

    /**
     * Generates the bill for the order. Only a non-null body with status 1 has any effect: the
     * bill flag is set, the returned order number is written into the cached order, a toast shows,
     * and the bill is posted. Any other status does nothing. A transport failure shows a centered
     * error toast.
     */
    public void generateBill(Context context, int tempOrderId, String comments){
        String token = SharedPrefUtil.getInstance().getApiToken(context);

        RequestGenerateBill generateBill = new RequestGenerateBill();
        generateBill.setTemporaryOrderId(tempOrderId);
        generateBill.setComments(comments);

        Call<ResponseGenerateBill> call = ApiClient.getInstance().generateBill(token, generateBill);
        call.enqueue(new Callback<ResponseGenerateBill>() {
            @Override
            public void onResponse(Call<ResponseGenerateBill> call, Response<ResponseGenerateBill> response) {
                ResponseGenerateBill bill = response.body();
                if(bill != null && bill.getStatus() == SUCCESSFUL){
                    AppData.isBillGenerated = true;
                    // AppData.cart must already hold a loaded order, because the number is written
                    // into the cached copy instead of being fetched again.
                    AppData.cart.getOrder().setOrderNo(bill.getOrderNo());
                    Toasty.success(context, "Bill Generated", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(bill);
                }
            }

            @Override
            public void onFailure(Call<ResponseGenerateBill> call, Throwable t) {
                Utils.getInstance().showToastCenterError(context, "Bill Generation Failed");
            }
        });
    }

    /**
     * Fetches the payment modes with AppData.token and posts the response on EventBus without
     * checks. Transport failures are ignored.
     */
    public void getPaymentModes(){
        Call<ResponsePaymentModes> call = ApiClient.getInstance().getPaymentModes(AppData.token);
        call.enqueue(new Callback<ResponsePaymentModes>() {
            @Override
            public void onResponse(Call<ResponsePaymentModes> call, Response<ResponsePaymentModes> response) {
                ResponsePaymentModes modes = response.body();

                EventBus.getDefault().post(modes);
            }

            @Override
            public void onFailure(Call<ResponsePaymentModes> call, Throwable t) {

            }
        });
    }

    /**
     * Listener version of getPaymentModes. It unwraps the payment mode list on a 2xx response.
     * HTTP errors and transport failures give the fixed failure message.
     */
    public void getPaymentModes(String token, final ApiListener<List<ResponsePaymentModes.PaymentModeListBean>> listener){
        Call<ResponsePaymentModes> call = ApiClient.getInstance().getPaymentModes(token);
        call.enqueue(new Callback<ResponsePaymentModes>() {
            @Override
            public void onResponse(Call<ResponsePaymentModes> call, Response<ResponsePaymentModes> response) {
                if(response.isSuccessful()) {
                    ResponsePaymentModes modes = response.body();

                    listener.onSuccess(modes.getPaymentModeList());
                } else {
                    listener.onFailure(SOMETHING_WENT_WRONG);
                }
            }

            @Override
            public void onFailure(Call<ResponsePaymentModes> call, Throwable t) {
                listener.onFailure(SOMETHING_WENT_WRONG);
            }
        });
    }

    /**
     * Closes the current order with one payment mode id and a details text. The request uses
     * AppData.tempOrderId and AppData.token. Status 1 clears the bill flag, and the response is
     * posted whatever its status. An exception such as a null body shows an order error toast, and
     * every transport failure is reported as a connection error.
     */
    public void finishOrderWithPaymentMode(final Context context, final int tid, final int modeId, final String details) {
        final String token = AppData.token;

        RequestCloseOrder orderWithPayment = new RequestCloseOrder();
        // The order id comes from AppData, so this always closes whichever order is current when
        // the call is made.
        orderWithPayment.setTemporaryOrderId(AppData.tempOrderId);
        orderWithPayment.setDetails(details);
        orderWithPayment.setModeId(modeId);

        Call<ResponseCloseOrder> call = ApiClient.getInstance().endOrder(token, orderWithPayment);
        call.enqueue(new Callback<ResponseCloseOrder>() {
            @Override
            public void onResponse(Call<ResponseCloseOrder> call, Response<ResponseCloseOrder> response) {
                try{
                    ResponseCloseOrder closeOrder = response.body();
                    if(closeOrder.getStatus() == SUCCESSFUL)
                        AppData.isBillGenerated = false;
                    EventBus.getDefault().post(closeOrder);
                }
                catch(Exception ex){
                    Toasty.error(context, "Couldn't place order !", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseCloseOrder> call, Throwable t) {
                Toasty.error(context, "Couldn't connect to internet !", Toast.LENGTH_SHORT).show();
                Log.d("DEBUG#4", t.toString());
            }
        });
    }

    /**
     * Listener version of finishOrderWithPaymentMode. As in closeOrder with a listener, the
     * returned order replaces AppData.cart's order before the status check. Here the whole handler
     * runs in a try, so a null body or a null AppData.cart ends in onFailure instead of an
     * uncaught exception.
     */
    public void finishOrderWithPaymentMode(final int tid, final int modeId, final String details,
                                           final OrderCloseListener listener) {
        final String token = AppData.token;

        RequestCloseOrder orderWithPayment = new RequestCloseOrder();
        orderWithPayment.setTemporaryOrderId(AppData.tempOrderId);
        orderWithPayment.setDetails(details);
        orderWithPayment.setModeId(modeId);

        Call<ResponseCloseOrder> call = ApiClient.getInstance().endOrder(token, orderWithPayment);
        call.enqueue(new Callback<ResponseCloseOrder>() {
            @Override
            public void onResponse(Call<ResponseCloseOrder> call, Response<ResponseCloseOrder> response) {
                try{
                    ResponseCloseOrder closeOrder = response.body();

                    // Replaced before the status check, so AppData.cart's order is overwritten on
                    // -2 and failure statuses as well.
                    AppData.cart.setOrder(closeOrder.getOrder());

                    if(closeOrder.getStatus() == SUCCESSFUL) {
                        AppData.isBillGenerated = false;
                        listener.onSuccess(closeOrder.getOrderId());
                    } else if(closeOrder.getStatus() == -2){
                        listener.onDeleted();
                    } else {
                        listener.onFailure(SOMETHING_WENT_WRONG);
                    }

                }
                catch(Exception ex){
                    listener.onFailure(SOMETHING_WENT_WRONG);
                }
            }

            @Override
            public void onFailure(Call<ResponseCloseOrder> call, Throwable t) {
                listener.onFailure(SOMETHING_WENT_WRONG);
                Log.d("DEBUG#4", t.toString());
            }
        });
    }

    /**
     * Passes the trending products body straight to the listener, without checks. A transport
     * failure gives the throwable's message.
     */
    public void getTrendingProducts(String token, final NetworkListener.TrendingProductResultListener listener){
        Call<TrendingProductResult> call = ApiClient.getInstance().getTrendingProducts(token);
        call.enqueue(new Callback<TrendingProductResult>() {
            @Override
            public void onResponse(Call<TrendingProductResult> call, Response<TrendingProductResult> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<TrendingProductResult> call, Throwable t) {
                listener.onFailed(t.getMessage());
            }
        });
    }

    /**
     * Searches products by keyword for the given page, passing the fixed value 8 along with them.
     * The body goes to onSuccess without checks, and a transport failure reports the throwable's
     * message.
     */
    public void getProductByKeyword(String token, int page, String keyword, final NetworkListener.ProductSearchListener listener){
        Call<ProductSearchResult> call = ApiClient.getInstance().getProductByKeyword(token, keyword, 8, page);
        call.enqueue(new Callback<ProductSearchResult>() {
            @Override
            public void onResponse(Call<ProductSearchResult> call, Response<ProductSearchResult> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ProductSearchResult> call, Throwable t) {
                listener.onFailed(t.getMessage());
            }
        });
    }

    public void getProductDetailsById(String token, int productId, final NetworkListener.ProductDetailsListener listener){
        Call<ResponseProductDetails> call = ApiClient.getInstance().getProductInfo(token, productId);
        call.enqueue(new Callback<ResponseProductDetails>() {
            @Override
            public void onResponse(Call<ResponseProductDetails> call, Response<ResponseProductDetails> response) {
                // A 2xx response unwraps the product list item. An HTTP error status gives the
                // fixed text, and a transport failure gives the throwable's message.
                if(response.isSuccessful())
                    listener.onSuccess(response.body().getProductListItem());
                else
                    listener.onFailure(SOMETHING_WENT_WRONG);
            }

            @Override
            public void onFailure(Call<ResponseProductDetails> call, Throwable t) {
                listener.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Only a 2xx response is handled. Status 1 calls onSuccess, -1 posts "logout", and any other
     * status or an HTTP error status produces no callback. A transport failure reports the
     * throwable's message.
     */
    public void getSalesInfo(String token, final NetworkListener.SalesInfoListener salesInfoListener) {
        Call<ResponseSalesInfo> call = ApiClient.getInstance().getSalesInfo(token);
        call.enqueue(new Callback<ResponseSalesInfo>() {
            @Override
            public void onResponse(Call<ResponseSalesInfo> call, Response<ResponseSalesInfo> response) {
                if(response.isSuccessful()) {
                    if(response.body().getStatus() == SUCCESSFUL){
                        salesInfoListener.onSuccess(response.body());
                    } else if(response.body().getStatus() == -1) {
                        EventBus.getDefault().post("logout");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseSalesInfo> call, Throwable t) {
                salesInfoListener.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Emails the receipt for orderNo to the given address. Only status 1 on a 2xx response calls
     * onSuccess. Other statuses and HTTP errors produce no callback, and transport failures report
     * a fixed message.
     */
    public void emailReceipt(String token, String orderNo, String email, final EmailReceiptListener emailReceiptListener){
        RequestEmailReceipt requestEmailReceipt = new RequestEmailReceipt(email, orderNo);
        Call<ResponseEmailReceipt> call = ApiClient.getInstance().emailReceipt(token, requestEmailReceipt);
        call.enqueue(new Callback<ResponseEmailReceipt>() {
            @Override
            public void onResponse(Call<ResponseEmailReceipt> call, Response<ResponseEmailReceipt> response) {
                if(response.isSuccessful()) {
                    ResponseEmailReceipt receipt = response.body();

                    if(receipt.getStatus() == SUCCESSFUL){
                        emailReceiptListener.onSuccess();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEmailReceipt> call, Throwable t) {
                emailReceiptListener.onFailure("Failed to send email");
            }
        });
    }

    /**
     * Looks up a customer by contact number. On a 2xx response, any statusCode other than -1
     * counts as found: for example 0 and 1 both reach onSuccess, while -1 calls onFailure. HTTP
     * error statuses produce no callback.
     */
    public void getCustomerInfo(String token, String contactNo, final CustomerInfoListener listener){
        Call<ResponseCustomerInfo> call = ApiClient.getInstance().getCustomerInfo(token, contactNo);
        call.enqueue(new Callback<ResponseCustomerInfo>() {
            @Override
            public void onResponse(Call<ResponseCustomerInfo> call, Response<ResponseCustomerInfo> response) {
                if(response.isSuccessful()){
                    ResponseCustomerInfo responseCustomerInfo = response.body();

                    if(responseCustomerInfo.getStatusCode() != -1)
                        listener.onSuccess(responseCustomerInfo);
                    else
                        listener.onFailure(SOMETHING_WENT_WRONG);
                }
            }

            @Override
            public void onFailure(Call<ResponseCustomerInfo> call, Throwable t) {
                listener.onFailure(SOMETHING_WENT_WRONG);
            }
        });
    }

    /**
     * Sends the contact number and name for the order. On a 2xx response the body goes to
     * onSuccess without its status being read. HTTP errors produce no callback, and transport
     * failures give the fixed message.
     */
    public void proceedCart(String token, int temporaryOrderId, String contactNo, String contactName, final ProceedCartListener listener){
        RequestProceedCart requestProceedCart = new RequestProceedCart();
        requestProceedCart.setContactName(contactName);
        requestProceedCart.setContactNo(contactNo);
        requestProceedCart.setTemporaryOrderId(temporaryOrderId);

        Call<ResponseProceedCart> call = ApiClient.getInstance().proceedCart(token, requestProceedCart);
        call.enqueue(new Callback<ResponseProceedCart>() {
            @Override
            public void onResponse(Call<ResponseProceedCart> call, Response<ResponseProceedCart> response) {
                if(response.isSuccessful()){
                    ResponseProceedCart responseProceedCart = response.body();
                    listener.onSuccess(responseProceedCart);
                }
            }

            @Override
            public void onFailure(Call<ResponseProceedCart> call, Throwable t) {
                listener.onFailure(SOMETHING_WENT_WRONG);
            }
        });
    }

    /**
     * Same pattern as proceedCart, but against the redeem endpoint. HTTP errors produce no
     * callback.
     */
    public void redeemAndProceed(String token, int tempOrderId, String contactNo, String contactName, final ResponseListener<ResponseRedeemAndProceed> listener){
        RequestRedeemAndProceed requestRedeemAndProceed = new RequestRedeemAndProceed();
        requestRedeemAndProceed.setContactNo(contactNo);
        requestRedeemAndProceed.setContactName(contactName);
        requestRedeemAndProceed.setTemporaryOrderId(tempOrderId);

        Call<ResponseRedeemAndProceed> call = ApiClient.getInstance().redeemAndProceed(token, requestRedeemAndProceed);
        call.enqueue(new Callback<ResponseRedeemAndProceed>() {
            @Override
            public void onResponse(Call<ResponseRedeemAndProceed> call, Response<ResponseRedeemAndProceed> response) {
                if(response.isSuccessful()){
                    ResponseRedeemAndProceed responseRedeemAndProceed = response.body();
                    listener.onSuccess(responseRedeemAndProceed);
                }
            }

            @Override
            public void onFailure(Call<ResponseRedeemAndProceed> call, Throwable t) {
                listener.onFailure(SOMETHING_WENT_WRONG);
            }
        });
    }

    /**
     * Requests an order summary filtered by the selected channel ids and payment mode ids. A 2xx
     * response hands the body on. HTTP errors and transport failures give the fixed message.
     */
    public void getOrderSummary(String token, List<Integer> selectedChannelList, List<Integer> selectedPaymentList,
                                final ResponseListener<ResponseOrderSummary> listener){
        RequestFilterList requestFilterList = new RequestFilterList();
        requestFilterList.setChannelList(selectedChannelList);
        requestFilterList.setPaymentModeList(selectedPaymentList);

        Call<ResponseOrderSummary> call = ApiClient.getInstance().getOrdersSummary(token, requestFilterList);
        call.enqueue(new Callback<ResponseOrderSummary>() {
            @Override
            public void onResponse(Call<ResponseOrderSummary> call, Response<ResponseOrderSummary> response) {
                if(response.isSuccessful()){
                    listener.onSuccess(response.body());
                }
                else {
                    listener.onFailure(SOMETHING_WENT_WRONG);
                }
            }

            @Override
            public void onFailure(Call<ResponseOrderSummary> call, Throwable t) {
                listener.onFailure(SOMETHING_WENT_WRONG);
            }
        });
    }

    /**
     * Fetches item-wise sales. A 2xx response hands the body on. HTTP errors and transport
     * failures give the fixed message.
     */
    public void getItemWiseSales(String token, final ResponseListener<ResponseItemWiseSales> listener){
        Call<ResponseItemWiseSales> call = ApiClient.getInstance().getItemWiseSales(token);
        call.enqueue(new Callback<ResponseItemWiseSales>() {
            @Override
            public void onResponse(Call<ResponseItemWiseSales> call, Response<ResponseItemWiseSales> response) {
                if(response.isSuccessful()){
                    listener.onSuccess(response.body());
                } else {
                    listener.onFailure(SOMETHING_WENT_WRONG);
                }
            }

            @Override
            public void onFailure(Call<ResponseItemWiseSales> call, Throwable t) {
                listener.onFailure(SOMETHING_WENT_WRONG);
            }
        });
    }

    /**
     * A 2xx response hands the sales status body on. HTTP error statuses produce no callback.
     * Transport failures give the fixed message.
     */
    public void getSalesStatus(String token, final ResponseListener<ResponseSalesStatus> listener){
        Call<ResponseSalesStatus> call = ApiClient.getInstance().getSalesStatus(token);
        call.enqueue(new Callback<ResponseSalesStatus>() {
            @Override
            public void onResponse(Call<ResponseSalesStatus> call, Response<ResponseSalesStatus> response) {
                if(response.isSuccessful()){
                    ResponseSalesStatus responseSalesStatus = response.body();
                    listener.onSuccess(responseSalesStatus);
                }
            }

            @Override
            public void onFailure(Call<ResponseSalesStatus> call, Throwable t) {
                listener.onFailure(SOMETHING_WENT_WRONG);
            }
        });
    }

    /**
     * Generic two-outcome callback. In this class it carries the payment mode list.
     */
    public interface ApiListener<T> {
        void onSuccess(T data);

        void onFailure(String message);
    }

    /**
     * onSuccess receives the free item list returned by a quantity update, as a list of product
     * lists.
     */
    public interface UpdateCartListener{
        void onSuccess(List<List<Product>> products);
        void onFailure(String message);
    }

    /**
     * Outcome of processing with a channel and delivery charge. onSuccess carries no data because
     * only the HTTP status is checked.
     */
    public interface ProcessOrderListener{
        void onSuccess();
        void onFailure(String message);
    }

    /**
     * onDeleted corresponds to status -2. Status -1 posts "logout" and calls none of these
     * methods.
     */
    public interface CartListener {
        void onCartReceived(Order order);
        void onCartFetchFailed(String error);
        void onDeleted();
    }

    /**
     * onSuccess receives the server's order id on status 1, onDeleted covers status -2, and
     * onFailure covers every other status and error.
     */
    public interface OrderCloseListener {
        void onSuccess(int orderId);
        void onDeleted();
        void onFailure(String message);
    }

    /**
     * Receives the proceed-cart response. onFailure is called only on transport failure.
     */
    public interface ProceedCartListener{
        void onSuccess(ResponseProceedCart response);
        void onFailure(String message);
    }

    /**
     * onSuccess runs only for status 1. onFailure gets a fixed email-failure text.
     */
    public interface EmailReceiptListener{
        void onSuccess();
        void onFailure(String message);
    }

    /**
     * onSuccess receives the customer response for any statusCode other than -1.
     */
    public interface CustomerInfoListener{
        void onSuccess(ResponseCustomerInfo response);
        void onFailure(String message);
    }

    /**
     * Generic result callback used by the redeem, summary, item-wise sales and sales-status calls.
     * In this class onFailure always receives the fixed message.
     */
    public interface ResponseListener<T>{
        void onSuccess(T response);
        void onFailure(String message);
    }
}
