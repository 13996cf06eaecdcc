/*
 * Picks the first screen at launch. Without a network it opens the no-internet screen; with one,
 * it checks for a stored API token. When a token exists, the token and the stored shop and user
 * details are copied into the static AppData fields before the home screen opens, so those fields
 * are set by the time it starts.
 */
package com.syvinor.retail.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvinor.retail.R;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.NetworkUtil;
import com.syvinor.retail.utils.SharedPrefUtil;

/**
 * Entry screen with no layout of its own; it routes to the no-internet, home or login screen and
 * calls finish() after starting any of them.
 */
public class SplashScreenActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initConfigs();
        if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            goToNoInternet();
        } else {
            if (isLoggedIn()) {
                // These fields are filled before goToHome() so that they already hold the stored
                // values when MainActivity starts.
                AppData.token = SharedPrefUtil.getInstance().getApiToken(this);
                AppData.shopName = SharedPrefUtil.getInstance().getShopName(this);
                AppData.shopAddress = SharedPrefUtil.getInstance().getShopAddress(this);
                AppData.userName = SharedPrefUtil.getInstance().getUserName(this);
                AppData.userEmail = SharedPrefUtil.getInstance().getUserEmail(this);
                goToHome();
            } else {
                goToLogin();

            }
        }
    }

    private void goToNoInternet() {
        Intent i = new Intent(SplashScreenActivity.this, NoInternetActivity.class);
        // Unlike the home and login routes, this route also sets CLEAR_TOP. An instance of the
        // no-internet screen already in the task is then reused, and the screens above it are
        // closed.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Login state rests only on whether a non-null token is stored; the token is not checked
     * against the server here.
     */
    boolean isLoggedIn() {
        String token = SharedPrefUtil.getInstance().getApiToken(this);
        return token != null;
    }

    void goToHome() {
        Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // finish() removes the splash screen, so pressing Back on the next screen does not return
        // to it.
        finish();
    }

    void goToLogin() {
        Intent intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    void initConfigs() {
        getResources().getColor(R.color.colorPrimary);
    }

}
