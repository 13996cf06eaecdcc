/*
 * Hosts the navigation drawer and the fragment screens, and acts as the hub that fragments,
 * adapters and network callbacks report to. Clicks from fragments become FragmentMaster screen
 * switches or new activities. Section and category results are passed on to the fragment on
 * screen, but only when it is of the matching type. Order and cart results arrive as EventBus
 * events while the activity is started. They drive the cart toasts, the free-item sheet and the
 * order reset, with order state shared through AppData and SharedPrefUtil. Keystrokes from a
 * barcode scanner are gathered in dispatchKeyEvent and sent to the server when ENTER arrives.
 */
package com.syvinor.retail.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.syvinor.retail.R;
import com.syvinor.retail.activities.itemwise_sales.ItemWiseSalesActivity;
import com.syvinor.retail.activities.previous_orders.PreviousOrderActivity;
import com.syvinor.retail.activities.sales_status.SalesStatusActivity;
import com.syvinor.retail.customWidget.BarcodeProductPriceVariable;
import com.syvinor.retail.customWidget.DeletedOrderDialog;
import com.syvinor.retail.customWidget.DiscountDialog;
import com.syvinor.retail.customWidget.FreeItemBottomSheet;
import com.syvinor.retail.customWidget.ProductSpecDialog;
import com.syvinor.retail.fragments.CartFragment;
import com.syvinor.retail.fragments.HomeFragmentUpgraded;
import com.syvinor.retail.fragments.LandScapeFragment;
import com.syvinor.retail.fragments.OngoingFragment;
import com.syvinor.retail.fragments.ProductBrowserFragment;
import com.syvinor.retail.fragments.SectionFragment;
import com.syvinor.retail.interfaces.AdapterListener;
import com.syvinor.retail.interfaces.NetworkListener;
import com.syvinor.retail.interfaces.UIListener;
import com.syvinor.retail.model.requests.RequestBarcodePriceVaries;
import com.syvinor.retail.model.responses.Cart;
import com.syvinor.retail.model.responses.ResponseAddToCart;
import com.syvinor.retail.model.responses.ResponseBarcodePriceVaries;
import com.syvinor.retail.model.responses.ResponseCategorynProduct;
import com.syvinor.retail.model.responses.ResponseCloseOrder;
import com.syvinor.retail.model.responses.ResponseProcessOrder;
import com.syvinor.retail.model.responses.ResponseSection;
import com.syvinor.retail.model.responses.ResponseTempOrderId;
import com.syvinor.retail.model.responses.ResponseUpdateCart;
import com.syvinor.retail.retrofit.ApiClient;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.FragmentMaster;
import com.syvinor.retail.utils.SharedPrefUtil;
import com.syvinor.retail.utils.Utils;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, UIListener.OnHomeInteractionListener, UIListener.OnSectionInteractionListener, UIListener.OnProductBrowserInteractionListener, UIListener.OnOngoingInteractionListener, UIListener.OnCartInteractionListener, UIListener.OnAddItemClicked, NetworkListener.OnSectionListReceived, NetworkListener.OnCategoryListReceived, NetworkListener.OnCartResult, AdapterListener.ProductListAdapterListener, CartFragment.DiscountClickListener {

    /**
     * Request code that onActivityResult matches before it reads a "stockid" extra and adds that
     * stock item to the cart.
     */
    public static int REQUEST_PRODUCT_OPTION = 101;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.nav_view)
    NavigationView navView;
    /**
     * True for two seconds after a BACK press on the home screen; a second press inside that
     * window closes the app.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private Toast exit_toast;
    /**
     * Stock id waiting for a temporary order id before it can be added; 0 means nothing is
     * waiting, and OnTempIdReceived resets it to 0 after adding.
     */
    private int itemTobeAdded;
    private int barcodeFlag = 0;
    private int freeItembottomSheetCheck = 0;
    private static final String PRODUCT_SPEC_DIALOG = "PRODUCT_SPECIFICATION_DIALOG";
    private static final String DISCOUNT_DIALOG = "DISCOUNT_DIALOG";
    private static final String FREE_ITEM_FRAGMENT = "FREE_ITEM_FRAGMENT";
    private ProductSpecDialog productSpecDialog;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.tv_shop_title)
    AppCompatTextView tvShopTitle;
    @BindView(R.id.tv_shop_address)
    AppCompatTextView tvShopAddress;

    /**
     * Characters typed by the scanner since the last ENTER; dispatchKeyEvent empties it on every
     * ENTER, even when nothing was sent.
     */
    String barcode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must run before any @BindView field such as toolbar or drawer is used below, or
        // those fields are still null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // The toggle links the toolbar's menu icon to the drawer; syncState makes the icon match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navView.setNavigationItemSelectedListener(this);

        // One toast instance is kept so that the second BACK press in onBackPressed can cancel it
        // before the app closes.
        exit_toast = Toasty.info(this, "Please click BACK again to exit", Toasty.LENGTH_SHORT);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Header views come from the first header of the navigation drawer, filled from stored
        // user details.
        TextView tv_email = navigationView.getHeaderView(0).findViewById(R.id.tv_user_email);
        tv_email.setText(SharedPrefUtil.getInstance().getUserEmail(this));

        TextView tv_username = navigationView.getHeaderView(0).findViewById(R.id.tv_user_name);
        tv_username.setText(SharedPrefUtil.getInstance().getUserName(this));

        ImageView ivUserLogo = navigationView.getHeaderView(0).findViewById(R.id.iv_user_logo);
        String url_user_logo = SharedPrefUtil.getInstance().getUserLogoURL(this);
        Glide.with(this)
                .load(url_user_logo)
                .centerCrop()
                .placeholder(R.drawable.ic_default_shop_logo)
                .into(ivUserLogo);

        tvShopTitle.setText(SharedPrefUtil.getInstance().getShopName(this));
        tvShopAddress.setText(SharedPrefUtil.getInstance().getShopAddress(this));
        // The address row is removed from the layout when no address is stored, rather than
        // leaving an empty line.
        if (tvShopAddress.getText().equals("")) {
            tvShopAddress.setVisibility(View.GONE);
        } else {
            tvShopAddress.setVisibility(View.VISIBLE);
        }

        String url_logo = SharedPrefUtil.getInstance().getShopLogoURL(this);
        // The stored shop logo value is appended to ApiClient.LOGO_URL to form the full URL; the
        // placeholder shows while it loads or if loading fails.
        Glide.with(this)
                .load(String.format("%s%s", ApiClient.LOGO_URL, url_logo))
                .centerCrop()
                .placeholder(R.drawable.ic_default_shop_logo)
                .into(ivShopLogo);

        TextView tv_versionName = findViewById(R.id.tv_versionName);
        tv_versionName.setText(String.format("Version : %s", Utils.getInstance().getVersionName(this)));


        // Reached from the launcher, the no-internet screen or a notification, maybe in a new
        // process: the session comes from the stored token.
        AppData.token = SharedPrefUtil.getInstance().getApiToken(this);
        // Runs after the token is set, so the home screen starts with the session already in
        // AppData.
        FragmentMaster.getInstance().switch2Home(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus subscribers below only receive events between onStart and onStop; events posted
        // while the activity is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.getInstance().handleOrientation(this);
    }

    /**
     * Barcode scanners send the code as ordinary key presses followed by ENTER. Every printable
     * key-down is buffered, and ENTER sends the buffer as one barcode.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Barcode scanners type the code as key events ending with ENTER
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            Log.i("BB-CODE", "dispatchKeyEvent: " + event.toString());
            // getUnicodeChar returns 0 for keys with no printable character, such as shift. ENTER
            // maps to a control character, so only printable characters reach the buffer. For
            // example, keys 4, 0, 1, ENTER leave "401" to be sent.
            char pressedKey = (char) event.getUnicodeChar();
            if (pressedKey != 0 && !Character.isISOControl(pressedKey)) {
                barcode += pressedKey;
            }

        }

        // A code is only sent when an order is open (tempOrderId > 0); otherwise the scanned
        // characters are dropped when the buffer is cleared below.
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (AppData.tempOrderId > 0) {

                System.out.println("Hello bArcode");

                // The code is copied here because the buffer is cleared before the asynchronous
                // response arrives.
                String finalBarcodeTemp = barcode;

                barcodeFlag = 1;
                freeItembottomSheetCheck++;


                RequestBarcodePriceVaries barcodePriceVaries = new RequestBarcodePriceVaries();
                barcodePriceVaries.setBarcode(barcode);
                barcodePriceVaries.setTemporaryOrderId(AppData.tempOrderId);

                // Status 1 from this call refreshes the cart through addProductToBarcode. Any
                // other status opens a dialog for the scanned code. Unsuccessful HTTP responses
                // and failures show nothing.
                ApiClient.getInstance().addItemByBarcodePriceVaries(SharedPrefUtil.getInstance().getApiToken(MainActivity.this), barcodePriceVaries).enqueue(new Callback<ResponseBarcodePriceVaries>() {
                    @Override
                    public void onResponse(Call<ResponseBarcodePriceVaries> call, Response<ResponseBarcodePriceVaries> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus() == 1) {
                                addProductToBarcode(finalBarcodeTemp);
                            } else {
                                BarcodeProductPriceVariable barcodeProductPriceVariable = BarcodeProductPriceVariable.newInstance(finalBarcodeTemp);
                                barcodeProductPriceVariable.show(getSupportFragmentManager(), barcodeProductPriceVariable.getTag());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBarcodePriceVaries> call, Throwable t) {

                    }
                });


            }
            barcode = "";
        }
        // The key event is still passed on, so views with focus also receive the scanner's keys.
        return super.dispatchKeyEvent(event);
    }


    /**
     * Sets the toast flag first; OnCartGetItem reads it when the cart result arrives, shows "Added
     * to cart" once and clears it.
     */
    public void addProductToBarcode(String finalBarcodeTemp) {
        AppData.flagAddedCartToast = true;

        ApiController.getInstance().getCartItems(MainActivity.this, SharedPrefUtil.getInstance().getApiToken(MainActivity.this),
                AppData.tempOrderId);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the BACK press, and nothing else in this method runs, including the
        // title update at the end.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }
        // On the home screen, the first press shows the exit toast and arms the flag; a second
        // press within 2000 ms cancels the toast and closes every activity in the task.
        if (FragmentMaster.getInstance().getCurrentFragment(this) instanceof HomeFragmentUpgraded) {
            exit_toast.show();

            if (doubleBackToExitPressedOnce) {
                exit_toast.cancel();
                finishAffinity();
                return;
            }

            this.doubleBackToExitPressedOnce = true;

            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        } else {
            // In the catalog layout, a product browser in the first pane is popped from the child
            // back stack, which returns that pane to its previous content instead of leaving the
            // catalog.
            if (FragmentMaster.getInstance().getCurrentFragment(this) instanceof LandScapeFragment) {
                Fragment fragment = FragmentMaster.getInstance().getCurrentFragment(this);
                Fragment paneProducts = fragment.getChildFragmentManager().findFragmentById(R.id.pane_container_1);

                if (paneProducts instanceof ProductBrowserFragment) {
                    fragment.getChildFragmentManager().popBackStack();
                } else {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }

        // The title is set from whichever fragment is current after the back navigation above; any
        // other fragment type keeps the old title.
        Fragment fragment = FragmentMaster.getInstance().getCurrentFragment(this);
        if (fragment instanceof SectionFragment) {
            getSupportActionBar().setTitle("Sections");
        } else if (fragment instanceof CartFragment) {
            getSupportActionBar().setTitle("Order");
        } else if (fragment instanceof HomeFragmentUpgraded) {
            getSupportActionBar().setTitle("Home");
        } else if (fragment instanceof OngoingFragment) {
            getSupportActionBar().setTitle("Ongoing");
        } else if (fragment instanceof ProductBrowserFragment) {
            getSupportActionBar().setTitle("Products");
        } else if (fragment instanceof LandScapeFragment) {
            getSupportActionBar().setTitle("Catalog");
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // Home and catalog switch fragments inside this activity; the other items open separate
        // activities, and logout goes through Utils.forceLogout.
        if (id == R.id.nav_home) {
            FragmentMaster.getInstance().switch2Home(this);
        } else if (id == R.id.nav_catalog) {
            FragmentMaster.getInstance().switch2Catalog(this);
        } else if (id == R.id.nav_sales_status) {
            startActivity(new Intent(this, SalesStatusActivity.class));
        } else if (id == R.id.nav_order_history) {
            moveToPreviousOrders();
        } else if (id == R.id.nav_itemwise_sales) {
            moveToItemWiseSales();
        } else if (id == R.id.return_product) {
            Intent intent = new Intent(MainActivity.this, ReturnProductActivity.class);
            startActivity(intent);
        } else if (id == R.id.print_note) {
            Intent intent = new Intent(MainActivity.this, PrintNoteActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.help_and_support) {
            startActivity(new Intent(this, HelpAndSupportActivity.class));
        } else if (id == R.id.nav_logout) {
            Utils.getInstance().forceLogout(this);
        }
        // The drawer is closed for every item, and returning true marks the item as selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void moveToItemWiseSales() {
        startActivity(new Intent(this, ItemWiseSalesActivity.class));
    }

    private void moveToPreviousOrders() {
        startActivity(new Intent(this, PreviousOrderActivity.class));
    }

    @Override
    public void OnBarcodeViewClicked() {
        FragmentMaster.getInstance().switch2Barcode(this);
    }

    @Override
    public void OnCatalogViewClicked() {
        FragmentMaster.getInstance().switch2section(this);
    }

    @Override
    public void OnSectionListReceived(ResponseSection response) {
        // Only status 1 is forwarded, and only if a SectionFragment is on screen; status -1 sends
        // the user to login, and any other status is ignored.
        if (response.getStatus() == 1) {
            Fragment fragment = FragmentMaster.getInstance().getCurrentFragment(this);
            if (fragment instanceof SectionFragment) {
                ((NetworkListener.OnSectionListReceived) fragment).OnSectionListReceived(response);
            }
        } else if (response.getStatus() == -1) {
            Utils.getInstance().sendToLogin(this);
        }
    }

    @Override
    public void OnSectionItemClicked(String sectionId) {
        FragmentMaster.getInstance().switch2Product(this, sectionId);
    }

    @Override
    public void OnCategoryListReceived(ResponseCategorynProduct response) {
        // Category results are forwarded only while a ProductBrowserFragment is current; otherwise
        // they are dropped.
        Fragment fragment = FragmentMaster.getInstance().getCurrentFragment(this);
        if (fragment instanceof ProductBrowserFragment) {
            ((NetworkListener.OnCategoryListReceived) fragment).OnCategoryListReceived(response);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PRODUCT_OPTION && resultCode == Activity.RESULT_OK) {
            // A result without "stockid" gives -1 and adds nothing.
            int stockID = data.getIntExtra("stockid", -1);
            SharedPrefUtil.getInstance().getTempOrderId(this);
            if (stockID != -1) {
                // With an open order the item is added at once with quantity 1. Without one, the
                // id is parked in itemTobeAdded and a new temporary order is requested;
                // OnTempIdReceived adds it when the id event arrives.
                if (AppData.tempOrderId > 0) {
                    ApiController.getInstance().addToCart(this, SharedPrefUtil.getInstance().getApiToken(this), stockID, 1, AppData.tempOrderId);
                } else {
                    // No order yet: remember the item and add it once a temporary order id arrives
                    itemTobeAdded = stockID;
                    ApiController.getInstance().getTempOrderId(this, SharedPrefUtil.getInstance().getApiToken(this));
                }
            }
        }
    }

    @Override
    public void OnCartAddition(Cart response) {
    }

    @Override
    public void OnCartMenuClicked() {
        SharedPrefUtil.getInstance().getTempOrderId(this);
    }

    @Override
    public void OnSearchClicked(int categoryId) {
        Intent intent = new Intent(MainActivity.this, SearchActivity.class);
        intent.putExtra("catId", categoryId);
        startActivity(intent);
    }

    @Override
    public void OnCartClicked(int tid) {
        FragmentMaster.getInstance().switch2Cart(this, tid);
    }

    @Override
    public void OnOngoingMenuClicked() {
        FragmentMaster.getInstance().switch2Ongoing(this);
    }

    @Override
    public void OnSalesStatusMenuClicked() {
    }

    @Override
    public void OnNewOrderClick() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnOrderProcessed(ResponseProcessOrder responseProcessOrder) {
        if (responseProcessOrder.getStatus() == 1) {
            // A processed order clears the in-memory order (id 0, no cart products) and the stored
            // id (-1) before going back to a cleared home screen.
            AppData.tempOrderId = 0;
            AppData.productsInCart = null;
            SharedPrefUtil.getInstance().setTempOrderId(this, -1);
            FragmentMaster.getInstance().clearBackStackAndMoveToHome(this);
        } else if (responseProcessOrder.getStatus() == -2) {
            DeletedOrderDialog deletedOrderDialog = new DeletedOrderDialog(this);
            deletedOrderDialog.show();
        } else {
            Toasty.error(this, "Something went wrong !", Toasty.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnOrderClosed(ResponseCloseOrder responseCloseOrder) {
        if (responseCloseOrder.getStatus() == 1) {
            Toasty.success(this, "Order Closed", Toasty.LENGTH_SHORT).show();
            AppData.productsInCart = null;
            // After a close, a fresh temporary order id is fetched and stored. Barcode or
            // landscape mode then opens the cart for the new order; otherwise the catalog opens.
            ApiController.getInstance().getTempOrderId(this, AppData.token, responseTempOrderId -> {
                SharedPrefUtil.getInstance().setTempOrderId(this, responseTempOrderId.getTemporaryOrderId());
                if (SharedPrefUtil.getInstance().getIsBarcodeEnabled(this) || SharedPrefUtil.getInstance().isLandscapeEnabled(this)) {
                    FragmentMaster.getInstance().switch2Cart(this, responseTempOrderId.getTemporaryOrderId());
                } else {
                    FragmentMaster.getInstance().switch2Catalog(this);
                }
            });
        } else if (responseCloseOrder.getStatus() == -2) {
            DeletedOrderDialog deletedOrderDialog = new DeletedOrderDialog(this);
            deletedOrderDialog.show();
        } else {
            Toasty.error(this, "Something went wrong !", Toasty.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTempIdReceived(ResponseTempOrderId responseTempOrderId) {
        // Only a positive order id together with a waiting item triggers the add. The item is
        // added with quantity 1 and the waiting id is cleared, so it is added once.
        if (responseTempOrderId.getTemporaryOrderId() > 0) {
            if (itemTobeAdded > 0) {
                ApiController.getInstance().addToCart(this, AppData.token, itemTobeAdded, 1, responseTempOrderId.getTemporaryOrderId());
                itemTobeAdded = 0;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCartAddition(ResponseAddToCart responseAddToCart) {

        // Clearing the flag here, and in OnCartUpdated, stops OnCartGetItem from showing a second
        // "Added to cart" for the same action.
        AppData.flagAddedCartToast = false;
        Toasty.success(this, "Added to cart", Toasty.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCartUpdated(ResponseUpdateCart responseUpdateCart) {
        AppData.flagAddedCartToast = false;
        Toasty.success(this, "Added to cart", Toasty.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCartGetItem(Cart cart) {
        try {

            if (AppData.flagAddedCartToast) {
                Toasty.success(this, "Added to cart", Toasty.LENGTH_SHORT).show();
                AppData.flagAddedCartToast = false;
            }

            // Any product-options dialog still open under this tag is dismissed once the cart
            // refreshes.
            DialogFragment dialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(PRODUCT_SPEC_DIALOG);
            if (dialog != null) {
                dialog.dismiss();
            }

            // Free products are offered only for cart status 1 or 2 with a non-empty free list; a
            // visible sheet returns early so that a second sheet is not stacked on top of it.
            if (cart.getStatus() == 1 || cart.getStatus() == 2) {
                if (cart.getFreeProducts() != null && cart.getFreeProducts().size() > 0) {

                    Fragment freeItemFragment = getSupportFragmentManager().findFragmentByTag(FREE_ITEM_FRAGMENT);

                    if (freeItemFragment != null && freeItemFragment.isVisible())
                        return;

                    FreeItemBottomSheet freeItemBottomSheet = FreeItemBottomSheet.newInstance(cart.getFreeProducts());
                    freeItemBottomSheet.show(getSupportFragmentManager(), FREE_ITEM_FRAGMENT);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnForceLogut(String event) {
        if (event.equalsIgnoreCase("logout")) {
            Utils.getInstance().forceLogout(this);
        }
    }

    @Override
    public void OnHavingOptions(int productId) {
        ProductSpecDialog productSpecDialog = ProductSpecDialog.newInstance(productId);
        productSpecDialog.show(getSupportFragmentManager(), productSpecDialog.getTag());
    }

    @Override
    public void OnHavingOptions(View btnInit, int productId, boolean showPriceSelector) {
        ProductSpecDialog productSpecDialog = ProductSpecDialog.newInstance(productId, showPriceSelector);
        productSpecDialog.show(getSupportFragmentManager(), productSpecDialog.getTag());

        // The tapped view is set clickable again after 1000 ms. A caller that disables it before
        // calling relies on this to restore it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                btnInit.setClickable(true);
            }
        }, 1000);
    }

    @Override
    public void OnPlusIconClicked() {
        FragmentMaster.getInstance().switch2Catalog(this);
    }

    @Override
    public void OnAddItemClicked() {
        FragmentMaster.getInstance().switch2section(this);
    }

    public void hideKeyboard() {
        // Check if no view has focus:
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        // With nothing focused, a new unattached View is used so that getWindowToken has an object
        // to call on.
        if (view == null) {
            view = new View(this);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onDiscountClick() {
        DiscountDialog discountDialog = new DiscountDialog(this);
        discountDialog.show(getSupportFragmentManager(), DISCOUNT_DIALOG);
    }
}
