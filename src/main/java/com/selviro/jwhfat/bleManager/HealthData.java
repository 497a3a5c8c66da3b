/*
 * Turns one body-composition measurement (height, weight, impedance, age and sex) into derived
 * percentages and kilograms, grades each value against bands that depend on sex, age or weight,
 * and builds the item list for a health report. calculationData fills the value fields, then calls
 * the calculation* range methods in a fixed order; each one stores a threshold array and a result
 * index in fields that the getters and the report later read. bodyScore starts at 100 and is only
 * lowered, step by step, as those methods run. getHealthReportNew shows the values stored in a
 * SelectOneUserTest record but takes most of its bands from this object, so a calculation has to
 * come first. Text comes from the application's Android resources, and weight strings come from
 * the unit cache.
 */
package com.selviro.jwhfat.bleManager;

import android.content.res.Resources;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.app.WealhubApp;
import com.selviro.jwhfat.bean.ReportItemEntity;
import com.selviro.jwhfat.bean.ReportListEntity;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * One instance holds the outcome of the last calculation; every range array stays null until a
 * calculationData call gets past its early returns.
 */
public class HealthData {


    /**
     * Returned after a full calculation, and also after the early return for a zero resistance,
     * when only BMI has been set.
     */
    public static final int CODE_OK = 0;

    /**
     * Returned when no user profile is passed; by then only resistance, weight and the impedance
     * flag have been stored, so BMI and all later fields keep their previous values.
     */
    public static final int CODE_NO_USER_INFO = 1;
    public static final int CODE_ERROR_AGE  =  2; // 年龄输入错误



    /**
     * Measured weight; every kg result and the weight and bone bands derive from it.
     */
    private double weightKg;
    /**
     * Weight divided by the square of height in metres; the one value set even when resistance is
     * zero.
     */
    private double BMI;
    /**
     * Water as a percentage of body weight, clamped to 20..80 after its formula.
     */
    private double water;
    /**
     * Fat as a percentage of body weight, clamped to 5..50; muscle, bone weight, protein and the
     * fat kg fields all derive from it.
     */
    private double bodyFat;
    /**
     * Muscle as a percentage of body weight, derived only from bodyFat, so it falls as fat rises.
     */
    private double muscle;
    /**
     * Skeletal muscle percentage, fixed at 0.571 of muscle.
     */
    private double skeletalMuscle; // 骨骼肌
    /**
     * Bone mass in kg, a sex-dependent share of lean mass.
     */
    private double boneWeightKg;
    /**
     * Result of the impedance formula; body age for ages 16 and up and the BMR band both read it.
     */
    private double BMR;
    /**
     * Unitless level, clamped to 1..20; each level above 10 costs two score points.
     */
    private double visceralFatLevel;
    /**
     * Protein percentage, whatever remains of 100 after fat, water and bone percentages.
     */
    private double protein;
    /**
     * Equals the real age below 16; otherwise derived from BMR per kg and clamped near the real
     * age.
     */
    private int bodyAge;

    //单位kg
    private double standardWeightKg;
    /**
     * Weight minus standard weight; positive when the person is above the 22 BMI weight.
     */
    private double weightControllKg;
    /**
     * The four kg fields below convert the matching percentages back to kilograms using weightKg.
     */
    private double bodyFatKg;
    private double cutBodyFatWeightKg;
    private double muscleKg;
    private double proteinKg;

    //身体分数
    private int bodyScore = 100;
    /**
     * Body type grid cell from 0 to 8, set by calculationBodyType from muscle and BMI.
     */
    private int bodyTypeIndex = 0;


    /**
     * Set only when the resistance passed in is zero.
     */
    private boolean impedanceException = false;
    /**
     * Impedance the formulas divide by; the record overload never passes zero here.
     */
    private int resistanceValue = 0;





    public HealthData() {

    }

    /**
     * 计算出所有结果
     * @param info 用户信息
     * @param test 测试记录
     */
    public int calculationData(UserInfoEntity info, SelectOneUserTest test) {
        // A stored resistance of zero is replaced by 500, so through this overload the impedance
        // flag stays false and the full calculation always runs; height is truncated to whole
        // centimetres.
        return calculationData(info,
                (int)test.getHeight(),
                test.getWeight(),
                test.getResistanceValue() == 0 ? 500 : test.getResistanceValue(),
                test.getAge());
    }



