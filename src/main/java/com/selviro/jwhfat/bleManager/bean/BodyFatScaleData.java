/*
 * Holds one decoded body-fat scale reading (raw weight, second weight, impedance, user id, height,
 * temperature and heart rate) plus a nested Flags object that records which fields are present,
 * the scale's modes and units, and heart-rate state. Values are stored raw as received.
 * getWeightKg, getWeight2Kg and getTemperature scale them at read time by a digit count. The two
 * weights use the outer decimalPoint and temperature uses the flags' temperaturePoint. Because
 * scaling reads whatever those fields hold at call time, callers set the digit counts and unit
 * through the setters before reading scaled values.
 */
package com.selviro.jwhfat.bleManager.bean;

import com.selviro.jwhfat.bleManager.DeviceUnits;
import com.selviro.jwhfat.bleManager.status.HeartRateStatus;

public class BodyFatScaleData {
    /**
     * Raw weight as received; getWeight returns it as is, while getWeightKg applies the
     * decimalPoint scaling.
     */
    private double weight = 0;
    /**
     * Stored and returned exactly as given; no getter in this class scales it.
     */
    private double realWeight = 0;
    /**
     * Second raw weight, scaled by getWeight2Kg with the same decimalPoint as weight.
     */
    private double weight2 = 0;
    /**
     * Starts at -1 until setUnit is called; getWeightKg compares it with WEIGHT_UNIT_ST_LB to
     * decide whether to skip scaling.
     */
    private int unit = -1;
    private int impedance = 0;
    private String userId;
    /**
     * Digit count read by getWeightKg and getWeight2Kg: 1, 2 or 3 divide by 10, 100 or 1000, and
     * any other value, including the default 0, leaves the raw number. It is separate from
     * Flags.decimalPoint, which these getters never read.
     */
    private int decimalPoint = 0;//小数点位数
    private int height;//身高
    /**
     * Raw temperature, scaled by getTemperature using the flags' temperaturePoint rather than
     * decimalPoint.
     */
    private int temperature = 0;
    private int heartRate = 0;//心率
    /**
     * Created up front so getFlags is non-null unless setFlags is handed null; getTemperature
     * dereferences it without a check.
     */
    private Flags flags = new Flags();

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public double getWeight2() {
        return weight2;
    }

    public void setWeight2(double weight2) {
        this.weight2 = weight2;
    }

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

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public double getRealWeight() {
        return realWeight;
    }

    public void setRealWeight(double realWeight) {
        this.realWeight = realWeight;
    }

    /**
     * Returns weight unchanged when unit equals WEIGHT_UNIT_ST_LB; otherwise divides by a power of
     * ten picked by decimalPoint, e.g. raw 653 with decimalPoint 1 gives 65.3 and with
     * decimalPoint 2 gives 6.53.
     */
    public double getWeightKg() {
        // 单位为5时重量不按小数点换算
        if (unit == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
            return weight;
        }
        if (decimalPoint == 1) {
            return weight / 10f;
        } else if (decimalPoint == 2) {
            return weight / 100f;
        } else if (decimalPoint == 3) {
            return weight / 1000f;
        } else {
            return weight;
        }
    }

    /**
     * Same decimalPoint scaling as getWeightKg but with no unit check, so weight2 is divided
     * whatever the unit; raw 1200 with decimalPoint 3 gives 1.2.
     */
    public double getWeight2Kg() {
        if (decimalPoint == 1) {
            return weight2 / 10f;
        } else if (decimalPoint == 2) {
            return weight2 / 100f;
        } else if (decimalPoint == 3) {
            return weight2 / 1000f;
        } else {
            return weight2;
        }
    }

    public Flags getFlags() {
        return flags;
    }

    public void setFlags(Flags flags) {
        this.flags = flags;
    }

    /**
     * Raw, unscaled weight; use getWeightKg for the decimal-adjusted value.
     */
    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getImpedance() {
        return impedance;
    }

    public void setImpedance(int impedance) {
        this.impedance = impedance;
    }

