/*
 * Holds one nutrition-scale reading: raw weight and second weight, unit, amount, decimal digit
 * count, raw temperature and a NutritionScaleFlag. The scaled getters divide raw values by a power
 * of ten chosen by decimalPoint. getWeight and isPositive consult the flag and treat a null flag
 * as a single-unit, positive reading. getOriginalWeight and getOriginalWeight2 bypass all scaling.
 */
package com.selviro.jwhfat.bleManager.bean;

import com.selviro.jwhfat.bleManager.flags.NutritionScaleFlag;

public class NutritionScaleData {

    private double weight = 0;
    private double weight2 = 0;
    private int unit;
    private int amount = 0;
    private int decimalPoint = 0;
    private int temperature;
    private NutritionScaleFlag nutritionScaleFlag;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    /**
     * Returns 0 at once for a zero raw value; otherwise it scales like getWeight without the
     * double-unit check, e.g. raw 500 with decimalPoint 1 gives 50.0.
     */
    public double getWeight2() {

        if (weight2 == 0) {
            return 0;
        }
        if (decimalPoint == 1) {
            return weight2 / 10f;
        } else if (decimalPoint == 2) {
            return weight2 / 100f;
        } else if (decimalPoint == 3) {
            return weight2 / 1000f;
        } else {
            return weight2;
        }
    }

    public void setWeight2(double weight2) {
        this.weight2 = weight2;
    }

    public double getOriginalWeight() {
        return weight;
    }

    public double getOriginalWeight2() {
        return weight2;
    }

    /**
     * When the flag reports double unit, the raw weight is returned without scaling; a null flag
     * falls through to decimalPoint scaling, e.g. raw 1250 with 2 gives 12.5.
     */
    public double getWeight() {
        if (getNutritionScaleFlag() != null && getNutritionScaleFlag().isDoubleUnit()) {
            return weight;
        }
        if (decimalPoint == 1) {
            return weight / 10f;
        } else if (decimalPoint == 2) {
            return weight / 100f;
        } else if (decimalPoint == 3) {
            return weight / 1000f;
        } else {
            return weight;
        }
    }

    /**
     * Ignores the double-unit flag, so for a double-unit reading it can differ from getWeight;
     * with no recognized digit count it truncates to int.
     */
    public String getWeightStr() {
        if (decimalPoint == 1) {
            return "" + weight / 10f;
        } else if (decimalPoint == 2) {
            return "" + weight / 100f;
        } else if (decimalPoint == 3) {
            return "" + weight / 1000f;
        } else {
            return "" + (int) weight;
        }
    }

    public NutritionScaleFlag getNutritionScaleFlag() {
        return nutritionScaleFlag;
    }

    /**
     * Defaults to true when no flag is set; otherwise it defers to the flag.
     */
    public boolean isPositive() {
        if (getNutritionScaleFlag() == null) {
            return true;
        }
        return getNutritionScaleFlag().isPositive();
    }

    public void setNutritionScaleFlag(NutritionScaleFlag nutritionScaleFlag) {
        this.nutritionScaleFlag = nutritionScaleFlag;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getDecimalPoint() {
        return decimalPoint;
    }

    public void setDecimalPoint(int decimalPoint) {
        this.decimalPoint = decimalPoint;
    }

    /**
     * Leaves out weight2 and amount.
     */
    @Override
    public String toString() {
        return "NutritionScaleData{" +
                ", weight=" + weight +
                ", unit='" + unit + '\'' +
                ", decimalPoint=" + decimalPoint +
                ", temperature=" + temperature +
                ", nutritionScaleFlag=" + nutritionScaleFlag +
                '}';
    }


}
