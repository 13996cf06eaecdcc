/*
 * Screen where the user edits preferences kept in SharedPrefUtil: barcode or catalog order taking,
 * change calculation, landscape orientation and the cash printer. onCreate inflates the view
 * binding, and init() then copies the stored values into the controls before attaching listeners
 * that write each later change straight back. The cash printer is picked in
 * PrinterSelectionActivity, and onActivityResult stores the returned name and MAC address. The
 * virtual keyboard row opens the system keyboard settings when it can, and otherwise an in-app
 * instruction screen.
 */
package com.syvinor.retail.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.syvinor.retail.R;
import com.syvinor.retail.activities.instruction_virtual_keyboard.ActivityVirtualKeyBoardInstructions;
import com.syvinor.retail.databinding.ActivitySettingsBinding;
import com.syvinor.retail.utils.SharedPrefUtil;
import com.syvinor.retail.utils.Utils;

public class SettingsActivity extends AppCompatActivity {
    private Context context;
    private ActivitySettingsBinding binding;
    /**
     * Request code that onActivityResult matches to tell the printer picker's result apart from
     * any other result.
     */
    private static final int REQUEST_CASH_PRINTER = 100;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());


        // context must be set before init(), because the listeners write preferences through it.
        context = this;
        init();

    }

    void init() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The radio state is restored before the group listener is attached below, so restoring it
        // does not write the preference back.
        if (SharedPrefUtil.getInstance().getIsBarcodeEnabled(context)) {
            binding.rbBarcode.setChecked(true);
        } else {
            binding.rbCatalog.setChecked(true);
        }
        binding.swChangeCalc.setChecked(SharedPrefUtil.getInstance().isChangeCalculationEnabled(this));
        binding.swgOrderTakingMode.setTintColor(getResources().getColor(R.color.colorAccent));
        // Only the two known ids change the preference, so any other checked id leaves the stored
        // value as it was.
        binding.swgOrderTakingMode.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_catalog) {
                SharedPrefUtil.getInstance().setIsBarcodeEnabled(context, false);
            }
            else if ((checkedId == R.id.rb_barcode)) {
                SharedPrefUtil.getInstance().setIsBarcodeEnabled(context, true);
            }
        });

        boolean orientation_stat = SharedPrefUtil.getInstance().isLandscapeEnabled(this);
        binding.swLandscapeOrientation.setChecked(orientation_stat);

        String printerName = SharedPrefUtil.getInstance().getCashPrinterName(this);
        // When no printer name is stored, the layout's default text stays in place.
        if(!printerName.isEmpty()){
            binding.tvCashPrinterDetails.setText(printerName);
        }

        // This listener is attached after setChecked above, so the stored value does not trigger a
        // write or an orientation change when the screen opens. A toggle by the user saves the
        // value and applies the new orientation at once.
        binding.swLandscapeOrientation.setOnCheckedChangeListener((buttonView, isOn) -> {
            SharedPrefUtil.getInstance().setLandscapeEnabled(context, isOn);
            Utils.getInstance().handleOrientation(context);
        });

        binding.swChangeCalc.setOnCheckedChangeListener((buttonView, isOn) -> {
            SharedPrefUtil.getInstance().setChangeCalculationEnabled(context, isOn);
        });

        binding.containerCashPrinter.setOnClickListener(view -> {
            startActivityForResult(new Intent(SettingsActivity.this, PrinterSelectionActivity.class), REQUEST_CASH_PRINTER);
        });

        binding.containerVirtualKeyboard.setOnClickListener(v -> {
            // The hardware keyboard settings action exists only from API 24. Below that level, or
            // when starting the action throws (for example when no activity handles it), the
            // in-app instructions are shown instead.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                try{
                    startActivity(new Intent(Settings.ACTION_HARD_KEYBOARD_SETTINGS));
                }catch(Exception e){
                    showVirtualKeyBoardEnableInstructions();
                }
            }else{
                showVirtualKeyBoardEnableInstructions();
            }
        });
    }

    private void showVirtualKeyBoardEnableInstructions() {
        startActivity(new Intent(this, ActivityVirtualKeyBoardInstructions.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored orientation is reapplied on every resume, so the screen follows changes made
        // while it was in the background.
        Utils.getInstance().handleOrientation(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The Up arrow behaves like Back. True is returned for every item, so every menu item
        // counts as handled here.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying the printer request code is used. The device name is both
        // shown and saved, and the MAC address is saved with it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CASH_PRINTER) {
                binding.tvCashPrinterDetails.setText(data.getStringExtra("deviceName"));
                SharedPrefUtil.getInstance().setCashPrinterMAC(this, data.getStringExtra("macAddress"));
                SharedPrefUtil.getInstance().setCashPrinterName(this, data.getStringExtra("deviceName"));
            }
        }
    }
}
