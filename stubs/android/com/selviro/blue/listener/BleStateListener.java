/* Stand-in for the maker's BLE module com.selviro.blue (not served; older-generation classes only):
   connection state changes, notifications switched on, and the start of a reconnect attempt. */
package com.selviro.blue.listener;

import com.selviro.blue.enums.DeviceState;

public interface BleStateListener {
    void deviceStateChange(String mac, DeviceState state);

    void onNotifySuccess(String mac);

    void reConnected(String mac);
}