    /**
     * Height is in centimetres and divided by 100 wherever metres are needed; after the value
     * fields are set, the range methods grade them in turn and may lower bodyScore.
     */
    public int calculationData(UserInfoEntity userInfo, int height, double weight, int resistanceValue, int countAge){

            this.resistanceValue = resistanceValue;
            this.weightKg =  weight;
            // Recorded before the null check so the flag is valid even when CODE_NO_USER_INFO is
            // returned.
            impedanceException = resistanceValue == 0 ? true : false; //阻抗异常
            // Checked before BMI so no derived field is touched for a missing profile.
            if(userInfo == null){ //未设置默认用户信息
                return CODE_NO_USER_INFO;
            }
            //  计算   BMI = 体重／身高²(m)
            BMI = this.weightKg / (Math.pow(height/100.0, 2));
            // Only the exact string "BOY" selects the male formulas; any other value uses the
            // female ones.
            boolean isMale = userInfo.getSex().equals("BOY");
            // Without impedance only BMI can be computed, so the ranges and the score are left
            // untouched and CODE_OK is still returned.
            if(this.resistanceValue == 0){
                return CODE_OK;
            }

            //计算出BMR数值
            if(isMale){//男
                // Each coefficient is a constant plus a term over resistance; height enters as
                // metres squared and age as its reciprocal.
                BMR = (-2647.5 / this.resistanceValue + 17.640) * this.weightKg + (137877.0 / this.resistanceValue - 9.3522) * (Math.pow(height/100.0,2)) - 45378.0 / this.resistanceValue + 4095.5 / countAge - 133.77;
            }else{//女
                BMR = (-3642.4 / this.resistanceValue + 17.390) * this.weightKg + (132178.0 / this.resistanceValue - 19.790) * (Math.pow(height/100.0,2)) - 32682.0 / this.resistanceValue + 3758.0 / countAge - 49.740;
            }

            //计算出体脂率数值
            if(countAge < 16){
                // Under 16 the male fat formula falls linearly with age, and body age is simply
                // the real age, with no clamping.
                if(isMale){
                    bodyFat = -506791.0 / this.resistanceValue / BMI + 12009.0 / this.resistanceValue   - 1.121 * countAge + 63.250;
                    // Suggested fat percentage, read by getBodyFatIdealVal; for a boy of 12 this
                    // gives 40.3 - 13.452 = 26.848.
                    bodyFatIdealVal = 40.3 - 1.121 * countAge;
                    bodyAge = countAge;
                }else {
                    bodyFat = -556421.0 / this.resistanceValue / BMI + 17387.0 / this.resistanceValue + 44.190;
                    // Fixed target for girls under 16, with no age term.
                    bodyFatIdealVal = 29.8;
                    bodyAge = countAge;
                }
            }else{
                if(isMale){
                    // From 16 on the fat formula rises with age through 0.0676 per year instead of
                    // falling.
                    bodyFat = -506791.0 / this.resistanceValue / BMI + 12009.0 / this.resistanceValue + 0.0676 * countAge + 37.657;
                    // For a man of 30 the suggested fat is 0.0676 * 30 + 14.7 = 16.728, shown as
                    // 16.7%.
                    bodyFatIdealVal = 0.0676 * countAge + 14.7;
                    // Body age grows as BMR per kg shrinks; the cast truncates toward zero before
                    // clamping.
                    bodyAge = (int)(253.2 - BMR * 9.972 / this.weightKg);// 计算出身体年龄，限制在实际年龄-12（不小于16）到实际年龄+7之间
                    // For a real age of 30 the lower bound is max(16, 18) = 18, so a computed 15
                    // becomes 18; at age 20 the floor is 16, not 8.
                    if(bodyAge <= Math.max(16, countAge - 12)){
                        bodyAge = Math.max(16, countAge - 12);
                    }
                    // Upper bound: for age 30 a computed 40 becomes 37.
                    if(bodyAge >= countAge + 7){
                        bodyAge = countAge + 7;
                    }


                }else{
                    // Female version of the adult fat formula, with its own constants and a
                    // smaller age slope.
                    bodyFat = -556421.0 / this.resistanceValue / BMI + 17387.0 / this.resistanceValue + 0.0467 * countAge + 43.020;
                    bodyFatIdealVal = 0.0467 * countAge + 28.6;
                    bodyAge = (int)(235.3 - BMR * 9.622 / this.weightKg); // 计算出身体年龄，限制在实际年龄-12（不小于16）到实际年龄+7之间
                    // Same clamp as the male branch, between max(16, age - 12) and age + 7.
                    if(bodyAge <= Math.max(16, countAge - 12)){
                        bodyAge = Math.max(16, countAge - 12);
                    }
                    if(bodyAge>= countAge+7){
                        bodyAge = countAge + 7;
                    }

                }
            }
            // Clamp runs after body age, which does not read bodyFat, and before muscle, bone and
            // protein, which do.
            if(bodyFat < 5){ // 在5-50的范围中计算出体脂率
                bodyFat = 5;
            }
            if(bodyFat > 50){
                bodyFat = 50;
            }

            //计算出TBW的数值
            if(isMale){
                // Water falls with weight through the first term and rises with height through the
                // second.
                water = (696819.0 / this.resistanceValue + 299.430) / this.weightKg + 3705.3 / this.resistanceValue * (Math.pow(height/100.0, 2)) - 10770.0 / this.resistanceValue + 29.610;
            }else {
                water = (556707.0 / this.resistanceValue + 444.930) / this.weightKg + 3752.4 / this.resistanceValue * (Math.pow(height/100.0, 2)) - 10276.0 / this.resistanceValue + 24.305;
            }


            // Clamped to 20..80 before protein subtracts it, which keeps protein within a bounded
            // range.
            if(water <= 20){
                water = 20;
            }
            if(water >=80){
                water = 80;
            }

            //计算出肌肉量
            if(isMale){
                // For bodyFat 20 a man gets 0.8 * 0.948 * 100 = 75.84 percent muscle.
                muscle = (1.0 - bodyFat / 100.0) * 0.948 * 100.0;
            }else {
                // For bodyFat 30 a woman gets 0.939 * 70 = 65.73 percent.
                muscle = 0.939 * ((1.0 - bodyFat / 100.0) * 100.0);
            }

            //计算出骨骼重量
            if(isMale){
                // Bone is 5.2 percent of lean mass for men: 70 kg at 20 percent fat gives 0.8 *
                // 0.052 * 70 = 2.912 kg.
                boneWeightKg = (1.0 - bodyFat / 100.0) * 0.052 * this.weightKg;
            }else {
                boneWeightKg = (1.0 - bodyFat / 100.0) * 0.061 * this.weightKg;
            }

            //计算内脏脂肪等级
            if(isMale){
                // Unitless score from weight, height squared, age and resistance; it is clamped
                // before the score deduction reads it.
                visceralFatLevel = (77.216 / this.resistanceValue + 0.0678) * this.weightKg + (-5489.0 / this.resistanceValue + 2.800) * (Math.pow(height/100.0, 2)) + 6096.3 / this.resistanceValue + 0.1668 * countAge - 1.220;
            }else {
                visceralFatLevel = (71.92 / this.resistanceValue + 0.0876) * this.weightKg + (-1261.7 / this.resistanceValue - 2.880) * (Math.pow(height/100.0, 2)) - 1545.6 / this.resistanceValue + 0.068 * countAge + 5.9;
            }

            // Bounds keep the later deduction between 0 and 20 points.
            if(visceralFatLevel <= 1){
                visceralFatLevel = 1;
            }
            if(visceralFatLevel >= 20){
                visceralFatLevel = 20;
            }

             // With muscle 75.84 this gives 43.30, which falls in the male 43..46 band.
             skeletalMuscle  =  muscle * 0.571 ; //骨骼肌率
             // Bone weight is turned into a percentage first: 2.912 kg of 70 kg is 4.16, so fat 20
             // and water 55 leave 100 - 20 - 55 - 4.16 = 20.84.
             protein = 100 -  bodyFat - water - boneWeightKg / weightKg * 100;

             // Weight that gives a BMI of 22: 1.75 m gives 22 * 3.0625 = 67.375 kg.
             standardWeightKg = 22 * (Math.pow(height/100.0,2));
             // 70 kg against 67.375 kg gives 2.625 kg to lose; a negative value means below
             // standard.
             weightControllKg = weightKg - standardWeightKg;
             bodyFatKg = weightKg * bodyFat / 100.0 ;
             cutBodyFatWeightKg = weightKg * (1.0 - bodyFat / 100.0);
             // 70 kg at 75.84 percent muscle gives 53.09 kg.
             muscleKg = weightKg * muscle / 100.0;
             proteinKg = weightKg * protein / 100.0;

            // 身体分数计算

            if(visceralFatLevel> 10){
                // The compound assignment truncates the double result to int: level 12.3 gives 100
                // - 4.6 = 95.4, stored as 95.
                bodyScore -= (visceralFatLevel - 10) * 2;
            }


            //计算weight
            calculationWeight(height / 100.0);
            //计算出身体类型
            calculationBodyType(isMale);
            //计算出bodyfat
            calculationBodyFatRange(isMale, countAge);
            //计算出BMI
            calculationBMI();
            //计算出water
            calculationWater(isMale);
            //计算出muscle
            calcaulationMuscle(isMale);
            //计算出SkeletalMuscle
            calculationSkeletalMuscle(isMale);
            //计算出bone_weight
            calculationBoneWeight(isMale, weightKg);
            //计算出bmr
            calculationBMR(isMale, countAge, weightKg);
            //计算出visceral fat level
            calculationVisceralFatLevel();
            //计算蛋白质
            calculationProtein(isMale);

            // The range calls just above need to follow the value fields and precede this check,
            // because it reads bodyTypeIndex. Starting from 100 on a new object, the worst case is
            // 20 (visceral) + 8 + 5 + 4 + 3 + 20 (body type 8), which leaves 40.
            if(bodyTypeIndex == 1 || bodyTypeIndex == 7){
                bodyScore -= 12;
            } else if(bodyTypeIndex == 8){
                bodyScore -= 20;
            }
            return CODE_OK;


    }

