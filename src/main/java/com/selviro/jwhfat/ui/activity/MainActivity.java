/*
 * Hosts the activity_main2 layout and switches the status bar to dark mode after the base class
 * has created the screen. It creates no presenter and does no work in initData. The scanner field
 * is obtained from DeviceScanner when the activity is constructed.
 */
package com.selviro.jwhfat.ui.activity;

import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.ble.DeviceScanner;

public class MainActivity extends BaseActivity {
    /**
     * 请求打开蓝牙requestCode
     */
    private static final int REQUEST_ENABLE_BT = 111;
    private DeviceScanner deviceScanner = DeviceScanner.getBleScanner();
    public boolean isSHow = true;
    protected Handler mainHandler;
    String homeTag;
    protected boolean initSuccess = false;
    LocationManager lm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the window exists before StatusBarUtil changes the
        // status bar.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Object newP() {
        // Returning null means this screen has no presenter attached.
        return null;
    }
}
