/*
 * Holds one user record as a LitePal model: extending DataSupport lets an instance be saved to and
 * loaded from a local table whose columns follow these fields. getUserInfo turns the stored record
 * into a UserInfoDTO by copying the fields one by one, mapping userId to the DTO's id and leaving
 * relationId out. Being Serializable, the whole record can also be written by Java serialization.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;
import org.litepal.crud.DataSupport;

/**
 * A user of the member's account kept in the local LitePal table (older generation). memberId is
 * the owning member, relationId the member it is shared with; current "Y" marks the user in use.
 */
public class MyUserEntity extends DataSupport implements Serializable {
    private String userId;
    private String memberId;
    private String relationId;
    private String nickName;
    private String avatar;
    private String birthday;
    /**
     * Height is a whole number, while the three weights are doubles; all of them default to 0.
     */
    private int height;
    private double weight;
    private double currentWeight;
    private double targetWeight;
    /**
     * BMI is kept as text, not as a number.
     */
    private String bmi;
    private String sex;
    private String def;
    /**
     * Starts at "N", so a newly created record is not the user in use until it is set to "Y".
     */
    private String current = "N";
    private int userType;
    private long userNo;
    private int userAgeGroup;
    private String createTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public double getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(double targetWeight) {
        this.targetWeight = targetWeight;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getDef() {
        return def;
    }

    public void setDef(String def) {
        this.def = def;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public long getUserNo() {
        return userNo;
    }

    public void setUserNo(long userNo) {
        this.userNo = userNo;
    }

    public int getUserAgeGroup() {
        return userAgeGroup;
    }

    public void setUserAgeGroup(int userAgeGroup) {
        this.userAgeGroup = userAgeGroup;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /** The user as a UserInfoDTO (a new object on every call). */
    public UserInfoDTO getUserInfo() {
        // A fresh DTO is built on each call, and every copied field is a primitive or an immutable
        // String, so later changes to either object do not reach the other.
        UserInfoDTO dto = new UserInfoDTO();
        // userId, not a field named id, supplies the DTO's id.
        dto.setId(userId);
        // memberId is copied, but relationId is the one field left out, so the DTO does not say
        // whom the user is shared with.
        dto.setMemberId(memberId);
        dto.setNickName(nickName);
        dto.setAvatar(avatar);
        dto.setBirthday(birthday);
        dto.setHeight(height);
        dto.setWeight(weight);
        dto.setCurrentWeight(currentWeight);
        dto.setTargetWeight(targetWeight);
        dto.setBmi(bmi);
        dto.setSex(sex);
        dto.setDef(def);
        // current is copied as text, so "N" or "Y" carries over unchanged.
        dto.setCurrent(current);
        dto.setUserType(userType);
        dto.setUserNo(userNo);
        dto.setUserAgeGroup(userAgeGroup);
        dto.setCreateTime(createTime);
        // Nothing here writes to the database; saving the record is a separate DataSupport call.
        return dto;
    }
}