    /**
     * Always 22 once calculationBMI has run; getBMIIdealVal prints it as an integer.
     */
    private double BMIIdealVal;
    /**
     * Two weights in kg, at BMI 18.5 and 24 for the measured height; they split the reading into
     * three weight classes.
     */
    private double[] weightRange = null;
    /**
     * 0 below the low weight, 1 between the two, 2 at or above the high one.
     */
    private int weightResultIndex = 0;
    /**
     * Five BMI classes, with cut points at 16.5, 18.5, 24 and 28.
     */
    private int weightCommentIndex = 0;
    /**
     * Weight at BMI 21.5 for the given height.
     */
    private double weightIdealVal = 0;
    /**
     * 计算weight
     * @param height 身高 （m）
     * @param weight 体重(kg)
     * @param BMI ｜ 身体质量指数
     */
    public void calculationWeight(double height, double weight, double BMI){
        // This overload grades the weight and BMI passed in, not the fields; height is in metres.
        weightRange = new double[2];
        // For 1.70 m the bounds are 18.5 * 2.89 = 53.465 kg and 24 * 2.89 = 69.36 kg.
        weightRange[0] = 18.5 * (Math.pow(height,2));
        weightRange[1] = 24 * (Math.pow(height,2));
        if(weight < weightRange[0]){
            weightResultIndex = 0;
        }else if(weight < weightRange[1]){
            weightResultIndex = 1;
        }else{
            weightResultIndex = 2;
        }

        // BMI 17 falls in class 1 and BMI 25 in class 3.
        if(BMI < 16.5){
            weightCommentIndex = 0;
        }else if(BMI < 18.5){
            weightCommentIndex = 1;
        }else if(BMI < 24.0){
            weightCommentIndex = 2;
        }else if(BMI < 28){
            weightCommentIndex = 3;
        }else {
            weightCommentIndex = 4;
        }
        weightIdealVal = 21.5 * (Math.pow(height,2));
    }


    /**
     * 计算weight
     * @param height 身高 （m）
     */
    public void calculationWeight(double height){
        // Same bands as the three-argument overload, but weightKg and BMI come from fields set by
        // calculationData.
        weightRange = new double[2];
        weightRange[0] = 18.5 * (Math.pow(height,2));
        weightRange[1] = 24 * (Math.pow(height,2));
        if(weightKg < weightRange[0]){
            weightResultIndex = 0;
        }else if(weightKg < weightRange[1]){
            weightResultIndex = 1;
        }else{
            weightResultIndex = 2;
        }

        if(BMI < 16.5){
            weightCommentIndex = 0;
        }else if(BMI < 18.5){
            weightCommentIndex = 1;
        }else if(BMI < 24.0){
            weightCommentIndex = 2;
        }else if(BMI < 28){
            weightCommentIndex = 3;
        }else {
            weightCommentIndex = 4;
        }
        weightIdealVal = 21.5 * (Math.pow(height,2));
    }

    /**
     * 计算出身体类型
     * @param isMale 是否是男
     */
    public void calculationBodyType(boolean isMale){
        // Male muscle cut points (75, 80) match calcaulationMuscle's bands; the BMI cut points
        // differ by sex.
        double muscleHigh = 0;
        double muscleMid  = 0;
        double BMILow  = 0;
        double BMIMid = 0;
        double BMIHigh = 0;
        if(isMale){
            muscleHigh = 80;
            muscleMid = 75;
            BMILow = 20;
            BMIMid = 23;
            BMIHigh = 24.5;
        }else {
            muscleHigh = 70;
            muscleMid = 65;
            BMILow = 18.5;
            BMIMid = 22.5;
            BMIHigh = 23.5;
        }
        // Rows are high, middle and low muscle, and columns are BMI bands. For a man with muscle
        // 76 and BMI 22, the middle row and BMI below 23 give 3; low muscle with BMI of 28 or more
        // gives 8.
        if( muscle > muscleHigh){
            if(BMI < BMILow){
                bodyTypeIndex = 1;
            }else if(BMI < BMIMid){
                bodyTypeIndex = 2;
            }else if(BMI < BMIHigh){
                bodyTypeIndex = 4;
            }else if(BMI < 28){
                bodyTypeIndex = 5;
            }else {
                bodyTypeIndex = 5;
            }
        }else if(muscle > muscleMid){
            if(BMI < BMILow){
                bodyTypeIndex = 6;
            }else if(BMI < BMIMid){
                bodyTypeIndex = 3;
            }else if(BMI < BMIHigh){
                bodyTypeIndex = 3;
            }else if(BMI < 28){
                bodyTypeIndex = 7;
            }else {
                bodyTypeIndex = 4;
            }
        }else {
            if(BMI < BMILow){
                bodyTypeIndex = 6;
            }else if(BMI < BMIMid){
                bodyTypeIndex = 6;
            }else if(BMI < BMIHigh){
                bodyTypeIndex = 0;
            }else if(BMI < 28){
                bodyTypeIndex = 7;
            }else {
                bodyTypeIndex = 8;
            }
        }


    }

    /**
     * Three fat percentage cut points that split the reading into four classes.
     */
    private double[] bodyFatRange = null;
    private int bodyFatResultIndex = 0;
    private double bodyFatIdealVal = 0;
    /**
     * Age bands are under 40, 40 to 58, and 59 and up; each older band raises all three cut points
     * by one.
     */
    public void calculationBodyFatRange(boolean isMale, int countAge){
        bodyFatRange = new double[3];
        if(countAge < 40){ //小于40岁
            if(isMale){ //男
                bodyFatRange[0] = 10;
                bodyFatRange[1] = 21;
                bodyFatRange[2] = 26;
            }else{//女
                bodyFatRange[0] = 20;
                bodyFatRange[1] = 34;
                bodyFatRange[2] = 39;
            }
        }else if(countAge < 59){//40-58岁
            if(isMale){
                bodyFatRange[0] = 11;
                bodyFatRange[1] = 22;
                bodyFatRange[2] = 27;
            }else{
                bodyFatRange[0] = 21;
                bodyFatRange[1] = 35;
                bodyFatRange[2] = 40;
            }
        }else{ //59岁及以上
            if(isMale){
                bodyFatRange[0] = 12;
                bodyFatRange[1] = 23;
                bodyFatRange[2] = 28;
            }else{
                bodyFatRange[0] = 22;
                bodyFatRange[1] = 36;
                bodyFatRange[2] = 41;
            }
        }
        // A 35-year-old man at 23 percent fat is at or above 21 and below 26, so the index is 2.
        if(bodyFat < bodyFatRange[0]){
            bodyFatResultIndex = 0;
        }else if(bodyFat < bodyFatRange[1]){
            bodyFatResultIndex = 1;
        }else if(bodyFat < bodyFatRange[2]){
            bodyFatResultIndex = 2;
        }else{
            bodyFatResultIndex = 3;
        }

    }
    /**
     * Cut points 18.5, 24 and 28, giving four classes.
     */
    private double[] BMIRange = null;
    private int BMIResultIndex = 0;

