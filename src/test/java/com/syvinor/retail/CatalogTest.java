/*
 * Robolectric tests of ordering from the catalogue, together with the view-finding helpers that
 * CartTest and CheckoutTest import. The helpers wait through Screens.waitFor until a text or
 * fragment appears, so callers can tap before the asynchronous loads have finished. From the found
 * view they then climb to the list row or tab that holds it. The tests go from login through
 * sections, category tabs and product rows into AppData.productsInCart. The product-spec sheet is
 * located among the activity's fragments by shown and dialog, and is used to add variants, bundles
 * and typed prices.
 */
package com.syvinor.retail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.syvinor.retail.customWidget.ProductSpecDialog;
import com.syvinor.retail.fragments.CartFragment;
import com.syvinor.retail.fragments.CatalogFragment;
import com.syvinor.retail.fragments.LandScapeFragment;
import com.syvinor.retail.utils.AppData;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Browse the catalogue, add a product by tap, the product-spec sheet. */
public class CatalogTest extends AppTest {

    /** The list row (a RecyclerView child) that shows the text; waits for it. */
    static View row(Activity activity, String text) {
        // Searches the whole decor view of the activity's window.
        return row(activity.getWindow().getDecorView(), text);
    }

    /**
     * Returns the direct child of the RecyclerView, which is the whole row, so callers can reach
     * its buttons by id; the text must lie inside a RecyclerView item.
     */
    static View row(View root, String text) {
        Screens.waitFor(() -> Screens.find(root, text) != null);
        // Found a second time because the lambda above only reports whether the view exists.
        View v = Screens.find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the category tab of that title. */
    static void tab(Activity activity, String title) {
        Screens.waitFor(() -> Screens.find(activity.getWindow().getDecorView(), title) != null);
        // The parent of the title's text view is tapped, the tab that holds the label.
        Screens.click((View) Screens.find(activity.getWindow().getDecorView(), title).getParent());
    }

    /** The toasts shown since there were {@code before}, all with the text of the latest. */
    static String toastsSince(int before) {
        // E.g. with 5 toasts before and 6 now, this gives "1x Added to cart". Only the latest text
        // is read, so the count says how many were shown, not what each said.
        return ShadowToast.shownToastCount() - before + "x " + ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void browseSectionsCategoriesAndProductsThenAddByTap() {
        Activity main = LoginTest.logIn();
        // Outside barcode and landscape modes, a new order opens the catalogue.
        assertTrue(HomeTest.newOrder(main) instanceof CatalogFragment);
        // Sections are rows of a list; a tab within the section then picks the category.
        Screens.click(row(main, "Grocery"));
        tab(main, "Fresh");
        row(main, "Bananas (loose)");
        Screens.click(row(main, "Clothing"));
        tab(main, "Accessories");
        View cap = row(main, "Cap");
        assertEquals("$9.99", ((TextView) cap.findViewById(R.id.item_price)).getText().toString());

        // Counted before the tap, so toastsSince counts only the toasts the add shows.
        int toasts = ShadowToast.shownToastCount();
        Screens.click(cap.findViewById(R.id.btn_add_init));
        Screens.waitFor(() -> AppData.productsInCart != null && AppData.productsInCart.size() == 1);
        // Lets the toast be posted before it is counted.
        Screens.idle();
        assertEquals("1x Added to cart", toastsSince(toasts));
        // Once the product is in the cart, its row shows a quantity ticker.
        View ticker = row(main, "Cap").findViewById(R.id.qty_ticker);
        Screens.waitFor(() -> ticker.getVisibility() == View.VISIBLE);
        // Plus and minus on the ticker change the cart line itself: 1 becomes 2, and then 1 again.
        Screens.click(ticker.findViewById(R.id.btn_plus));
        Screens.waitFor(() -> AppData.productsInCart.get(0).getQuantity() == 2);
        assertEquals("2", ((TextView) ticker.findViewById(R.id.tv_qty)).getText().toString());
        Screens.click(ticker.findViewById(R.id.btn_minus));
        Screens.waitFor(() -> AppData.productsInCart.get(0).getQuantity() == 1);

        HomeTest.shown(main).onOptionsItemSelected(new RoboMenuItem(R.id.menu_cart));
        Screens.waitFor(() -> HomeTest.shown(main) instanceof CartFragment && Screens.find(main.getWindow().getDecorView(), "Cap") != null);
        // The cart reached from the catalogue holds the single Cap at quantity 1.
        assertEquals("$10.79", HomeTest.text(main, R.id.tv_totalAmt)); // 9.99 and 8 % tax
    }

    @Test
    public void addingFromTheDrawersCatalogueWithNoOrderOpenStartsOne() throws Exception {
        Activity main = LoginTest.logIn();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_catalog, 0);
        // No newOrder here: the drawer's catalogue is opened with no order open, and the add
        // starts one.
        tab(main, "Accessories");
        Screens.click(row(main, "Cap").findViewById(R.id.btn_add_init));
        Screens.waitFor(() -> AppData.productsInCart != null && AppData.productsInCart.size() == 1);
        // The first entry of the server's pending list must carry the app's current order id, so
        // the order the add started is the one on the server.
        assertEquals(AppData.tempOrderId, call("get-pending-cart-item", "{}").getAsJsonArray("orderList")
                .get(0).getAsJsonObject().get("temporaryOrderId").getAsInt());
    }

    @Test
    public void withNoOrderOpenThePriceTypedInTheSpecSheetIsKept() {
        Activity main = LoginTest.logIn();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_catalog, 0);
        Screens.click(row(main, "Grocery"));
        tab(main, "Fresh");
        // The bananas have no fixed price, so their add opens the spec sheet with a price field.
        Screens.click(row(main, "Bananas (loose)").findViewById(R.id.btn_add_init));
        View sheet = spec(main);
        ((TextView) sheet.findViewById(R.id.et_unit_price)).setText("1.25");
        Screens.click(sheet.findViewById(R.id.btn_add_to_cart));
        Screens.waitFor(() -> AppData.productsInCart != null && AppData.productsInCart.size() == 1);
        // The typed 1.25 becomes the line's price, compared within 0.001.
        assertEquals(1.25, AppData.productsInCart.get(0).getPrice(), 0.001);

        // The network drops while the sheet loads a product: it says so and closes.
        Screens.waitFor(() -> shown(main, ProductSpecDialog.class) == null);
        Screens.click(row(main, "Clothing"));
        // The tap goes straight to performClick, and the network is turned off right after it, so
        // the network drop meets the sheet's load of the tee.
        row(main, "Basic Tee").findViewById(R.id.btn_add_init).performClick();
        network(false);
        // String.valueOf guards the check while no toast has been shown yet.
        Screens.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed to connect"));
        Screens.waitFor(() -> shown(main, ProductSpecDialog.class) == null);
    }

