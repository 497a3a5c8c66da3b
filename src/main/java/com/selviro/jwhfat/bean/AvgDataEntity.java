/*
 * LitePal-backed row of period averages: extending DataSupport lets instances be saved and queried
 * through LitePal, which maps each field to a column of its table. Each measured value is a boxed
 * Double starting at 0.0, while userId, dateType and totalTime start null. No member computes the
 * averages; they are filled only through setters.
 */
package com.selviro.jwhfat.bean;

import org.litepal.crud.DataSupport;

/**
 * Average body values of one period (dateType 1 day, 2 week, 3 month, 4 year) for a user, kept
 * in the local LitePal table and drawn by the trend charts.
 */
public class AvgDataEntity extends DataSupport {
    /**
     * userId, dateType and totalTime are Strings, so a query for week rows filters on the text
     * "2", not the number 2.
     */
    private String userId;
    private String dateType;
    private String totalTime;  // the period's label (date)
    /**
     * Boxed so a value can be absent. Starting at 0.0 keeps the getters non-null, but once a
     * setter is given null, code that unboxes the getter, such as getWeight() * 2, throws
     * NullPointerException.
     */
    private Double weight = 0.0;
    private Double bmi = 0.0;
    private Double fatOf = 0.0;
    private Double moisture = 0.0;
    private Double muscleOf = 0.0;
    private Double boneWeightOf = 0.0;
    /**
     * boneWeight and boneWeightOf are separate columns, and nothing derives one from the other.
     */
    private Double boneWeight = 0.0;
    private Double basalMetabolism = 0.0;
    private Double visceralFatLevel = 0.0;
    private Double proteinOf = 0.0;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getBmi() {
        return bmi;
    }

    public void setBmi(Double bmi) {
        this.bmi = bmi;
    }

    public Double getFatOf() {
        return fatOf;
    }

    public void setFatOf(Double fatOf) {
        this.fatOf = fatOf;
    }

    public Double getMoisture() {
        return moisture;
    }

    public void setMoisture(Double moisture) {
        this.moisture = moisture;
    }

    public Double getMuscleOf() {
        return muscleOf;
    }

    public void setMuscleOf(Double muscleOf) {
        this.muscleOf = muscleOf;
    }

    public Double getBoneWeightOf() {
        return boneWeightOf;
    }

    public void setBoneWeightOf(Double boneWeightOf) {
        this.boneWeightOf = boneWeightOf;
    }

    public Double getBoneWeight() {
        return boneWeight;
    }

    public void setBoneWeight(Double boneWeight) {
        this.boneWeight = boneWeight;
    }

    public Double getBasalMetabolism() {
        return basalMetabolism;
    }

    public void setBasalMetabolism(Double basalMetabolism) {
        this.basalMetabolism = basalMetabolism;
    }

    public Double getVisceralFatLevel() {
        return visceralFatLevel;
    }

    public void setVisceralFatLevel(Double visceralFatLevel) {
        this.visceralFatLevel = visceralFatLevel;
    }

    public Double getProteinOf() {
        return proteinOf;
    }

    public void setProteinOf(Double proteinOf) {
        this.proteinOf = proteinOf;
    }

    @Override
    public String toString() {
        // Reports only userId, dateType, totalTime, weight and bmi; the other eight values never
        // appear in its output.
        return "AvgDataEntity{userId='" + userId + "', dateType='" + dateType + "', totalTime='" + totalTime + "', weight=" + weight
                + ", bmi=" + bmi + '}';
    }
}
