/*
 * Robolectric tests that take an order from a scanned cart to a closed one: billing, parking, the
 * customer step, payment modes, cash change and the receipt choices. Each test builds its order
 * with orderWithLines and moves through activities with next, which creates the activity the app
 * asked to start. Earlier activities stay alive, so a test can still tap them. Server state is
 * read through call and order(id), and the app's state through AppData.cart and
 * AppData.tempOrderId. close, payment and cashChange chain these steps, so each test starts from
 * where the previous step ends.
 */
package com.syvinor.retail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.syvinor.retail.activities.MainActivity;
import com.syvinor.retail.activities.cash_change.CashChangeActivity;
import com.syvinor.retail.activities.customer_info.CustomerInfoActivity;
import com.syvinor.retail.activities.order_close_success_actions.OrderCloseSuccessActivity;
import com.syvinor.retail.activities.payment_mode_selection.PaymentModeSelectionActivity;
import com.syvinor.retail.fragments.HomeFragmentUpgraded;
import com.syvinor.retail.fragments.OngoingFragment;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Bill, process, close, payment and receipts, from the app's start. */
public class CheckoutTest extends AppTest {

    static int lines() {
        // Gives 0 while no cart or order has loaded, so a wait can poll it before the first scan
        // lands.
        return AppData.cart == null || AppData.cart.getOrder() == null ? 0 : AppData.cart.getOrder().getProducts().size();
    }

    /** Logs in, starts a new order in barcode mode and scans a cap and two mugs: $23.99 + 8% tax = $25.91. */
    static Activity orderWithLines() {
        // A touch screen, as the till's: Robolectric's window is not in touch mode, so a focusable
        // row of the cart would hold focus and take the scanner's Enter as a tap.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Activity main = LoginTest.logIn();
        // Barcode mode is set in the preferences directly, without going through Settings.
        SharedPrefUtil.getInstance().setIsBarcodeEnabled(main, true);
        HomeTest.newOrder(main);
        // The Cap's code gives the first line.
        CartTest.scan(main, "4006381333931");
        Screens.waitFor(() -> lines() == 1);
        CartTest.scan(main, "2000000030015");
        Screens.waitFor(() -> lines() == 2);
        // The same mug code scanned again raises the mug line's quantity to 2 instead of adding a
        // third line.
        CartTest.scan(main, "2000000030015");
        Screens.waitFor(() -> AppData.cart.getOrder().getProducts().get(1).getQuantity() == 2);
        return main;
    }

    /** Generates the bill with a long press. */
    static void bill(Activity main) {
        // A long press is required; a plain tap only shows a hint.
        main.findViewById(R.id.btn_generate_bill).performLongClick();
        // The print-bill button appearing is the sign that billing has finished.
        Screens.waitFor(() -> main.findViewById(R.id.btn_print_bill).getVisibility() == View.VISIBLE);
    }

    /** Waits for the app to ask for the next activity, and starts it. */
    static Activity next() {
        // A one-slot array lets the lambda keep the intent it saw, since a local variable captured
        // by a lambda must be effectively final.
        Intent[] next = new Intent[1];
        // The intent is assigned inside the condition, so the first non-null intent both ends the
        // wait and is kept.
        Screens.waitFor(() -> (next[0] = Screens.nextStarted()) != null);
        return Screens.start(next[0]);
    }

