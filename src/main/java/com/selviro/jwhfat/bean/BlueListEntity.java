/*
 * Holds a server response: a code string, a message and a list of BlueDevice entries. isSuccess
 * compares the code with HttpStatus.SUCCEED. The lookups and counts treat TYPE_BODY_FAT,
 * TYPE_WEIGHT_SCALE and TYPE_EIGHT_SCALE as one group of scales, and every helper treats a null or
 * empty list as having no devices. The IModel overrides return fixed values whatever the response
 * holds.
 */
package com.selviro.jwhfat.bean;

import com.selviro.jwhfat.base.net.IModel;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.net.HttpStatus;
import com.selviro.jwhfat.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class BlueListEntity implements Serializable, IModel {
    private String code;
    /**
     * Starts with a default error text, so getMsg returns something non-null even when the
     * response carried no message.
     */
    private String msg = "未知错误";
    private ArrayList<BlueDevice> data;


    /**
     * Returns 0 for a null list and for an empty list.
     */
    public int getDeviceCount() {

        if (isNotEmpty()) {
            return data.size();
        }
        return 0;
    }

    public boolean isNotEmpty() {
        if (data != null && !data.isEmpty()) {
            return true;
        }
        return false;
    }

    public ArrayList<BlueDevice> getData() {
        return data;
    }

    public void setData(ArrayList<BlueDevice> data) {
        this.data = data;
    }

    /**
     * Returns the first open device that matches, or null. Only a request for TYPE_BODY_FAT widens
     * to the whole scale group; any other type must match exactly. For example, if the list holds
     * only an open weight scale, asking for TYPE_BODY_FAT or TYPE_WEIGHT_SCALE returns it, but
     * asking for TYPE_EIGHT_SCALE returns null.
     */
    public BlueDevice getDeivceByType(int type) {
        if (isNotEmpty()) {
            for (BlueDevice blueDevice : data) {
                if (type==BlueDevice.TYPE_BODY_FAT){//表示所以脂肪秤
                    if ((blueDevice.getDeviceType() == BlueDevice.TYPE_BODY_FAT || blueDevice.getDeviceType() == BlueDevice.TYPE_WEIGHT_SCALE||blueDevice.getDeviceType()==BlueDevice.TYPE_EIGHT_SCALE)&&blueDevice.isOpen()){
                        return blueDevice;
                    }
                }else {
                    if (blueDevice.getDeviceType() == type&&blueDevice.isOpen()) {
                        return blueDevice;
                    }
                }
            }
        }
        return null;
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * Counts every stored device in the same group as the given device, open or not. When the list
     * is non-empty, the device passed in must be non-null.
     */
    public int getDeviceCount(BlueDevice device) {
        int count = 0;
        LogUtils.e("data--" + (data == null ? 0 : data.size()));
        if (isNotEmpty()) {
            for (BlueDevice blueDevice : data) {
                boolean flag = false;
                if (device.getDeviceType() == BlueDevice.TYPE_BODY_FAT || device.getDeviceType() == BlueDevice.TYPE_WEIGHT_SCALE || device.getDeviceType() == BlueDevice.TYPE_EIGHT_SCALE) {
                    if (blueDevice.getDeviceType() == BlueDevice.TYPE_BODY_FAT || blueDevice.getDeviceType() == BlueDevice.TYPE_WEIGHT_SCALE||blueDevice.getDeviceType()==BlueDevice.TYPE_EIGHT_SCALE) {
                        flag = true;
                    }
                } else {
                    if (blueDevice.getDeviceType() == device.getDeviceType()) {
                        flag = true;
                    }
                }
                if (flag) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Works like the overload above, but takes a type code. Any of the three scale types counts
     * the whole group. For example, if the list holds a body fat scale, an eight scale and one
     * other device, getDeviceCount(TYPE_WEIGHT_SCALE) returns 2.
     */
    public int getDeviceCount(int type) {
        int count = 0;
        if (isNotEmpty()) {
            for (BlueDevice blueDevice : data) {
                boolean flag = false;
                if (type == BlueDevice.TYPE_BODY_FAT || type == BlueDevice.TYPE_WEIGHT_SCALE||type==BlueDevice.TYPE_EIGHT_SCALE) {
                    if (blueDevice.getDeviceType() == BlueDevice.TYPE_BODY_FAT || blueDevice.getDeviceType() == BlueDevice.TYPE_WEIGHT_SCALE||blueDevice.getDeviceType()==BlueDevice.TYPE_EIGHT_SCALE) {
                        flag = true;
                    }
                } else {
                    if (blueDevice.getDeviceType() == type) {
                        flag = true;
                    }
                }
                if (flag) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 设备mac地址是否存在
     *
     * @param deviceMac 设备mac
     * @return true:存在
     */
    public boolean isExist(String deviceMac) {
        // equals is called on each stored MAC, so every stored device needs a non-null MAC. A null
        // deviceMac simply returns false.
        if (isNotEmpty()) {
            for (BlueDevice datum : data) {
                if (datum.getDeviceMac().equals(deviceMac)) {
                    return true;
                }
            }
        }
        return false;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns false when code is null, because equals is called on the constant.
     */
    public boolean isSuccess() {
        return HttpStatus.SUCCEED.equals(code);
    }

    /**
     * Always returns null. Text held in msg can be read only through getMsg.
     */
    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return false;
    }

    /**
     * Always returns false, even when data is null.
     */
    @Override
    public boolean isNull() {
        return false;
    }
}
