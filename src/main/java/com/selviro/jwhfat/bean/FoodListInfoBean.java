/*
 * Holds one page of foods as a count plus a list, and nests ListDTO, a Serializable record of one
 * weighed food that mixes stored nutrient values with state the weighing screen changes as
 * readings come in. ListDTO's only logic is three checks on its own fields: isLiquid() compares
 * the int flag with 1, isCountdownMode() compares currentUnit with the scale's piece-unit
 * constant, and isUseLiquidUnit() delegates to DeviceUnits. Unlike FoodDetailBean, kcal and weight
 * are ints here, while protein, fat and carbohydrate are doubles.
 */
package com.selviro.jwhfat.bean;

import com.selviro.jwhfat.bleManager.DeviceUnits;
import java.io.Serializable;
import java.util.List;

/**
 * One page of foods, and (ListDTO) one weighed food of a nutrition-scale session with the values
 * the screen keeps while weighing.
 */
public class FoodListInfoBean {
    private int count;
    /**
     * Its element type is FoodListItem, not the nested ListDTO, so page entries and weighed
     * entries are separate types.
     */
    private List<FoodListItem> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<FoodListItem> getList() {
        return list;
    }

    public void setList(List<FoodListItem> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable {
        private String id = "";
        private String listId = "";
        private String foodName = "";
        private String createTime = "";
        private String modifyTime = "";
        /**
         * kcal, weight and totalWeight are ints, so a caller storing 78.6 through a cast gets 78;
         * the fraction is lost.
         */
        private int kcal;
        private double protein;
        private double fat;
        private double carbohydrate;
        private int weight;
        private int totalWeight;
        /**
         * currentWeight and currentWeight2 are independent readings; nothing here ties the second
         * to the first or to isDoubleUnit.
         */
        private double currentWeight;
        private double currentWeight2;
        /**
         * Starts at grams; both isCountdownMode() and isUseLiquidUnit() read this one field, so
         * changing it changes both answers at once.
         */
        private int currentUnit = DeviceUnits.NutritionScale.WEIGHT_UNIT_G;
        /**
         * Defaults to 2 and is only stored; nothing in this class rounds with it.
         */
        private int decimal = 2;
        private double weightMl;
        /**
         * Defaults to 1, the same starting density as FoodDetailBean.
         */
        private double density = 1;
        private int isLiquid;
        private boolean isLiquidUnit;
        private boolean isDoubleUnit;
        /**
         * isFromInput and isPositive start true, while the other boolean flags start false, so a
         * new item reports true for these two until set.
         */
        private boolean isFromInput = true;
        private boolean isPositive = true;
        /**
         * isSelect and isSelectDelete are separate flags; setting one leaves the other as it was.
         */
        private boolean isSelect;
        private boolean isSelectDelete;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getListId() {
            return listId;
        }

        public void setListId(String listId) {
            this.listId = listId;
        }

        public String getFoodName() {
            return foodName;
        }

        public void setFoodName(String foodName) {
            this.foodName = foodName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getKcal() {
            return kcal;
        }

        public void setKcal(int kcal) {
            this.kcal = kcal;
        }

        public double getProtein() {
            return protein;
        }

        public void setProtein(double protein) {
            this.protein = protein;
        }

        public double getFat() {
            return fat;
        }

        public void setFat(double fat) {
            this.fat = fat;
        }

        public double getCarbohydrate() {
            return carbohydrate;
        }

        public void setCarbohydrate(double carbohydrate) {
            this.carbohydrate = carbohydrate;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getTotalWeight() {
            return totalWeight;
        }

        public void setTotalWeight(int totalWeight) {
            this.totalWeight = totalWeight;
        }

        public double getCurrentWeight() {
            return currentWeight;
        }

        public void setCurrentWeight(double currentWeight) {
            this.currentWeight = currentWeight;
        }

        public double getCurrentWeight2() {
            return currentWeight2;
        }

        public void setCurrentWeight2(double currentWeight2) {
            this.currentWeight2 = currentWeight2;
        }

        public int getCurrentUnit() {
            return currentUnit;
        }

        public void setCurrentUnit(int currentUnit) {
            this.currentUnit = currentUnit;
        }

        public int getDecimal() {
            return decimal;
        }

        public void setDecimal(int decimal) {
            this.decimal = decimal;
        }

        public double getWeightMl() {
            return weightMl;
        }

        public void setWeightMl(double weightMl) {
            this.weightMl = weightMl;
        }

        public double getDensity() {
            return density;
        }

        public void setDensity(double density) {
            this.density = density;
        }

        public boolean isLiquidUnit() {
            return isLiquidUnit;
        }

        public void setLiquidUnit(boolean isLiquidUnit) {
            this.isLiquidUnit = isLiquidUnit;
        }

        public boolean isDoubleUnit() {
            return isDoubleUnit;
        }

        public void setDoubleUnit(boolean isDoubleUnit) {
            this.isDoubleUnit = isDoubleUnit;
        }

        public boolean isFromInput() {
            return isFromInput;
        }

        public void setFromInput(boolean isFromInput) {
            this.isFromInput = isFromInput;
        }

        public boolean isPositive() {
            return isPositive;
        }

        public void setPositive(boolean isPositive) {
            this.isPositive = isPositive;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public boolean isSelectDelete() {
            return isSelectDelete;
        }

        public void setSelectDelete(boolean isSelectDelete) {
            this.isSelectDelete = isSelectDelete;
        }

        public int getIsLiquid() {
            return isLiquid;
        }

        /**
         * Takes the int flag despite the boolean-style name; pass 1 for liquid, since isLiquid()
         * tests only for 1.
         */
        public void setLiquid(int isLiquid) {
            this.isLiquid = isLiquid;
        }

        public boolean isLiquid() {
            return isLiquid == 1;
        }

        /** Unit code 17 is the scale's countdown mode. */
        public boolean isCountdownMode() {
            // Exact equality with one constant, so no other unit code counts as countdown.
            return currentUnit == DeviceUnits.NutritionScale.WEIGHT_UNIT_PCS;
        }

        /** Whether the scale's current unit is itself a volume unit. */
        public boolean isUseLiquidUnit() {
            return DeviceUnits.NutritionScale.isUseLiquidUnit(currentUnit);
        }
    }
}
