/*
 * Logs in through the launcher and the login screen against the test server, and other test
 * classes reuse logIn to start from the main screen. submit types the credentials and presses
 * Login. logIn waits until the token is stored and the "Logging in" toast shows, then follows on
 * to the next screen.
 */
package com.syvinor.retail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syvinor.retail.activities.LoginActivity;
import com.syvinor.retail.activities.MainActivity;
import com.syvinor.retail.activities.SplashScreenActivity;
import com.syvinor.retail.utils.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Log in from the app's start. */
public class LoginTest extends AppTest {
    /**
     * The account the test server accepts; the drawer test also expects EMAIL to be shown.
     */
    static final String EMAIL = "cashier@corner-store.example";
    static final String PASSWORD = "cashier123";

    /** Types the credentials into the login screen and presses Login. */
    static void submit(Activity login, String email, String password) {
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        Screens.click(login, R.id.btnLogin);
    }

    /** Logs in from the launcher and returns the screen the app lands on. */
    static Activity logIn() {
        Activity login = Screens.follow(Screens.start(SplashScreenActivity.class));
        submit(login, EMAIL, PASSWORD);
        // Waits for both the stored token and the toast, so follow runs only after the login reply
        // has been handled.
        Screens.waitFor(() -> SharedPrefUtil.getInstance().getApiToken(login) != null);
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().equals("Logging in"));
        return Screens.follow(login);
    }

    @Test
    public void goodLoginLandsOnMainWithShopAndUserInTheDrawer() {
        Activity main = logIn();
        assertTrue(main instanceof MainActivity);
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        Screens.idle();
        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("Corner Store"));
        assertTrue(texts.contains("12 Market Street, Springfield"));
        assertTrue(texts.contains("Sam Cashier"));
        assertTrue(texts.contains(EMAIL));

        // A second start goes straight to Main with the stored token.
        assertTrue(Screens.follow(Screens.start(SplashScreenActivity.class)) instanceof MainActivity);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        Activity login = Screens.start(LoginActivity.class);
        submit(login, EMAIL, "nope");
        // Waits for any toast, then checks that it carries the server's message and that no token
        // was stored.
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertEquals(null, SharedPrefUtil.getInstance().getApiToken(login));
    }

    @Test
    public void emptyFieldIsRequired() {
        Activity login = Screens.start(LoginActivity.class);
        submit(login, EMAIL, "");
        // The empty password gets the "Required" error right after the click, without waiting for
        // the server.
        assertEquals("Required", ((EditText) login.findViewById(R.id.et_password)).getError().toString());
    }
}
