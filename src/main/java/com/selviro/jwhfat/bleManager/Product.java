package com.selviro.jwhfat.bleManager;

/**
 * One known scale product (ProductId's table): its product id as the scale reports it, the
 * product code, name, the scale chip's model, the firmware version, a picture and the protocol
 * version.
 */
public class Product {
    private final String productId;
    private final String productCode;
    private final String productName;
    private final String chipModel;
    private final String firmwareVersion;
    private final String image;
    private final int protocolVersion;

    public Product(String productId, String productCode, String productName, String chipModel,
                   String firmwareVersion, String image, int protocolVersion) {
        this.productId = productId;
        this.productCode = productCode;
        this.productName = productName;
        this.chipModel = chipModel;
        this.firmwareVersion = firmwareVersion;
        this.image = image;
        this.protocolVersion = protocolVersion;
    }

    public String getProductId() {
        return productId;
    }
}
