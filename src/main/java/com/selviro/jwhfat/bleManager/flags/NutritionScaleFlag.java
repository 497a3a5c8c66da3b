/*
 * Holds the parsed status of a nutrition scale: which measurements it supports, the decimal
 * places, the weight unit code, the temperature unit, and state booleans such as stable, positive,
 * powered off, count mode and sampling. Each field has a getter and a setter. The decimal point
 * and the unit can also be decoded from strings of binary digits through two pairs of setters, and
 * each pair reads a different code table. setDecimalPoint(String) and setUnit(String) overwrite
 * the field even for codes they do not know, while setChipseaDecimalPoint and setChipseaUnit keep
 * the previous value, so an unknown code gives a result that depends on which setter the caller
 * used.
 */
package com.selviro.jwhfat.bleManager.flags;

import com.selviro.jwhfat.bleManager.DeviceUnits;

/**
 * 营养秤flag
 */

public class NutritionScaleFlag {

    private boolean isSupportWeight = true;// 克，斤
    private boolean isSupportTemperature = false;// 摄氏度，华氏度
    /**
     * Number of decimal places in the reported weight; it is 0 until a setter writes it, and both
     * string decoders only produce values from 0 to 3.
     */
    private int decimalPoint = 0;
    private boolean isDemarcate = true;
    private boolean isNormalMode = true;//普通模式/称重模式
    private boolean isOff = false;//开机/关机
    private boolean isWeightRight = true;//重量是否正确
    private boolean isWeightStable = false;//是否稳定
    private boolean isPositive = true;//正负重量，false负重量
    /**
     * Unit code; it starts as the gram constant from DeviceUnits and is replaced by either unit
     * decoder or by setUnit(int).
     */
    private int unit = DeviceUnits.NutritionScale.WEIGHT_UNIT_G;
    private int temperatureUnit = DeviceUnits.Temperature.TEMPERATURE_UNIT_C;// 摄氏度，华氏度
    private boolean isCountMode = false;// 计数模式
    private boolean isSampling = false;// 取样中

    public boolean isCountMode() {
        return isCountMode;
    }

    public void setCountMode(boolean countMode) {
        isCountMode = countMode;
    }

    public boolean isSampling() {
        return isSampling;
    }

    public void setSampling(boolean sampling) {
        isSampling = sampling;
    }

    public void setDecimalPoint(int decimalPoint) {
        this.decimalPoint = decimalPoint;
    }

    public boolean isPositive() {
        return isPositive;
    }

