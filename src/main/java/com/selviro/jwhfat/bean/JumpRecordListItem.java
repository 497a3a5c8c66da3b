/*
 * Holds one jump session's fields for a list row, plus an isShow flag. Most numeric fields are
 * boxed Integers that stay null until set, so unset values are not the same as zero. weight and
 * isShow are primitives and default to 0.0 and false.
 */
package com.selviro.jwhfat.bean;

public class JumpRecordListItem {

    private String id;
    private String userId;
    /**
     * Boxed Integer: assigning getSkipCount() to an int while it is unset throws
     * NullPointerException on unboxing, and the other Integer fields behave the same way.
     */
    private Integer skipCount;
    private Integer skipTime;
    private Integer skipContinuation;
    private Integer skipSpeed;
    private Integer model;
    private String createTime;
    private Integer calorie;
    private String splitRecords;
    /**
     * Primitive, so it reads 0.0 when unset, unlike the Integer fields.
     */
    private double weight;
    /**
     * Starts false; setShow and isShow are its only accessors.
     */
    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getSkipCount() {
        return skipCount;
    }

    public void setSkipCount(Integer skipCount) {
        this.skipCount = skipCount;
    }

    public Integer getSkipTime() {
        return skipTime;
    }

    public void setSkipTime(Integer skipTime) {
        this.skipTime = skipTime;
    }

    public Integer getSkipContinuation() {
        return skipContinuation;
    }

    public void setSkipContinuation(Integer skipContinuation) {
        this.skipContinuation = skipContinuation;
    }

    public Integer getSkipSpeed() {
        return skipSpeed;
    }

    public void setSkipSpeed(Integer skipSpeed) {
        this.skipSpeed = skipSpeed;
    }

    public Integer getModel() {
        return model;
    }

    public void setModel(Integer model) {
        this.model = model;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getCalorie() {
        return calorie;
    }

    public void setCalorie(Integer calorie) {
        this.calorie = calorie;
    }

    public String getSplitRecords() {
        return splitRecords;
    }

    public void setSplitRecords(String splitRecords) {
        this.splitRecords = splitRecords;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
