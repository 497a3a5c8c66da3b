/*
 * Holds one family user's profile as plain fields with getters and setters and no logic. Text
 * fields start as empty strings, id starts as null, and the numeric fields start at zero.
 */
package com.selviro.jwhfat.bean;

/**
 * One family user's details (avatar, birthday, weights in kg, BMI, age group: 1 infant, 2 teen,
 * 3 adult).
 */
public class SeleteUserInfoBean {
    /**
     * This is the only text field with no default, so it reads null until set.
     */
    private String id;
    private String avatar = "";
    private String nickName = "";
    private String sex = "";
    private String birthday = "";
    /**
     * All four weight and BMI numbers default to 0.0 when not set, so a zero can mean either a
     * real value of zero or a value that was never filled in.
     */
    private double bmi;
    private double weight;
    private double currentWeight;
    private double initialWeight;
    /**
     * This defaults to 0, which is none of the three groups in the class comment, so an unset
     * value matches no age group.
     */
    private int userAgeGroup;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
    }

    public double getInitialWeight() {
        return initialWeight;
    }

    public void setInitialWeight(double initialWeight) {
        this.initialWeight = initialWeight;
    }

    public int getUserAgeGroup() {
        return userAgeGroup;
    }

    public void setUserAgeGroup(int userAgeGroup) {
        this.userAgeGroup = userAgeGroup;
    }
}
