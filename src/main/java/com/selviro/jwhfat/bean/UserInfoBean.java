/*
 * Holds one member's public profile as plain fields with getters and setters and no logic. Text
 * fields default to empty strings, except id, which starts null.
 */
package com.selviro.jwhfat.bean;

/**
 * A member's public profile: avatar, name, sex, birthday, height (cm), weights (kg), signature and
 * relationship group (1..8).
 */
public class UserInfoBean {
    /**
     * This is null until set.
     */
    private String id;
    private String avatar = "";
    private String nickName = "";
    private String sex = "";
    private String birthday = "";
    private String selfIntroduction = "";
    /**
     * height is a whole number while both weights are doubles, and all three default to zero when
     * not set.
     */
    private int height;
    /**
     * weight and currentWeight are stored side by side, and nothing here relates one to the other;
     * each must be set on its own.
     */
    private double weight;
    private double currentWeight;
    /**
     * This defaults to 0 when not set, which is outside the 1..8 range in the class comment, so an
     * unset group matches none of them.
     */
    private int groupType;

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

    public String getSelfIntroduction() {
        return selfIntroduction;
    }

    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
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

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }
}
