/*
 * Holds one blood-pressure reading: pressures, pulse and user id as doubles, a timestamp string,
 * and references to a flags object and a measurement status. All of these are set and read through
 * plain accessors with no validation.
 */
package com.selviro.jwhfat.bleManager.bean;

import com.selviro.jwhfat.bleManager.flags.BloodPressureFlag;
import com.selviro.jwhfat.bleManager.status.BloodMeasureStatus;

/**
 * 血压计数据解析bean类
 */
public class BloodPressureData {

    private BloodPressureFlag bloodPressureFlag;

    private double systolic;
    private double diastolic;
    private double arterialPressure;
    private double pulseRate;
    /**
     * The field is capitalized, so setTimeStamp assigns it without this; the lowercase parameter
     * does not shadow it.
     */
    private String TimeStamp;
    /**
     * userID is a double like the readings, so an integer id passes through a floating-point
     * conversion.
     */
    private double userID;

    /**
     * Null until setMeasureStatus is called, as is the flags reference.
     */
    private BloodMeasureStatus measureStatus;

    public BloodPressureFlag getBloodPressureFlag() {
        return bloodPressureFlag;
    }

    public void setBloodPressureFlag(BloodPressureFlag bloodPressureFlag) {
        this.bloodPressureFlag = bloodPressureFlag;
    }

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

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    public double getUserID() {
        return userID;
    }

    public void setUserID(double userID) {
        this.userID = userID;
    }

    public BloodMeasureStatus getMeasureStatus() {
        return measureStatus;
    }

    public void setMeasureStatus(BloodMeasureStatus measureStatus) {
        this.measureStatus = measureStatus;
    }
}
