/*
 * Serializable holder for an SMS countdown: a timestamp, a remaining-time count and the phone
 * number it belongs to, exposed through plain getters and setters.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;

public class SmsCountdownEntity implements Serializable {

    private long timeStamp;
    private int leftTime;
    private String phone;

    /**
     * Starts phone as an empty string rather than null, so getPhone and toString on a fresh
     * instance never show null.
     */
    public SmsCountdownEntity() {
        this.timeStamp = 0;
        this.leftTime = 0;
        this.phone = "";
    }

    /**
     * Stores the arguments as given, with no range check; phone may be null here.
     */
    public SmsCountdownEntity(long timeStamp, int leftTime, String phone) {
        this.timeStamp = timeStamp;
        this.leftTime = leftTime;
        this.phone = phone;
    }

    @Override
    public String toString() {
        return "SmsCountdownEntity{" +
                "timeStamp=" + timeStamp +
                ", leftTime=" + leftTime +
                ", phone='" + phone + '\'' +
                '}';
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
