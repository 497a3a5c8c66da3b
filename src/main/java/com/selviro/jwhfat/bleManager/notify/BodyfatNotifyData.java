/*
 * Holds one body-fat scale result: raw weight, impedance, derived body-composition values, heart
 * rate, a timestamp and the BodyfatScaleFlag decoded with it. Most fields are plain stored values,
 * and the logic sits in a few readers that combine them. getWeightKg scales the raw weight by the
 * flag's decimal point, isCalculateSuccess treats a positive impedance as a successful composition
 * result, isCalculateHeartRateSuccess checks the flag's heart-rate status together with the stored
 * rate, and getFatLevel shifts the stored level so that it counts from 0. The flag must be set
 * before getWeightKg is called, because that method reads it without a null check.
 */
package com.selviro.jwhfat.bleManager.notify;

import com.selviro.jwhfat.bleManager.flags.BodyfatScaleFlag;
import com.selviro.jwhfat.bleManager.status.HeartRateStatus;

public class BodyfatNotifyData {

    /**
     * 脂肪率
     */
    private double bodyfatPercentage;
    private long time = 0l;//时间戳，有可能是0
    private int userId;//测量体脂用户ID
    private double basalMetabolism = 0;//基础代谢单位:卡路里
    private double bodyMassIndex = 0;//BMI
    private double muscleMass = 0;//肌肉
    private double subcutaneousFat = 0;//皮下脂肪
    private double bodyWaterMass = 0;//水分
    private double boneWeight = 0;//骨重
    private double proteinRate = 0;//蛋白质
    private int fatLevel = 0;//评级分
    private int fatLevelCount = 0;
    private double visceralFat = 0;//内脂
    private int impedance = 0;//阻抗
    private double weight = 0;//体重，按标志位小数点换算
    private double weight2 = 0;
    private int height = 0;//身高单位:cm
    /**
     * Has no initializer, so it starts at 0 like the fields that are written explicitly.
     */
    private int temperature ;//温度
    /**
     * 脉率
     */
    private int heartRate = 0;
    /**
     * 体年龄
     */
    private int bodyAge = 0;
    /**
     * 骨骼率
     */
    private double bonePercent = 0;
    /**
     * 标志位对象封装类
     */
    private BodyfatScaleFlag flag;


    public double getBonePercent() {
        return bonePercent;
    }

    public void setBonePercent(double bonePercent) {
        this.bonePercent = bonePercent;
    }


    public int getBodyAge() {
        return bodyAge;
    }

