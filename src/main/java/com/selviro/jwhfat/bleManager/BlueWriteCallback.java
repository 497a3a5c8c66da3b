/*
 * Receives FastBle write progress as current and total with the bytes just written, or a
 * BleException, each tagged with the MAC string.
 */
package com.selviro.jwhfat.bleManager;

import com.clj.fastble.exception.BleException;

public interface BlueWriteCallback {
    void onWriteSuccess(int current, int total, byte[] justWrite, String macString);
    void onWriteFailure(BleException e,String macString);
}
