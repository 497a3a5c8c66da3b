/* Stand-in for the maker's BLE module com.selviro.blue (outside the tree, not served; used only by
   older-generation classes): entry point to the scanner driver and the connection driver (the
   latter is what LightApplication.getDriver() returns). init keeps the application context. */
package com.selviro.blue;

import android.content.Context;

public class BleManage {
    private static final BleManage INSTANCE = new BleManage();
    private final MyBleScannerDriver scannerDriver = new MyBleScannerDriver();
    private final MyBleDriver driver = new MyBleDriver();
    private Context context;

    public static BleManage getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public MyBleScannerDriver getMyBleScannerDriver() {
        return scannerDriver;
    }

    public MyBleDriver getMyBleDriver() {
        return driver;
    }
}