    /**
     * 获取体温
     */
    public float getTemperature() {

        // Raw 375 with temperaturePoint 1 returns 37.5. Any point other than 1 or 2 returns the
        // raw value.
        switch (getFlags().getTemperaturePoint()) {
            case 0:
                return temperature;
            case 1:
                return temperature / 10f;
            case 2:
                // A point of 2 divides by 100 in float, so raw 3650 gives 36.5.
                return temperature / 100f;
            default:
                return temperature;
        }
    }

    /**
     * Stores the raw integer; scaling happens only when getTemperature reads it.
     */
    public void setTemperature(int temperature) {

        this.temperature = temperature;
    }

    /**
     * Prints weight, unit, impedance, userId, decimalPoint, raw temperature and flags; weight2,
     * realWeight, height and heartRate are not included.
     */
    @Override
    public String toString() {
        return "BodyFatScaleData{" +
                "weight=" + weight +
                ", unit=" + unit +
                ", impedance=" + impedance +
                ", userId='" + userId + '\'' +
                ", decimalPoint=" + decimalPoint +
                ", temperature=" + temperature +
                ", flags=" + flags +
                '}';
    }

    /**
     * Per-reading status and format values: presence markers for optional fields, decimal and
     * temperature digit counts, units, modes and heart-rate state. The String setters take
     * two-character codes and map them to stored values.
     */
    public static class Flags {

        private boolean heightPresent = false;
        private boolean userIdPresent = false;
        private boolean impedancePresent = false;
        private boolean weightPresent = false;
        private boolean temperaturePresent = false;
        /**
         * The flags' own digit count, set from a two-character code or directly; the outer weight
         * getters read BodyFatScaleData.decimalPoint, not this field.
         */
        private int decimalPoint = 0;//小数点位数
        /**
         * Both ok and stable default to true, so a reading whose flags are never set counts as ok
         * and stable.
         */
        private boolean isWeightOk = true;
        private boolean isWeightStable = true;
        private boolean isCalibrationModel = false;
        private boolean isNormalModel = false;
        private boolean isOff = false;//是否关闭
        /**
         * Digit count read by the outer getTemperature: 1 divides by 10, 2 by 100, and any other
         * value returns the raw temperature.
         */
        private int temperaturePoint = 0;
        private int unit = DeviceUnits.BodyFat.WEIGHT_UNIT_KG;//体脂秤单位
        private int temperatureUnit = DeviceUnits.Temperature.TEMPERATURE_UNIT_C;//体温单位
        private int heightUnit = DeviceUnits.Height.HEIGHT_UNIT_M;//身高单位
        private boolean isBodyFatModel = true;
        private boolean isPositive = true;
        private boolean isSupportHearRate = false;//是否支持心率测量
        private boolean currentHearRateData = false;//当前心率检测数据
        /**
         * Starts as MEASURING; the String setter keeps the current value when it gets an unknown
         * code.
         */
        private HeartRateStatus heartRateStatus = HeartRateStatus.MEASURING;//心率状态

        public boolean isCurrentHearRateData() {
            return currentHearRateData;
        }

        public void setCurrentHearRateData(boolean currentHearRateData) {
            this.currentHearRateData = currentHearRateData;
        }

        public void setHeartRateStatus(HeartRateStatus heartRateStatus) {
            this.heartRateStatus = heartRateStatus;
        }

        public boolean isSupportHearRate() {
            return isSupportHearRate;
        }

        public void setSupportHearRate(boolean supportHearRate) {
            isSupportHearRate = supportHearRate;
        }

        public HeartRateStatus getHeartRateStatus() {
            return heartRateStatus;
        }

        /**
         * Maps "00" to MEASURING, "01" to MEASURE_SUCCESS and "10" to MEASURE_ERROR; any other
         * code leaves the status unchanged, and a null code throws NullPointerException because
         * equals is called on it.
         */
        public void setHeartRateStatus(String status) {
            if (status.equals("00")) {
                this.heartRateStatus = HeartRateStatus.MEASURING;
            } else if (status.equals("01")) {
                this.heartRateStatus = HeartRateStatus.MEASURE_SUCCESS;
            } else if (status.equals("10")) {
                this.heartRateStatus = HeartRateStatus.MEASURE_ERROR;
            }
        }

