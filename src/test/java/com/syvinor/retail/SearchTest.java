/*
 * Tests product search: the trending list shown before any typing, a keyword search whose results
 * arrive in pages, and adding a product from either. Two tests open search from the drawer's
 * catalogue while no order is open and check that adding starts one; the third opens it from a new
 * order, adds from trending, then pages through a keyword search, including a page lost while the
 * network is down. Cart state is read from AppData once the network answers have been run on the
 * main looper.
 */
package com.syvinor.retail;

import static com.syvinor.retail.CatalogTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.syvinor.retail.activities.SearchActivity;
import com.syvinor.retail.utils.AppData;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

/** Search: the trending list, a keyword search with paging, and adding from both. */
public class SearchTest extends AppTest {

    /** Search, opened from the drawer's catalogue while no order is open; the mug is trending. */
    Activity searchWithNoOrderOpen() throws Exception {
        Activity main = LoginTest.logIn();
        closeOrderOnServer(3001, 1);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_catalog, 0);
        // Calls the menu handler directly with a RoboMenuItem, in place of a tap on the toolbar.
        HomeTest.shown(main).onOptionsItemSelected(new RoboMenuItem(R.id.menu_search));
        // The search item only asks for SearchActivity to start; this starts the intent the app
        // recorded.
        return Screens.start(Screens.nextStarted());
    }

    @Test
    public void addingFromTrendingWithNoOrderOpenStartsOne() throws Exception {
        Activity search = searchWithNoOrderOpen();
        Screens.click(row(search, "Coffee Mug").findViewById(R.id.btn_add_init));
        // The add goes to the server, so the test waits until the cart holds the one product.
        Screens.waitFor(() -> AppData.productsInCart != null && AppData.productsInCart.size() == 1);
        // A positive tempOrderId shows that the add opened an order.
        assertTrue(AppData.tempOrderId > 0);
    }

    @Test
    public void addingFromAKeywordSearchWithNoOrderOpenStartsOne() throws Exception {
        Activity search = searchWithNoOrderOpen();
        ((SearchView) search.findViewById(R.id.sv_product_search)).setQuery("towel", false);
        Screens.click(row(search, "Tea Towel").findViewById(R.id.btn_add_init));
        Screens.waitFor(() -> AppData.productsInCart != null && AppData.productsInCart.size() == 1);
        assertTrue(AppData.tempOrderId > 0);
    }

    @Test
    public void trendingAndPagedKeywordSearchBothAdd() throws Exception {
        Activity main = LoginTest.logIn();
        closeOrderOnServer(1111, 3);
        HomeTest.newOrder(main).onOptionsItemSelected(new RoboMenuItem(R.id.menu_search));
        Activity search = Screens.start(Screens.nextStarted());
        assertTrue(search instanceof SearchActivity);

        Screens.click(row(search, "Cap").findViewById(R.id.btn_add_init));
        Screens.waitFor(() -> AppData.productsInCart != null && AppData.productsInCart.size() == 1);

        // "o" is in all nine products: eight come on page 1, the ninth when the list scrolls down.
        ((SearchView) search.findViewById(R.id.sv_product_search)).setQuery("o", false);
        row(search, "Basic Tee");
        RecyclerView list = search.findViewById(R.id.rv_search_result);
        // Eight results make up the first page, of the nine that match.
        assertEquals(8, list.getAdapter().getItemCount());
        // A page lost to a dropped network is asked for again on the next scroll.
        network(false);
        // Scrolling down asks for page 2, which fails while offline, so the count stays at 8.
        list.scrollBy(0, 100);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 8);
        network(true);
        // Scrolling up and down again triggers the reload of the lost page once the network is
        // back.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 9);
        // Position 8 is the ninth row, zero-based, so the Tea Towel row gets bound before it is
        // looked up.
        list.scrollToPosition(8);
        Screens.click(row(search, "Tea Towel").findViewById(R.id.btn_add_init));
        Screens.waitFor(() -> AppData.productsInCart.size() == 2);
        // Index 1, since the Cap added from trending is at index 0.
        assertEquals("Tea Towel", AppData.productsInCart.get(1).getTitle());
    }
}
