/*
 * Signs a user in. The form is prefilled from stored credentials, and a Login tap sends email and
 * password through ApiController with this activity as the result listener. The success callback
 * stores the returned token, shop and user details in AppData and SharedPrefUtil, then opens the
 * main screen; if a receipt logo URL came back, it first waits until Glide has fetched and saved
 * the image or the fetch has failed. Ten quick logo taps open developer options, and Back must be
 * pressed twice within two seconds to leave.
 */
package com.syvinor.retail.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvinor.retail.R;
import com.syvinor.retail.interfaces.NetworkListener;
import com.syvinor.retail.model.responses.ResponseLogin;
import com.syvinor.retail.retrofit.ApiClient;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.SharedPrefUtil;

import es.dmoral.toasty.Toasty;

public class LoginActivity extends AppCompatActivity implements NetworkListener.OnLoginCheckResult {
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.btnLogin)
    AppCompatButton btnLogin;
    @BindView(R.id.pbar)
    ProgressBar pbar;
    @BindView(R.id.container_login)
    RelativeLayout containerLogin;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.field_container)
    RelativeLayout fieldContainer;


    /**
     * Set by the first Back press and cleared by a delayed task two seconds later; a second press
     * while it is set closes the app.
     */
    boolean doubleBackToExitPressedOnce = false;
    Toast exit_toast;
    /**
     * Starts at 1, not 0, so in the first window after launch nine taps within four seconds reach
     * ten; after any reset the count is 0 and ten taps are needed.
     */
    private int logoPressCount = 1;
    private boolean timerRunning = false;

    /**
     * Kept because inside the Glide target's callbacks "this" refers to the target, not the
     * activity.
     */
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Built once so that the second Back press can cancel the same toast the first press
        // showed.
        exit_toast = Toasty.info(this, "Please click BACK again to exit", Toast.LENGTH_SHORT);

        String email = SharedPrefUtil.getInstance().getEmail(this);
        String password = SharedPrefUtil.getInstance().getPassword(this);

        if (email == null || password == null) return;
        etEmail.setText(email);
        etPassword.setText(password);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btnLogin)
    void checkLogin() {
        // The email is trimmed but the password is taken exactly as typed, so any spaces in it are
        // sent.
        String email = etEmail.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (email.isEmpty() || password.isEmpty()) {
            if (email.isEmpty()) etEmail.setError("Required");
            if (password.isEmpty()) etPassword.setError("Required");
            return;
        }
        ApiController.getInstance().authenticate(this, email, password);
        // Hiding the button while the request is pending stops a second tap from starting another
        // authenticate call; hideProgressBar restores it in both callbacks.
        showProgressBar();
    }

    boolean isEmailValid(String email) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    void goToHome() {
        Intent intent = new Intent(this, MainActivity.class);
        // goToHome itself does not finish this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            exit_toast.cancel();
            // finishAffinity closes this activity and every activity below it in the task that
            // shares its affinity.
            finishAffinity();
            return;
        }
        this.doubleBackToExitPressedOnce = true;

        exit_toast.show();

        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }

    @Override
    public void OnLoginSuccess(ResponseLogin info) {
        hideProgressBar();
        // The raw token gets the "Bearer " prefix both here and in the stored copy, so both copies
        // already carry it.
        AppData.token = "Bearer " + info.getToken();
        AppData.shopName = info.getShopTitle();
        AppData.shopAddress = info.getAddress();
        String logoUrl = info.getReceiptLogoURL();

        SharedPrefUtil.getInstance().setEmail(this, etEmail.getText().toString());
        SharedPrefUtil.getInstance().setPassword(this, etPassword.getText().toString());
        SharedPrefUtil.getInstance().setApiToken(this, "Bearer " + info.getToken());
        SharedPrefUtil.getInstance().setShopName(this, info.getShopTitle());
        SharedPrefUtil.getInstance().setShopAddress(this, info.getAddress());
        // The shop logo URL comes from getLogo(), while the image downloaded below comes from
        // getReceiptLogoURL(); the two are stored separately.
        SharedPrefUtil.getInstance().setShopLogoURL(this, info.getLogo());
        SharedPrefUtil.getInstance().setUserName(this, info.getUser().getName());
        SharedPrefUtil.getInstance().setUserEmail(this, info.getUser().getUsername());
        SharedPrefUtil.getInstance().setUserLogoURL(this, info.getUser().getProfileImageUrl());
        //Set logo related information
        SharedPrefUtil.getInstance().setReceiptLogoURL(this, info.getReceiptLogoURL());
        SharedPrefUtil.getInstance().setShouldPrintLogo(this, info.isReceiptLogoEnabled());
        SharedPrefUtil.getInstance().setName(this, info.getName());

        // A null receipt logo URL skips the download and goes straight to onImageDownloaded, so
        // success, failure and the no-URL case all end there.
        if (logoUrl != null) {
            Glide.with(this).load(info.getReceiptLogoURL()).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // The drawable is written to storage through Utils, and the returned path is
                    // saved as the shop logo's local path before moving on.
                    String path = com.syvinor.retail.utils.Utils.getInstance().saveShopLogoToStorage(getApplicationContext(), resource);
                    SharedPrefUtil.getInstance().setShopLogoLocalPath(context, path);
                    onImageDownloaded();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Nothing to release
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // A failed download still proceeds to the home screen; only the local path
                    // preference is left unchanged.
                    onImageDownloaded();
                }
            });
        } else {
            onImageDownloaded();
        }
    }

    @Override
    public void OnLoginFailed(String msg) {
        Toasty.error(this, msg).show();
        hideProgressBar();
    }

    @OnClick(R.id.tvRegister)
    public void onViewClicked() {
        // Opens ApiClient.REGISTRATION_URL in whatever app handles ACTION_VIEW for it, usually a
        // browser.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ApiClient.REGISTRATION_URL)));
    }

    private void showProgressBar() {
        btnLogin.setVisibility(View.GONE);
        pbar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        btnLogin.setVisibility(View.VISIBLE);
        pbar.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_logo)
    public void onLogoClicked() {
        // After a reset, the first tap makes the count 1 and starts the four-second timer, and the
        // tenth tap within that window makes 10 and opens developer options. The timer zeroes the
        // count when it fires, even mid-sequence, so taps spread over more than four seconds never
        // reach 10.
        logoPressCount++;
        if (!timerRunning) {
            new Handler().postDelayed(() -> {
                logoPressCount = 0;
                timerRunning = false;
            }, 4000);
            timerRunning = true;
        }
        if (logoPressCount == 10) {
            Toast.makeText(this, "Entering developer mode", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, DeveloperOptionActivity.class));
            logoPressCount = 0;
        }
    }

    private void onImageDownloaded() {
        Toasty.success(this, "Logging in", Toast.LENGTH_SHORT).show();
        goToHome();
    }
}
