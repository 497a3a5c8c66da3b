/*
 * A LitePal DataSupport record for a device reading stored while offline. The raw reading is held
 * as a JSON string in deviceData, together with the device type, a user id, an insert time in
 * milliseconds and an update time string. convert parses the JSON into a caller-chosen class, but
 * only for two device types. The date helpers derive their values from the updateTime string, and
 * three boolean flags start false.
 */
package com.selviro.jwhfat.bean;

import com.alibaba.fastjson.JSONObject;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.utils.DateUtils;

import java.util.Date;

import org.litepal.crud.DataSupport;

/**
 * 离线数据
 */
public class DeviceOfflineData extends DataSupport {
    private int id;
    private String deviceData;
    private String updateTime;
    private int userId;
    private long insertTime;
    private int deviceType;
    /**
     * isSelect, showDate and isOverDue start false, and nothing in this class sets them except
     * their setters.
     */
    private boolean isSelect = false;
    private boolean showDate  = false;
    private boolean isOverDue = false;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isOverDue() {
        return isOverDue;
    }

    public void setOverDue(boolean overDue) {
        isOverDue = overDue;
    }

    public boolean isShowDate() {
        return showDate;
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeviceData() {
        return deviceData;
    }

    /**
     * Only TYPE_BODY_FAT and TYPE_EIGHT_SCALE parse deviceData with fastjson. Any other type,
     * TYPE_WEIGHT_SCALE included, returns null without parsing, so callers need to check for null.
     */
    public <T> T convert(Class<T> tClass) {
        switch (deviceType) {
            case BlueDevice.TYPE_BODY_FAT:
                return JSONObject.parseObject(deviceData, tClass);
            case BlueDevice.TYPE_EIGHT_SCALE:
                return JSONObject.parseObject(deviceData, tClass);

            default:
                break;
        }
        return null;
    }

    @Override
    public String toString() {
        // The output includes the full deviceData JSON.
        return "DeviceOfflineData{" +
                "id=" + id +
                ", deviceData='" + deviceData + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", userId=" + userId +
                ", insertTime=" + insertTime +
                ", deviceType=" + deviceType +
                ", isSelect=" + isSelect +
                ", showDate=" + showDate +
                ", isOverDue=" + isOverDue +
                '}';
    }

    public void setDeviceData(String deviceData) {
        this.deviceData = deviceData;
    }

    public String getUpdateTime() {
        return updateTime;
    }



    public String getUpdateDate() {
        // Leaves the formatting of updateTime to DateUtils.getFullDateFromCreateTime.
        return DateUtils.getFullDateFromCreateTime(getUpdateTime());
    }

    public long getUpdateDateBetweenDay() {
        // Parses updateTime with the pattern "yyyy-MM-dd HH:mm:ss", so the stored string must
        // match it. The result is the day gap that DateUtils.dayBetween computes from that time to
        // now.
        return DateUtils.dayBetween(DateUtils.parseDate(updateTime,"yyyy-MM-dd HH:mm:ss"),new Date(System.currentTimeMillis()));
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
