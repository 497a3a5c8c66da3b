/*
 * Holds one eaten food for display. Nothing here converts between type and addFoodType or scales
 * the nutrients to the eaten weight, so that work stays with the caller.
 */
package com.selviro.jwhfat.bean;

/**
 * One food eaten today. type: 1 breakfast, 2 lunch, 3 dinner, 4 snack; addFoodType is the same
 * code as text, set on the device. Nutrients per 100 g as text; weight in grams.
 */
public class IndexFoodBean {
    private String id;
    private String foodId;
    private String foodName = "";
    private String image;
    /**
     * Reads 0 until set, which is none of the meal codes 1 to 4.
     */
    private int type;
    /**
     * Starts as "" and is not changed by setType, so whoever sets type also has to set this to
     * match.
     */
    private String addFoodType = "";
    /**
     * The nutrients start as "0", so a food without them reads as zero. Because the values are per
     * 100 g, the eaten amount is value × weight / 100; for example kcal "250" with weight 80 gives
     * 200 kcal.
     */
    private String kcal = "0";
    private String protein = "0";
    private String fat = "0";
    private String carbohydrate = "0";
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

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getKcal() {
        return kcal;
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }

    public String getProtein() {
        return protein;
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }

    public String getFat() {
        return fat;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public String getCarbohydrate() {
        return carbohydrate;
    }

    public void setCarbohydrate(String carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
