/*
 * Plain mutable holder for one trend point; every field has a matching getter and setter that
 * store values unchecked.
 */
package com.selviro.jwhfat.bean;

/**
 * One point of the blood-pressure trend.
 */
public class BloodReportEntity {
    /**
     * Defaults to "" so an unset time never reads as null.
     */
    private String createTime = "";
    private int systolic;
    private int diastolic;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getSystolic() {
        return systolic;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }
}
