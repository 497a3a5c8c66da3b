/* Stand-in for FastBle's BleWriteCallback (library not served): result of a write, reported per
   packet (current of total, 1-based) with the bytes of that packet. */
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
