/*
 * Tests session handling around the splash and login screens: developer options that point login
 * at the local test server, the no-internet screen and its retry, and logging out, both from the
 * drawer and when the server refuses a stored token. The tests start the app from
 * SplashScreenActivity and use Screens.follow to land on whatever screen the app routes to. The
 * API base URL, the token in AppData and the saved token in SharedPrefUtil are the shared state
 * they change and check.
 */
package com.syvinor.retail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import com.google.android.material.navigation.NavigationView;
import com.syvinor.retail.activities.DeveloperOptionActivity;
import com.syvinor.retail.activities.LoginActivity;
import com.syvinor.retail.activities.MainActivity;
import com.syvinor.retail.activities.NoInternetActivity;
import com.syvinor.retail.activities.SplashScreenActivity;
import com.syvinor.retail.fragments.HomeFragmentUpgraded;
import com.syvinor.retail.retrofit.ApiClient;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Developer options, the no-internet screen, log out. */
public class SessionTest extends AppTest {

    @Test
    public void developerOptionsPointLoginAtThisServer() {
        // The client points elsewhere first, so a login that works afterwards proves the developer
        // option changed the URL.
        ApiClient.overrideClient("http://production-api.example/");
        Activity login = Screens.follow(Screens.start(SplashScreenActivity.class));
        Activity screen = login;
        // Taps the logo up to ten times; the loop stops as soon as follow lands on a screen other
        // than login.
        for (int tap = 0; tap < 10 && screen == login; tap++) {
            Screens.click(login, R.id.iv_logo);
            screen = Screens.follow(login);
        }
        assertTrue(screen instanceof DeveloperOptionActivity);
        ((EditText) screen.findViewById(R.id.et_dev_url)).setText("127.0.0.1:" + server.port());
        Screens.click(screen, R.id.btn_ok);
        Activity relaunched = Screens.follow(screen);
        assertTrue(relaunched instanceof LoginActivity);
        assertEquals(server.url(), ApiClient.API_URL);

        LoginTest.submit(relaunched, LoginTest.EMAIL, LoginTest.PASSWORD);
        // A saved token shows that the login reached the local server.
        Screens.waitFor(() -> SharedPrefUtil.getInstance().getApiToken(relaunched) != null);
    }

    @Test
    public void retryOnceTheNetworkIsBackOpensHome() {
        LoginTest.logIn();
        AppData.token = null; // the app starts again in a new process, offline
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be brought back at retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the splash routes to the no-internet screen.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity offline = Screens.follow(Screens.start(SplashScreenActivity.class));
        assertTrue(offline instanceof NoInternetActivity);

        Screens.click(offline, R.id.btn_retry);
        // Retrying while still offline starts no screen.
        assertNull(Screens.nextStarted());
        shadowOf(cm).setActiveNetworkInfo(online);
        Screens.click(offline, R.id.btn_retry);
        Activity main = Screens.follow(offline);
        assertTrue(main instanceof MainActivity);
        Screens.waitFor(() -> HomeTest.text(main, R.id.tv_net_sales).startsWith("$"));
        assertTrue(HomeTest.shown(main) instanceof HomeFragmentUpgraded);
    }

    @Test
    public void logOutFromTheDrawerAndWhenTheServerRefusesTheToken() {
        Activity main = LoginTest.logIn();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        assertTrue(Screens.follow(main) instanceof LoginActivity);
        // Logging out clears the saved token.
        assertNull(SharedPrefUtil.getInstance().getApiToken(main));

        // The server refuses this token, so the app clears it and goes back to login.
        SharedPrefUtil.getInstance().setApiToken(main, "Bearer not-issued");
        Activity refused = Screens.follow(Screens.start(SplashScreenActivity.class));
        Screens.waitFor(() -> SharedPrefUtil.getInstance().getApiToken(main) == null);
        assertTrue(Screens.follow(refused) instanceof LoginActivity);
    }
}
