/* Stand-in for the maker's BLE module com.selviro.blue (not served; older-generation classes only):
   bytes as upper-case hex text. */
package com.selviro.blue.utils;

public class BleUtils {
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
