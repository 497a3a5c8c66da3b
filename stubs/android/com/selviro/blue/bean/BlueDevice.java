/* Stand-in for the maker's BLE module com.selviro.blue (not served; older-generation classes only):
   a scanned device with its platform BluetoothDevice, signal strength and advertisement. */
package com.selviro.blue.bean;

import android.bluetooth.BluetoothDevice;

public class BlueDevice {
    private final transient BluetoothDevice device;
    private final int rssi;
    private final byte[] scanRecord;

    public BlueDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }
}
