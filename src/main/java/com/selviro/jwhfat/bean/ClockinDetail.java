/*
 * Mutable holder that pairs each intake value with its advised value; the kcal pair is int while
 * the three macronutrient pairs are double, and every field has a plain getter and setter.
 */
package com.selviro.jwhfat.bean;

/**
 * Today's intake against the advice: kcal and the three macronutrients in grams.
 */
public class ClockinDetail {
    /**
     * Whole kcal only: since the setter takes an int, a caller with a fractional kcal value must
     * round or cast it first.
     */
    private int intakeKcal;
    private int adviceKcal;
    /**
     * All numeric fields default to 0 or 0.0, so an advice value that was never set reads as zero;
     * a caller that divides intake by advice must guard that case.
     */
    private double intakeProtein;
    private double adviceProtein;
    private double intakeFat;
    private double adviceFat;
    private double intakeCarbohydrate;
    private double adviceCarbohydrate;

    public int getIntakeKcal() {
        return intakeKcal;
    }

    public void setIntakeKcal(int intakeKcal) {
        this.intakeKcal = intakeKcal;
    }

    public int getAdviceKcal() {
        return adviceKcal;
    }

    public void setAdviceKcal(int adviceKcal) {
        this.adviceKcal = adviceKcal;
    }

    public double getIntakeProtein() {
        return intakeProtein;
    }

    public void setIntakeProtein(double intakeProtein) {
        this.intakeProtein = intakeProtein;
    }

    public double getAdviceProtein() {
        return adviceProtein;
    }

    public void setAdviceProtein(double adviceProtein) {
        this.adviceProtein = adviceProtein;
    }

    public double getIntakeFat() {
        return intakeFat;
    }

    public void setIntakeFat(double intakeFat) {
        this.intakeFat = intakeFat;
    }

    public double getAdviceFat() {
        return adviceFat;
    }

    public void setAdviceFat(double adviceFat) {
        this.adviceFat = adviceFat;
    }

    public double getIntakeCarbohydrate() {
        return intakeCarbohydrate;
    }

    public void setIntakeCarbohydrate(double intakeCarbohydrate) {
        this.intakeCarbohydrate = intakeCarbohydrate;
    }

    public double getAdviceCarbohydrate() {
        return adviceCarbohydrate;
    }

    public void setAdviceCarbohydrate(double adviceCarbohydrate) {
        this.adviceCarbohydrate = adviceCarbohydrate;
    }
}
