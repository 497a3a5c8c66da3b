/*
 * Holds one user's id together with that user's most recent weight in kilograms; the weight reads
 * 0.0 until it is set.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;

/**
 * Last weight (kg) of one user.
 */
public class UserLastWeightEntity implements Serializable {
    private String userId;
    private double weight;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
