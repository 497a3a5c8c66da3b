/* Stand-in for the maker's BLE module com.selviro.blue (not served; older-generation classes only):
   values notified by or read from a characteristic of the connected device. */
package com.selviro.blue.listener;

public interface BleDataListener {
    void notify(String mac, String charUUID, byte[] data);

    void read(String mac, String charUUID, byte[] data);
}
