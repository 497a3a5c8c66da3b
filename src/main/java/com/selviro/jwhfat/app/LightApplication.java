package com.selviro.jwhfat.app;

import com.selviro.blue.BleManage;
import com.selviro.blue.MyBleDriver;

/**
 * The application's former name, kept for the older screens that still call it. The application
 * itself is {@link WealhubApp}; this adds the connection driver of the vendor BLE module
 * (com.selviro.blue) that those screens use.
 */
public final class LightApplication {

    private LightApplication() {
    }

    public static WealhubApp getInstance() {
        return WealhubApp.getInstance();
    }

    public static WealhubApp getApplication() {
        return WealhubApp.getApplication();
    }

    /** Gives the BLE module the application context; repeated calls are harmless. */
    public static void initBle() {
        BleManage.getInstance().init(getApplication());
    }

    /** The BLE module's connection driver (connect, reconnect list, listeners, writes). */
    public static MyBleDriver getDriver() {
        return BleManage.getInstance().getMyBleDriver();
    }
}
