/*
 * Carries one baby-scale reading: a raw integer weight with its own decimal-place count, a
 * temperature, a user id string and a nested Flags object of capability, status and unit settings.
 * getWeightKg turns the raw weight into a double by dividing by a power of ten chosen from the
 * outer decimalPoint. Flags has two ways to set its decimal count and unit. The int setters store
 * the value directly, while the String overloads map fixed binary bit strings onto values and fall
 * back to a default on any unmatched string.
 */
package com.selviro.jwhfat.bleManager.bean;

import com.selviro.jwhfat.bleManager.DeviceUnits;

/**
 * 婴儿秤数据解析bean类
 */
public class BabyScaleData {

    private Flags flags;
    private int temperature;// 温度值
    private String userId;//分解的userId
    private  int weight;
    /**
     * This count is separate from Flags.decimalPoint, and getWeightKg reads only this one. A
     * caller that decodes the bits into Flags must copy the result here for scaling to take
     * effect.
     */
    private int decimalPoint=0;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getDecimalPoint() {
        return decimalPoint;
    }

    public void setDecimalPoint(int decimalPoint) {
        this.decimalPoint = decimalPoint;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    /**
     * Divides by 10, 100 or 1000 for a decimalPoint of 1, 2 or 3; for example, weight 1234 with
     * decimalPoint 2 gives 12.34. Any other value, including the default 0, returns the raw weight
     * as a double. The unit in Flags is not consulted.
     */
    public double getWeightKg(){
        if(decimalPoint == 1){
            return weight/10.0;
        }else if(decimalPoint == 2){
            return weight/100.0;
        }else if(decimalPoint == 3){
            return weight/1000.0;
        }
        return  weight;
    }

    public Flags getFlags() {
        return flags;
    }

    public void setFlags(Flags flags) {
        this.flags = flags;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public static class Flags {
        /**
         * Capability markers default to false, while the two weight status markers default to true
         * until a parse clears them.
         */
        private boolean isSupportUserId = false;// 是否支持用户id
        private boolean isSupportWeight = false;// 是否支持体重
        private boolean isSupportTemperature = false;// 是否支持温度

        private int temperatureUnit = DeviceUnits.Temperature.TEMPERATURE_UNIT_C;// 温度单位
        private int decimalPoint = 0;//小数点位数
        private boolean isWeightOk = true;// 是否测试正确
        private boolean isWeightStable = true;// 是否测试完毕
        private boolean isCalibrationModel = false;
        private boolean isNormalModel = false;
        private boolean isOff = false;//是否关机
        /**
         * Defaults to WEIGHT_UNIT_KG, the same value setUnit(String) falls back to.
         */
        private int unit=DeviceUnits.BodyFat.WEIGHT_UNIT_KG;// 体重单位

        private int babyUnit = 1;

        public int getTemperatureUnit() {
            return temperatureUnit;
        }

        public void setTemperatureUnit(int temperatureUnit) {
            this.temperatureUnit = temperatureUnit;
        }

        public void setDecimalPoint(int decimalPoint) {
            this.decimalPoint = decimalPoint;
        }

        public boolean isCalibrationModel() {
            return isCalibrationModel;
        }

        public void setCalibrationModel(boolean calibrationModel) {
            isCalibrationModel = calibrationModel;
        }

        public boolean isNormalModel() {
            return isNormalModel;
        }

        public void setNormalModel(boolean normalModel) {
            isNormalModel = normalModel;
        }

        public boolean isOff() {
            return isOff;
        }

        public void setOff(boolean off) {
            isOff = off;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        public boolean isSupportUserId() {
            return isSupportUserId;
        }

        public void setSupportUserId(boolean supportUserId) {
            isSupportUserId = supportUserId;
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

        // 由二进制位串解析小数点位数
        public void setDecimalPoint(String decimalPoint) {
            // The two-bit code is offset by one: "00" gives 1 place, "01" gives 2 and "10" gives
            // 3, while "11" or any other string gives 0. A null argument throws
            // NullPointerException because equals is called on it.
            if (decimalPoint.equals("00")) {
                this.decimalPoint = 1;
            } else if (decimalPoint.equals("01")) {
                this.decimalPoint = 2;
            } else if (decimalPoint.equals("10")) {
                this.decimalPoint = 3;
            } else {
                this.decimalPoint = 0;
            }
        }

        public boolean isWeightOk() {
            return isWeightOk;
        }

        public void setWeightOk(boolean weightOk) {
            isWeightOk = weightOk;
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

        // 由二进制位串解析体重单位
        public void setUnit(String unit) {
            // Four-bit code: "0000" maps to WEIGHT_UNIT_KG, "0001" to WEIGHT_UNIT_JIN, "0010" to
            // WEIGHT_UNIT_LIANG, and both "0011" and "0100" to WEIGHT_UNIT_LB. Anything else falls
            // back to kilograms. A null string throws NullPointerException.
            if (unit.equals("0000")) {
                this.unit = DeviceUnits.BodyFat.WEIGHT_UNIT_KG;
            } else if (unit.equals("0001")) {
                this.unit = DeviceUnits.BodyFat.WEIGHT_UNIT_JIN;
            } else if (unit.equals("0010")) {
                this.unit = DeviceUnits.BodyFat.WEIGHT_UNIT_LIANG;
            } else if (unit.equals("0011")) {
                this.unit = DeviceUnits.BodyFat.WEIGHT_UNIT_LB;
            } else if (unit.equals("0100")) {
                this.unit = DeviceUnits.BodyFat.WEIGHT_UNIT_LB;
            } else {
                this.unit = DeviceUnits.BodyFat.WEIGHT_UNIT_KG;
            }
        }
    }

    /**
     * Flags has no toString override, so it prints in Object's default class-and-hash form.
     * Temperature is not included.
     */
    @Override
    public String toString() {
        return "BodyFatScaleData{" +
                ", weight=" + weight +
                ", userId='" + userId + '\'' +
                ", decimalPoint=" + decimalPoint +
                ", flags=" + flags +
                '}';
    }

}
