/*
 * Robolectric tests that drive the cart through its real screens. Each test builds a logged-in
 * order in one of three ways: by scanning, by adding stocks through call, or by resuming an open
 * order. It then checks AppData.productsInCart and the amounts the screen shows. The helpers build
 * on CatalogTest's row, dialog and shown, which wait for a view before returning it, so a test
 * reads as taps followed by waits. scan, away and back are also used by the other test classes.
 * The totals asserted here are net sales plus 8 % tax, rounded to cents, with any delivery charge
 * added after tax.
 */
package com.syvinor.retail;

import static com.syvinor.retail.CatalogTest.dialog;
import static com.syvinor.retail.CatalogTest.row;
import static com.syvinor.retail.CatalogTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.syvinor.retail.customWidget.BarcodeProductPriceVariable;
import com.syvinor.retail.customWidget.CustomDiscountBottomSheet;
import com.syvinor.retail.customWidget.DiscountDialog;
import com.syvinor.retail.customWidget.FreeItemBottomSheet;
import com.syvinor.retail.fragments.CartFragment;
import com.syvinor.retail.utils.AppData;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Barcode scans, the cart and what changes it. */
public class CartTest extends AppTest {

    /** A keyboard-wedge scanner: the code's key events, then ENTER. */
    static void scan(Activity main, String code) {
        // getEvents turns each character into key-down and key-up events on the virtual keyboard's
        // map, and the appended newline yields the ENTER events; each is dispatched to the
        // activity as a hardware keyboard would send it.
        for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents((code + "\n").toCharArray())) {
            main.dispatchKeyEvent(e);
        }
        // Lets the app handle the keys, and any lookup they start, before the caller checks the
        // cart.
        Screens.idle();
    }

    /** Logs in, starts an order, puts the stocks in it as another till would, and opens the cart. */
    Activity cartWith(int... stockIds) throws Exception {
        // After newOrder, AppData.tempOrderId holds the new order's id, and each request below
        // uses it.
        Activity main = LoginTest.logIn();
        HomeTest.newOrder(main);
        for (int id : stockIds) {
            // Each stock goes in as its own request with quantity 1, straight to the server, so
            // the app only sees these lines once the cart screen loads them.
            call("add-item-to-cart", "{\"productStockId\":" + id + ",\"quantity\":1,\"temporaryOrderId\":" + AppData.tempOrderId + "}");
        }
        HomeTest.shown(main).onOptionsItemSelected(new RoboMenuItem(R.id.menu_cart));
        // The wait needs both the full count and the first line's title drawn on screen, so it
        // also proves the list has rendered. It reads index 0, so at least one stock id must be
        // given.
        Screens.waitFor(() -> AppData.productsInCart != null && AppData.productsInCart.size() == stockIds.length
                && Screens.find(main.getWindow().getDecorView(), AppData.productsInCart.get(0).getTitle()) != null);
        return main;
    }

    /**
     * The cart's grand total as the screen shows it, e.g. "$20.29".
     */
    static String total(Activity main) {
        return HomeTest.text(main, R.id.tv_totalAmt);
    }

    @Test
    public void quantityRemoveWithConfirmationAndClear() throws Exception {
        Activity main = cartWith(1111, 3001, 2011);
        assertEquals("$20.29", total(main)); // 18.79 and 8 % tax
        // One more Cap at 9.99: 18.79 + 9.99 = 28.78, and 28.78 × 1.08 = 31.0824, shown as $31.08.
        Screens.click(row(main, "Cap").findViewById(R.id.btn_plus));
        Screens.waitFor(() -> total(main).equals("$31.08"));

        // Deleting asks first; only the positive button of the confirmation removes the line.
        Screens.click(row(main, "Coffee Mug").findViewById(R.id.btn_delete));
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete this item from cart ?", confirm.getContentView().getText().toString());
        Screens.click(confirm.getActionButton(DialogAction.POSITIVE));
        // Removing the 7.00 mug: 28.78 − 7.00 = 21.78, and 21.78 × 1.08 = 23.5224, shown as
        // $23.52.
        Screens.waitFor(() -> total(main).equals("$23.52"));
        assertEquals(2, AppData.productsInCart.size());

        // Clearing goes through an AlertDialog, unlike the MaterialDialog used for a single
        // delete.
        HomeTest.shown(main).onOptionsItemSelected(new RoboMenuItem(R.id.menu_clear_cart));
        Screens.click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // The empty-state container becoming visible is the sign that the clear has finished.
        Screens.waitFor(() -> main.findViewById(R.id.container_empty_cart_state).getVisibility() == View.VISIBLE);
        assertEquals(0, AppData.productsInCart.size());
    }

    @Test
    public void earnedFreeItemIsOfferedAndTheChoiceAdded() throws Exception {
        Activity main = cartWith(1001, 1011); // two tees earn a pair of socks
        View sheet = dialog(main, FreeItemBottomSheet.class);
        assertTrue(Screens.find(sheet, "Socks") != null);
        Screens.click(Screens.find(sheet, "Black"));
        Screens.click(sheet.findViewById(R.id.btn_done));
        Screens.waitFor(() -> AppData.productsInCart.size() == 3);
        // The free line is appended after the two tees, at index 2, with stock 1102 for the Black
        // choice.
        assertEquals(1102, AppData.productsInCart.get(2).getProductStockId());
        assertTrue(AppData.productsInCart.get(2).isFreeItem());
        assertEquals("$35.10", total(main));
        // The sheet must be gone before the next step, otherwise dialog below could find this same
        // sheet again.
        Screens.waitFor(() -> shown(main, FreeItemBottomSheet.class) == null);

        // Three kitchen items earn a chocolate bar, which has no sizes or colours to choose.
        call("add-item-to-cart", "{\"productStockId\":3001,\"quantity\":3,\"temporaryOrderId\":" + AppData.tempOrderId + "}");
        // The three mugs above went in by request only. Tapping plus on a line makes the app
        // change the cart itself, after which the chocolate bar's sheet shows.
        Screens.click(row(main, "Polo Shirt").findViewById(R.id.btn_plus));
        View plain = dialog(main, FreeItemBottomSheet.class);
        assertTrue(Screens.find(plain, "Chocolate Bar") != null);
        // With nothing to choose, Done alone adds the bar; the wait finds it as a free line of
        // stock 2011.
        Screens.click(plain.findViewById(R.id.btn_done));
        Screens.waitFor(() -> AppData.productsInCart.stream().anyMatch(p -> p.getProductStockId() == 2011 && p.isFreeItem()));
    }

    @Test
    public void listedAndAnyAmountDiscountsChangeTheTotals() throws Exception {
        Activity main = cartWith(1111, 3001);
        assertEquals("$18.35", total(main)); // 16.99 and 8 % tax
        Fragment cart = HomeTest.shown(main);

        cart.onOptionsItemSelected(new RoboMenuItem(R.id.menu_membership));
        View list = dialog(main, DiscountDialog.class);
        // Tapping the row's container_root selects that discount, and Apply then sends it.
        Screens.click(row(list, "Member 5%").findViewById(R.id.container_root));
        Screens.click(list.findViewById(R.id.btn_apply));
        // 5 % of 16.99 is 0.8495, shown as 0.85; 16.14 × 1.08 = 17.4312, shown as $17.43.
        Screens.waitFor(() -> total(main).equals("$17.43")); // 0.85 off

        cart.onOptionsItemSelected(new RoboMenuItem(R.id.menu_discount));
        View sheet = dialog(main, CustomDiscountBottomSheet.class);
        ((TextView) sheet.findViewById(R.id.et_discountAmt)).setText("2");
        Screens.click(sheet.findViewById(R.id.btn_apply));
        // The 2 comes off the 16.14 left after membership: 14.14 × 1.08 = 15.2712, shown as
        // $15.27.
        Screens.waitFor(() -> total(main).equals("$15.27"));
        assertEquals("$2.00", HomeTest.text(main, R.id.tv_discountAmt));

        // 10 % of the net sales before this discount (14.14 + 2.00) replaces it.
        Screens.waitFor(() -> shown(main, CustomDiscountBottomSheet.class) == null);
        // The sheet is opened again for the same cart, so the new amount replaces the 2 rather
        // than adding to it.
        cart.onOptionsItemSelected(new RoboMenuItem(R.id.menu_discount));
        View again = dialog(main, CustomDiscountBottomSheet.class);
        // rb_percentage makes the typed 10 a percentage instead of an amount.
        Screens.click(again.findViewById(R.id.rb_percentage));
        ((TextView) again.findViewById(R.id.et_discountAmt)).setText("10");
        Screens.click(again.findViewById(R.id.btn_apply));
        // 10 % of 16.14 is 1.614, shown as $1.61; 16.14 − 1.61 = 14.53, and 14.53 × 1.08 =
        // 15.6924, shown as $15.69.
        Screens.waitFor(() -> total(main).equals("$15.69"));
        assertEquals("$1.61", HomeTest.text(main, R.id.tv_discountAmt));
    }

    /** Another activity covers this one (away) and goes (back), as Android runs them on SDK 35. */
    static void away(Activity a) {
        // Reflection reaches Activity's non-public lifecycle methods; the argument types must
        // match their SDK 35 signatures, or callInstanceMethod finds no method.
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performStop", from(boolean.class, false), from(String.class, "away"));
    }

    static void back(Activity a) {
        // Restart comes before resume, the order Android uses when a stopped activity returns to
        // the front.
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performRestart", from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performResume", from(boolean.class, false), from(String.class, "back"));
        // Lets whatever the cart does on resume finish before the caller reads the screen.
        Screens.idle();
    }

    /** An open order of these stocks, put on the server by another till; returns its id. */
    int openOrderOnServer(int... stockIds) throws Exception {
        // A fresh id from the server, separate from AppData.tempOrderId, so the app's own current
        // order is left as it is.
        int id = call("get-temporary-order-id", "").get("temporaryOrderId").getAsInt();
        for (int stock : stockIds) {
            call("add-item-to-cart", "{\"productStockId\":" + stock + ",\"quantity\":1,\"temporaryOrderId\":" + id + "}");
        }
        return id;
    }

    @Test
    public void pendingCardListsOpenOrdersAndATapResumesOne() throws Exception {
        Activity main = LoginTest.logIn();
        openOrderOnServer(3001);
        int capOrder = openOrderOnServer(1111, 1111);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        // Going home through the drawer loads the pending count, which shows the two orders opened
        // above.
        Screens.waitFor(() -> HomeTest.text(main, R.id.tv_pending_orders).equals("2"));

        Screens.click(main, R.id.container_pending_orders);
        // Waits for the other order's row too, which checks that both are listed; each row's items
        // read as title ( xquantity ).
        row(main, "Coffee Mug ( x1 )");
        // Tapping the row's parent view resumes that order into the cart.
        Screens.click(row(main, "Cap ( x2 )").findViewById(R.id.parent));
        Screens.waitFor(() -> HomeTest.shown(main) instanceof CartFragment && Screens.find(main.getWindow().getDecorView(), "Cap") != null);
        // Resuming makes the tapped order the app's current order.
        assertEquals(capOrder, AppData.tempOrderId);
        assertEquals("$21.58", total(main)); // 19.98 and 8 % tax
    }

    @Test
    public void aResumedOrdersDiscountStaysWhenItsSheetIsAppliedUnchanged() throws Exception {
        Activity main = LoginTest.logIn();
        // An open Cap order whose any-amount discount of 2 is set on the server before the app
        // sees it.
        int id = openOrderOnServer(1111);
        call("add-any-discount", "{\"temporaryOrderId\":" + id + ",\"anyDiscount\":2}");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        Screens.waitFor(() -> HomeTest.text(main, R.id.tv_pending_orders).equals("1"));
        Screens.click(main, R.id.container_pending_orders);
        Screens.click(row(main, "Cap ( x1 )").findViewById(R.id.parent));
        // The wait passes only once the cart shows the $2.00 discount it loaded from the server.
        Screens.waitFor(() -> HomeTest.shown(main) instanceof CartFragment && HomeTest.text(main, R.id.tv_discountAmt).equals("$2.00"));

        HomeTest.shown(main).onOptionsItemSelected(new RoboMenuItem(R.id.menu_discount));
        // Apply is pressed without touching the sheet's field.
        Screens.click(dialog(main, CustomDiscountBottomSheet.class).findViewById(R.id.btn_apply));
        Screens.waitFor(() -> shown(main, CustomDiscountBottomSheet.class) == null);
        // The server still holds 2 after the untouched sheet was applied; the double is compared
        // within 0.001.
        assertEquals(2, call("get-cart-item", "{\"temporaryOrderId\":" + id + "}").getAsJsonObject("order").get("discountAnyAmount").getAsDouble(), 0.001);
    }

    @Test
    public void deliveryChannelSetsTheChargeThatTheCartShows() throws Exception {
        Activity main = cartWith(3001);
        Screens.click(main, R.id.container_channel_info);
        // The cart's activity is paused and stopped before the channel screen starts, as when one
        // screen covers another, and is brought back only after that screen finishes.
        away(main);
        // The channel screen is built from the intent that the cart asked to start.
        Activity channels = Screens.start(Screens.nextStarted());
        Screens.click(Screens.find(channels.findViewById(R.id.cg_channels), "Delivery"));
        Screens.idle();
        // Choosing Delivery fills in a charge of 3.50, which is replaced with 4 before Done.
        assertEquals("3.50", HomeTest.text(channels, R.id.et_delivery_charge));
        ((TextView) channels.findViewById(R.id.et_delivery_charge)).setText("4");
        channels.onOptionsItemSelected(new RoboMenuItem(R.id.btn_done));
        Screens.waitFor(channels::isFinishing);

        // Resuming the cart is what brings in the chosen channel and charge, hence the wait on the
        // channel name.
        back(main);
        Screens.waitFor(() -> HomeTest.text(main, R.id.tv_channel_name).equals("Delivery"));
        assertEquals("$4.00", HomeTest.text(main, R.id.tv_delivery_charge_amt));
        assertEquals("$11.56", total(main)); // 7.00, 8 % tax and 4.00
    }

    /** Types the code into the promo dialog of the cart menu and applies it. */
    static void promo(Activity main, String code) {
        HomeTest.shown(main).onOptionsItemSelected(new RoboMenuItem(R.id.menu_promo));
        // The promo dialog is the latest Dialog; its field and its apply button are looked up
        // inside it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_promo)).setText(code);
        Screens.click(dialog.findViewById(R.id.apply));
    }

    @Test
    public void promoCodeAppliesAndAWrongOneIsRefused() throws Exception {
        Activity main = cartWith(3001);
        promo(main, "NOPE10");
        Screens.waitFor(() -> "Invalid Promo Code !".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the total at 7.00 × 1.08 = 7.56.
        assertEquals("$7.56", total(main));

        // 7.00 − 0.70 = 6.30, and 6.30 × 1.08 = 6.804, so the total reads $6.80.
        promo(main, "save10");
        Screens.waitFor(() -> total(main).equals("$6.80")); // 0.70 off 7.00, then 8 % tax
        assertEquals("$0.70", HomeTest.text(main, R.id.tv_promotionAmt));
        assertEquals("Promo Applied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scannedBarcodesAddTheirProductsAndAPriceVariesCodeAsksForThePrice() {
        Activity main = LoginTest.logIn();
        // Switching Settings to barcode mode makes newOrder open the cart, with its barcode empty
        // state, instead of the catalogue.
        CatalogTest.settings(main, R.id.rb_barcode);
        assertTrue(HomeTest.newOrder(main) instanceof CartFragment);
        Screens.waitFor(() -> main.findViewById(R.id.container_empty_cart_state_barcode).getVisibility() == View.VISIBLE);

        // This code adds stock 1111, the Cap, as the first line.
        scan(main, "4006381333931");
        row(main, "Cap");
        assertEquals(1111, AppData.productsInCart.get(0).getProductStockId());

        // This code's product has no fixed price, so the price sheet opens instead of a line being
        // added.
        scan(main, "2100000000005");
        View sheet = dialog(main, BarcodeProductPriceVariable.class);
        ((TextView) sheet.findViewById(R.id.et_unit_price)).setText("2.4");
        ((TextView) sheet.findViewById(R.id.et_unit_price)).setText("");
        // The price is typed and then cleared, so the field is empty when Add is pressed. The
        // sheet refuses it with an error on the layout and adds nothing.
        Screens.click(sheet.findViewById(R.id.btn_add_to_cart));
        assertEquals("Please enter price", ((TextInputLayout) sheet.findViewById(R.id.container_custom_price)).getError().toString());
        ((TextView) sheet.findViewById(R.id.et_unit_price)).setText("2.4");
        Screens.click(sheet.findViewById(R.id.btn_add_to_cart));
        row(main, "Bananas (loose)");
        // The line takes the typed price, 2.4, compared within 0.001.
        assertEquals(2.4, AppData.productsInCart.get(1).getPrice(), 0.001);
        assertEquals("$13.38", HomeTest.text(main, R.id.tv_totalAmt)); // (9.99 + 2.40) and 8 % tax
    }
}
