/*
 * Recognises body-fat scale devices by name and turns chip codes into model names. isSdicDevices
 * accepts a name only if it equals "SD" followed by one of the listed codes. The two lookup tables
 * are filled once by the static block when the class loads, and both getters fall back to "UNKNOW"
 * for any code not in their table.
 */
package com.selviro.jwhfat.bleManager;

import java.util.LinkedHashMap;

public class BleDeviceCode {
    /**
     * Codes are stored without the "SD" prefix; isSdicDevices adds it before comparing.
     */
    public static String[] sdicCodeList = {
            "010101",
            "010201",
            "010202",
            "010203",
            "010301",
            "010302",
            "010306",
            "010205",
            "010311",
            "010208",
            "010310",
            "010303"
    };
    /**
     * LinkedHashMap keeps the static block's insertion order for iteration; these maps are public
     * and non-final, so entries added elsewhere change what the getters return.
     */
    public static LinkedHashMap<String, String> sdicChipeNameMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, String> blueChipeNameMap = new LinkedHashMap<>();

    static {
        sdicChipeNameMap.put("0000", "SD8020");
        sdicChipeNameMap.put("0001", "SD8000T");
        sdicChipeNameMap.put("0002", "SD8000R");
        sdicChipeNameMap.put("0003", "SD8000S");
        sdicChipeNameMap.put("0004", "SD8000U");
        sdicChipeNameMap.put("0005", "SD8000V");
        sdicChipeNameMap.put("0006", "SD8000W");
        sdicChipeNameMap.put("0007", "SD8016B");
        sdicChipeNameMap.put("0008", "SD8017B");
        sdicChipeNameMap.put("0009", "SD8018B");
        sdicChipeNameMap.put("000A", "SD8005B");
        sdicChipeNameMap.put("000B", "SD8709");
        sdicChipeNameMap.put("000C", "SD8113");
        sdicChipeNameMap.put("000D", "SD8114");
        sdicChipeNameMap.put("000E", "SD8115");
        sdicChipeNameMap.put("000F", "SD8303X");
        sdicChipeNameMap.put("0010", "SD8108X");
        sdicChipeNameMap.put("0011", "SD8324X");
        sdicChipeNameMap.put("0012", "SD80P201");
        sdicChipeNameMap.put("0013", "SD80P202");
        sdicChipeNameMap.put("0014", "SD93F112");
        sdicChipeNameMap.put("0015", "SD93F115");


        blueChipeNameMap.put("0000", "SD1306");
        blueChipeNameMap.put("0001", "SD1307");
        blueChipeNameMap.put("0002", "SD1308");
        blueChipeNameMap.put("0003", "SD1309");
    }

    /**
     * 筛选体脂设备
     */
    public static boolean isSdicDevices(String name) {
        // Match is exact and case-sensitive: for "010201" only "SD010201" passes, while "sd010201"
        // or "SD010201A" do not, and a null name gives false because equals(null) is false.
        for (String type : sdicCodeList) {
            String sdType = "SD" + type;
            if (sdType.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取芯片版本
     */
    public static String getChipeVersion(String chipeCode) {
        // A missing code, including null since the static block stores no null key, yields the
        // "UNKNOW" string rather than null.
        if (sdicChipeNameMap.containsKey(chipeCode)) {
            return sdicChipeNameMap.get(chipeCode);
        }
        return "UNKNOW";
    }

    /**
     * 获取蓝牙芯片型号
     */
    public static String getBlueChipeName(String chipeCode) {
        // Same key scheme as getChipeVersion but a separate table, so "0000" gives "SD1306" here
        // and "SD8020" there.
        if (blueChipeNameMap.containsKey(chipeCode)) {
            return blueChipeNameMap.get(chipeCode);
        }
        return "UNKNOW";
    }
}
