/*
 * Holds one blood-pressure reading: systolic and diastolic values, pulse, subject details, and a
 * state code for each measure. isSystolicHigh and isDiastolicHigh turn the systolic and diastolic
 * codes into a flag. Every state code starts at 1, so a new record reports both pressures as high
 * until real codes are set.
 */
package com.selviro.jwhfat.bean;

public class LastesBloodRecord {
    private int age;
    private String birthday;
    private int systolic;// 收缩压
    private int diastolic;// 舒张压
    private String createTime;
    private int pulseRate = 0;
    private String sex;
    private double weight = 0;
    private String id;
    /**
     * Every state code defaults to 1.
     */
    private int state = 1;
    private int diastolicState = 1;//舒张压异常状态
    private int systolicState = 1;//收缩压异常状态

    private int pulseRateState = 1;//脉搏异常状态

    /**
     * True for code 1 or any code above 3; for example, codes 0, 2 and 3 give false, while 1 and 4
     * give true.
     */
    public boolean isSystolicHigh() {
        return systolicState == 1 || systolicState > 3;
    }

    /**
     * Uses the same rule on diastolicState: 1 or above 3 gives true.
     */
    public boolean isDiastolicHigh() {
        return diastolicState == 1 || diastolicState > 3;
    }
    public int getDiastolicState() {
        return diastolicState;
    }

    public void setDiastolicState(int diastolicState) {
        this.diastolicState = diastolicState;
    }

    public int getSystolicState() {
        return systolicState;
    }

    public void setSystolicState(int systolicState) {
        this.systolicState = systolicState;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPulseRate() {
        return pulseRate;
    }

    public void setPulseRate(int pulseRate) {
        this.pulseRate = pulseRate;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Autoboxes the primitive field, so this never returns null.
     */
    public Double getWeight() {
        return weight;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException.
     */
    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPulseRateState() {
        return pulseRateState;
    }

    public void setPulseRateState(int pulseRateState) {
        this.pulseRateState = pulseRateState;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