    /** Opens Settings from the drawer, taps the view and goes back. */
    static void settings(Activity main, int id) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        // Settings is built from the intent the drawer asked to start, then tapped and finished.
        Activity settings = Screens.start(Screens.nextStarted());
        Screens.click(settings, id);
        settings.finish();
    }

    /** The shown fragment of that class (a dialog, a sheet), or null. */
    static <T extends Fragment> T shown(Activity main, Class<T> cls) {
        for (Fragment f : ((AppCompatActivity) main).getSupportFragmentManager().getFragments()) {
            // isAdded and a non-null view skip fragments that are being removed or have no view
            // yet, so a dismissed sheet is not returned.
            if (cls.isInstance(f) && f.isAdded() && f.getView() != null) return cls.cast(f);
        }
        return null;
    }

    /** Waits for the dialog fragment of that class and returns its view. */
    static View dialog(Activity main, Class<? extends Fragment> cls) {
        Screens.waitFor(() -> shown(main, cls) != null);
        // The wait above guarantees that shown is non-null here.
        return shown(main, cls).getView();
    }

    /** The product-spec sheet once it shows the product's options. */
    static View spec(Activity main) {
        View sheet = dialog(main, ProductSpecDialog.class);
        // container_data becomes visible once the sheet has loaded the product's options; the
        // chips are tapped only after that.
        Screens.waitFor(() -> sheet.findViewById(R.id.container_data).getVisibility() == View.VISIBLE);
        return sheet;
    }

    /**
     * Taps the chip with that text inside the chip group with that id.
     */
    static void chip(View sheet, int group, String text) {
        Screens.click(Screens.find(sheet.findViewById(group), text));
    }

    @Test
    public void specSheetAddsTheChosenVariantBundleOrPriceAndUpdatesALineInTheCart() {
        Activity main = LoginTest.logIn();
        HomeTest.newOrder(main);
        Screens.click(row(main, "Basic Tee").findViewById(R.id.btn_add_init));
        View sheet = spec(main);
        // Size M and colour Blue together pick stock 1003.
        chip(sheet, R.id.cg_size, "M");
        chip(sheet, R.id.cg_color, "Blue");
        Screens.click(sheet.findViewById(R.id.btn_add_to_cart));
        Screens.waitFor(() -> AppData.productsInCart != null && AppData.productsInCart.size() == 1);
        assertEquals(1003, AppData.productsInCart.get(0).getProductStockId());
        // The sheet must be gone before spec is called again, or the old sheet would be returned.
        Screens.waitFor(() -> shown(main, ProductSpecDialog.class) == null);

        // The same variant again: the sheet shows its quantity in the cart and updates that line.
        Screens.click(row(main, "Basic Tee").findViewById(R.id.btn_plus));
        sheet = spec(main);
        chip(sheet, R.id.cg_size, "M");
        chip(sheet, R.id.cg_color, "Blue");
        // For a variant already in the cart, the sheet's own ticker starts at that line's
        // quantity, 1.
        assertEquals("1", ((TextView) sheet.findViewById(R.id.layout_qty_holder).findViewById(R.id.tv_qty)).getText().toString());
        Screens.click(sheet.findViewById(R.id.layout_qty_holder).findViewById(R.id.btn_plus));
        Screens.click(sheet.findViewById(R.id.btn_add_to_cart));
        // The cart still has one line, its quantity raised to 2, rather than a second line for the
        // same stock.
        Screens.waitFor(() -> AppData.productsInCart.size() == 1 && AppData.productsInCart.get(0).getQuantity() == 2);

        Screens.click(row(main, "Grocery"));
        Screens.click(row(main, "Potato Chips").findViewById(R.id.btn_add_init));
        sheet = spec(main);
        // Choosing the bundle of 6 adds a second line with quantity 6.
        chip(sheet, R.id.cg_bundle, "6");
        Screens.click(sheet.findViewById(R.id.btn_add_to_cart));
        Screens.waitFor(() -> AppData.productsInCart.size() == 2 && AppData.productsInCart.get(1).getQuantity() == 6);

        tab(main, "Fresh");
        Screens.click(row(main, "Bananas (loose)").findViewById(R.id.btn_add_init));
        sheet = spec(main);
        ((TextView) sheet.findViewById(R.id.et_unit_price)).setText("1.25");
        Screens.click(sheet.findViewById(R.id.btn_add_to_cart));
        Screens.waitFor(() -> AppData.productsInCart.size() == 3);
        assertEquals(1.25, AppData.productsInCart.get(2).getPrice(), 0.001);
    }

    @Test
    public void landscapeNewOrderShowsCatalogueBesideTheCart() {
        Activity main = LoginTest.logIn();
        // The landscape switch in Settings makes newOrder open the split fragment.
        settings(main, R.id.sw_landscape_orientation);
        assertTrue(HomeTest.newOrder(main) instanceof LandScapeFragment);

        Screens.click(row(main, "Grocery"));
        tab(main, "Snacks");
        Screens.click(row(main, "Chocolate Bar").findViewById(R.id.btn_add_init));
        // pane_container_2 holds the cart beside the catalogue, so the bar appears there without
        // opening the cart.
        Screens.waitFor(() -> Screens.find(main.findViewById(R.id.pane_container_2), "Chocolate Bar") != null);
        // One bar at 1.80 (18.79 − 9.99 − 7.00 from CartTest's cart) with 8 % tax is 1.944, shown
        // as $1.94.
        assertEquals("$1.94", ((TextView) main.findViewById(R.id.pane_container_2).findViewById(R.id.tv_totalAmt)).getText().toString());
    }
}
