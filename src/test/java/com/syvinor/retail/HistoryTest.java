/*
 * Drives the previous-orders screen and the return-product screen end to end against the test
 * server that AppTest's call reaches, always after logging in through LoginTest.logIn. Each test
 * first sets up orders on the server through call. It then opens a screen from the navigation
 * drawer and reads it back through the helpers for fragments, list rows, filter chips and loaded
 * texts. The first test filters orders by channel and payment mode, then reprints, e-mails and
 * shares the receipt of the top row, checking the printer, the server's sent mail and the system
 * download and share intents. The second test returns one unit of an order and checks the server's
 * order and sales figures afterwards.
 */
package com.syvinor.retail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.syvinor.retail.activities.MainActivity;
import com.syvinor.retail.activities.previous_orders.PreviousOrderActivity;
import com.syvinor.retail.utils.PrintHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Previous orders, and returning a product. */
public class HistoryTest extends AppTest {

    /** Picks an entry of the drawer and returns the screen it opens. */
    static Activity open(Activity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Screens.follow returns the activity that the drawer action started from main, so callers
        // get the new screen rather than main itself.
        return Screens.follow(main);
    }

    /** The shown fragment of a type, such as a dialog or a bottom sheet. */
    static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        // Idles first so that pending fragment transactions are committed; without this, a dialog
        // just shown would not yet be listed. Returns the first fragment of the type, or null when
        // none is shown.
        Screens.idle();
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * getChildAt indexes the rows currently laid out, not the adapter's positions, so position 0
     * is the first visible row and a row that is not laid out gives null.
     */
    static View row(Activity activity, int list, int position) {
        return ((RecyclerView) activity.findViewById(list)).getChildAt(position);
    }

    /** An order paid by Visa and delivered, closed on the server; returns its order number. */
    static String deliveredByVisa(AppTest t) throws Exception {
        // Builds the order in the server's steps: a temporary id, one item into the cart,
        // process-order to set the channel and delivery charge, then place-order to set the
        // payment mode, whose response carries the order number.
        int id = t.call("get-temporary-order-id", "").get("temporaryOrderId").getAsInt();
        t.call("add-item-to-cart", "{\"productStockId\":3001,\"quantity\":1,\"temporaryOrderId\":" + id + "}");
        t.call("process-order", "{\"temporaryOrderId\":" + id + ",\"channelId\":3,\"deliveryCharge\":2}");
        return t.call("place-order", "{\"temporaryOrderId\":" + id + ",\"modeId\":2}").getAsJsonObject("order").get("orderNo").getAsString();
    }

    /**
     * Looks an order up by its server id and returns the order number that the list shows after "#
     * ".
     */
    String orderNo(int id) throws Exception {
        return call("order-info/" + id, null).getAsJsonObject("data").get("orderNo").getAsString();
    }

