/*
 * Turns a device support bitmask into twelve boolean flags, one per measurement the device can
 * report, such as weight, BMI, body fat or protein rate. getMeasureSupportBean is the entry point:
 * it builds a fresh bean and tests one bit per flag. Callers then read the getters to decide which
 * results to show, and toString lists all twelve flags for logging.
 */
package com.selviro.jwhfat.bean;

public class MeasureResultSupportBean {

    /**
     * Every flag defaults to false, so a bean built with the plain constructor reports no support
     * until the setters or getMeasureSupportBean fill it.
     */
    private boolean isSupportWeight;  //是否支持测量体重
    private boolean isSupportBMI;  //是否支持测量BMI
    private boolean isSupportIMP;  //是否支持IMP
    private boolean isSupportBodyFat;  //是否支持体脂率
    private boolean isSupportSubcutaneousFat;  //是否支持皮下脂肪率
    private boolean isSupportVisceralFat;  //是否支持内脏脂肪率
    private boolean isSupportMuscle;  //是否支持肌肉量
    private boolean isSupportBMR;   //是否支持基礎代謝
    private boolean isSupportBoneWeight;   //是否支持骨量
    private boolean isSupportWater;  //是否支持水分率
    private boolean isSupportBodyAge;  //是否支持身体年龄
    private boolean isSupportProteinRate;  //是否支持蛋白质率


    public boolean isSupportBMI() {
        return isSupportBMI;
    }

    public void setSupportBMI(boolean supportBMI) {
        isSupportBMI = supportBMI;
    }

    public boolean isSupportIMP() {
        return isSupportIMP;
    }

    public void setSupportIMP(boolean supportIMP) {
        isSupportIMP = supportIMP;
    }

    public boolean isSupportBodyFat() {
        return isSupportBodyFat;
    }

    public void setSupportBodyFat(boolean supportBodyFat) {
        isSupportBodyFat = supportBodyFat;
    }

    public boolean isSupportSubcutaneousFat() {
        return isSupportSubcutaneousFat;
    }

    public void setSupportSubcutaneousFat(boolean supportSubcutaneousFat) {
        isSupportSubcutaneousFat = supportSubcutaneousFat;
    }

    public boolean isSupportVisceralFat() {
        return isSupportVisceralFat;
    }

    public void setSupportVisceralFat(boolean supportVisceralFat) {
        isSupportVisceralFat = supportVisceralFat;
    }

    public boolean isSupportMuscle() {
        return isSupportMuscle;
    }

    public void setSupportMuscle(boolean supportMuscle) {
        isSupportMuscle = supportMuscle;
    }

    public boolean isSupportBMR() {
        return isSupportBMR;
    }

    public void setSupportBMR(boolean supportBMR) {
        isSupportBMR = supportBMR;
    }

    public boolean isSupportBoneWeight() {
        return isSupportBoneWeight;
    }

    public void setSupportBoneWeight(boolean supportBoneWeight) {
        isSupportBoneWeight = supportBoneWeight;
    }

    public boolean isSupportWater() {
        return isSupportWater;
    }

    public void setSupportWater(boolean supportWater) {
        isSupportWater = supportWater;
    }

    public boolean isSupportBodyAge() {
        return isSupportBodyAge;
    }

    public void setSupportBodyAge(boolean supportBodyAge) {
        isSupportBodyAge = supportBodyAge;
    }

    public boolean isSupportProteinRate() {
        return isSupportProteinRate;
    }

    public void setSupportProteinRate(boolean supportProteinRate) {
        isSupportProteinRate = supportProteinRate;
    }

    public boolean isSupportWeight() {
        return isSupportWeight;
    }

    public void setSupportWeight(boolean supportWeight) {
        isSupportWeight = supportWeight;
    }

    @Override
    public String toString() {
        return "MeasureResultSupportBean{" +
                "isSupportWeight=" + isSupportWeight +
                ", isSupportBMI=" + isSupportBMI +
                ", isSupportIMP=" + isSupportIMP +
                ", isSupportBodyFat=" + isSupportBodyFat +
                ", isSupportSubcutaneousFat=" + isSupportSubcutaneousFat +
                ", isSupportVisceralFat=" + isSupportVisceralFat +
                ", isSupportMuscle=" + isSupportMuscle +
                ", isSupportBMR=" + isSupportBMR +
                ", isSupportBoneWeight=" + isSupportBoneWeight +
                ", isSupportWater=" + isSupportWater +
                ", isSupportBodyAge=" + isSupportBodyAge +
                ", isSupportProteinRate=" + isSupportProteinRate +
                '}';
    }

    /**
     * Reads the twelve lowest bits of support, from bit 0 (0x1) for weight through bit 11 (0x800)
     * for protein rate, in the order of the field list. Example: support = 0x0B, binary 1011, sets
     * weight (0x1), BMI (0x2) and body fat (0x8) and leaves the other nine false. support = 0
     * gives all false.
     */
    public static MeasureResultSupportBean getMeasureSupportBean(int support) {
        MeasureResultSupportBean supportBean = new MeasureResultSupportBean();

        // Each test masks one bit and compares the result with the same mask, so a flag is true
        // exactly when that single bit is set, whatever the other bits hold.
        supportBean.setSupportWeight((support & 0x1)==0x1);
        supportBean.setSupportBMI((support & 0x2)==0x2);
        supportBean.setSupportIMP((support & 0x4)==0x4);
        supportBean.setSupportBodyFat((support & 0x8)==0x8);
        supportBean.setSupportSubcutaneousFat((support & 0x10)==0x10);
        supportBean.setSupportVisceralFat((support & 0x20)==0x20);
        supportBean.setSupportMuscle((support & 0x40)==0x40);
        supportBean.setSupportBMR((support & 0x80)==0x80);
        supportBean.setSupportBoneWeight((support & 0x100)==0x100);
        supportBean.setSupportWater((support & 0x200)==0x200);
        supportBean.setSupportBodyAge((support & 0x400)==0x400);
        // Bits from 0x1000 upward have no flag here, so an input that sets them yields the same
        // bean as one that does not.
        supportBean.setSupportProteinRate((support & 0x800)==0x800);

        return supportBean;
    }

}
