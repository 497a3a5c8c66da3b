/*
 * Holds the weights that settingWeight returns; each double reads 0.0 when the reply omits it,
 * which cannot be told apart from a real zero.
 */
package com.selviro.jwhfat.bean;

/**
 * A user's weights (kg): initial, current and target.
 */
public class WeightBean {
    private double initialWeight;
    private double currentWeight;
    private double weight;

    public double getInitialWeight() {
        return initialWeight;
    }

    public void setInitialWeight(double initialWeight) {
        this.initialWeight = initialWeight;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
