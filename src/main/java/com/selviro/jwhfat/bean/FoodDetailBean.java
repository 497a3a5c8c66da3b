/*
 * Holds one food's nutrition data together with the weighing state the screen attaches to it, and
 * is Serializable so it can be passed in serialized form. The only logic is two checks: isLiquid()
 * turns the int flag into a boolean by comparing it with 1, and isUseLiquidUnit() hands
 * currentUnit to DeviceUnits.NutritionScale.isUseLiquidUnit. Whether the food is liquid (isLiquid)
 * and whether the scale unit is liquid (currentUnit, isLiquidUnit) are stored separately, and
 * nothing here keeps them in step.
 */
package com.selviro.jwhfat.bean;

import com.selviro.jwhfat.bleManager.DeviceUnits;
import java.io.Serializable;

/**
 * A food or dish with its nutrients per 100 g. kcal, protein, fat, carbohydrate, water and magnesium
 * come as text; the rest as numbers. isCollect 1 = in favourites, isCustom 1 = the member's own,
 * isLiquid 1 = measured in ml (with density g/ml). weight, weightMl, currentUnit, liquidUnit and
 * mealFood are set on the device.
 */
public class FoodDetailBean implements Serializable {
    private String id = "";
    private String foodName = "";
    private String image;
    private String healthLight = "";
    /**
     * Starting at "0" rather than "" means an unset value passed to Double.parseDouble gives 0
     * instead of throwing NumberFormatException.
     */
    private String kcal = "0";
    private String protein = "0";
    private String fat = "0";
    private String carbohydrate = "0";
    private String water = "0";
    private String magnesium = "0";
    /**
     * The numeric nutrients default to 0.0, so an absent value cannot be told apart from a real
     * zero.
     */
    private double dietaryFiber;
    private double vitaminA;
    private double vitaminB1;
    private double vitaminB2;
    private double vitaminC;
    private double vitaminE;
    private double nicotinicAcid;
    private double carotene;
    private double cholesterol;
    private double na;
    private double potassium;
    private double calcium;
    private double manganese;
    private double iron;
    private double zinc;
    private double copper;
    private double phosphorus;
    private double selenium;
    /**
     * isCollect, isCustom and isLiquid are int flags that start at 0; only isLiquid has a boolean
     * reader.
     */
    private int isCollect;
    private int isCustom;
    private int isLiquid;
    /**
     * Defaults to 1 g/ml, so 250 ml corresponds to 250 g until a real density is set; at 1.03 the
     * same 250 ml would be 257.5 g.
     */
    private double density = 1;
    /**
     * weight and weightMl are separate fields; setting one does not update the other.
     */
    private double weight;
    private double weightMl;
    /**
     * Starts as the scale's gram unit; isUseLiquidUnit() reads this field, so its answer only
     * reflects the scale once this has been set.
     */
    private int currentUnit = DeviceUnits.NutritionScale.WEIGHT_UNIT_G;
    /**
     * A plain stored flag, independent of currentUnit: isLiquidUnit() returns it as set, whereas
     * isUseLiquidUnit() derives its answer from currentUnit, so the two can disagree.
     */
    private boolean isLiquidUnit;
    private boolean isMealFood;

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

    public String getHealthLight() {
        return healthLight;
    }

    public void setHealthLight(String healthLight) {
        this.healthLight = healthLight;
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

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getMagnesium() {
        return magnesium;
    }

    public void setMagnesium(String magnesium) {
        this.magnesium = magnesium;
    }

    public double getDietaryFiber() {
        return dietaryFiber;
    }

    public void setDietaryFiber(double dietaryFiber) {
        this.dietaryFiber = dietaryFiber;
    }

    public double getVitaminA() {
        return vitaminA;
    }

    public void setVitaminA(double vitaminA) {
        this.vitaminA = vitaminA;
    }

    public double getVitaminB1() {
        return vitaminB1;
    }

    public void setVitaminB1(double vitaminB1) {
        this.vitaminB1 = vitaminB1;
    }

    public double getVitaminB2() {
        return vitaminB2;
    }

    public void setVitaminB2(double vitaminB2) {
        this.vitaminB2 = vitaminB2;
    }

    public double getVitaminC() {
        return vitaminC;
    }

    public void setVitaminC(double vitaminC) {
        this.vitaminC = vitaminC;
    }

    public double getVitaminE() {
        return vitaminE;
    }

    public void setVitaminE(double vitaminE) {
        this.vitaminE = vitaminE;
    }

    public double getNicotinicAcid() {
        return nicotinicAcid;
    }

    public void setNicotinicAcid(double nicotinicAcid) {
        this.nicotinicAcid = nicotinicAcid;
    }

    public double getCarotene() {
        return carotene;
    }

    public void setCarotene(double carotene) {
        this.carotene = carotene;
    }

    public double getCholesterol() {
        return cholesterol;
    }

    public void setCholesterol(double cholesterol) {
        this.cholesterol = cholesterol;
    }

    public double getNa() {
        return na;
    }

    public void setNa(double na) {
        this.na = na;
    }

    public double getPotassium() {
        return potassium;
    }

    public void setPotassium(double potassium) {
        this.potassium = potassium;
    }

    public double getCalcium() {
        return calcium;
    }

    public void setCalcium(double calcium) {
        this.calcium = calcium;
    }

    public double getManganese() {
        return manganese;
    }

    public void setManganese(double manganese) {
        this.manganese = manganese;
    }

    public double getIron() {
        return iron;
    }

    public void setIron(double iron) {
        this.iron = iron;
    }

    public double getZinc() {
        return zinc;
    }

    public void setZinc(double zinc) {
        this.zinc = zinc;
    }

    public double getCopper() {
        return copper;
    }

    public void setCopper(double copper) {
        this.copper = copper;
    }

    public double getPhosphorus() {
        return phosphorus;
    }

    public void setPhosphorus(double phosphorus) {
        this.phosphorus = phosphorus;
    }

    public double getSelenium() {
        return selenium;
    }

    public void setSelenium(double selenium) {
        this.selenium = selenium;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(int isCustom) {
        this.isCustom = isCustom;
    }

    public double getDensity() {
        return density;
    }

    public void setDensity(double density) {
        this.density = density;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getWeightMl() {
        return weightMl;
    }

    public void setWeightMl(double weightMl) {
        this.weightMl = weightMl;
    }

    public int getCurrentUnit() {
        return currentUnit;
    }

    public void setCurrentUnit(int currentUnit) {
        this.currentUnit = currentUnit;
    }

    public boolean isLiquidUnit() {
        return isLiquidUnit;
    }

    public void setLiquidUnit(boolean isLiquidUnit) {
        this.isLiquidUnit = isLiquidUnit;
    }

    public boolean isMealFood() {
        return isMealFood;
    }

    public void setMealFood(boolean isMealFood) {
        this.isMealFood = isMealFood;
    }

    public int getIsLiquid() {
        return isLiquid;
    }

    public void setIsLiquid(int isLiquid) {
        this.isLiquid = isLiquid;
    }

    /**
     * Tests for exactly 1: a flag of 0 gives false, 1 gives true, and any other number such as 2
     * or -1 also gives false.
     */
    public boolean isLiquid() {
        return isLiquid == 1;
    }

    /** Whether the scale's current unit is itself a volume unit. */
    public boolean isUseLiquidUnit() {
        // Delegates to the static DeviceUnits check, so which unit codes count as volume is
        // decided there, not in this bean.
        return DeviceUnits.NutritionScale.isUseLiquidUnit(currentUnit);
    }
}
