package com.selviro.jwhfat.bleManager;

/**
 * 蓝牙扫描回调
 */

public interface StartScanCallback {
    // 扫描已经开始
    void onStart();

    // 扫描开始等待回调
    void onWait();
}
