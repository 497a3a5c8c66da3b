package com.selviro.jwhfat.bean;

/**
 * One point of the weekly weight trend: week number and weight (kg).
 */
public class WeekTrendEntity {
    private int week;
    private float weight;

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }
}
