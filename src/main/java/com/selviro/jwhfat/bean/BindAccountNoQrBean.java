/*
 * Flat holder of a family member's profile with no logic. nickName, sex, birthday and relationship
 * start as "", id and avatar start null, and every number starts at 0.
 */
package com.selviro.jwhfat.bean;

/**
 * A family member added or changed without a QR code, as the server stored it.
 */
public class BindAccountNoQrBean {
    private String id;
    private String avatar;
    private String nickName = "";
    /**
     * Free text; nothing here limits which values it may hold.
     */
    private String sex = "";
    private String birthday = "";
    private String relationship = "";
    /**
     * Nothing enforces the 1..8 range, and the default is 0, so an instance whose setter never ran
     * holds a value outside that range.
     */
    private int groupType;  // relationship group 1..8
    private double height;
    /**
     * weight and currentWeight are separate doubles, and neither setter touches the other, so both
     * must be set when both matter.
     */
    private double weight;
    private double currentWeight;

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

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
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
}