    /**
     * 计算出BMI
     */
    public void calculationBMI(){
        // Grades the BMI field; calculationBMIs does the same for a value passed in.
        BMIRange = new double[3];
        BMIRange[0] = 18.5;
        BMIRange[1] = 24.0;
        BMIRange[2] = 28;
        // BMI 70 / 1.75² = 22.86 gives index 1.
        if(BMI < 18.5){
            BMIResultIndex = 0;
        }else if(BMI < 24.0){
            BMIResultIndex = 1;
        }else if(BMI < 28){
            BMIResultIndex = 2;
        }else{
            BMIResultIndex = 3;
        }
        BMIIdealVal = 22;
    }
    /**
     * 计算出BMI
     * @param BMI BMI值
     */
    public void calculationBMIs(double BMI){
        // Overwrites BMIRange and BMIResultIndex left by calculationBMI, so getBMIResultIndex then
        // reflects the argument.
        BMIRange = new double[3];
        BMIRange[0] = 18.5;
        BMIRange[1] = 24.0;
        BMIRange[2] = 28;
        if(BMI < 18.5){
            BMIResultIndex = 0;
        }else if(BMI < 24.0){
            BMIResultIndex = 1;
        }else if(BMI < 28){
            BMIResultIndex = 2;
        }else{
            BMIResultIndex = 3;
        }
        BMIIdealVal = 22;
    }

    /**
     * Two water percentage cut points: 50 and 65 for men, 45 and 60 for women.
     */
    private double[] waterRange = null;
    private int waterResultIndex = 0;

    /**
     * Sets the water index from 0 to 2 and takes 8 score points when water is below the low cut
     * point.
     */
    public void calculationWater(boolean isMale){
        waterRange = new double[2];
        if(isMale){
            waterRange[0] = 50;
            waterRange[1] = 65;
        }else {
            waterRange[0] = 45;
            waterRange[1] = 60;
        }
        if(water < waterRange[0]){
            waterResultIndex = 0;
        }else if(water < waterRange[1]){
            waterResultIndex = 1;
        }else{
            waterResultIndex = 2;
        }
        // Only the low class costs points; high water does not.
        if(water < waterRange[0]){
            bodyScore -= 8;
        }
    }
    /**
     * Two muscle percentage cut points; getMuscleValueRange turns them into kg.
     */
    private double[] muscleRange = null;
    private double[] muscleValueRange = null;
    private int muscleResultIndex = 0;
    /**
     * Index 0, 1 or 2 against 75/80 for men or 65/70 for women; 5 points are taken when muscle is
     * below the low cut point.
     */
    public void calcaulationMuscle(boolean isMale){
        muscleRange = new double[2];
        if(isMale){
            muscleRange[0] = 75;
            muscleRange[1] = 80;
        }else {
            muscleRange[0] = 65;
            muscleRange[1] = 70;
        }
        if(muscle < muscleRange[0]){
            muscleResultIndex = 0;
        }else if(muscle < muscleRange[1]){
            muscleResultIndex = 1;
        }else{
            muscleResultIndex = 2;
        }
        if(muscle < muscleRange[0]){
            bodyScore -= 5;
        }
    }

    /**
     * 肌肉量范围（kg）
     * @return 不会返回null
     */
    public double[] getMuscleValueRange() {
        // Percent bounds times weight: a man of 70 kg gets 52.5 to 56 kg.
        if(muscleRange != null){
            double[] muscleValue = new double[2];
            muscleValue[0] = muscleRange[0]/100 * weightKg;
            muscleValue[1] = muscleRange[1]/100 * weightKg;
            return  muscleValue;
        }else{
            // Before any calculation, the female 65 and 70 percent bounds are used, so the result
            // is never null.
            double[] muscleValue = new double[2];
            muscleValue[0] = 0.65 * weightKg;
            muscleValue[1] = 0.7 * weightKg;
            return  muscleValue;
        }

    }

    private double[] skeletalMuscleRange = null;
    private int skeletalMuscleResultIndex = 0;

    /**
     * Skeletal muscle percentage against 43/46 for men or 37/40 for women; unlike the other bands
     * it takes no score points.
     */
    public void calculationSkeletalMuscle(boolean isMale){
        skeletalMuscleRange = new double[2];
        if(isMale){
            skeletalMuscleRange[0] = 43;
            skeletalMuscleRange[1] = 46;
        }else{
            skeletalMuscleRange[0] = 37;
            skeletalMuscleRange[1] = 40;
        }
        if(skeletalMuscle < skeletalMuscleRange[0]){
            skeletalMuscleResultIndex = 0;
        }else if(skeletalMuscle < skeletalMuscleRange[1]){
            skeletalMuscleResultIndex = 1;
        }else{
            skeletalMuscleResultIndex = 2;
        }
    }


    private double[] boneWeightRange = null;
    private int boneWeightResultIndex = 0;

    /**
     * The weightKg parameter hides the field of the same name; the bone bands depend on body
     * weight, with men split at 60 and 75 kg and women at 45 and 60 kg.
     */
    public void calculationBoneWeight(boolean isMale, double weightKg){
        boneWeightRange = new double[2];
        double weight1 = 0;
        double weight2 = 0;
        if(isMale){
            weight1 = 60;
            weight2 = 75;
        }else{
            weight1 = 45;
            weight2 = 60;
        }
        // A woman of 50 kg falls in the middle band, 2.1 to 2.3 kg.
        if(weightKg < weight1){
            if(isMale){
                boneWeightRange[0] = 2.4f;
                boneWeightRange[1] = 2.6f;
            }else{
                boneWeightRange[0] = 1.7f;
                boneWeightRange[1] = 1.9f;
            }
        }else if(weightKg < weight2){
            if(isMale){
                boneWeightRange[0] = 2.8f;
                boneWeightRange[1] = 3.0f;
            }else {
                boneWeightRange[0] = 2.1f;
                boneWeightRange[1] = 2.3f;
            }

        }else{
            if(isMale){
                boneWeightRange[0] =  3.1f;
                boneWeightRange[1] =  3.3f;
            }else{
                boneWeightRange[0] =  2.4f;
                boneWeightRange[1] =  2.6f;
            }

        }
        // Bone weight 2.912 kg for a man of 70 kg is below 3.0 and at or above 2.8, so the index
        // is 1.
        if(boneWeightKg < boneWeightRange[0]){
            boneWeightResultIndex = 0;
        }else if(boneWeightKg < boneWeightRange[1]){
            boneWeightResultIndex = 1;
        }else{
            boneWeightResultIndex = 2;
        }
        // Low bone mass costs 4 points.
        if(boneWeightKg < boneWeightRange[0]){
            bodyScore -= 4;
        }
    }

    private double[] BMRRange = null;
    private int BMRResultIndex = 0;
    /**
     * Single threshold: kcal per kg for the sex and age band, times weight; a man of 25 weighing
     * 70 kg gets 24.0 * 70 = 1680.
     */
    public void calculationBMR(boolean isMale, int countAge, double weightKg){
        BMRRange = new double[1];
        if(countAge < 30){
            BMRRange[0] = (isMale ? 24.0f : 23.6f) * weightKg;
        }else if(countAge < 49){
            BMRRange[0] = (isMale ? 22.3f : 21.7f) * weightKg;
        }else{
            BMRRange[0] = (isMale ? 21.5f : 20.7f) * weightKg;
        }
        // Only two classes: 0 below the threshold and 1 at or above it.
        if(BMR < BMRRange[0]){
            BMRResultIndex = 0;
        }else{
            BMRResultIndex = 1;
        }
        // A BMR below the threshold costs 3 points.
        if(BMR < BMRRange[0]){
            bodyScore -= 3;
        }
    }

