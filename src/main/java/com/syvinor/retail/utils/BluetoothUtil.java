package com.syvinor.retail.utils;

import android.bluetooth.BluetoothAdapter;

public class BluetoothUtil {

    /**
     * Null when the device has no Bluetooth.
     */
    public static BluetoothAdapter getBTAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }
}
