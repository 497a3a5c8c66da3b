/*
 * Wraps a single DevicePnpid, which stays null until setDevicePnpid is called.
 */
package com.selviro.jwhfat.bleManager.bean;

public class DeviceInfoData {

    private DevicePnpid devicePnpid;

    public DevicePnpid getDevicePnpid() {
        return devicePnpid;
    }

    public void setDevicePnpid(DevicePnpid devicePnpid) {
        this.devicePnpid = devicePnpid;
    }
}
