/*
 * Listener for device binding and renaming; onRenameDevice receives the new name.
 */
package com.selviro.jwhfat.callback;

public interface OnBindDeviceCallback {
    void onBindDevice();

    void onRenameDevice(String name);
}
