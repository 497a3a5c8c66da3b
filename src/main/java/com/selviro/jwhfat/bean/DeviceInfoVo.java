/*
 * Mutable holder for one product card. Every field except productId starts as "", so the card's
 * texts and image references are never null unless a setter passes null.
 */
package com.selviro.jwhfat.bean;

/**
 * A product's card: maker, product name and pictures, and the spec sheet values.
 */
public class DeviceInfoVo {
    /**
     * productId alone has no default and stays null until set.
     */
    private String productId;
    private String productName = "";
    /**
     * productImage, productLogo and backgroundImage are picture references stored as plain
     * strings; nothing here loads or checks them.
     */
    private String productImage = "";
    private String productLogo = "";
    private String backgroundImage = "";
    private String companyName = "";
    /**
     * Kept as plain text and not parsed or validated.
     */
    private String companyUrl = "";
    private String brandIntroduce = "";
    /**
     * Size, net weight, unit, load range and material are all strings, so numbers and units arrive
     * as display text, and any arithmetic needs parsing first.
     */
    private String productSize = "";
    private String productNetWeight = "";
    /**
     * A display string here, unlike CookbookFoodList, where unit is an int code.
     */
    private String unit = "";
    private String loadRange = "";
    private String material = "";

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductLogo() {
        return productLogo;
    }

    public void setProductLogo(String productLogo) {
        this.productLogo = productLogo;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyUrl() {
        return companyUrl;
    }

    public void setCompanyUrl(String companyUrl) {
        this.companyUrl = companyUrl;
    }

    public String getBrandIntroduce() {
        return brandIntroduce;
    }

    public void setBrandIntroduce(String brandIntroduce) {
        this.brandIntroduce = brandIntroduce;
    }

    public String getProductSize() {
        return productSize;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public String getProductNetWeight() {
        return productNetWeight;
    }

    public void setProductNetWeight(String productNetWeight) {
        this.productNetWeight = productNetWeight;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getLoadRange() {
        return loadRange;
    }

    public void setLoadRange(String loadRange) {
        this.loadRange = loadRange;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        // Passing null replaces the "" default, and later reads return null.
        this.material = material;
    }
}
