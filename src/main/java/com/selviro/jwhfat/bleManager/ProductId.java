/*
 * Holds a static list of known products, filled once in the static initializer, and looks entries
 * up by product id string, returning null when none matches.
 */
package com.selviro.jwhfat.bleManager;

import java.util.ArrayList;

public class ProductId {

    private static ArrayList<Product> productList;
    static {
        productList = new ArrayList<>();
        productList.add(new Product("2001"
                    , "ZH_J2001"
                    , ""
                    ,"SD1303"
                    ,"v0.0"
                    , "", 0));//体脂称
    }

    private static Product getProductById(String productId){
        for (Product p : productList) {
            if(p.getProductId().equals(productId)){
                return p;
            }
        }
        return null;
    }
}
