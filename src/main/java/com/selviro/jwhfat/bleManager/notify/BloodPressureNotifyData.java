/*
 * Carries one blood-pressure reading: systolic, diastolic and mean arterial pressure, pulse rate,
 * a timestamp string, a user ID, a measurement status and the flag object decoded with it. Each
 * value is held exactly as it was passed to its setter, with no scaling, conversion or range
 * check.
 */
package com.selviro.jwhfat.bleManager.notify;

import com.selviro.jwhfat.bleManager.flags.BloodPressureFlag;
import com.selviro.jwhfat.bleManager.status.BloodMeasureStatus;

public class BloodPressureNotifyData {

    /**
     * 收缩压
     */
    private double systolic;
    /**
     * 舒张压
     */
    private double diastolic;
    /**
     * 平均动脉压
     */
    private double arterialPressure;
    /**
     * 脉率
     */
    private double pulseRate;
    /**
     * 时间戳
     */
    private String TimeStamp;
    /**
     * 用户ID
     */
    private double userID;
    /**
     * 测量状态
     */
    private BloodMeasureStatus measureStatus;
    /**
     * 血压数据标志位
     */
    private BloodPressureFlag bloodPressureFlag;

    public double getSystolic() {
        return systolic;
    }

    public void setSystolic(double systolic) {
        this.systolic = systolic;
    }

    public double getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(double diastolic) {
        this.diastolic = diastolic;
    }

    public double getArterialPressure() {
        return arterialPressure;
    }

    public void setArterialPressure(double arterialPressure) {
        this.arterialPressure = arterialPressure;
    }

    public double getPulseRate() {
        return pulseRate;
    }

    public void setPulseRate(double pulseRate) {
        this.pulseRate = pulseRate;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    /**
     * The field keeps the capitalised name TimeStamp, so the setter assigns it without this. The
     * value is kept as text and is never parsed into a number here.
     */
    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public double getUserID() {
        return userID;
    }

    /**
     * The user ID is held as a double, so an integer ID passed in is widened and comes back from
     * getUserID as a double.
     */
    public void setUserID(double userID) {
        this.userID = userID;
    }

    public BloodMeasureStatus getMeasureStatus() {
        return measureStatus;
    }

    public void setMeasureStatus(BloodMeasureStatus measureStatus) {
        this.measureStatus = measureStatus;
    }

    public BloodPressureFlag getBloodPressureFlag() {
        return bloodPressureFlag;
    }

    public void setBloodPressureFlag(BloodPressureFlag bloodPressureFlag) {
        this.bloodPressureFlag = bloodPressureFlag;
    }


    /**
     * The nested status and flag are rendered through their own toString methods, and a null one
     * prints as "null".
     */
    @Override
    public String toString() {
        return "BloodPressureNotifyData{" +
                "systolic=" + systolic +
                ", diastolic=" + diastolic +
                ", arterialPressure=" + arterialPressure +
                ", pulseRate=" + pulseRate +
                ", TimeStamp='" + TimeStamp + '\'' +
                ", userID=" + userID +
                ", measureStatus=" + measureStatus +
                ", bloodPressureFlag=" + bloodPressureFlag +
                '}';
    }
}
