/*
 * Holds one body composition report as public mutable fields: percentages, kilogram masses, an
 * impedance flag and, for most metrics, an optional range array paired with a result index. No
 * method computes or validates anything. Whatever fills the object sets the fields directly, and
 * toString prints every field on one line. Range arrays start as null and the index and
 * ideal-value fields start at zero, so an unfilled object still prints without failing.
 */
package com.peldaro.blelib;

import java.util.Arrays;

public class BodyHealthData {
    /**
     * None of these status codes is read anywhere in this class; they are plain int constants for
     * callers to compare against.
     */
    public static final int CODE_ERROR_AGE = 2;      //年龄错误
    public static final int CODE_NO_USER_INFO = 1;      //无此用户信息
    public static final int CODE_OK = 0;

    /**
     * Defaults to 0.0 like the other doubles, so an unset metric cannot be told apart from a
     * measured zero.
     */
    public double BMI;           // 身体质量指数
    public int state;            //无阻抗状态0正常1身高0 2体重0 3年龄0

    public double water;         // 水份量，单位%
    public double bodyFat;       // 体脂率，单位%
    public double muscle;        // 肌肉内容百分比,单位%
    public double skeletalMuscle;// 骨骼肌百分比，单位%
    public double boneWeightKg;  // 骨量，单位Kg
    public double BMR;           // 基础代谢量KCal
    public double visceralFatLevel;     //内脏脂肪等级
    public double protein;       // 蛋白质质量,单位%
    public int bodyAge;          // 体年龄，单位：岁
    public double standardWeightKg;       // 建议体重，单位Kg
    public double weightControllKg;    // 增重量，单位Kg
    public double bodyFatKg;             // 脂肪重量，单位kg
    public double cutBodyFatWeightKg;  // 减脂量，单位Kg
    public double muscleKg;          //肌肉重量kg
    public double proteinKg;         //蛋白重量kg

    /**
     * A double, so fractional kilograms are kept as given; no rounding happens here.
     */
    public double weightKg;
    /**
     * Starts at 100 rather than 0, so an object whose score is never set reports a full score.
     */
    public int bodyScore = 100;
    public int bodyTypeIndex = 0;

    /**
     * Starts false and is not tied to resistanceValue; setting one does not change the other.
     */
    public boolean impedanceException = false;  //阻抗值异常
    public int resistanceValue = 0;             // 阻抗值

    /**
     * Null means no range was supplied; toString prints it as "null" through Arrays.toString
     * instead of throwing.
     */
    public double[] weightRange = null;         //体重数据范围
    /**
     * Each result index pairs with the range array above it, but nothing checks that the index
     * fits that array's length.
     */
    public int weightResultIndex = 0;              //体重字符串描述索引
    public int weightCommentIndex = 0;
    public double weightIdealVal = 0.0;

    public double[] bodyFatRange = null;
    public int bodyFatResultIndex = 0;
    public double bodyFatIdealVal = 0.0;

    public double[] BMIRange = null;
    public int BMIResultIndex = 0;
    public double BMIIdealVal = 0.0;

    public double[] waterRange = null;
    public int waterResultIndex = 0; //水分


    /**
     * Muscle carries two ranges, one in percent and one in kilograms, while both share the single
     * muscleResultIndex below.
     */
    public double[] muscleRange = null;         //肌肉百分比范围
    public double[] muscleValueRange = null;         //肌肉kg范围
    public int muscleResultIndex = 0;

    public double[] skeletalMuscleRange = null;
    public int skeletalMuscleResultIndex = 0;

    public double[] boneWeightRange = null;
    public int boneWeightResultIndex = 0;

    public double[] BMRRange = null;          //基础代谢范围
    public int BMRResultIndex = 0;

    public double[] visceralFatLevelRange = null;           //脏器等级范围
    public int visceralFatLevelResultIndex = 0;

    public double[] proteinRange = null;           //蛋白质百分比范围
    public int proteinResultIndex = 0;


    /**
     * Fields are written in declaration order with Java's default number formatting, so a weight
     * of 72 prints as "72.0" and BMI 21.5 as "21.5".
     */
    @Override
    public String toString() {
        return "BodyHealthData{" +
                "BMI=" + BMI +
                ", state=" + state +
                ", water=" + water +
                ", bodyFat=" + bodyFat +
                ", muscle=" + muscle +
                ", skeletalMuscle=" + skeletalMuscle +
                ", boneWeightKg=" + boneWeightKg +
                ", BMR=" + BMR +
                ", visceralFatLevel=" + visceralFatLevel +
                ", protein=" + protein +
                ", bodyAge=" + bodyAge +
                ", standardWeightKg=" + standardWeightKg +
                ", weightControllKg=" + weightControllKg +
                ", bodyFatKg=" + bodyFatKg +
                ", cutBodyFatWeightKg=" + cutBodyFatWeightKg +
                ", muscleKg=" + muscleKg +
                ", proteinKg=" + proteinKg +
                ", weightKg=" + weightKg +
                ", bodyScore=" + bodyScore +
                ", bodyTypeIndex=" + bodyTypeIndex +
                ", impedanceException=" + impedanceException +
                ", resistanceValue=" + resistanceValue +
                ", weightRange=" + Arrays.toString(weightRange) +
                ", weightResultIndex=" + weightResultIndex +
                ", weightCommentIndex=" + weightCommentIndex +
                ", weightIdealVal=" + weightIdealVal +
                ", bodyFatRange=" + Arrays.toString(bodyFatRange) +
                ", bodyFatResultIndex=" + bodyFatResultIndex +
                ", bodyFatIdealVal=" + bodyFatIdealVal +
                ", BMIRange=" + Arrays.toString(BMIRange) +
                ", BMIResultIndex=" + BMIResultIndex +
                ", BMIIdealVal=" + BMIIdealVal +
                ", waterRange=" + Arrays.toString(waterRange) +
                ", waterResultIndex=" + waterResultIndex +
                ", muscleRange=" + Arrays.toString(muscleRange) +
                ", muscleValueRange=" + Arrays.toString(muscleValueRange) +
                ", muscleResultIndex=" + muscleResultIndex +
                ", skeletalMuscleRange=" + Arrays.toString(skeletalMuscleRange) +
                ", skeletalMuscleResultIndex=" + skeletalMuscleResultIndex +
                ", boneWeightRange=" + Arrays.toString(boneWeightRange) +
                ", boneWeightResultIndex=" + boneWeightResultIndex +
                ", BMRRange=" + Arrays.toString(BMRRange) +
                ", BMRResultIndex=" + BMRResultIndex +
                ", visceralFatLevelRange=" + Arrays.toString(visceralFatLevelRange) +
                ", visceralFatLevelResultIndex=" + visceralFatLevelResultIndex +
                ", proteinRange=" + Arrays.toString(proteinRange) +
                ", proteinResultIndex=" + proteinResultIndex +
                '}';
    }
}
