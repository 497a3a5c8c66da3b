/*
 * Groups one parsed device notification: a serial number plus slots for jump-rope, body-fat and
 * blood-pressure data. A slot that no setter has filled stays null, so a reader must null-check
 * the slot it expects before using it.
 */
package com.selviro.jwhfat.bleManager.notify;

public class BleParserNotifyData {

    /**
     * Starts as an empty string rather than null, so string methods can be called on it before
     * setSerialNumber runs.
     */
    private String serialNumber = "";
    private JumpNotifyData jumpNotifyData;
    private BodyfatNotifyData bodyfatNotifyData;
    private BloodPressureNotifyData bloodPressureNotifyData;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public JumpNotifyData getJumpNotifyData() {
        return jumpNotifyData;
    }

    public void setJumpNotifyData(JumpNotifyData jumpNotifyData) {
        this.jumpNotifyData = jumpNotifyData;
    }

    public BodyfatNotifyData getBodyfatNotifyData() {
        return bodyfatNotifyData;
    }

    public void setBodyfatNotifyData(BodyfatNotifyData bodyfatNotifyData) {
        this.bodyfatNotifyData = bodyfatNotifyData;
    }

    public BloodPressureNotifyData getBloodPressureNotifyData() {
        return bloodPressureNotifyData;
    }

    public void setBloodPressureNotifyData(BloodPressureNotifyData bloodPressureNotifyData) {
        this.bloodPressureNotifyData = bloodPressureNotifyData;
    }

    /**
     * Prints only the blood-pressure slot; the serial number and the other two slots do not appear
     * in the text.
     */
    @Override
    public String toString() {
        return "BleParserNotifyData{" +
                "bloodPressureNotifyData=" + bloodPressureNotifyData +
                '}';
    }
}