    private double[] visceralFatLevelRange = null;
    private int visceralFatLevelResultIndex = 0;
    /**
     * Fixed cut points at 10 and 14 for every user; the result index runs from 0 to 2.
     */
    public void calculationVisceralFatLevel(){
        visceralFatLevelRange = new double[2];
        visceralFatLevelRange[0] = 10;
        visceralFatLevelRange[1] = 14;
        if(visceralFatLevel < visceralFatLevelRange[0]){
            visceralFatLevelResultIndex = 0;
        }else if(visceralFatLevel < visceralFatLevelRange[1]){
            visceralFatLevelResultIndex = 1;
        }else{
            visceralFatLevelResultIndex = 2;
        }

    }


    private double[] proteinRange = null;
    private int proteinResultIndex = 0;
    /**
     * Protein percentage against fixed cut points at 16 and 20, the same for both sexes.
     */
    public void calculationProtein(boolean isMale){
        proteinRange = new double[2];
        proteinRange[0] = 16;
        proteinRange[1] = 20;
        if(protein < proteinRange[0]){
            proteinResultIndex = 0;
        }else if(protein < proteinRange[1]){
            proteinResultIndex = 1;
        }else{
            proteinResultIndex =2;
        }
    }

    public double getBMI() { //BMI
        return BMI;
    }




    public double getWater() { //TBW
        return water;
    }

    public double getBodyFat() {
        return bodyFat;
    }

    public double getMuscle() { //MUS
        return muscle;
    }


    public double getSkeletalMuscle() {
        return skeletalMuscle;
    }


    public double getBoneWeightKg() {
        return boneWeightKg;
    }


    public double getBMR() {  //BMR
        return BMR;
    }

    public double getVisceralFatLevel() {
        return visceralFatLevel;
    }

    public double getProtein() {
        return protein;
    }


    public int getBodyAge() {
        return bodyAge;
    }






    public double getStandardWeightKg() {
        return standardWeightKg;
    }




    public double getWeightControllKg() {
        return weightControllKg;
    }



    public double getBodyFatKg() {
        return bodyFatKg;
    }


    public double getCutBodyFatWeightKg() {
        return cutBodyFatWeightKg;
    }



    public double getMuscleKg() {
        return muscleKg;
    }



    public double getProteinKg() {
        return proteinKg;
    }

    public int getBodyScore() {
        return bodyScore;
    }



    public int getBodyTypeIndex() {
        return bodyTypeIndex;
    }



    public double[] getBodyFatRange() {
        return bodyFatRange;
    }

    public int getBodyFatResultIndex() {
        return bodyFatResultIndex;
    }

    /**
     * 根据体脂率判断等级
     * @param bodyFat 体脂率
     * @return 等级下标
     */
    public int getBodyFatIndexByValue(double bodyFat) {
        // Gives 0 before calculationBodyFatRange has run; after that it uses the same four classes
        // as bodyFatResultIndex, for any value.
        if(bodyFatRange == null) return 0;
        if( bodyFat < bodyFatRange[0]){
            return  0;
        }else if( bodyFat >=  bodyFatRange[0] &&  bodyFat <  bodyFatRange[1]){
            return 1;
        }else if( bodyFat >=  bodyFatRange[1] &&  bodyFat <  bodyFatRange[2]){
            return 2;
        }else {
            return 3;
        }
    }

    /**
     * 获取体脂率的建议值
     */
    public String getBodyFatIdealVal() {
        // Format follows the device's default locale, so the decimal separator can differ from
        // toStringBy1's.
        return  String.format("%.1f%%", this.bodyFatIdealVal);
    }



    public double[] getBMIRange() {
        return BMIRange;
    }

    public int getBMIResultIndex() {
        return BMIResultIndex;
    }

    public int getBMIResultIndexByValue(double value) { // 根据bmi值判断
        // Same four classes as calculationBMI, for any value; 0 while no range exists.
        if (this.BMIRange == null) return 0;
        if (value < this.BMIRange[0]) {
            return 0;
        } else if (value >= this.BMIRange[0] && value < this.BMIRange[1]) {
            return 1;
        } else if (value >= this.BMIRange[1] && value < this.BMIRange[2]) {
            return 2;
        } else {
            return 3;
        }
    }

    public String getBMIIdealVal() {  // BMI理想值
        // Cast to int, so the fixed 22 prints as "22".
        return String.format("%d", (int) BMIIdealVal);
    }



    public double[] getWaterRange() {
        return waterRange;
    }

    public int getWaterResultIndex() {
        return waterResultIndex;
    }



    public double[] getMuscleRange() {
        return muscleRange;
    }

    public int getMuscleResultIndex() {
        return muscleResultIndex;
    }



    public double[] getSkeletalMuscleRange() {
        return skeletalMuscleRange;
    }

    public int getSkeletalMuscleResultIndex() {
        return skeletalMuscleResultIndex;
    }


    public double[] getBoneWeightRange() {
        return boneWeightRange;
    }

    public int getBoneWeightResultIndex() {
        return boneWeightResultIndex;
    }




    public double[] getBMRRange() {
        return BMRRange;
    }

    public int getBMRResultIndex() {
        return BMRResultIndex;
    }



    public double[] getVisceralFatLevelRange() {
        return visceralFatLevelRange;
    }

    public int getVisceralFatLevelResultIndex() {
        return visceralFatLevelResultIndex;
    }


    public double[] getProteinRange() {
        return proteinRange;
    }

    public int getProteinResultIndex() {
        return proteinResultIndex;
    }


    public double[] getWeightRange(){
        return  weightRange;
    }

    public int getWeightResultIndex(){
        return weightResultIndex;
    }

    public int getWeightCommentIndex(){
        return  weightCommentIndex;
    }

    public boolean isImpedanceException() {
        return impedanceException;
    }

    public static String getFatUnitName() {
        // Read from the unit cache each time, so it follows the device's current weight unit.
        return AppCache.getDeviceUnit().getFatUnitBean().getUnit();
    }

    // 按年龄获取pwv正常范围 age年龄
    public double[] getPwvRange(int age) {
        // Ages under 30 get the first band and 70 or more get the last; for example, 45 gives 5.9
        // to 8.6 m/s.
        double[] pwvRange;
        if(age < 30){//30以下
            pwvRange = new double[]{
                    5.3,7.1
            };
        }else if (age >= 30 && age <= 39){//30-39
            pwvRange = new double[]{
                    5.2,8.0
            };
        }else if (age >= 40 && age <= 49){//40-49
            pwvRange = new double[]{
                    5.9,8.6
            };
        }else if (age >= 50 && age <= 59){//50-59
            pwvRange = new double[]{
                    6.3,10.0
            };
        }else if (age >= 60 && age <= 69){//60-69
            pwvRange = new double[]{
                    7.9,13.1
            };
        }else{
            pwvRange = new double[]{
                    8.0,14.6
            };
        }
        return  pwvRange;
    }

