/*
 * Starts the launcher activity under Robolectric and checks where it sends the user: Login with no
 * stored token, Main with a token, and NoInternet with a token but no active network.
 */
package com.syvinor.retail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.syvinor.retail.activities.LoginActivity;
import com.syvinor.retail.activities.MainActivity;
import com.syvinor.retail.activities.NoInternetActivity;
import com.syvinor.retail.activities.SplashScreenActivity;
import com.syvinor.retail.utils.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher routes by connectivity and stored token. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Starts the launcher and returns the class of the next activity it started, without following
     * on to it.
     */
    private String routedTo() {
        Screens.start(SplashScreenActivity.class);
        return Screens.nextStarted().getComponent().getClassName();
    }

    @Test
    public void noTokenLandsOnLogin() {
        // With nothing stored, following the screens ends on Login.
        Activity screen = Screens.follow(Screens.start(SplashScreenActivity.class));
        assertTrue(screen instanceof LoginActivity);
    }

    @Test
    public void storedTokenGoesToMain() {
        SharedPrefUtil.getInstance().setApiToken(context, "Bearer t");
        assertEquals(MainActivity.class.getName(), routedTo());
    }

    @Test
    public void offlineGoesToNoInternet() {
        SharedPrefUtil.getInstance().setApiToken(context, "Bearer t");
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline; the token is set as well, so only
        // connectivity differs from the previous test.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(NoInternetActivity.class.getName(), routedTo());
    }
}
