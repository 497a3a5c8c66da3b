/*
 * Holds one infant measurement record: a circumference, an integer height and a record date
 * string, with no logic.
 */
package com.selviro.jwhfat.bean;

public class LastestBabyWeightRecordEntity {
    /**
     * Numbers default to 0, while recordDate stays null until set.
     */
    private double circumference = 0;
    private String recordDate;
    private int height = 0;

    public double getCircumference() {
        return circumference;
    }

    public void setCircumference(double circumference) {
        this.circumference = circumference;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
