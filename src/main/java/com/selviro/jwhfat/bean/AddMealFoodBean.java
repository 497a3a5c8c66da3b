package com.selviro.jwhfat.bean;

/**
 * One food of a self-made meal as sent to the server: the food's id and its weight in grams.
 */
public class AddMealFoodBean {
    private String foodId;
    private String weight;

    public AddMealFoodBean(String foodId, String weight) {
        this.foodId = foodId;
        this.weight = weight;
    }

    public String getFoodId() {
        return foodId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
