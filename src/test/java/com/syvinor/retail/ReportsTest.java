/*
 * Checks the report screens against orders closed on the test server beforehand with
 * closeOrderOnServer: the sales status totals, channel counts and payment collections, the
 * item-wise breakdown by section, category and product, and the print note in both orientations.
 * Each test logs in, opens its screen from the drawer through HistoryTest.open, and waits until
 * the network answers reach the views. Printing goes through a paired Printer, whose printed()
 * waits for the app to close the link and then relinks, so one Printer serves several prints in a
 * row.
 */
package com.syvinor.retail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.syvinor.retail.activities.PrintNoteActivity;
import com.syvinor.retail.activities.itemwise_sales.ItemWiseSalesActivity;
import com.syvinor.retail.activities.sales_status.SalesStatusActivity;
import com.syvinor.retail.customWidget.PrintSalesReportBottomSheet;
import com.syvinor.retail.utils.SharedPrefUtil;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** Sales status, item-wise sales, the print note. */
public class ReportsTest extends AppTest {

    @Test
    public void salesStatusShowsTotalsChannelsAndCollectionsAndPrintsThem() throws Exception {
        Activity main = LoginTest.logIn();
        Printer printer = Printer.pair();
        closeOrderOnServer(1001, 2);
        HistoryTest.deliveredByVisa(this);
        Activity status = HistoryTest.open(main, R.id.nav_sales_status);
        assertTrue(status instanceof SalesStatusActivity);
        // The figures come from the network on other threads, so the test waits for the "$" before
        // it reads them.
        Screens.waitFor(() -> HomeTest.text(status, R.id.tv_total_amt).startsWith("$"));
        // The total is the sum of the parts checked below: 32.00 net + 2.56 tax + 0.19 fee + 2.00
        // delivery = 36.75, which also equals the collections, 27.00 cash + 9.75 Visa.
        assertEquals("$36.75", HomeTest.text(status, R.id.tv_total_amt));
        assertEquals("$32.00", HomeTest.text(status, R.id.tv_net_sales_amt));
        assertEquals("$2.56", HomeTest.text(status, R.id.tv_sales_tax_amt));
        assertEquals("$0.19", HomeTest.text(status, R.id.tv_customer_fee_amt));
        assertEquals("$2.00", HomeTest.text(status, R.id.tv_delivery_charge_amt));
        List<String> texts = Screens.texts(status);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("In-Store", "Partner Program", "Delivery",
                "Cash", "$27.00", "Visa", "$9.75")));
        assertEquals("1", HomeTest.text(status, R.id.tv_instore_selling));
        assertEquals("0", HomeTest.text(status, R.id.tv_partner_program));
        assertEquals("1", HomeTest.text(status, R.id.tv_delivery));

        // The print icon opens a bottom sheet, and the print button is looked up inside that
        // fragment's view.
        Screens.click(status, R.id.iv_print_sales_report);
        Screens.click(HistoryTest.fragment(status, PrintSalesReportBottomSheet.class).requireView().findViewById(R.id.btn_print_report));
        // Printer.raster gives the width of the first GS v 0 image in bytes; at 8 dots a byte, 48
        // bytes is an image 384 dots wide.
        assertEquals(48, Printer.raster(printer.printed())[0]);
        // The sheet is dismissed once the report has printed.
        assertEquals(null, HistoryTest.fragment(status, PrintSalesReportBottomSheet.class));
    }

    @Test
    public void itemWiseSalesShowsSectionsCategoriesAndProducts() throws Exception {
        Activity main = LoginTest.logIn();
        closeOrderOnServer(1001, 2);
        closeOrderOnServer(1101, 1);
        closeOrderOnServer(2011, 3);
        Activity sales = HistoryTest.open(main, R.id.nav_itemwise_sales);
        assertTrue(sales instanceof ItemWiseSalesActivity);
        Screens.waitFor(() -> !HomeTest.text(sales, R.id.tv_item_count).isEmpty());
        // Two sections (Clothing, Grocery), three categories (T-Shirts, Accessories, Snacks), and
        // 2 + 1 + 3 = 6 items.
        assertEquals("2", HomeTest.text(sales, R.id.tv_section_count));
        assertEquals("3", HomeTest.text(sales, R.id.tv_category_count));
        assertEquals("6", HomeTest.text(sales, R.id.tv_item_count));
        // The list is compared from "Clothing" onward, which skips the header texts; the Clothing
        // total is 25.00 + 4.00 = 29.00.
        assertEquals(Arrays.asList("Clothing", "$29.00", "T-Shirts", "$25.00", "2x", "Basic Tee", "$25.00",
                "Accessories", "$4.00", "1x", "Socks", "$4.00", "Grocery", "$5.40", "Snacks", "$5.40", "3x", "Chocolate Bar", "$5.40"),
                Screens.texts(sales).subList(Screens.texts(sales).indexOf("Clothing"), Screens.texts(sales).size()));
    }

    /** Types a note with the shop's branding in the layout of the orientation set, and prints it. */
    static void printNote(Activity main, Printer printer, boolean landscape) {
        // The preference is set before the screen opens, since the next assertion checks the
        // layout right after opening.
        SharedPrefUtil.getInstance().setLandscapeEnabled(main, landscape);
        Activity note = HistoryTest.open(main, R.id.print_note);
        assertTrue(note instanceof PrintNoteActivity);
        // The landscape layout has no button_container, so its absence tells which layout was
        // used.
        assertEquals(landscape, note.findViewById(R.id.button_container) == null);
        ((EditText) note.findViewById(R.id.et_note)).setText("Closed Monday for stocktaking");
        // Ticking branding adds the shop name and logo to the preview, as the next two assertions
        // check.
        Screens.click(note, R.id.cb_branding);
        List<String> preview = Screens.texts(note);
        assertTrue(preview.toString(), preview.containsAll(Arrays.asList("Corner Store", "Closed Monday for stocktaking")));
        assertTrue(note.findViewById(R.id.iv_branding_logo).isShown());
        Screens.click(note, R.id.btnPrintNote);
        assertEquals(48, Printer.raster(printer.printed())[0]);
    }

    @Test
    public void printNoteWithBrandingInPortraitAndLandscape() {
        Activity main = LoginTest.logIn();
        Printer printer = Printer.pair();
        // Both orientations share one Printer: the first printed() relinks the socket, which the
        // second print then uses.
        printNote(main, printer, false);
        printNote(main, printer, true);
    }
}