    /**
     * Shown values come from the stored record, while most bands come from this object's range
     * fields. A calculationData call has to reach the range methods first, since getBMRRange() is
     * indexed without a null check. Items appear in a fixed order, with heart, vessel and PWV
     * items only when the record holds them.
     */
    public ReportListEntity getHealthReportNew(SelectOneUserTest test) {
        List<ReportItemEntity> list = new ArrayList<>();
        ReportListEntity reportListEntity = new ReportListEntity();

        List<String> baikeArr = new ArrayList<>();
        // Encyclopedia entry names, looked up by index further down.
        baikeArr.addAll(Arrays.asList(getResources().getStringArray(R.array.baike_arr)));//各项指标的百科名字
        // Inserting at index 4 shifts the later entries up one, so the indices used below (up to
        // 18) refer to the list after insertion, and the resource array needs at least 18 entries.
        baikeArr.add(4, getStr(R.string.bone_Weight1));
        String unit = strUnit(R.string.unit_precent);//百分比单位
        // Weight-type items show this unit, and parserFatWeightStr converts their values.
        String fatUnit = getFatUnitName();//体重单位
        String bmrUnit = strUnit(R.string.unit_kcal);
        String yearUnit = strUnit(R.string.unit_age);

        String normalStr = getStr(R.string.v3_report_normal);
        String[] weightCommArr = getResources().getStringArray(R.array.comment_weight_arr);//体重的建议信息


        // Type 1: the bands are the BMI 18.5 and 24 weights for the user's height, with three
        // colours for the three classes.
        ReportItemEntity item1 = new ReportItemEntity(R.mipmap.icon_weight, R.string.weight, parserFatWeightStr(test.getWeight()), fatUnit)
                .setColorArr(ReportItemEntity.LOW, ReportItemEntity.NORMAL, ReportItemEntity.HIGH)
                .setRange(getWeightRange())
                .setRangeText(getStr(R.string.v3_report_low), normalStr, getStr(R.string.v3_report_high))
                .setValue(test.getWeight())
                .setType(1)
                .setBottomStr(weightCommArr, baikeArr.get(0));//体重类型
        list.add(item1);
        //获得体脂率项信息
        String[] bpArr = getResources().getStringArray(R.array.bodyfat_arr);
        String[] bfCommArr = getResources().getStringArray(R.array.comment_bodyfat_arr);//体脂率的建议信息
        ReportItemEntity item2;//体脂率
        {
            // Type 2: four colours for the four fat classes from calculationBodyFatRange.
            item2 = new ReportItemEntity(R.mipmap.icon_tizhilv, R.string.tizhilv, toStringBy2(test.getFatOf()), unit)
                    .setColorArr(ReportItemEntity.LOW, ReportItemEntity.NORMAL, ReportItemEntity.HIGH, ReportItemEntity.HIGHER)
                    .setRange(getBodyFatRange())
                    .setRangeText(bpArr)
                    .setValue(test.getFatOf())
                    .setBottomStr(bfCommArr, baikeArr.get(1));
            item2.setType(2);
            list.add(item2);
        }
        //获得水份率项信息
        String[] waterArr = getResources().getStringArray(R.array.water_arr);
        String[] waterCommArr = getResources().getStringArray(R.array.comment_water_arr);//水份率的建议信息
        ReportItemEntity item3;//水份率

        {
            // Type 3: water uses GREAT rather than HIGH for the top class.
            item3 = new ReportItemEntity(R.mipmap.ic_shuifenlv, R.string.item_name_water, toStringBy2(test.getMoisture()), unit)
                    .setColorArr(ReportItemEntity.LOW, ReportItemEntity.NORMAL, ReportItemEntity.GREAT)
                    .setRange(getWaterRange())
                    .setRangeText(waterArr)
                    .setValue(test.getMoisture())
                    .setBottomStr(waterCommArr, baikeArr.get(6));//水份率类型
            item3.setType(3);
            list.add(item3);
        }
        //获得肌肉量项信息
        String[] muscleArr = getResources().getStringArray(R.array.muscle_arr);
        String[] muscleCommArr = getResources().getStringArray(R.array.comment_muscle_arr);//肌肉的建议信息
        ReportItemEntity item4;//肌肉量
        {
            // Type 4 is muscle in kg, so it takes getMuscleValueRange rather than the percent
            // bounds that item12 uses.
            item4 = new ReportItemEntity(R.mipmap.icon_jirouliang, R.string.ite_name_cmuscle_weight, parserFatWeightStr(test.getMuscle()), fatUnit)
                    .setColorArr(ReportItemEntity.LOW, ReportItemEntity.NORMAL, ReportItemEntity.GREAT)
                    .setRange(getMuscleValueRange())
                    .setRangeText(muscleArr)
                    .setValue(test.getMuscle())
                    .setBottomStr(muscleCommArr, baikeArr.get(9));
            item4.setType(4);
            list.add(item4);

        }
        //获得骨量的信息数据
        String[] boneWeightArr = getResources().getStringArray(R.array.bone_weight_arr);
        // Low, standard and high texts, in the same order as boneWeightResultIndex.
        String[] boneWeightCommArr = new String[]{
                getResources().getString(R.string.comment_boneWeight_low),
                getResources().getString(R.string.comment_boneWeight_standard),
                getResources().getString(R.string.comment_boneWeight_high),
        };//骨量低 标准 高的建议信息
        ReportItemEntity item5;//骨量
        {
            // Type 5: the bone bands are the weight-dependent kg bounds from
            // calculationBoneWeight.
            item5 = new ReportItemEntity(R.mipmap.icon_guliang, R.string.bone_Weight, parserFatWeightStr(test.getBoneWeight()), fatUnit)
                    .setColorArr(ReportItemEntity.LOW, ReportItemEntity.NORMAL, ReportItemEntity.GREAT)
                    .setRange(getBoneWeightRange())
                    .setRangeText(boneWeightArr)
                    .setValue(test.getBoneWeight())
                    .setBottomStr(boneWeightCommArr, getStr(R.string.bone_Weight1));//骨量类型
            item5.setType(5);
            list.add(item5);

        }
        //获得基础代谢值项信息
        String[] bmrCommArr = new String[]{
                StringUtils.format(R.string.format_BMR_comment_1_arr_1, toStringBy1(getBMRRange()[0])),
                StringUtils.format(R.string.format_BMR_comment_1_arr_3, toStringBy1(getBMRRange()[0])),
        };//基础代谢值的提示信息
        String[] bmrArr = getResources().getStringArray(R.array.bmr_arr);

        ReportItemEntity item6;//基础代谢值
        {
            // Type 6: one BMR threshold with two colours; the comment texts embed that threshold
            // to one decimal.
            item6 = new ReportItemEntity(R.mipmap.icon_jichudaixie, R.string.ite_name_bmr, toStringBy2(test.getBasalMetabolism()), bmrUnit)
                    .setColorArr(ReportItemEntity.LOW, ReportItemEntity.GREAT)
                    .setRange(getBMRRange())
                    .setDecimalPoint(1)
                    .setRangeText(bmrArr)
                    .setValue(test.getBasalMetabolism())
                    .setBottomStr(bmrCommArr, baikeArr.get(3));
            item6.setType(6);
            list.add(item6);

        }

        //获得bmi项信息
        String[] bmiArr = getResources().getStringArray(R.array.bmi_arr);
        String[] bmiCommArr = new String[]{
                getStr(R.string.comment_BMI_low),
                getStr(R.string.comment_BMI_good),
                getStr(R.string.comment_BMI_high),
                getStr(R.string.comment_BMI_toohigh)
        };//bmi过低、正常、较高、过高的建议信息
        ReportItemEntity item7;//bmi
        {
            // Type 7: the BMI item has no unit and four classes from calculationBMI.
            item7 = new ReportItemEntity(R.mipmap.icon_bmi, R.string.BMI, toStringBy2(test.getBmi()), "")
                    .setColorArr(ReportItemEntity.LOW, ReportItemEntity.NORMAL, ReportItemEntity.HIGH, ReportItemEntity.HIGHER)
                    .setRange(getBMIRange())
                    .setRangeText(bmiArr)
                    .setValue(test.getBmi())
                    .setBottomStr(bmiCommArr, baikeArr.get(2));//BMI类型
            item7.setType(7);
            list.add(item7);
        }

        //获得肥胖等级项信息
        String[] fatlevelArr = bpArr;
        ReportItemEntity item8;//肥胖等级
        {
            // Type 8 reuses the body fat class names and fixed cut points 1, 2 and 3; the
            // displayed level is truncated to an int.
            item8 = new ReportItemEntity(R.mipmap.icon_feipangdu, R.string.ite_name_fat_level, test.getFatLevel().intValue() + "", "")
                    .setColorArr(ReportItemEntity.LOW, ReportItemEntity.NORMAL, ReportItemEntity.HIGH, ReportItemEntity.HIGHER)
                    .setRange(new double[]{1, 2, 3})
                    .setDecimalPoint(0)
                    .setRangeText(fatlevelArr)
                    .setValue(test.getFatLevel())
                    .setWiki(baikeArr.get(7));//肥胖等级词条名字
            item8.setType(8);
            list.add(item8);

        }
        // 心率数据
        if (test.isHasPulseRate()) {
            // Type 21, added only when the record has a pulse: below 60 bpm is slow, 60 to 100
            // normal, and above that fast.
            ReportItemEntity heartItem = new ReportItemEntity(R.mipmap.icon_heart_rate, R.string.v3_heart_reate, test.getPulseRate() + "", "bpm")
                    .setColorArr(ReportItemEntity.LOW, ReportItemEntity.NORMAL, ReportItemEntity.FASTER)
                    .setRange(new double[]{60, 100})
                    .setDecimalPoint(0)
                    .setRangeText(getStr(R.string.v3_slow_text), getStr(R.string.v3_height_normal),getStr(R.string.v3_faster_text))
                    .setValue(test.getPulseRate())
                    .setBottomStr(new String[]{
                            getStr(R.string.xg_kp8),
                            getStr(R.string.xg_kp9),
                            getStr(R.string.xg_kp7),
                    },getStr(R.string.xg_kp6));
            heartItem.setType(21);
            list.add(heartItem);
        }

        // 血管数据
        if (test.isHasBloodvesselAge()) {
            String[] bloodvesselRangeTexts = new String[]{getStr(R.string.v3_height_normal), getStr(R.string.xg_btn_abnormal)};
            // First text: a vessel age equal to the real age gets its own message, otherwise the
            // gap is formatted; age 40 with vessel age 35 gives 5.
            String[] bloodvesselCommentTexts = {
                    test.getAge() == test.getBloodvesselAge() ? getStr(R.string.xg_kp14) : StringUtils.format(R.string.xg_kp11 ,test.getAge() - test.getBloodvesselAge()),
                    StringUtils.format(R.string.xg_kp10, test.getBloodvesselAge() - test.getAge())
            };
            // Type 22: the real age is the only cut point, so a vessel age at or below it is
            // normal and above it is abnormal.
            ReportItemEntity bloodItem = new ReportItemEntity(R.mipmap.icon_blood_vessel_age, R.string.xg_age, test.getBloodvesselAge() + "", yearUnit)
                    .setColorArr(ReportItemEntity.NORMAL, ReportItemEntity.HIGHER)
                    .setRange(new double[]{ test.getAge() })
                    .setDecimalPoint(0)
                    .setRangeText(bloodvesselRangeTexts)
                    .setValue(test.getBloodvesselAge())
                    .setType(22)
                    .setBottomStr(bloodvesselCommentTexts, getStr(R.string.xg_kp12) + "\n\n"+ getStr(R.string.xg_kp13));
            list.add(bloodItem);
        }

        // PWV数据
        if (test.getPwv() > 0) {
            String[] pwvRangeTexts = {getStr(R.string.P_Optimal), getStr(R.string.v3_height_normal), getStr(R.string.P_Abnormal)};
            // Type 23, added only for a positive PWV; the bands come from getPwvRange for the
            // record's age, and lower speeds count as better.
            ReportItemEntity pwvItem = new ReportItemEntity(R.mipmap.icon_pwv, R.string.P_PWV, test.getPwv() + "", "m/s")
                    .setColorArr(ReportItemEntity.GREAT, ReportItemEntity.NORMAL, ReportItemEntity.HIGHER)
                    .setRange(getPwvRange(test.getAge()))
                    .setDecimalPoint(0)
                    .setRangeText(pwvRangeTexts)
                    .setValue(test.getPwv())
                    .setType(23)
                    .setBottomStr(new String[]{
                            getStr(R.string.P_tips4),
                            getStr(R.string.p_tips5),
                            getStr(R.string.P_tips6),
                    },getStr(R.string.P_contents));
            list.add(pwvItem);

        }

        //获得骨骼肌率项信息
        String[] skeletalMuscleArr = getResources().getStringArray(R.array.skeletal_muscle_arr);
        String[] skeletalMuscleCommArr = getResources().getStringArray(R.array.comment_skeletalMuscle_arr);//骨骼肌率的建议信息
        ReportItemEntity item9;//骨骼肌率
        {
            // Type 9: the skeletal muscle percentage is read from the record's getBoneWeightOf.
            item9 = new ReportItemEntity(R.mipmap.icon_gugejilv, R.string.item_name_skelatalmuscle, toStringBy2(test.getBoneWeightOf()), unit)
                    .setColorArr(ReportItemEntity.LOW, ReportItemEntity.NORMAL, ReportItemEntity.HIGH)
                    .setRange(getSkeletalMuscleRange())
                    .setRangeText(skeletalMuscleArr)
                    .setValue(test.getBoneWeightOf())
                    .setBottomStr(skeletalMuscleCommArr, baikeArr.get(5));//骨骼肌率类型
            item9.setType(9);
            list.add(item9);
        }
        //获得内脏脂肪等级项信息
        String[] visceralFatLevelArr = getResources().getStringArray(R.array.visceral_fat_level_arr);
        String[] visceralFatLevelCommArr = getResources().getStringArray(R.array.comment_visceralFatLevel_arr);//内脏脂肪等级的建议信息
        ReportItemEntity item10;//内脏脂肪等级
        {
            // Type 10: the level is shown as an int against the 10 and 14 cut points.
            item10 = new ReportItemEntity(R.mipmap.icon_neizang, R.string.ite_name_visceral_fat, test.getVisceralFatLevel().intValue() + "", "")
                    .setColorArr(ReportItemEntity.NORMAL, ReportItemEntity.HIGH, ReportItemEntity.HIGHER)
                    .setRange(getVisceralFatLevelRange())
                    .setDecimalPoint(0)
                    .setRangeText(visceralFatLevelArr)
                    .setValue(test.getVisceralFatLevel())
                    .setBottomStr(visceralFatLevelCommArr, baikeArr.get(10));//内脏脂肪等级类型
            item10.setType(10);
            list.add(item10);
        }
        String[] proteinArr = getResources().getStringArray(R.array.protein_arr);
        String[] proteinCommArr = getResources().getStringArray(R.array.comment_protein_arr);//蛋白质率的建议信息
        ReportItemEntity item11;//蛋白质率
        {
            // Type 11: protein percentage against 16 and 20.
            item11 = new ReportItemEntity(R.mipmap.icon_danbailv, R.string.ite_name_protein, toStringBy2(test.getProteinOf()), unit)
                    .setColorArr(ReportItemEntity.LOW, ReportItemEntity.NORMAL, ReportItemEntity.HIGH)
                    .setRange(getProteinRange())
                    .setRangeText(proteinArr)
                    .setValue(test.getProteinOf())
                    .setBottomStr(proteinCommArr, baikeArr.get(12));//蛋白质率类型
            item11.setType(11);
            list.add(item11);
        }

        String[] bodyTypes = getResources().getStringArray(R.array.bodyType_arr);//身材体型9个等级
        String[] suggestBodyTypes = getResources().getStringArray(R.array.suggest_body_type_arr);//体型的建议信息
        String[] bodyTypeBaikeArr = getResources().getStringArray(R.array.body_baike_arr);//体型词条名字
        ReportItemEntity item16;//身体体型
        {
            // The body level indexes bodyType_arr and body_baike_arr (9 levels each), clamped to
            // their range for a record that holds a level outside 0 to 8.
            int bodyTypeIndex = Math.max(0, Math.min(test.getBodyLevel().intValue(), bodyTypes.length - 1));
            // Type 12: the local index hides the field and comes from the record's body level, not
            // from calculationBodyType.
            item16 = new ReportItemEntity(R.mipmap.icon_tixing, R.string.ite_name_body_type, bodyTypes[bodyTypeIndex], "")
                    .setColorArr(ReportItemEntity.LOW, ReportItemEntity.NORMAL, ReportItemEntity.HIGH)
                    .setValue(test.getBodyLevel())
                    .setBottomStr(suggestBodyTypes, getStr(R.string.v3_report_info_body) + bodyTypeBaikeArr[bodyTypeIndex]);
            item16.setType(12);
            list.add(item16);
        }

        // Type 13: muscle percentage, using the same class names and texts as the kg item but with
        // percent bounds.
        ReportItemEntity item12 = new ReportItemEntity(R.mipmap.icon_jirouliang, R.string.item_name_muscle, toStringBy2(test.getMuscleOf()), unit)
                .setColorArr(ReportItemEntity.LOW, ReportItemEntity.NORMAL, ReportItemEntity.GREAT)
                .setRange(getMuscleRange())
                .setRangeText(muscleArr)
                .setValue(test.getMuscleOf())
                .setBottomStr(muscleCommArr, baikeArr.get(8));//肌肉率类型
        item12.setType(13);
        list.add(item12);

        // Types 14 to 20 carry no range; they only show the value with an encyclopedia link.
        ReportItemEntity item13 = new ReportItemEntity(R.mipmap.icon_guliang, R.string.boneWeightWeight, toStringBy1(test.getBonePercent()), unit)
                .setValue(test.getBonePercent())
                .setDecimalPoint(1)
                .setWiki(getStr(R.string.encyclopedia8));
        item13.setType(14);
        list.add(item13);

        ReportItemEntity item14 = new ReportItemEntity(R.mipmap.icon_danbailiang, R.string.ite_name_protein_volume, parserFatWeightStr(test.getProtein()), fatUnit)
                .setValue(test.getProtein())
                .setWiki(baikeArr.get(13));//蛋白质量词条名字
        item14.setType(15);
        list.add(item14);


        ReportItemEntity item17 = new ReportItemEntity(R.mipmap.icon_biaozhuntizhong, R.string.ite_name_stand_weight, parserFatWeightStr(test.getStandardWeight()), fatUnit)
                .setValue(test.getStandardWeight())
                .setWiki((baikeArr.get(14)));//标准体重词条名字
        item17.setType(16);
        list.add(item17);

        ReportItemEntity item18 = new ReportItemEntity(R.mipmap.icon_tizhongkongzhiliang, R.string.ite_name_contr_weight, parserFatWeightStr(test.getControlWeight()), fatUnit)
                .setValue(test.getControlWeight())
                .setWiki((baikeArr.get(15)));//体重控制量词条名字
        item18.setType(17);
        list.add(item18);

        ReportItemEntity item19 = new ReportItemEntity(R.mipmap.icon_zhifangliang, R.string.ite_name_bofat_weight, parserFatWeightStr(test.getFat()), fatUnit);
        item19.setWiki((baikeArr.get(16)));//脂肪重量词条名字
        item19.setValue(test.getFat());
        item19.setType(18);
        list.add(item19);

        ReportItemEntity item20 = new ReportItemEntity(R.mipmap.icon_quzhitizhong, R.string.ite_name_cut_fat_weight, parserFatWeightStr( test.getReFatWeight()), fatUnit);
        item20.setWiki((baikeArr.get(17)));//去脂体重词条名字
        item20.setValue( test.getReFatWeight());
        item20.setType(19);
        list.add(item20);


        // Body age is shown and stored as a whole number of years.
        ReportItemEntity item22 = new ReportItemEntity(R.mipmap.icon_shentinianling, R.string.ite_name_body_age, test.getBodyAge().intValue() + "", yearUnit);
        item22.setWiki((baikeArr.get(18)));//身体年龄词条名字
        item22.setDecimalPoint(0);
        item22.setValue(test.getBodyAge().intValue());
        item22.setType(20);
        list.add(item22);

        reportListEntity.setReportList(list);
        return reportListEntity;
    }



    //按当前体重单位格式化数值
    public String parserFatWeightStr(double value) {
        // Two decimals by default.
        return parserFatWeightStr(value, 2);
    }

    public String parserFatWeightStr(double value, int decimalPoint) {
        // Conversion to the current weight unit and formatting both happen in the cached device
        // unit.
        return AppCache.getDeviceUnit().parserFatWeightStr(value, decimalPoint);
    }

    private String strUnit(int resId) {
        return getStr(resId);
    }

    public static String toStringBy1(double value) {
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device language.
        return String.format(Locale.ENGLISH, "%.1f", value);
    }

    public static String toStringBy2(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    public Resources getResources(){
        // Every resource lookup in this class goes through the application object.
        return WealhubApp.getApplication().getResources();
    }

    public String getStr(int strId){
        // Yields an empty string when no Resources object is available.
        if(getResources() != null)return getResources().getString(strId);
        return "";
    }

}
