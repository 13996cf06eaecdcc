/*
 * Shown when there is no network. Its retry button checks connectivity and starts MainActivity
 * only when a network is available; otherwise the tap does nothing and this screen stays.
 */
package com.syvinor.retail.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvinor.retail.R;
import com.syvinor.retail.utils.NetworkUtil;
import com.syvinor.retail.utils.Utils;

public class NoInternetActivity extends AppCompatActivity {

    @BindView(R.id.btn_retry)
    AppCompatButton btnRetry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.getInstance().handleOrientation(this);
    }

    @OnClick(R.id.btn_retry)
    public void onViewClicked() {
        if (NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            Intent intent = new Intent(NoInternetActivity.this, MainActivity.class);
            // NEW_TASK launches MainActivity from this screen, which is left in place because
            // finish is never called.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
