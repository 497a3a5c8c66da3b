/*
 * Holds one snack-time food as get/set pairs, with its calories kept as text.
 */
package com.selviro.jwhfat.bean;

/**
 * A food added to a snack time. type: 1 morning, 2 noon, 3 night snack; totalKcal as text.
 */
public class MealFoodBean {
    private String id;
    private String foodName = "";
    /**
     * Starts as "0" rather than empty, so parsing it as a number yields 0 before any value is set.
     */
    private String totalKcal = "0";
    /**
     * Reads 0 when unset, which is outside the three documented values.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public String getTotalKcal() {
        return totalKcal;
    }

    public void setTotalKcal(String totalKcal) {
        this.totalKcal = totalKcal;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
