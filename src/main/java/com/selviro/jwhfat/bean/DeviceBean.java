/*
 * Plain holder with getters and setters and no checks; only deviceName has a default.
 */
package com.selviro.jwhfat.bean;

/**
 * A device bound to the member, as the server reports it after binding.
 */
public class DeviceBean {
    private String id;
    /**
     * Starts as "", so a device whose name never arrives still shows as empty text, while id,
     * deviceMac and createTime stay null until set.
     */
    private String deviceName = "";
    private String deviceMac;
    /**
     * Stays 0 until set, so an unset type cannot be told apart from a real type 0.
     */
    private int deviceType;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
