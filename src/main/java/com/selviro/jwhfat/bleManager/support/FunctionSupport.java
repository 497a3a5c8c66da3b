/*
 * Records which device operations are available, as five independent booleans: device info,
 * battery, user info, time sync and Bluetooth off time. Instances are reached through
 * DeviceSupport, whose toString embeds this class's toString. All flags start false.
 */
package com.selviro.jwhfat.bleManager.support;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so field changes break loading of copies
 * serialized earlier.
 */
public class FunctionSupport implements Serializable {
    private boolean isSupportDeviceInfo;
    private boolean isSupportBattery;
    private boolean isSupportUserinfo;
    private boolean isSupportTimeSync;
    private boolean isSupportBluetoothOffTime;

    @Override
    public String toString() {
        // Uses the raw field names, so the output keys differ from bean property names such as
        // supportBattery.
        return "FunctionSupport{" +
                "isSupportDeviceInfo=" + isSupportDeviceInfo +
                ", isSupportBattery=" + isSupportBattery +
                ", isSupportUserinfo=" + isSupportUserinfo +
                ", isSupportTimeSync=" + isSupportTimeSync +
                ", isSupportBluetoothOffTime=" + isSupportBluetoothOffTime +
                '}';
    }

    public boolean isSupportDeviceInfo() {
        return isSupportDeviceInfo;
    }

    public void setSupportDeviceInfo(boolean supportDeviceInfo) {
        isSupportDeviceInfo = supportDeviceInfo;
    }

    public boolean isSupportBattery() {
        return isSupportBattery;
    }

    public void setSupportBattery(boolean supportBattery) {
        isSupportBattery = supportBattery;
    }

    public boolean isSupportUserinfo() {
        return isSupportUserinfo;
    }

    public void setSupportUserinfo(boolean supportUserinfo) {
        isSupportUserinfo = supportUserinfo;
    }

    public boolean isSupportTimeSync() {
        return isSupportTimeSync;
    }

    public void setSupportTimeSync(boolean supportTimeSync) {
        isSupportTimeSync = supportTimeSync;
    }

    public boolean isSupportBluetoothOffTime() {
        return isSupportBluetoothOffTime;
    }

    /**
     * Stores only whether the option exists; no time value is held here.
     */
    public void setSupportBluetoothOffTime(boolean supportBluetoothOffTime) {
        isSupportBluetoothOffTime = supportBluetoothOffTime;
    }
}
