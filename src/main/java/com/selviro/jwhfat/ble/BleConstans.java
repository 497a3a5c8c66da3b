package com.selviro.jwhfat.ble;

/**
 * Switches of the older BLE screens.
 */
public class BleConstans {
    /** Whether BaseReconnectBlueActivity scans again for its device after a disconnect. */
    public static boolean isOpenReconnectScanner = true;
}
