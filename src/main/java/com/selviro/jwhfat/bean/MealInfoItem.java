package com.selviro.jwhfat.bean;

/**
 * A dish eaten today as the community screen reads it: ids, meal type, weight in grams; addFoodType
 * is the meal type as text, set on the device.
 */
public class MealInfoItem {
    private String id;
    private String foodId;
    private int type;
    private String addFoodType = "";
    private double weight;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFoodId() {
        return foodId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAddFoodType() {
        return addFoodType;
    }

    public void setAddFoodType(String addFoodType) {
        this.addFoodType = addFoodType;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
