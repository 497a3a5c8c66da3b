/*
 * Holds the day's nutrition report: two ChooseDto totals, one for single foods and one for set
 * meals, and the list of chosen MealBean entries. Every type here is Serializable, and so is
 * MealBean, so the whole report can pass through Java serialization as long as the list
 * implementation also serializes.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Today's nutrition report: totals of foods and of set meals, and the set meals chosen.
 */
public class NutrientReportBean implements Serializable {
    /**
     * Both totals are null until set; only their inner values have defaults.
     */
    private ChooseDto foodChooseDto;
    private ChooseDto mealChooseDto;
    private List<MealBean> mealChooseList;

    public ChooseDto getFoodChooseDto() {
        return foodChooseDto;
    }

    public void setFoodChooseDto(ChooseDto foodChooseDto) {
        this.foodChooseDto = foodChooseDto;
    }

    public ChooseDto getMealChooseDto() {
        return mealChooseDto;
    }

    public void setMealChooseDto(ChooseDto mealChooseDto) {
        this.mealChooseDto = mealChooseDto;
    }

    public List<MealBean> getMealChooseList() {
        return mealChooseList;
    }

    public void setMealChooseList(List<MealBean> mealChooseList) {
        this.mealChooseList = mealChooseList;
    }

    public static class ChooseDto implements Serializable {
        /**
         * All five values are text starting at "0", so a total that was never set still parses as
         * zero.
         */
        private String kcal = "0";
        private String protein = "0";
        private String fat = "0";
        private String carbohydrate = "0";
        /**
         * Water uses the same text format as the energy and nutrient values.
         */
        private String water = "0";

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

        public String getWater() {
            return water;
        }

        public void setWater(String water) {
            this.water = water;
        }
    }
}