    /**
     * Clicks every chip whose trimmed label equals the text exactly. A click flips the chip, so
     * calling this twice with the same label turns the filter off again, and a label with no chip
     * does nothing.
     */
    static void toggle(Activity activity, int group, String chip) {
        ChipGroup chips = activity.findViewById(group);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (((TextView) chips.getChildAt(i)).getText().toString().trim().equals(chip)) {
                Screens.click(chips.getChildAt(i));
            }
        }
    }

    static List<String> orders(Activity history) {
        // Each filter change reloads the list, so texts are read only once the loading container
        // is gone; otherwise the old rows could be returned.
        Screens.waitFor(() -> history.findViewById(R.id.container_loading).getVisibility() == View.GONE);
        return Screens.texts(history);
    }

    /**
     * The h1600dp qualifier gives a tall screen, so the order rows and filter chips are laid out
     * without scrolling.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    public void previousOrdersFilterReprintEmailAndShareTheInvoice() throws Exception {
        // The printer is paired before anything prints, and both orders are created on the server
        // before history opens, so its first load lists them.
        Activity main = LoginTest.logIn();
        Printer printer = Printer.pair();
        // The cash order is closed through closeOrderOnServer and looked up by its id; the Visa
        // one comes from deliveredByVisa.
        String cash = orderNo(closeOrderOnServer(1001, 2));
        String visa = deliveredByVisa(this);
        Activity history = open(main, R.id.nav_order_history);
        assertTrue(history instanceof PreviousOrderActivity);
        List<String> all = orders(history);
        // Both orders appear by number with the list's "# " prefix, and one product name shows
        // with its size and colour in brackets.
        assertTrue(all.toString(), all.contains("# " + cash) && all.contains("# " + visa));
        assertTrue(all.toString(), all.contains("Basic Tee") && all.contains("Basic Tee (S, Red)"));

        // Opens the filter panel so that its chip groups can be clicked.
        Screens.click(history, R.id.layout_filter);
        toggle(history, R.id.cg_channel_filter, "Delivery");
        List<String> delivered = orders(history);
        assertTrue(delivered.toString(), delivered.contains("# " + visa) && !delivered.contains("# " + cash));
        // Toggling Delivery again clears it, and the discarded orders call waits for that reload,
        // so the Cash filter starts from the full list.
        toggle(history, R.id.cg_channel_filter, "Delivery");
        orders(history);
        // The Cash filter stays on for the rest of the test, so row 0 below is the cash order; the
        // e-mail and share checks rely on that.
        toggle(history, R.id.cg_payment_mode_filter, "Cash");
        List<String> byCash = orders(history);
        assertTrue(byCash.toString(), byCash.contains("# " + cash) && !byCash.contains("# " + visa));

        // Tapping a card opens a DialogFragment of receipt actions, which fragment finds so that
        // Print can be pressed.
        Screens.click(row(history, R.id.rview_order_history, 0).findViewById(R.id.container_order_card));
        Screens.click(fragment(history, DialogFragment.class).requireView().findViewById(R.id.container_print_receipt));
        // The paired printer received output; the check reads the first value of the rasterised
        // print.
        assertEquals(48, Printer.raster(printer.printed())[0]);

        // With the printer off, a try that fails leaves one set of listeners waiting for it, not one more a try.
        printer.off();
        // Each pass prints once with the printer off and waits until the print helper's Bluetooth
        // listeners are non-empty and differ from the previous pass's list, so the second pass
        // sees its own registration. The final size of one shows that the first pass's listener
        // was replaced, not added to.
        List<BroadcastReceiver> first = null;
        for (int i = 0; i < 2; i++) {
            Screens.click(row(history, R.id.rview_order_history, 0).findViewById(R.id.container_order_card));
            Screens.click(fragment(history, DialogFragment.class).requireView().findViewById(R.id.container_print_receipt));
            // before holds the previous snapshot for the lambda, which needs an effectively final
            // variable because first is reassigned.
            List<BroadcastReceiver> before = first;
            Screens.waitFor(() -> !printerListeners().isEmpty() && !printerListeners().equals(before));
            first = printerListeners();
        }
        assertEquals(1, printerListeners().size());

        // E-mail the invoice of the order shown.
        Screens.click(row(history, R.id.rview_order_history, 0).findViewById(R.id.container_order_card));
        // The e-mail action shows an AlertDialog, taken as the latest dialog Robolectric recorded,
        // with an address field.
        Screens.click(fragment(history, DialogFragment.class).requireView().findViewById(R.id.container_email_receipt));
        AlertDialog email = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) email.findViewById(R.id.et_email)).setText("alice@example.com");
        Screens.click(email.getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits for the server to record exactly one sent e-mail, then checks that it names the
        // cash order at row 0.
        Screens.waitFor(() -> server.sentEmails().size() == 1);
        assertEquals(cash, server.sentEmails().get(0).get("orderNo"));
        // The toast is awaited separately, since it can appear after the server has recorded the
        // mail.
        Screens.waitFor(() -> "Receipt sent by email".equals(ShadowToast.getTextOfLatestToast()));

        // Share its PDF: the system downloads what the request names and says so.
        Screens.click(row(history, R.id.rview_order_history, 0).findViewById(R.id.container_order_card));
        Screens.click(fragment(history, DialogFragment.class).requireView().findViewById(R.id.container_share_receipt));
        DownloadManager downloads = history.getSystemService(DownloadManager.class);
        // Robolectric's DownloadManager records requests without fetching them; the newest is
        // taken as the count minus one, treating ids as numbered from zero.
        long id = shadowOf(downloads).getRequestCount() - 1;
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        File saved = new File(shadowOf(request).getDestination().getPath());
        // The test performs the download itself, copying the request's URI into its destination
        // file, then checks that the file begins with the PDF signature.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.write(saved.toPath(), in.readAllBytes());
        }
        assertEquals("%PDF", new String(Files.readAllBytes(saved.toPath()), 0, 4));
        // Announcing completion for that id makes the app start a chooser that wraps an
        // ACTION_SEND intent.
        history.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        Intent chooser = Screens.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri pdf = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI goes through the app's file provider, and querying it returns the
        // downloaded file's name and byte length.
        assertEquals("com.syvinor.retail.fileprovider", pdf.getAuthority());
        try (Cursor file = history.getContentResolver().query(pdf, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(saved.getName(), file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(saved.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
        // The subject ends with the cash order's number, since that is the row that was shared.
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(cash));

        // Another download's completion reaches a screen that started none, which once closed takes no more.
        ActivityController<PreviousOrderActivity> other = Robolectric.buildActivity(PreviousOrderActivity.class).setup();
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1);
        // Counts the receivers for that completion while both screens are alive, to compare after
        // other is destroyed.
        int receivers = shadowOf(history.getApplication()).getReceiversForIntent(done).size();
        history.sendBroadcast(done);
        Screens.idle();
        // Destroying other must unregister its receiver, leaving exactly one fewer for the same
        // intent.
        other.destroy();
        assertEquals(receivers - 1, shadowOf(history.getApplication()).getReceiversForIntent(done).size());
    }

    /** The print helper's listeners for Bluetooth coming on. */
    static List<BroadcastReceiver> printerListeners() {
        // Keeps only receivers whose class name starts with PrintHelper's, a prefix that also
        // matches its nested and anonymous classes, whose names add a "$" suffix.
        List<BroadcastReceiver> out = new ArrayList<>();
        for (BroadcastReceiver r : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED))) {
            if (r.getClass().getName().startsWith(PrintHelper.class.getName())) out.add(r);
        }
        return out;
    }

    @Test
    public void returningOneOfTwoTeesChangesTheOrderAndTheReports() throws Exception {
        Activity main = LoginTest.logIn();
        // Two tees and the pair of socks that they earn free.
        int id = call("get-temporary-order-id", "").get("temporaryOrderId").getAsInt();
        // Two units of the same stock item, then the free item through an offer; the order is
        // placed without process-order.
        call("add-item-to-cart", "{\"productStockId\":1001,\"quantity\":2,\"temporaryOrderId\":" + id + "}");
        call("add-free-item-to-cart", "{\"productStockIds\":\"1102\",\"offerId\":1,\"temporaryOrderId\":" + id + "}");
        String orderNo = call("place-order", "{\"temporaryOrderId\":" + id + "}").getAsJsonObject("order").get("orderNo").getAsString();
        Activity screen = open(main, R.id.return_product);

        ((EditText) screen.findViewById(R.id.et_product_search)).setText("999999");
        // A number that matches no order shows the not-found container and its message.
        Screens.click(screen, R.id.btn_search);
        Screens.waitFor(() -> screen.findViewById(R.id.container_not_found).isShown());
        assertTrue(Screens.texts(screen).contains("No order found"));

        ((EditText) screen.findViewById(R.id.et_product_search)).setText(orderNo);
        // Searching the real number shows the order with its product, channel and payment mode.
        Screens.click(screen, R.id.btn_search);
        Screens.waitFor(() -> screen.findViewById(R.id.container_data).isShown());
        List<String> texts = Screens.texts(screen);
        assertTrue(texts.toString(), texts.contains("Basic Tee") && texts.contains("In-Store") && texts.contains("Cash"));

        // Row 1 is the free item: it is badged and has no return button, so only row 0 can be
        // returned.
        View socks = row(screen, R.id.rv_search_result, 1);
        assertTrue(socks.findViewById(R.id.free_badge).isShown() && !socks.findViewById(R.id.btn_return).isShown());
        Screens.click(row(screen, R.id.rv_search_result, 0).findViewById(R.id.btn_return));
        View sheet = fragment(screen, DialogFragment.class).requireView();
        ((EditText) sheet.findViewById(R.id.et_product_quantity)).setText("3");
        // Three is more than the two invoiced, so the sheet sets an error on the quantity field
        // instead of going on.
        Screens.click(sheet.findViewById(R.id.btn_return));
        assertEquals("Return qty cannot be greater than invoiced qty", ((TextInputLayout) sheet.findViewById(R.id.container_quantity)).getError().toString());
        ((EditText) sheet.findViewById(R.id.et_product_quantity)).setText("1");
        // One is within range, so a confirmation dialog follows, and pressing yes sends the
        // return.
        Screens.click(sheet.findViewById(R.id.btn_return));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.click(confirm.findViewById(R.id.btn_yes));
        // After the toast the app starts MainActivity again.
        Screens.waitFor(() -> "Product Returned".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());

        // Reads the order back by its number; the first item's quantity has dropped from 2 to 1.
        JsonObject order = call("order-info/" + orderNo, null).getAsJsonObject("data");
        assertEquals(1, order.getAsJsonArray("orderItems").get(0).getAsJsonObject().get("quantity").getAsInt());
        // The server's net sales must reflect the returned unit, within 0.001.
        assertEquals(12.5, call("sales-status", null).get("netSales").getAsDouble(), 0.001);
    }
}
