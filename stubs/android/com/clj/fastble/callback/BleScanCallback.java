/* Stand-in for FastBle's BleScanCallback (library not served): scan start, every advertisement
   (onLeScan), each newly seen device (onScanning) and the end of the scan with the devices seen. */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    public void onLeScan(BleDevice bleDevice) {
    }

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
