/*
 * Holds the name and MAC address of one bonded Bluetooth device, set once in the constructor and
 * read through the getters.
 */
package com.syvinor.retail.model.others;

public class BTDevice {

    private String deviceName;
    private String macAddress;

    public BTDevice(String deviceName, String macAddress) {
        this.deviceName = deviceName;
        this.macAddress = macAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMacAddress() {
        return macAddress;
    }
}
