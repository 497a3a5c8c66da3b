/*
 * Exposes one static method, showAddFoodPopup, which takes no arguments and returns nothing.
 */
package com.selviro.jwhfat.utils;

public class AddFoodPopupUtils {
    public static void showAddFoodPopup() {
    }
}
