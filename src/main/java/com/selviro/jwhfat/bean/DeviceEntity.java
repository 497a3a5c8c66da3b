/*
 * Extends LitePal's DataSupport, so instances gain save, update and delete methods that write
 * these fields as columns of a local table; the getters and setters only move values in memory.
 */
package com.selviro.jwhfat.bean;

import org.litepal.crud.DataSupport;

/**
 * A scale bound on this phone, kept in the local LitePal table (createBy = member id,
 * deviceType: 0 nutrition scale, 1 body-fat scale, 2 baby scale).
 */
public class DeviceEntity extends DataSupport {
    private String id;
    private String createBy;
    private String createTime;
    /**
     * deviceMac defaults to "" while the other strings default to null.
     */
    private String deviceMac = "";
    private String deviceName;
    /**
     * Defaults to 0, the nutrition-scale code, so a row saved without setting the type reads back
     * as a nutrition scale.
     */
    private int deviceType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
