/*
 * Mutable holder for a single reading. Fractional values are float, whole-number ones such as
 * impedance, visceral fat, BMR and body age are int, and the time is a long. Each field has an
 * unchecked getter and setter.
 */
package com.selviro.jwhfat.bean;

/**
 * One measurement as a connected scale reports it (weight kg, impedance, body values, and the
 * measuring time as seconds since 1970).
 */
public class ConnMeasureResultBean {
    private float weightKg;
    /**
     * Upper-case field names keep their case in the accessors (getBMI, getIMP, getBMR, getUTC), so
     * anything that maps values by name must use that exact spelling.
     */
    private float BMI;
    private int IMP;
    private float bodyFat;
    private float subcutaneousFat;
    private int visceralFat;
    private float muscle;
    private int BMR;
    private float boneWeight;
    private float water;
    private int bodyAge;
    private float proteinRate;
    /**
     * long because a seconds count above 2,147,483,647 would overflow an int; to build a
     * java.util.Date multiply by 1000 first, e.g. 1,700,000,000 s becomes 1,700,000,000,000 ms.
     */
    private long UTC;

    public float getWeightKg() {
        return weightKg;
    }

    public void setWeightKg(float weightKg) {
        this.weightKg = weightKg;
    }

    public float getBMI() {
        return BMI;
    }

    public void setBMI(float BMI) {
        this.BMI = BMI;
    }

    public int getIMP() {
        return IMP;
    }

    public void setIMP(int IMP) {
        this.IMP = IMP;
    }

    public float getBodyFat() {
        return bodyFat;
    }

    public void setBodyFat(float bodyFat) {
        this.bodyFat = bodyFat;
    }

    public float getSubcutaneousFat() {
        return subcutaneousFat;
    }

    public void setSubcutaneousFat(float subcutaneousFat) {
        this.subcutaneousFat = subcutaneousFat;
    }

    public int getVisceralFat() {
        return visceralFat;
    }

    public void setVisceralFat(int visceralFat) {
        this.visceralFat = visceralFat;
    }

    public float getMuscle() {
        return muscle;
    }

    public void setMuscle(float muscle) {
        this.muscle = muscle;
    }

    public int getBMR() {
        return BMR;
    }

    public void setBMR(int BMR) {
        this.BMR = BMR;
    }

    public float getBoneWeight() {
        return boneWeight;
    }

    public void setBoneWeight(float boneWeight) {
        this.boneWeight = boneWeight;
    }

    public float getWater() {
        return water;
    }

    public void setWater(float water) {
        this.water = water;
    }

    public int getBodyAge() {
        return bodyAge;
    }

    public void setBodyAge(int bodyAge) {
        this.bodyAge = bodyAge;
    }

    public float getProteinRate() {
        return proteinRate;
    }

    public void setProteinRate(float proteinRate) {
        this.proteinRate = proteinRate;
    }

    public long getUTC() {
        return UTC;
    }

    public void setUTC(long UTC) {
        this.UTC = UTC;
    }
}
