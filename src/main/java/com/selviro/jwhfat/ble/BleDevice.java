package com.selviro.jwhfat.ble;

import android.bluetooth.BluetoothDevice;

import com.selviro.jwhfat.bleManager.BlueDeviceBack;

/**
 * A scale found by the older scanners (DeviceScanner, DeviceDataReceiver): the device record of
 * BlueDeviceBack, named and addressed from its advertisement, plus whether it weighs to two
 * decimals.
 */
public class BleDevice extends BlueDeviceBack {
    private boolean twoDecimal;

    public BleDevice() {
    }

    public BleDevice(String name, String mac, int deviceType, String customerCode) {
        super(name, mac, deviceType, customerCode);
    }

    /** The device's name and address; type, decimals and codes are set by the scanner. */
    public static BleDevice parserFromAdvData(BluetoothDevice device, byte[] advData) {
        BleDevice result = new BleDevice();
        result.setName(device.getName());
        result.setMac(device.getAddress());
        return result;
    }

    public boolean isTwoDecimal() {
        return twoDecimal;
    }

    public void setTwoDecimal(boolean twoDecimal) {
        this.twoDecimal = twoDecimal;
    }
}
