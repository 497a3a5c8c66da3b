/*
 * Serializable holder of six product spec strings, each starting as "" and handled by a plain
 * getter and setter, so it can be passed whole as a serialized object.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;

/**
 * Spec sheet of a bound device's product.
 */
public class DeviceProductDetail implements Serializable {
    /**
     * These fields carry the same kinds of values as DeviceInfoVo's spec fields under different
     * names (productMaterial vs material, productRange vs loadRange), so copying between the two
     * must map them by hand.
     */
    private String productName = "";
    private String productMaterial = "";
    private String productRange = "";
    private String productSize = "";
    private String productUnit = "";
    /**
     * Held as text, not as a number.
     */
    private String productWeight = "";

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductMaterial() {
        return productMaterial;
    }

    public void setProductMaterial(String productMaterial) {
        this.productMaterial = productMaterial;
    }

    public String getProductRange() {
        return productRange;
    }

    public void setProductRange(String productRange) {
        this.productRange = productRange;
    }

    public String getProductSize() {
        return productSize;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getProductWeight() {
        return productWeight;
    }

    public void setProductWeight(String productWeight) {
        this.productWeight = productWeight;
    }
}
