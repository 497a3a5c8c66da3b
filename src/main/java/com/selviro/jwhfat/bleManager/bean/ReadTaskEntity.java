/*
 * Describes one read task: a service UUID string and a characteristic UUID string, with an
 * optional data payload, a flag for whether the result needs decrypting, and an address index. The
 * three constructors each set a different subset. Fields a constructor skips keep their defaults
 * of null, false or 0 until the setters change them.
 */
package com.selviro.jwhfat.bleManager.bean;

public class ReadTaskEntity {

    private String serviceUUID;
    private String readUUUID;
    private boolean isNeedDecrypt = false;
    private int addressIndex = 0;
    private String data;

    /**
     * Data-carrying form: isNeedDecrypt stays false and addressIndex stays 0.
     */
    public ReadTaskEntity(String serviceUUID, String readUUUID, String data) {
        this.serviceUUID = serviceUUID;
        this.readUUUID = readUUUID;
        this.data = data;
    }

    /**
     * Leaves data null and addressIndex 0.
     */
    public ReadTaskEntity(String serviceUUID, String readUUUID, boolean isNeedDecrypt) {
        this.serviceUUID = serviceUUID;
        this.readUUUID = readUUUID;
        this.isNeedDecrypt = isNeedDecrypt;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Sets everything except data, which stays null.
     */
    public ReadTaskEntity(String serviceUUID, String readUUUID, boolean isNeedDecrypt, int addressIndex) {
        this.serviceUUID = serviceUUID;
        this.readUUUID = readUUUID;
        this.isNeedDecrypt = isNeedDecrypt;
        this.addressIndex = addressIndex;
    }

    public int getAddressIndex() {
        return addressIndex;
    }

    public void setAddressIndex(int addressIndex) {
        this.addressIndex = addressIndex;
    }

    public boolean isNeedDecrypt() {
        return isNeedDecrypt;
    }

    public void setNeedDecrypt(boolean needDecrypt) {
        isNeedDecrypt = needDecrypt;
    }

    public String getServiceUUID() {
        return serviceUUID;
    }

    public void setServiceUUID(String serviceUUID) {
        this.serviceUUID = serviceUUID;
    }

    public String getReadUUUID() {
        return readUUUID;
    }

    public void setReadUUUID(String readUUUID) {
        this.readUUUID = readUUUID;
    }
}
