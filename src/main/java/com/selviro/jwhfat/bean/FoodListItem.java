/*
 * Serializable record of one food as used in food lists and weighing. It holds nutrition figures,
 * identity and timestamps, collection and custom flags, and the current weighed amount with its
 * unit. Protein, fat and carbohydrate are stored as strings and parsed on every read, while the
 * other nutrients are doubles. Weight in grams is derived through DeviceUnits.NutritionScale, or
 * through the device unit cached in AppCache, from currentUnit and the two current weights. Most
 * other members only store and return values.
 */
package com.selviro.jwhfat.bean;

import android.text.TextUtils;

import com.selviro.jwhfat.bleManager.DeviceUnits;
import com.selviro.jwhfat.utils.AppCache;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, which keeps instances serializable when they are passed
 * around whole.
 */
public class FoodListItem implements Serializable {
    private String picture; //图片路径
    private int duration;
    private String name;//菜名
    /**
     * healthLight, id, createTime, modifyTime and listId start as empty strings rather than null.
     * Their getters return "" if they are never set.
     */
    private String healthLight = "";

    private String id = "";
    private String foodName;
    private String createTime = "";
    private String modifyTime = "";
    private String type;//分类
    private String image;//菜品原图
    private double kcal = 0;
    /**
     * These three nutrients are kept as text. getProtein, getFat and getCarbohydrate parse them
     * and turn null or empty into 0.0.
     */
    private String protein = "0";
    private String fat = "0";
    private String carbohydrate = "0";
    private double water = 0;
    private double dietaryFiber = 0;
    private double vitaminA = 0;
    private double vitaminB1 = 0;
    private double vitaminB2 = 0;
    private double vitaminC = 0;
    private double vitaminE = 0;
    private double nicotinicAcid = 0;
    private double na = 0;
    private double calcium = 0;
    private double iron = 0;
    private double cholesterol = 0;
    private String isCollect;//1=已收藏，0=未收藏
    private int isCustom;//是否是自定义1=公共食物2=自定义食物
    /**
     * 胡萝卜素
     */
    private double carotene;
    /**
     * 钾
     */
    private double potassium;
    /**
     * 镁
     */
    private double magnesium;
    /**
     * 锰
     */
    private double manganese;
    /**
     * 锌
     */
    private double zinc;
    /**
     * 铜
     */
    private double copper;
    /**
     * 磷
     */
    private double phosphorus;
    /**
     * 硒
     */
    private double selenium;
    private double weight = 0;//默认克

    private double currentWeight = 0;//当前克
    /**
     * Second part of the current amount. getTotalWeight adds it to currentWeight. getWeightG(true)
     * passes both values, together with currentUnit, to convertToG.
     */
    private double currentWeight2 = 0;//当前克
    private boolean isDoubleUnit = false;

    /**
     * Starts as the grams unit of the nutrition scale. isCountdownMode, isUseLiquidUnit and
     * getWeightG(true) all read it on each call.
     */
    private int currentUnit = DeviceUnits.NutritionScale.WEIGHT_UNIT_G;
    /**
     * -1 until setOldUnit is called. This class only stores and returns it.
     */
    private int oldUnit = -1;
    private boolean isSelectDelete;

    private boolean isSelect;
    private String listId = "";//记录数据库中生成的id
    private double weightMl = 0;//毫升
    private double density = 1;//密度


    private int isLiquid;
    /**
     * getDecimal returns this only while isLiquidUnit is false. When that flag is true, it always
     * reports 2 no matter what was set here.
     */
    private int decimal = 2;//小数点数量
    private boolean isFromInput = true;
    private boolean isPositive = true;
    /**
     * A separate flag from isLiquid and from isUseLiquidUnit. It is set only through setLiquidUnit
     * and is the only input to getDecimal's override.
     */
    private boolean isLiquidUnit = false;

