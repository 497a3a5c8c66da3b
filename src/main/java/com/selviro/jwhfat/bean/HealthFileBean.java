/*
 * Serializable snapshot of a user's health profile: identity fields, body measurements, and the
 * latest blood pressure and pulse readings, each with its own time string and status codes.
 * Measurements that may be absent use Integer so they can be null. weight, bmi and fatOf are
 * primitive doubles that read as 0.0 when unset. Getters return stored values unchanged, and
 * toString prints every field.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;

public class HealthFileBean implements Serializable {
    private String nickName;
    private String sex;
    private String avatar;
    /**
     * Boxed, so null means the value was not provided. Unboxing null into an int throws
     * NullPointerException, so callers must check before doing arithmetic.
     */
    private Integer age;
    /**
     * Being primitive, a missing weight cannot be told apart from a real 0.0. The same holds for
     * bmi and fatOf.
     */
    private double weight;
    private double bmi;
    /**
     * Boxed like age and height. Callers must expect null.
     */
    private Integer resistanceValue;
    private Integer height;
    private double fatOf;

    /**
     * Each reading group keeps its own time: weightTime for the body figures, bloodPressureTime
     * for the pressures and pulseRateTime for the pulse. All are stored as given, with no format
     * check.
     */
    private String weightTime;
    private Integer systolic;
    /**
     * Status fields are plain Integer codes. This class stores them without interpreting any
     * value.
     */
    private Integer systolicStatus;
    private Integer diastolic;
    private Integer diastolicStatus;
    /**
     * The overall blood pressure status is stored separately from the systolic and diastolic
     * statuses. Nothing here derives one from the others, so the caller must keep them consistent.
     */
    private Integer bloodPressureStatus;
    private String bloodPressureTime;
    private Integer pulseRate;

    private Integer pulseRateStatus;
    private String pulseRateTime;

    public String getPulseRateTime() {
        return pulseRateTime;
    }

    public void setPulseRateTime(String pulseRateTime) {
        this.pulseRateTime = pulseRateTime;
    }

    public double getFatOf() {
        return fatOf;
    }

    public void setFatOf(double fatOf) {
        this.fatOf = fatOf;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns the boxed value. Assigning it straight to an int fails with NullPointerException
     * when age was never set.
     */
    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public Integer getResistanceValue() {
        return resistanceValue;
    }

    public void setResistanceValue(Integer resistanceValue) {
        this.resistanceValue = resistanceValue;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getWeightTime() {
        return weightTime;
    }

    public void setWeightTime(String weightTime) {
        this.weightTime = weightTime;
    }

    public Integer getSystolic() {
        return systolic;
    }

    public void setSystolic(Integer systolic) {
        this.systolic = systolic;
    }

    public Integer getSystolicStatus() {
        return systolicStatus;
    }

    public void setSystolicStatus(Integer systolicStatus) {
        this.systolicStatus = systolicStatus;
    }

    public Integer getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(Integer diastolic) {
        this.diastolic = diastolic;
    }

    public Integer getDiastolicStatus() {
        return diastolicStatus;
    }

    public void setDiastolicStatus(Integer diastolicStatus) {
        this.diastolicStatus = diastolicStatus;
    }

    public Integer getBloodPressureStatus() {
        return bloodPressureStatus;
    }

    public void setBloodPressureStatus(Integer bloodPressureStatus) {
        this.bloodPressureStatus = bloodPressureStatus;
    }

    public String getBloodPressureTime() {
        return bloodPressureTime;
    }

    public void setBloodPressureTime(String bloodPressureTime) {
        this.bloodPressureTime = bloodPressureTime;
    }

    public Integer getPulseRate() {
        return pulseRate;
    }

    public void setPulseRate(Integer pulseRate) {
        this.pulseRate = pulseRate;
    }

    public Integer getPulseRateStatus() {
        return pulseRateStatus;
    }

    public void setPulseRateStatus(Integer pulseRateStatus) {
        this.pulseRateStatus = pulseRateStatus;
    }

    /**
     * String concatenation prints unset boxed and string fields as the text null instead of
     * throwing, so toString is usable on a partly filled profile.
     */
    @Override
    public String toString() {
        return "HealthFileBean{" +
                "nickName='" + nickName + '\'' +
                ", sex='" + sex + '\'' +
                ", avatar='" + avatar + '\'' +
                ", age=" + age +
                ", weight=" + weight +
                ", bmi=" + bmi +
                ", resistanceValue=" + resistanceValue +
                ", height=" + height +
                ", fatOf=" + fatOf +
                ", weightTime='" + weightTime + '\'' +
                ", systolic=" + systolic +
                ", systolicStatus=" + systolicStatus +
                ", diastolic=" + diastolic +
                ", diastolicStatus=" + diastolicStatus +
                ", bloodPressureStatus=" + bloodPressureStatus +
                ", bloodPressureTime='" + bloodPressureTime + '\'' +
                ", pulseRate=" + pulseRate +
                ", pulseRateStatus=" + pulseRateStatus +
                ", pulseRateTime='" + pulseRateTime + '\'' +
                '}';
    }
}
