/*
 * Receives a FastBle characteristic read result: the data string or a BleException, each with the
 * device's MAC string.
 */
package com.selviro.jwhfat.bleManager;

import com.clj.fastble.exception.BleException;

public interface BlueReadCallback {
    void onReadSuccess(String data,String macString);
    void onReadFailure(BleException e,String macString);
}
