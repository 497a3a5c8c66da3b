/*
 * Holds one page of foods from the older food list: a count and a list of entries, each entry
 * carrying every nutrient as a String. Only the entry type implements Serializable, so a single
 * food can be passed on its own while the page wrapper itself does not implement it. No parsing or
 * arithmetic is done here; weight and totalKcal are stored side by side, and any link between them
 * is kept by the callers that set them.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of foods (older generation); nutrients per 100 g as text.
 */
public class FoodListBean {
    /**
     * Total reported with the page; not checked against list.size().
     */
    private int count;
    /**
     * Null until set, so an unset page differs from an empty one.
     */
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each nutrient is text defaulting to "0", so a fresh entry parses to zero for each value;
     * only id and image start as null, and foodName starts as "".
     */
    public static class ListBean implements Serializable {
        private String id;
        private String foodName = "";
        private String image;
        /**
         * Values are per 100 g, so the amount for a chosen weight is value × weight / 100; kcal
         * "52" at weight "150" gives 78.
         */
        private String kcal = "0";
        private String protein = "0";
        private String fat = "0";
        private String carbohydrate = "0";
        /**
         * From here on these nutrients stay text, unlike FoodDetailBean where the same ones are
         * doubles.
         */
        private String dietaryFiber = "0";
        private String carotene = "0";
        private String vitaminA = "0";
        private String vitaminB1 = "0";
        private String vitaminB2 = "0";
        private String vitaminC = "0";
        private String vitaminE = "0";
        private String nicotinicAcid = "0";
        private String cholesterol = "0";
        private String potassium = "0";
        private String na = "0";
        private String calcium = "0";
        private String magnesium = "0";
        private String iron = "0";
        private String manganese = "0";
        private String zinc = "0";
        private String copper = "0";
        private String phosphorus = "0";
        private String selenium = "0";
        /**
         * Both are text like the nutrients, so callers parse them; with kcal "52" per 100 g and
         * weight "150", the matching totalKcal would be "78".
         */
        private String weight = "0";  // grams chosen for a meal
        private String totalKcal = "0";  // kcal of that weight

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

        public String getDietaryFiber() {
            return dietaryFiber;
        }

        public void setDietaryFiber(String dietaryFiber) {
            this.dietaryFiber = dietaryFiber;
        }

        public String getCarotene() {
            return carotene;
        }

        public void setCarotene(String carotene) {
            this.carotene = carotene;
        }

        public String getVitaminA() {
            return vitaminA;
        }

        public void setVitaminA(String vitaminA) {
            this.vitaminA = vitaminA;
        }

        public String getVitaminB1() {
            return vitaminB1;
        }

        public void setVitaminB1(String vitaminB1) {
            this.vitaminB1 = vitaminB1;
        }

        public String getVitaminB2() {
            return vitaminB2;
        }

        public void setVitaminB2(String vitaminB2) {
            this.vitaminB2 = vitaminB2;
        }

        public String getVitaminC() {
            return vitaminC;
        }

        public void setVitaminC(String vitaminC) {
            this.vitaminC = vitaminC;
        }

        public String getVitaminE() {
            return vitaminE;
        }

        public void setVitaminE(String vitaminE) {
            this.vitaminE = vitaminE;
        }

        public String getNicotinicAcid() {
            return nicotinicAcid;
        }

        public void setNicotinicAcid(String nicotinicAcid) {
            this.nicotinicAcid = nicotinicAcid;
        }

        public String getCholesterol() {
            return cholesterol;
        }

        public void setCholesterol(String cholesterol) {
            this.cholesterol = cholesterol;
        }

        public String getPotassium() {
            return potassium;
        }

        public void setPotassium(String potassium) {
            this.potassium = potassium;
        }

        public String getNa() {
            return na;
        }

        public void setNa(String na) {
            this.na = na;
        }

        public String getCalcium() {
            return calcium;
        }

        public void setCalcium(String calcium) {
            this.calcium = calcium;
        }

        public String getMagnesium() {
            return magnesium;
        }

        public void setMagnesium(String magnesium) {
            this.magnesium = magnesium;
        }

        public String getIron() {
            return iron;
        }

        public void setIron(String iron) {
            this.iron = iron;
        }

        public String getManganese() {
            return manganese;
        }

        public void setManganese(String manganese) {
            this.manganese = manganese;
        }

        public String getZinc() {
            return zinc;
        }

        public void setZinc(String zinc) {
            this.zinc = zinc;
        }

        public String getCopper() {
            return copper;
        }

        public void setCopper(String copper) {
            this.copper = copper;
        }

        public String getPhosphorus() {
            return phosphorus;
        }

        public void setPhosphorus(String phosphorus) {
            this.phosphorus = phosphorus;
        }

        public String getSelenium() {
            return selenium;
        }

        public void setSelenium(String selenium) {
            this.selenium = selenium;
        }

        public String getWeight() {
            return weight;
        }

        /**
         * Changing weight does not touch totalKcal; the caller updates that itself.
         */
        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getTotalKcal() {
            return totalKcal;
        }

        /**
         * Stores the given text as is, without recomputing it from kcal and weight, so the caller
         * keeps the three consistent.
         */
        public void setTotalKcal(String totalKcal) {
            this.totalKcal = totalKcal;
        }
    }
}
