/*
 * Receives the outcome of enabling BLE notifications, with failure tagged by the MAC string, then
 * each changed characteristic already parsed into BleParserNotifyData.
 */
package com.selviro.jwhfat.bleManager;

import com.selviro.jwhfat.bleManager.notify.BleParserNotifyData;

public interface BlueNotifyCallback {
    void onNotifySuccess();

    void onNotifyFailure(String macString);

    void onCharacteristicChanged(BleParserNotifyData bleNotifyInfo);
}