    /** The row of the list that shows the text. */
    static View row(Activity activity, int list, String text) {
        Screens.waitFor(() -> Screens.find(activity.findViewById(list), text) != null);
        View view = Screens.find(activity.findViewById(list), text);
        // Climbs to the direct child of the RecyclerView, the whole row; the text must lie inside
        // a row of that list.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the row of the list that shows the text. */
    static void tap(Activity activity, int list, String text) {
        View view = Screens.find(row(activity, list, text), text);
        // Climbs from the text to the nearest view with a click listener, the one the row handles
        // taps on; some ancestor must have one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        Screens.click(view);
    }

    /** Bills the order and presses Close: the shop's loyalty step opens. */
    static Activity close(Activity main) {
        bill(main);
        // Closing a billed order opens the customer-info step.
        Screens.click(main, R.id.btn_close_order);
        Activity info = next();
        assertTrue(info instanceof CustomerInfoActivity);
        // Its container_data becomes visible once the order's details have loaded.
        Screens.waitFor(() -> info.findViewById(R.id.container_data).getVisibility() == View.VISIBLE);
        return info;
    }

    /** Types the customer's phone number and presses Enter. */
    static void lookUp(Activity info, String phone, String name) {
        EditText field = info.findViewById(R.id.et_customer_phone);
        field.setText(phone);
        // Only the key-down of Enter is sent; the lookup it starts fills in the customer's name,
        // which is what the wait checks.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Screens.waitFor(() -> HomeTest.text(info, R.id.et_customer_name).equals(name));
    }

    static Activity paymentScreen() {
        Activity pay = next();
        assertTrue(pay instanceof PaymentModeSelectionActivity);
        // Like the customer step, the payment screen shows its data only after loading.
        Screens.waitFor(() -> pay.findViewById(R.id.container_data).getVisibility() == View.VISIBLE);
        return pay;
    }

    /** Closes the order for Bob, keeping his points, and returns the payment screen. */
    static Activity payment(Activity main) {
        Activity info = close(main);
        // Bob's phone and name; proceeding without redeeming keeps his points and the full total.
        lookUp(info, "5550102", "Bob Jones");
        Screens.click(info, R.id.btn_proceed);
        return paymentScreen();
    }

    JsonObject order(int id) throws Exception {
        // The server's copy of the order, used to check its number, status, payment title and
        // collection.
        return call("get-cart-item", "{\"temporaryOrderId\":" + id + "}").getAsJsonObject("order");
    }

    @Test
    public void longPressBillsAndLocksTheOrderAndPrintBillPrintsIt() throws Exception {
        Printer printer = Printer.pair();
        Activity main = orderWithLines();
        Screens.click(main, R.id.btn_generate_bill);
        // A plain tap does not bill; it shows a hint to press and hold.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please press and hold"));
        bill(main);
        // The order number comes from billing, and the app's copy must match what the server
        // reports for the order.
        assertEquals(order(AppData.tempOrderId).get("orderNo").getAsString(), AppData.cart.getOrder().getOrderNo());
        // Once billed, the order is locked: the bill button hides, and adding items is refused
        // with a toast.
        assertEquals(View.GONE, main.findViewById(R.id.btn_generate_bill).getVisibility());
        Screens.click(main, R.id.btn_add_items);
        assertEquals("Order Locked", ShadowToast.getTextOfLatestToast());

        Screens.click(main, R.id.btn_print_bill);
        // printed holds what the paired printer received; raster is expected to find the GS v 0
        // command in it.
        int[] picture = Printer.raster(printer.printed());
        assertNotNull("no GS v 0 raster printed", picture);
        // The first value is expected to be the row width in bytes: 384 dots / 8 = 48.
        assertEquals(384 / 8, picture[0]);
    }

    @Test
    public void processParksTheOrderWithItsNoteUnderOngoingOrders() {
        Activity main = orderWithLines();
        ((EditText) main.findViewById(R.id.et_comments)).setText("Table 4, no bag");
        // Processing parks the order with the note typed in et_comments.
        Screens.click(main, R.id.btn_process_order);
        Screens.waitFor(() -> HomeTest.shown(main) instanceof HomeFragmentUpgraded);
        // Parking clears the current order, so tempOrderId goes back to 0.
        assertEquals(0, AppData.tempOrderId);

        Screens.waitFor(() -> HomeTest.text(main, R.id.tv_pending_orders).equals("1"));
        Screens.click(main, R.id.container_pending_orders);
        assertTrue(HomeTest.shown(main) instanceof OngoingFragment);
        // The parked order's row is found by its note, and its items list each line as title (
        // xquantity ).
        View row = row(main, R.id.rview_ongoing, "Table 4, no bag");
        assertEquals("Cap ( x1 )\nCoffee Mug ( x2 )", ((TextView) row.findViewById(R.id.tv_items)).getText().toString().trim());
    }

    @Test
    public void closeLooksUpTheCustomerAndRedeemingLowersThePayable() {
        Activity main = orderWithLines();
        Activity info = close(main);
        List<String> texts = Screens.texts(info);
        assertTrue(texts.toString(), texts.contains("Order # " + AppData.cart.getOrder().getOrderNo()));
        // This screen shows amounts with a space after the sign, "$ 25.91".
        assertTrue(texts.contains("$ 25.91"));

        lookUp(info, "5550101", "Alice Smith");
        // Alice has 120 points, worth $12 in all.
        assertEquals("120 reward points available, worth $ 12", HomeTest.text(info, R.id.tv_reward_point));
        // Redeeming goes straight to the payment screen, with the points taken off the payable
        // amount.
        Screens.click(info, R.id.btn_redeem);
        Activity pay = paymentScreen();
        // $12 off the $23.99 before tax: $11.99 + 8% = $12.95
        assertEquals(12.95, pay.getIntent().getDoubleExtra("netPayable", 0), 0.001);
        assertEquals("$12.95", HomeTest.text(pay, R.id.tv_total));
    }

    @Test
    public void closeWithNoPhoneGoesOnAtTheFullTotalAndClosesTheOrder() throws Exception {
        Activity main = orderWithLines();
        // Kept before closing, so the server's record can be read once the order is done.
        int id = AppData.tempOrderId;
        // Proceeding with no phone looked up goes on at the full $25.91.
        Screens.click(close(main), R.id.btn_proceed);
        Activity pay = paymentScreen();
        assertEquals("$25.91", HomeTest.text(pay, R.id.tv_total));
        tap(pay, R.id.rv_payment_mode_single, "Debit Card");
        Screens.click(pay, R.id.btn_close_order);
        assertTrue(next() instanceof OrderCloseSuccessActivity);
        // orderStatus 1 on the server marks the order as closed.
        assertEquals(1, order(id).get("orderStatus").getAsInt());
    }

    @Test
    public void aDroppedNetworkOnTheCloseStepsIsShown() {
        Activity main = orderWithLines();
        Activity info = close(main);
        lookUp(info, "5550101", "Alice Smith");
        // Counted before the network drops, so the three failures below can be told apart from
        // earlier toasts.
        int toasts = ShadowToast.shownToastCount();
        network(false);
        // The redeem request fails and shows one error toast, and the customer step stays open.
        Screens.click(info, R.id.btn_redeem);
        Screens.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("1x SOMETHING_WENT_WRONG", CatalogTest.toastsSince(toasts));
        // Close on the still-live main activity opens the customer step again, whose load fails
        // with a second toast.
        Screens.click(main, R.id.btn_close_order);
        assertTrue(next() instanceof CustomerInfoActivity);
        Screens.waitFor(() -> ShadowToast.shownToastCount() > toasts + 1);

        network(true);
        // The network is up for the proceed tap and down again before the payment screen loads, so
        // that load gives the third toast.
        Screens.click(info, R.id.btn_proceed);
        network(false);
        assertTrue(next() instanceof PaymentModeSelectionActivity);
        Screens.waitFor(() -> ShadowToast.shownToastCount() > toasts + 2);
        assertEquals("3x SOMETHING_WENT_WRONG", CatalogTest.toastsSince(toasts));
    }

    @Test
    public void splitPaymentMustCoverTheTotalThenClosesTheOrder() throws Exception {
        Activity main = orderWithLines();
        int id = AppData.tempOrderId;
        Activity pay = payment(main);
        // The split chip shows one amount field per payment mode.
        Screens.click(pay, R.id.chip_shouldSplit);
        ((EditText) row(pay, R.id.rv_payment_modes_split, "Cash").findViewById(R.id.et_payment_amount)).setText("10");
        // 10 does not cover 25.91, so nothing starts and the server still shows the order as open
        // (status 0).
        Screens.click(pay, R.id.btn_close_order);
        assertNull(Screens.nextStarted());
        assertEquals(0, order(id).get("orderStatus").getAsInt());

        View card = row(pay, R.id.rv_payment_modes_split, "Debit Card");
        card.findViewById(R.id.et_payment_amount).requestFocus();
        Screens.click(card.findViewById(R.id.btn_autofill));
        // The card's field is focused first; autofill then puts in the remainder, 25.91 − 10 =
        // 15.91.
        assertEquals("15.91", ((TextView) card.findViewById(R.id.et_payment_amount)).getText().toString());
        Screens.click(pay, R.id.btn_close_order);
        assertTrue(next() instanceof OrderCloseSuccessActivity);
        JsonObject closed = order(id);
        assertEquals(1, closed.get("orderStatus").getAsInt());
        // The modes used are joined with a comma and a space in the order's payment title.
        assertEquals("Cash, Debit Card", closed.get("paymentTitle").getAsString());
    }

    @Test
    public void aCloseThatTheServerRefusesCanBeTriedAgain() throws Exception {
        Activity main = orderWithLines();
        int id = AppData.tempOrderId;
        Activity pay = payment(main);
        call("place-order", "{\"temporaryOrderId\":" + id + ",\"modeId\":0}"); // another till closed it
        tap(pay, R.id.rv_payment_mode_single, "Debit Card");
        Screens.click(pay, R.id.btn_close_order);
        // The progress bar hides once the refused close returns.
        Screens.waitFor(() -> pay.findViewById(R.id.pbar_close_order).getVisibility() == View.GONE);
        // The action buttons come back, and no next activity is started, so Close can be pressed
        // again.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.container_actions).getVisibility());
        assertNull(Screens.nextStarted());
    }

    @Test
    public void aModeWithAChargeIsPaidInACommaDecimalLocale() throws Exception {
        Locale locale = Locale.getDefault();
        // In the German locale the decimal separator is a comma, so amounts formatted and parsed
        // by default differ from the US form.
        Locale.setDefault(Locale.GERMANY);
        try {
            Activity main = orderWithLines();
            int id = AppData.tempOrderId;
            Activity pay = payment(main);
            tap(pay, R.id.rv_payment_mode_single, "Visa");
            Screens.click(pay, R.id.btn_close_order);
            assertTrue(next() instanceof OrderCloseSuccessActivity);
            // Visa adds 2 %: 25.91 × 0.02 = 0.5182, rounded to 0.52, and 25.91 + 0.52 = 26.43, the
            // same as in the US locale.
            assertEquals(26.43, order(id).get("totalCollection").getAsDouble(), 0.001);
        } finally {
            // Restores the default locale, so later tests run in the locale they started with.
            Locale.setDefault(locale);
        }
    }

    /** With change calculation on, pays Bob's order in Cash and returns the change screen. */
    static Activity cashChange() {
        // Change calculation is switched on before the order is paid, so paying in Cash leads to
        // the change screen rather than straight to the success screen.
        SharedPrefUtil.getInstance().setChangeCalculationEnabled(RuntimeEnvironment.getApplication(), true);
        Activity pay = payment(orderWithLines());
        tap(pay, R.id.rv_payment_mode_single, "Cash");
        Screens.click(pay, R.id.btn_close_order);
        Activity cash = next();
        assertTrue(cash instanceof CashChangeActivity);
        return cash;
    }

    @Test
    public void cashChangeShowsTheChangeAndSuggestedNotes() {
        Activity cash = cashChange();
        List<String> texts = Screens.texts(cash);
        // The screen lists the payable amount and suggested notes of 100, 500 and 1000.
        assertTrue(texts.toString(), texts.containsAll(List.of("$ 25.91", "$ 100", "$ 500", "$ 1000")));

        Screens.click(cash, R.id.btn_5);
        Screens.click(cash, R.id.btn_0);
        // The keys 5 then 0 give 50 received: 50 − 25.91 = 24.09.
        assertEquals("$ 24.09", HomeTest.text(cash, R.id.tv_change));
        Screens.click(Screens.find(cash.getWindow().getDecorView(), "$ 100"));
        assertEquals("100", HomeTest.text(cash, R.id.et_cash_received));
        // A suggested note replaces what was typed: 100 − 25.91 = 74.09.
        assertEquals("$ 74.09", HomeTest.text(cash, R.id.tv_change));

        Screens.click(cash, R.id.btn_done);
        Activity done = next();
        assertTrue(done instanceof OrderCloseSuccessActivity);
        // The success screen formats amounts without the space, "$100".
        assertEquals("$100", HomeTest.text(done, R.id.tv_cash_received));
        assertEquals("$74.09", HomeTest.text(done, R.id.tv_customer_Change));
        ((RecyclerView) done.findViewById(R.id.rv_order_complete_actions)).scrollToPosition(2); // a small screen
        tap(done, R.id.rv_order_complete_actions, "No Receipt");
        Screens.click(done, R.id.btn_done);
        // Done with no receipt goes back to the main activity's home fragment.
        assertTrue(HomeTest.shown(next()) instanceof HomeFragmentUpgraded);
    }

    @Test
    public void cashClearedAwayIsSentAsNoCash() {
        Activity cash = cashChange();
        Screens.click(cash, R.id.btn_5);
        // Clear empties the typed 5, so nothing received is sent.
        Screens.click(cash, R.id.btn_clear);
        Screens.click(cash, R.id.btn_done);
        // With no cash received, the success screen hides its cash-received block.
        assertEquals(View.GONE, next().findViewById(R.id.container_cash_received).getVisibility());
    }

    @Test
    public void receiptIsEmailedToAValidAddressThenHome() {
        Activity main = orderWithLines();
        int id = AppData.tempOrderId;
        Activity pay = payment(main);
        tap(pay, R.id.rv_payment_mode_single, "Debit Card");
        Screens.click(pay, R.id.btn_close_order);
        Activity done = next();
        assertTrue(done instanceof OrderCloseSuccessActivity);

        tap(done, R.id.rv_order_complete_actions, "Email Receipt");
        ((EditText) done.findViewById(R.id.et_email)).setText("bob@example");
        // "bob@example" has no dot in its domain part; the field shows Invalid Email and nothing
        // starts.
        Screens.click(done, R.id.btn_done);
        assertEquals("Invalid Email", ((TextInputLayout) done.findViewById(R.id.til_email)).getError().toString());
        assertNull(Screens.nextStarted());

        ((EditText) done.findViewById(R.id.et_email)).setText("bob@example.com");
        Screens.click(done, R.id.btn_done);
        Activity home = next();
        assertTrue(home instanceof MainActivity);
        assertTrue(HomeTest.shown(home) instanceof HomeFragmentUpgraded);
        // Going home loads the completed count, which shows this order.
        Screens.waitFor(() -> HomeTest.text(home, R.id.tv_completed_orders).equals("1"));
        // The server records one email, with the typed address and this order's id.
        Screens.waitFor(() -> server.sentEmails().size() == 1);
        Map<String, Object> mail = server.sentEmails().get(0);
        assertEquals("bob@example.com", mail.get("contactEmail"));
        assertEquals(id, mail.get("orderId"));
    }

    @Test
    public void receiptIsPrintedAfterAOneModePaymentWithItsCharge() throws Exception {
        Printer printer = Printer.pair();
        Activity main = orderWithLines();
        int id = AppData.tempOrderId;
        Activity pay = payment(main);
        Screens.click(pay, R.id.btn_close_order); // no mode chosen yet
        // Without a chosen mode, Close starts nothing.
        assertNull(Screens.nextStarted());
        tap(pay, R.id.rv_payment_mode_single, "Visa");
        // Visa adds 2%: $25.91 + $0.52
        Screens.waitFor(() -> HomeTest.text(pay, R.id.tv_total).equals("$26.43"));
        Screens.click(pay, R.id.btn_close_order);
        Activity done = next();
        assertEquals("$26.43", HomeTest.text(done, R.id.tv_payment_amount_with_charge));
        // The server's collection includes the card charge, 26.43, not the 25.91 payable before
        // it.
        assertEquals(26.43, order(id).get("totalCollection").getAsDouble(), 0.001);

        // Choosing Print Receipt and pressing Done sends the receipt to the paired printer before
        // the app goes back to the main activity.
        tap(done, R.id.rv_order_complete_actions, "Print Receipt");
        Screens.click(done, R.id.btn_done);
        assertTrue(next() instanceof MainActivity);
        assertNotNull(Printer.raster(printer.printed()));
    }
}