        public boolean isBodyFatModel() {
            return isBodyFatModel;
        }

        public void setBodyFatModel(boolean bodyFatModel) {
            isBodyFatModel = bodyFatModel;
        }

        public boolean isPositive() {
            return isPositive;
        }

        public void setPositive(boolean positive) {
            isPositive = positive;
        }

        public boolean isHeightPresent() {
            return heightPresent;
        }

        public void setHeightPresent(boolean heightPresent) {
            this.heightPresent = heightPresent;
        }

        public int getHeightUnit() {
            return heightUnit;
        }

        public void setHeightUnit(int heightUnit) {
            this.heightUnit = heightUnit;
        }

        public boolean isUserIdPresent() {
            return userIdPresent;
        }

        public void setUserIdPresent(boolean userIdPresent) {
            this.userIdPresent = userIdPresent;
        }

        public boolean isImpedancePresent() {
            return impedancePresent;
        }

        public void setImpedancePresent(boolean impedancePresent) {
            this.impedancePresent = impedancePresent;
        }

        public boolean isWeightPresent() {
            return weightPresent;
        }

        public void setWeightPresent(boolean weightPresent) {
            this.weightPresent = weightPresent;
        }

        public boolean isTemperaturePresent() {
            return temperaturePresent;
        }

        public void setTemperaturePresent(boolean temperaturePresent) {
            this.temperaturePresent = temperaturePresent;
        }

        public int getDecimalPoint() {
            return decimalPoint;
        }

        /**
         * Maps "00" to 1, "01" to 2 and "10" to 3; any other code resets the count to 0, which the
         * weight getters treat as no scaling. A null code throws NullPointerException.
         */
        public void setDecimalPoint(String point) {
            if (point.equals("00")) {
                this.decimalPoint = 1;
            } else if (point.equals("01")) {
                this.decimalPoint = 2;
            } else if (point.equals("10")) {
                this.decimalPoint = 3;
            } else {
                this.decimalPoint = 0;
            }

        }

        public int getTemperatureUnit() {
            return temperatureUnit;
        }

        /**
         * Any value other than TEMPERATURE_UNIT_C is stored as TEMPERATURE_UNIT_F, so with the
         * default the field only ever holds one of those two constants.
         */
        public void setTemperatureUnit(int temperatureUnit) {

            if (temperatureUnit == DeviceUnits.Temperature.TEMPERATURE_UNIT_C) {
                this.temperatureUnit = DeviceUnits.Temperature.TEMPERATURE_UNIT_C;
            } else {
                this.temperatureUnit = DeviceUnits.Temperature.TEMPERATURE_UNIT_F;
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

        /**
         * Stores the value unchecked, unlike the String overload, which yields only 0 to 3.
         */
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

        /**
         * Stores the mode unchecked; getWeightKg reads the separate outer BodyFatScaleData.unit,
         * not this one.
         */
        public void setUnit(int unitMode) {
            this.unit = unitMode;
        }

        public int getTemperaturePoint() {
            return temperaturePoint;
        }

        public void setTemperaturePoint(int temperaturePoint) {
            this.temperaturePoint = temperaturePoint;
        }

        /**
         * Omits heightPresent, heightUnit and the body-fat, positive and heart-rate fields.
         */
        @Override
        public String toString() {
            return "Flags{" +
                    "userIdPresent=" + userIdPresent +
                    ", impedancePresent=" + impedancePresent +
                    ", weightPresent=" + weightPresent +
                    ", temperaturePresent=" + temperaturePresent +
                    ", decimalPoint=" + decimalPoint +
                    ", isWeightOk=" + isWeightOk +
                    ", isWeightStable=" + isWeightStable +
                    ", isCalibrationModel=" + isCalibrationModel +
                    ", isNormalModel=" + isNormalModel +
                    ", isOff=" + isOff +
                    ", temperaturePoint=" + temperaturePoint +
                    ", unit=" + unit +
                    ", temperatureUnit=" + temperatureUnit +
                    '}';
        }
    }
}