    public void setPositive(boolean positive) {
        isPositive = positive;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    /**
     * The answer depends only on the current unit code, so it can change after any setUnit
     * overload or setChipseaUnit call.
     */
    public boolean isDoubleUnit() {
        return DeviceUnits.NutritionScale.isDoubleUnit(unit);
    }


    public boolean isSupportWeight() {
        return isSupportWeight;
    }

    public void setSupportWeight(boolean supportWeight) {
        isSupportWeight = supportWeight;
    }

    public boolean isSupportTemperature() {
        return isSupportTemperature;
    }

    public void setSupportTemperature(boolean supportTemperature) {
        isSupportTemperature = supportTemperature;
    }

    public int getDecimalPoint() {
        return decimalPoint;
    }


    /**
     * Decodes a two-digit bit string with the codes rotated: "00" gives 1, "01" gives 2 and "10"
     * gives 3, while "11" or any other string gives 0. A null argument throws NullPointerException
     * from equals.
     */
    public void setDecimalPoint(String decimalPoint) {
        if (decimalPoint.equals("00")) {
            this.decimalPoint = 1;
        } else if (decimalPoint.equals("01")) {
            this.decimalPoint = 2;
        } else if (decimalPoint.equals("10")) {
            this.decimalPoint = 3;
        } else if (decimalPoint.equals("11")) {
            this.decimalPoint = 0;
        } else {
            this.decimalPoint = 0;
        }
    }

    /**
     * Reads the same two bits as a plain binary number, so "01" gives 1 here but 2 in
     * setDecimalPoint(String). Strings outside the four cases fall through the switch and keep the
     * old decimal point, and a null argument throws NullPointerException.
     */
    public void setChipseaDecimalPoint(String decimalPoint) {
        switch (decimalPoint) {
            case "00":
                setDecimalPoint(0);
                break;
            case "01":
                setDecimalPoint(1);
                break;
            case "10":
                setDecimalPoint(2);
                break;
            case "11":
                setDecimalPoint(3);
                break;
        }
    }

    public boolean isDemarcate() {
        return isDemarcate;
    }

    public void setDemarcate(boolean demarcate) {
        isDemarcate = demarcate;
    }

    public boolean isNormalMode() {
        return isNormalMode;
    }

    public void setNormalMode(boolean normalMode) {
        isNormalMode = normalMode;
    }

    public boolean isOff() {
        return isOff;
    }

    public void setOff(boolean off) {
        isOff = off;
    }

    public boolean isWeightRight() {
        return isWeightRight;
    }

    public void setWeightRight(boolean weightRight) {
        isWeightRight = weightRight;
    }

    public boolean isWeightStable() {
        return isWeightStable;
    }

    public void setWeightStable(boolean weightStable) {
        isWeightStable = weightStable;
    }

    public int getUnit() {
        return unit;
    }

    /**
     * Maps a five-digit bit string to a numeric unit code. unit is set to 1 first, so any string
     * outside the table ends as 1, the same result as "00000". The last two entries give 16 for
     * "01110" and 15 for "01111". A null argument throws NullPointerException from the switch.
     */
    public void setUnit(String Unit) {
        unit = 1;
        switch (Unit) {
            case "00000":// 克
                unit = 1;
                break;
            case "00001": // 斤市斤
                unit = 2;
                break;
            case "00010": // 盎司
                unit = 3;
                break;
            case "00011": // 毫升
                unit = 4;
                break;
            case "00100": // 磅
                unit = 5;
                break;
            case "00101": // 公斤
                unit = 6;
                break;
            case "00110": // 市钱
                unit = 7;
                break;
            case "00111": // 市两
                unit = 8;
                break;
            case "01000": // 英钱
                unit = 9;
                break;
            case "01001": // 牛奶
                unit = 10;
                break;
            case "01010": // 水
                unit = 11;
                break;
            case "01011": // 果汁
                unit = 12;
                break;
            case "01100": // 牛奶2
                unit = 13;
                break;
            case "01101": // 水2
                unit = 14;
                break;
            case "01110": // 果汁2
                unit = 16;
                break;
            case "01111": // 斗
                unit = 15;
                break;
        }
    }

    /**
     * Decodes a four-digit bit string into DeviceUnits constants through setUnit(int); for
     * example, "1000" stores the kilogram constant. Only "0000" to "1001" are handled, and any
     * other string keeps the current unit.
     */
    public void setChipseaUnit(String Unit) {
        switch (Unit) {
            case "0000":
                setUnit(DeviceUnits.NutritionScale.WEIGHT_UNIT_G);
                break;
            case "0001":
                setUnit(DeviceUnits.NutritionScale.WEIGHT_UNIT_ML_WATER);
                break;
            case "0010":
                setUnit(DeviceUnits.NutritionScale.WEIGHT_UNIT_ML_MILK);
                break;
            case "0011":
                setUnit(DeviceUnits.NutritionScale.WEIGHT_UNIT_OZ);
                break;
            case "0100":
                setUnit(DeviceUnits.NutritionScale.WEIGHT_UNIT_FL_OZ_WATER);
                break;
            case "0101":
                setUnit(DeviceUnits.NutritionScale.WEIGHT_UNIT_FL_OZ_MILK);
                break;
            case "0110":
                setUnit(DeviceUnits.NutritionScale.WEIGHT_UNIT_LB);
                break;
            case "0111":
                setUnit(DeviceUnits.NutritionScale.WEIGHT_UNIT_LB_OZ);
                break;
            case "1000":
                setUnit(DeviceUnits.NutritionScale.WEIGHT_UNIT_KG);
                break;
            case "1001":
                setUnit(DeviceUnits.NutritionScale.WEIGHT_UNIT_JIN);
                break;

        }
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(int temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    @Override
    public String toString() {
        return "NutritionScaleFlag{" +
                "isSupportWeight=" + isSupportWeight +
                ", isSupportTemperature=" + isSupportTemperature +
                ", decimalPoint=" + decimalPoint +
                ", isDemarcate=" + isDemarcate +
                ", isNormalMode=" + isNormalMode +
                ", isOff=" + isOff +
                ", isWeightRight=" + isWeightRight +
                ", isWeightStable=" + isWeightStable +
                ", isPositive=" + isPositive +
                ", unit=" + unit +
                ", temperatureUnit=" + temperatureUnit +
                ", isCountMode=" + isCountMode +
                ", isSampling=" + isSampling +
                '}';
    }
}
