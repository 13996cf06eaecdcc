/*
 * Fills a list once in onCreate with the Bluetooth devices that are already bonded, and ends the
 * screen through setPrinterName. The adapter starts empty and gets one BTDevice per bonded device.
 * The progress bar is hidden after the loop, whether or not any device was found. setPrinterName
 * sets RESULT_OK with both extras and finishes, so the caller only gets the choice if it started
 * this screen for a result.
 */
package com.syvinor.retail.activities;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvinor.retail.R;
import com.syvinor.retail.adapters.BTListAdapter;
import com.syvinor.retail.model.others.BTDevice;
import com.syvinor.retail.utils.BluetoothUtil;

import java.util.ArrayList;

/**
 * Lists the paired Bluetooth devices. Tapping one returns its name and MAC to SettingsActivity as
 * the "deviceName" and "macAddress" extras.
 */
public class PrinterSelectionActivity extends AppCompatActivity {
    @BindView(R.id.rv_bt_device_list)
    RecyclerView rvBtDeviceList;
    @BindView(R.id.pbar)
    ProgressBar pbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printer_selection);
        ButterKnife.bind(this);

        // The adapter is given its own empty list, and devices reach it only through addDevice.
        BTListAdapter adapter = new BTListAdapter(this, new ArrayList<>());
        rvBtDeviceList.setLayoutManager(new LinearLayoutManager(this));
        rvBtDeviceList.setAdapter(adapter);

        // No adapter means the device has no Bluetooth, and the list stays empty.
        BluetoothAdapter bluetoothAdapter = BluetoothUtil.getBTAdapter();
        if (bluetoothAdapter != null) {
            // Only bonded devices are listed and no discovery runs, so a printer must be paired in
            // the system settings before it appears here.
            for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
                adapter.addDevice(new BTDevice(device.getName(), device.getAddress()));
            }
        }
        // This runs after the loop has finished on the main thread, so the bar is hidden even when
        // no device was added.
        pbar.setVisibility(View.GONE);
    }

    public void setPrinterName(String deviceName, String macAddress) {
        Intent intent = new Intent();
        intent.putExtra("deviceName", deviceName);
        intent.putExtra("macAddress", macAddress);
        // The extra keys "deviceName" and "macAddress" must match the keys the caller reads.
        setResult(RESULT_OK, intent);
        finish();
    }
}
