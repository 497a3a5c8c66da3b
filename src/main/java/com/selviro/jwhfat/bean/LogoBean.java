/*
 * Holds what a device's owner screen shows as plain get/set pairs; the three text fields start as
 * empty strings, so they read as "" until set, while logoUrl starts null.
 */
package com.selviro.jwhfat.bean;

/**
 * The customer a device belongs to: logo, name, address and the device's name.
 */
public class LogoBean {
    private String customerName = "";
    private String equipmentName = "";
    private String address = "";
    /**
     * No default, so it is null until a setter runs; check it before loading an image from it.
     */
    private String logoUrl;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
