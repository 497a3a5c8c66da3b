/* Stand-in for the maker's BLE module com.selviro.blue (not served; older-generation classes only):
   the scanner. There is no radio behind it, so a scan reports its start and stop to the listeners
   and finds no device. */
package com.selviro.blue;

import com.selviro.blue.enums.BleScannerState;
import com.selviro.blue.enums.ScanNameType;
import com.selviro.blue.listener.BleScannerListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MyBleScannerDriver {
    private final List<BleScannerListener> listeners = new CopyOnWriteArrayList<>();
    private boolean scanning;

    public void addBleScannerLister(BleScannerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeBleScannerLister(BleScannerListener listener) {
        listeners.remove(listener);
    }

    public void scan(String name, ScanNameType type) {
        scanning = true;
        for (BleScannerListener l : listeners) {
            l.scanState(BleScannerState.SCAN_START);
        }
    }

    public void stop() {
        if (scanning) {
            scanning = false;
            for (BleScannerListener l : listeners) {
                l.scanState(BleScannerState.SCAN_STOP);
            }
        }
    }

    public boolean isScanner() {
        return scanning;
    }
}
