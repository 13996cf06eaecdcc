/*
 * Lets the user point the network client at another server, through ApiClient.overrideClient, and
 * then restarts at the login screen in a fresh task. The server is either one of two fixed base
 * URLs or a host typed in and prefixed with a scheme picked from a spinner. The typed host is
 * saved through SharedPrefUtil and shown again on the next visit.
 */
package com.syvinor.retail.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvinor.retail.R;
import com.syvinor.retail.retrofit.ApiClient;
import com.syvinor.retail.utils.SharedPrefUtil;

public class DeveloperOptionActivity extends AppCompatActivity {

    @BindView(R.id.et_dev_url)
    AppCompatEditText etDevUrl;
    @BindView(R.id.btn_ok)
    AppCompatButton btnOk;
    @BindView(R.id.spn_url_scheme)
    Spinner spnUrlScheme;
    @BindView(R.id.btn_test_server)
    AppCompatButton btnTestServer;
    @BindView(R.id.btn_live_server)
    AppCompatButton btnLiveServer;
    private String TEST_URL = "http://staging-api.example/";
    private String LIVE_URL = "http://production-api.example/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer_option);
        ButterKnife.bind(this);
        // Prefills the field with the host saved by the last OK press.
        String devUrl = SharedPrefUtil.getInstance().getDeveloperUrl(this);
        etDevUrl.setText(devUrl);

        btnLiveServer.setOnClickListener(v -> {
            ApiClient.overrideClient(LIVE_URL);
            launchLoginScreen();
        });

        btnTestServer.setOnClickListener(v -> {
            ApiClient.overrideClient(TEST_URL);
            launchLoginScreen();
        });
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // The trimmed text is saved before the emptiness check, so an empty entry still replaces
        // the stored host.
        String url = etDevUrl.getText().toString().trim();
        SharedPrefUtil.getInstance().setDeveloperUrl(this, url);

        String finalUrl = String.format("%s%s/", spnUrlScheme.getSelectedItem().toString(), url);
        if (!url.isEmpty()) {
            ApiClient.overrideClient(finalUrl);
            launchLoginScreen();
        } else
            Toast.makeText(this, "No Url Provided", Toast.LENGTH_SHORT).show();

    }

    private void launchLoginScreen() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK discards the current task, this screen included, so
        // login starts on the new base URL with nothing behind it. NO_HISTORY keeps the login
        // screen itself off the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivity(intent);
    }
}