    public void setBodyAge(int bodyAge) {
        this.bodyAge = bodyAge;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public double getBodyfatPercentage() {
        return bodyfatPercentage;
    }

    public void setBodyfatPercentage(double bodyfatPercentage) {
        this.bodyfatPercentage = bodyfatPercentage;
    }

    /**
     * Returns true only when impedance is above zero; zero and negative values both give false, so
     * the first branch gives the same answer the comparison would.
     */
    public boolean isCalculateSuccess() {
        if (getImpedance() == 0) {
            return false;
        } else return getImpedance() > 0;
    }

    /**
     * A null flag returns false early, so the status is never read when no flag was set. Otherwise
     * the result needs both a MEASURE_SUCCESS status and a heart rate above 0.
     */
    public boolean isCalculateHeartRateSuccess() {
        if (getFlag() == null) {
            return false;
        }
        return getFlag().getHeartRateStatus() == HeartRateStatus.MEASURE_SUCCESS && heartRate > 0;
    }


    /**
     * Primitive overload; the Long overload below unboxes its argument, so passing null to it
     * throws NullPointerException.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public double getVisceralFat() {
        return visceralFat;
    }

    public void setVisceralFat(double visceralFat) {
        this.visceralFat = visceralFat;
    }

    /**
     * Returns the long field boxed as a Long; it holds 0 until setTime runs.
     */
    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public double getBasalMetabolism() {
        return basalMetabolism;
    }

    public void setBasalMetabolism(double basalMetabolism) {
        this.basalMetabolism = basalMetabolism;
    }

    public double getBodyWaterMass() {
        return bodyWaterMass;
    }

    public void setBodyWaterMass(double bodyWaterMass) {
        this.bodyWaterMass = bodyWaterMass;
    }

    public double getBodyMassIndex() {
        return bodyMassIndex;
    }

    public void setBodyMassIndex(double bodyMassIndex) {
        this.bodyMassIndex = bodyMassIndex;
    }

    public double getMuscleMass() {
        return muscleMass;
    }

    public void setMuscleMass(double muscleMass) {
        this.muscleMass = muscleMass;
    }

    public double getSubcutaneousFat() {
        return subcutaneousFat;
    }

    public void setSubcutaneousFat(double subcutaneousFat) {
        this.subcutaneousFat = subcutaneousFat;
    }


    public int getImpedance() {
        return impedance;
    }

    public void setImpedance(int impedance) {
        this.impedance = impedance;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * 单位换算成kg
     *
     * @return double
     */
    public double getWeightKg() {
        // Divides by 10, 100 or 1000 for decimal points 1 to 3, and returns the raw weight for any
        // other value. For example, weight 653 with decimal point 1 gives 65.3. Throws
        // NullPointerException if no flag was set.
        if (flag.getDecimalPoint() == 1) {
            return weight / 10;
        } else if (flag.getDecimalPoint() == 2) {
            return weight / 100;
        } else if (flag.getDecimalPoint() == 3) {
            return weight / 1000;
        }
        return weight;
    }


    public double getWeight2() {
        return weight2;
    }

    public void setWeight2(double weight2) {
        this.weight2 = weight2;
    }


    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public double getBoneWeight() {
        return boneWeight;
    }

    public void setBoneWeight(double boneWeight) {
        this.boneWeight = boneWeight;
    }

    public double getProteinRate() {
        return proteinRate;
    }

    public void setProteinRate(double proteinRate) {
        this.proteinRate = proteinRate;
    }


    public BodyfatScaleFlag getFlag() {
        return flag;
    }

    public void setFlag(BodyfatScaleFlag flag) {
        this.flag = flag;
    }


    /**
     * Stored levels above 0 come back reduced by one, so a stored 1 reads as 0 and a stored 4 as
     * 3. Zero and negative values pass through unchanged, which means a stored 0 and a stored 1
     * both read as 0.
     */
    public int getFatLevel() {
        if (fatLevel > 0) {
            return fatLevel - 1;//从0开始
        } else {
            return fatLevel;
        }
    }

    public void setFatLevel(int fatLevel) {
        this.fatLevel = fatLevel;
    }

    public int getFatLevelCount() {
        return fatLevelCount;
    }

    public void setFatLevelCount(int fatLevelCount) {
        this.fatLevelCount = fatLevelCount;
    }

    /**
     * Heart rate, body age and bone percent are not in this text, and fatLevel appears as stored,
     * without the shift that getFatLevel applies.
     */
    @Override
    public String toString() {
        return "BodyfatNotifyData{" +
                "bodyfatPercentage=" + bodyfatPercentage +
                ", time=" + time +
                ", userId=" + userId +
                ", basalMetabolism=" + basalMetabolism +
                ", bodyMassIndex=" + bodyMassIndex +
                ", muscleMass=" + muscleMass +
                ", subcutaneousFat=" + subcutaneousFat +
                ", bodyWaterMass=" + bodyWaterMass +
                ", boneWeight=" + boneWeight +
                ", proteinRate=" + proteinRate +
                ", fatLevel=" + fatLevel +
                ", fatLevelCount=" + fatLevelCount +
                ", visceralFat=" + visceralFat +
                ", impedance=" + impedance +
                ", weight=" + weight +
                ", weight2=" + weight2 +
                ", height=" + height +
                ", temperature=" + temperature +
                ", flag=" + flag +
                '}';
    }

}
