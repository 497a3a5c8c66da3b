/*
 * Reports the outcome of enabling notifications and delivers parsed notification data.
 */
package com.selviro.jwhfat.bleManager;

import com.selviro.jwhfat.bleManager.notify.BleParserNotifyData;

public interface BleDeviceNotifyCallback {
    void onNotifySuccess();

    void onNotifyFailure(String message);

    void onCharacteristicChanged(BleParserNotifyData data);
}
