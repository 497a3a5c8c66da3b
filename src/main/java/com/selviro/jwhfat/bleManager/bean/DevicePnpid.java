package com.selviro.jwhfat.bleManager.bean;

/**
 * The Bluetooth PnP ID characteristic (0x2A50) of a device: vendor id source, vendor id, product
 * id and product version.
 */
public class DevicePnpid {
    private int vendorIdSource;
    private int vendorId;
    private int productId;
    private int productVersion;

    public void setVendorIdSource(int vendorIdSource) {
        this.vendorIdSource = vendorIdSource;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(int productVersion) {
        this.productVersion = productVersion;
    }
}
