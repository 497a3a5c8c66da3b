/*
 * Pairs a set meal's id and name with the foods in it; each FoodMealDtoListBean gives one food's
 * id, name, image address and calories as text. Unlike MealBean, neither this class nor its nested
 * class is Serializable.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

/**
 * A set meal with its foods.
 */
public class MealDetailBean {
    private String id;
    private String mealName = "";
    /**
     * Null until set; no empty list is created here, so iterate only after a null check.
     */
    private List<FoodMealDtoListBean> foodMealDtoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMealName() {
        return mealName;
    }

    public void setMealName(String mealName) {
        this.mealName = mealName;
    }

    public List<FoodMealDtoListBean> getFoodMealDtoList() {
        return foodMealDtoList;
    }

    public void setFoodMealDtoList(List<FoodMealDtoListBean> foodMealDtoList) {
        this.foodMealDtoList = foodMealDtoList;
    }

    public static class FoodMealDtoListBean {
        private String foodId;
        private String foodName = "";
        private String image;
        /**
         * Text, empty by default, so summing a meal's calories means parsing each entry, and an
         * unset entry fails to parse.
         */
        private String kcal = "";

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

        public String getKcal() {
            return kcal;
        }

        public void setKcal(String kcal) {
            this.kcal = kcal;
        }
    }
}
