/*
 * Carries one weight reading with its display context: the value in the current unit and in
 * another unit, the X-axis position, unit code, decimal places, whether it meets the standard, the
 * source DeviceSupport, body-fat mode and sign. Seven constructors set different subsets of these
 * fields, and any field a constructor leaves out keeps its declared default. Each of the nine
 * fields has a getter and a setter, so an event can be changed after it is built.
 */
package com.selviro.jwhfat.even;

import com.selviro.jwhfat.bleManager.support.DeviceSupport;

public class WeightEvent {

    /**
     * These three codes are constants only; no field of this class records which one applies to an
     * instance.
     */
    public static final int MESSAGE_ON_MEASURE=11111;
    public static final int MESSAGE_ON_FINISH=11112;
    public static final int MESSAGE_ON_ERROR=11113;

    private double weight;//总体重值
    private double weight2;//另一个单位的总体重值

    private int index;//X轴位置
    /**
     * -1 marks that no unit was given; it stays so when the two-argument constructor is used.
     */
    private int unit=-1;//当前体重单位
    /**
     * Stays at one decimal place unless a constructor taking decimalPoint or setDecimalPoint
     * changes it.
     */
    private int decimalPoint=1;//小数点位数

    /**
     * Defaults to true, so constructors without an isWeightOk argument report the reading as
     * meeting the standard.
     */
    private boolean isWeightOk=true;//当前体重是否符合标准


    private DeviceSupport deviceSupport;//代表从哪个设备传出来的数据


    /**
     * Only the eight-argument constructor or setBodyFatModel can set this to false.
     */
    private boolean isBodyFatModel=true;//true表示体脂秤模式，false表示非体脂秤模式

    //用来判断当前体重是否时正数
    private boolean isPositive=true;




    /**
     * @param weight 体重值
     * @param index X轴位置
     */
    public WeightEvent(double weight, int index) {
        // Leaves weight2 at 0.0, unit at -1, decimalPoint at 1, every flag true and deviceSupport
        // null.
        this.weight = weight;
        this.index = index;
    }

    /**
     * @param weight 体重值
     * @param index X轴位置
     * @param unit 当前体重单位
     */
    public WeightEvent(double weight, int index, int unit) {
        this.weight = weight;
        this.index = index;
        this.unit = unit;
    }

    /**
     * Adds isWeightOk to the unit form; weight2 stays 0.0 and decimalPoint stays 1.
     */
    public WeightEvent(double weight, int index, int unit, boolean isWeightOk) {
        this.weight = weight;
        this.index = index;
        this.unit = unit;
        this.isWeightOk = isWeightOk;
    }

    /**
     * Sets both unit values; decimalPoint keeps its default of 1.
     */
    public WeightEvent(double weight, double weight2, int index, int unit, boolean isWeightOk) {
        this.weight = weight;
        this.weight2 = weight2;
        this.index = index;
        this.unit = unit;
        this.isWeightOk = isWeightOk;
    }


    /**
     * 体重值保留小数点位数
     */
    public WeightEvent(double weight, double weight2, int index, int unit, int decimalPoint, boolean isWeightOk) {
        this.weight = weight;
        this.weight2 = weight2;
        this.index = index;
        this.unit = unit;
        this.decimalPoint = decimalPoint;
        this.isWeightOk = isWeightOk;
    }

    /**
     * This is the only constructor that sets deviceSupport. It leaves isBodyFatModel and
     * isPositive at true.
     */
    public WeightEvent(double weight, double weight2, int index, int unit, int decimalPoint, boolean isWeightOk, DeviceSupport deviceSupport) {
        this.weight = weight;
        this.weight2 = weight2;
        this.index = index;
        this.unit = unit;
        this.decimalPoint = decimalPoint;
        this.isWeightOk = isWeightOk;
        this.deviceSupport = deviceSupport;
    }

    public DeviceSupport getDeviceSupport() {
        return deviceSupport;
    }

    /**
     * Sets body-fat mode and sign but not the source device, so deviceSupport stays null unless
     * setDeviceSupport is called afterwards.
     */
    public WeightEvent(double weight, double weight2, int index, int unit, int decimalPoint, boolean isWeightOk, boolean isBodyFatModel, boolean isPositive) {
        this.weight = weight;
        this.weight2 = weight2;
        this.index = index;
        this.unit = unit;
        this.decimalPoint = decimalPoint;
        this.isWeightOk = isWeightOk;
        this.isBodyFatModel = isBodyFatModel;
        this.isPositive = isPositive;
    }

    public boolean isWeightOk() {
        return isWeightOk;
    }

    public void setWeightOk(boolean weightOk) {
        isWeightOk = weightOk;
    }

    public double getWeight2() {
        return weight2;
    }

    public int getDecimalPoint() {
        return decimalPoint;
    }

    public void setDecimalPoint(int decimalPoint) {
        this.decimalPoint = decimalPoint;
    }

    public void setWeight2(double weight2) {
        this.weight2 = weight2;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public double getWeight() {
        return weight;
    }

    public void setDeviceSupport(DeviceSupport deviceSupport) {
        this.deviceSupport = deviceSupport;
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

    public void setWeight(double weight) {
        this.weight = weight;
    }


    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        // String concatenation prints deviceSupport through its own toString, or as "null" when no
        // device was set, so every field shows even on events built by the shorter constructors.
        return "WeightEvent{" +
                "weight=" + weight +
                ", weight2=" + weight2 +
                ", index=" + index +
                ", unit=" + unit +
                ", decimalPoint=" + decimalPoint +
                ", isWeightOk=" + isWeightOk +
                ", deviceSupport=" + deviceSupport +
                ", isBodyFatModel=" + isBodyFatModel +
                ", isPositive=" + isPositive +
                '}';
    }
}
