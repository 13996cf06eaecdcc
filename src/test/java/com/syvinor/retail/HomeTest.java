/*
 * Checks the home dashboard's sales figures and where the new-order button leads, driving
 * MainActivity after LoginTest.logIn. shown reads the fragment in the main container after idling.
 * newOrder presses the button and waits until that fragment is no longer the home one.
 */
package com.syvinor.retail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.syvinor.retail.fragments.CartFragment;
import com.syvinor.retail.fragments.CatalogFragment;
import com.syvinor.retail.fragments.HomeFragmentUpgraded;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.SharedPrefUtil;

import org.junit.Test;

import java.util.Arrays;

/** The home dashboard, and a new order. */
public class HomeTest extends AppTest {

    /** The fragment that the main screen shows. */
    static Fragment shown(Activity main) {
        // Idling first lets pending fragment transactions land, so the fragment returned is the
        // current one.
        Screens.idle();
        return ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Presses "New order" on Home and waits for the screen it opens. */
    static Fragment newOrder(Activity main) {
        Screens.click(main, R.id.fab_new_order);
        // Waits for the swap rather than for a given type, so the caller can check which screen
        // opened.
        Screens.waitFor(() -> !(shown(main) instanceof HomeFragmentUpgraded));
        return shown(main);
    }

    @Test
    public void dashboardShowsTheSalesAndChangesOnceAnOrderCloses() throws Exception {
        Activity main = LoginTest.logIn();
        // The "$" prefix shows that the figures have loaded; before that, the zero checks could
        // read placeholder text.
        Screens.waitFor(() -> text(main, R.id.tv_net_sales).startsWith("$"));
        assertEquals("0", text(main, R.id.tv_completed_orders));
        assertEquals("$0.00", text(main, R.id.tv_net_sales));

        // Two orders are closed on the server, the second with an extra argument. Reselecting Home
        // reloads the dashboard, which should then show 2 orders and $50.00.
        closeOrderOnServer(1001, 2);
        closeOrderOnServer(1001, 2, 2);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        Screens.waitFor(() -> text(main, R.id.tv_completed_orders).equals("2"));
        assertEquals("$50.00", text(main, R.id.tv_net_sales));
        // both payment modes' rows are laid out without scrolling the list
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).containsAll(Arrays.asList("Cash", "Visa")));
    }

    @Test
    public void newOrderOpensTheCatalogueOrTheCartInBarcodeMode() {
        Activity main = LoginTest.logIn();
        assertTrue(newOrder(main) instanceof CatalogFragment);
        // Starting a new order sets AppData.tempOrderId, which must be positive.
        int first = AppData.tempOrderId;
        assertTrue(first > 0);

        // With barcode mode stored and the app back on Home, the same button opens the cart, and
        // the new order takes a fresh id greater than the first.
        SharedPrefUtil.getInstance().setIsBarcodeEnabled(main, true);
        main.onBackPressed();
        Screens.waitFor(() -> shown(main) instanceof HomeFragmentUpgraded);
        assertTrue(newOrder(main) instanceof CartFragment);
        assertTrue(AppData.tempOrderId > first);
    }
}
