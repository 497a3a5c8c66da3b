/*
 * Receives each BLE device found during a scan as a BlueDevice.
 */
package com.selviro.jwhfat.bleManager;

public interface BleDeviceCallback {

    void onScanDevice(BlueDevice blueDevice);

}