    /**
     * True only when currentUnit equals DeviceUnits.NutritionScale.WEIGHT_UNIT_PCS. It is worked
     * out on each call, not stored.
     */
    public boolean isCountdownMode() {
        return getCurrentUnit() == DeviceUnits.NutritionScale.WEIGHT_UNIT_PCS;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHealthLight() {
        return healthLight;
    }

    public void setHealthLight(String healthLight) {
        this.healthLight = healthLight;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String collect) {
        isCollect = collect;
    }

    public boolean isFromInput() {
        return isFromInput;
    }

    public void setFromInput(boolean fromInput) {
        isFromInput = fromInput;
    }

    public int getOldUnit() {
        return oldUnit;
    }

    public void setOldUnit(int oldUnit) {
        this.oldUnit = oldUnit;
    }

    public boolean isPositive() {
        return isPositive;
    }

    public void setPositive(boolean positive) {
        isPositive = positive;
    }

    /**
     * With isNutritionUnit true, converts currentWeight and currentWeight2 from currentUnit
     * through convertToG. Otherwise it ignores currentUnit and currentWeight2 and converts
     * currentWeight alone through the AppCache device unit.
     */
    public double getWeightG(boolean isNutritionUnit) {
        if (isNutritionUnit) {
            return DeviceUnits.NutritionScale.convertToG(currentUnit, currentWeight, currentWeight2);
        } else {
            return parserNutritionTog(currentWeight);
        }
    }

    /**
     * Static, so any value can be converted without an item. The result depends on whichever
     * device unit AppCache holds at the time of the call.
     */
    public static double parserNutritionTog(double weight) {
        return AppCache.getDeviceUnit().parserNutritionToG(weight);
    }

    public int getDecimal() {
        if (isLiquidUnit) {
            return 2;
        } else {
            return decimal;
        }
    }

    public void setDecimal(int decimal) {
        this.decimal = decimal;
    }

    public boolean isDoubleUnit() {
        return isDoubleUnit;
    }

    /**
     * Asks DeviceUnits.NutritionScale about currentUnit. This is independent of the isLiquidUnit
     * flag.
     */
    public boolean isUseLiquidUnit() {
        return DeviceUnits.NutritionScale.isUseLiquidUnit(getCurrentUnit());
    }

    public void setDoubleUnit(boolean doubleUnit) {
        isDoubleUnit = doubleUnit;
    }

    public int getIsLiquid() {
        return isLiquid;
    }

    public double getCurrentWeight2() {
        return currentWeight2;
    }

    public void setCurrentWeight2(double currentWeight2) {
        this.currentWeight2 = currentWeight2;
    }

    public double getDensity() {
        return density;
    }

    public void setDensity(double density) {
        this.density = density;
    }

    public void setIsLiquid(int isLiquid) {
        this.isLiquid = isLiquid;
    }

    public boolean isLiquidUnit() {
        return isLiquidUnit;
    }

    public void setLiquidUnit(boolean liquidUnit) {
        isLiquidUnit = liquidUnit;
    }

    /**
     * Only a value of exactly 1 counts as liquid; 0 or any other number gives false. setIsLiquid
     * and setLiquid both write this same field.
     */
    public boolean isLiquid() {
        return isLiquid == 1;
    }

    public void setLiquid(int liquid) {
        isLiquid = liquid;
    }

    public double getWeightMl() {
        return weightMl;
    }

    public void setWeightMl(double weightMl) {
        this.weightMl = weightMl;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    /**
     * Plain sum with no unit conversion, so both parts must already be in the same unit. For
     * example, 1 and 0.5 give 1.5.
     */
    public double getTotalWeight() {
        return currentWeight + currentWeight2;
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
    }

    public boolean isSelectDelete() {
        return isSelectDelete;
    }

    public void setSelectDelete(boolean selectDelete) {
        isSelectDelete = selectDelete;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getCurrentUnit() {
        return currentUnit;
    }

    public void setCurrentUnit(int currentUnit) {
        this.currentUnit = currentUnit;
    }


    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Truncates kcal to an int, then buckets it: below 100 gives 0, 100 to 299 gives 1, and 300 or
     * more gives 2. For example, 299.9 truncates to 299 and gives 1. A negative value gives 0.
     */
    public int getSuggestIndex() {
        int k = (int) kcal;
        if (k < 100) {
            return 0;
        } else if (k >= 100 && k < 300) {
            return 1;
        } else {
            return 2;
        }
    }

    public double getVitaminB2() {
        return vitaminB2;
    }

    public void setVitaminB2(double vitaminB2) {
        this.vitaminB2 = vitaminB2;
    }

    public double getVitaminB1() {
        return vitaminB1;
    }

    public void setVitaminB1(double vitaminB1) {
        this.vitaminB1 = vitaminB1;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Trims the name and keeps only the text before the first space. The result is written back
     * into foodName, so later reads and serialization see the shortened name. For example, " Apple
     * pie " becomes "Apple". Null or empty returns "" and leaves the field as it was.
     */
    public String getFoodName() {
        if (TextUtils.isEmpty(foodName)) {
            return "";
        }
        foodName = foodName.trim();
        if (foodName.contains(" ")) {
            String[] nameList = foodName.split(" ");
            if (nameList.length > 0) {
                foodName = nameList[0];
            }
        }
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public double getKcal() {
        return kcal;
    }

    public void setKcal(double kcal) {
        this.kcal = kcal;
    }

    /**
     * Parses on every call. A non-numeric string throws NumberFormatException instead of giving 0.
     * The same holds for getFat and getCarbohydrate.
     */
    public double getProtein() {
        if (TextUtils.isEmpty(protein)) {
            return 0.0;
        } else {
            return Double.parseDouble(protein);
        }
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }

    public double getFat() {
        if (TextUtils.isEmpty(fat)) {
            return 0.0;
        } else {
            return Double.parseDouble(fat);
        }
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public double getCarbohydrate() {
        if (TextUtils.isEmpty(carbohydrate)) {
            return 0.0;
        } else {
            return Double.parseDouble(carbohydrate);
        }
    }

    public void setCarbohydrate(String carbohydrate) {
        this.carbohydrate = carbohydrate;
    }

    public double getWater() {
        return water;
    }

    public void setWater(double water) {
        this.water = water;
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

    public double getNa() {
        return na;
    }

    public void setNa(double na) {
        this.na = na;
    }

    public double getCalcium() {
        return calcium;
    }

    public void setCalcium(double calcium) {
        this.calcium = calcium;
    }

    public double getIron() {
        return iron;
    }

    public void setIron(double iron) {
        this.iron = iron;
    }

    public double getCholesterol() {
        return cholesterol;
    }

    public void setCholesterol(double cholesterol) {
        this.cholesterol = cholesterol;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    public int getIsCustom() {
        return isCustom;
    }

    public void setIsCustom(int isCustom) {
        this.isCustom = isCustom;
    }

    public double getCarotene() {
        return carotene;
    }

    public void setCarotene(double carotene) {
        this.carotene = carotene;
    }

    public double getPotassium() {
        return potassium;
    }

    public void setPotassium(double potassium) {
        this.potassium = potassium;
    }

    public double getMagnesium() {
        return magnesium;
    }

    public void setMagnesium(double magnesium) {
        this.magnesium = magnesium;
    }

    public double getManganese() {
        return manganese;
    }

    public void setManganese(double manganese) {
        this.manganese = manganese;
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
}
