/*
 * Computes body-composition indices from one scale reading plus a user profile, grades each index
 * against sex, age or weight bands, and derives a body score. The BleAdvData entry point uses the
 * device's own measured values when a connection result is attached, otherwise it hands weight and
 * impedance to the overload, which estimates BMR, fat, water and visceral fat with regression
 * formulas. Both paths fill the derived kg values, then call the grading methods in a fixed order;
 * those methods read fields set earlier, and some subtract points from bodyScore. Results are read
 * through getters or packed into a WeightHistoryEntity by data2Entity.
 */
package com.selviro.jwhfat.ble;

import android.util.Log;

import com.ys.module.utils.DateUtils;
import com.selviro.jwhfat.bean.ConnMeasureResultBean;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.bean.WeightHistoryEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 健康数据类
 */
public class HealthData {
    /**
     * Starts at 100 and is only lowered. It loses points for visceral fat above 10, for body types
     * 1, 7 and 8, and for water, muscle, bone weight or BMR below their lower bounds.
     */
    private int bodyScore = 100;// 身体评分
    /**
     * Return codes of calculationData: CODE_OK after a completed calculation, or after the
     * BMI-only case when impedance is zero; CODE_NO_USER_INFO when the profile is null.
     */
    public static final int CODE_OK = 0;// 计算正常
    public static final int CODE_NO_USER_INFO = 1;// 缺少用户信息
    public static final int CODE_ERROR_AGE = 2;

    //---------------------------------------------------------------------------------------------
    // 基本指标
    private double BMI;// 体质指数
    private double BMR;// 基础代谢率
    /**
     * Percentage, clamped to 20..80 by both calculation paths.
     */
    private double water;// 水 (%)
    /**
     * Percentage, clamped to 5..50 by both calculation paths.
     */
    private double bodyFat;// 体脂率 (%)
    private double muscle;// 肌肉率 (%)
    /**
     * Always 0.571 times the muscle percentage, e.g. 75.84 gives about 43.3.
     */
    private double skeletalMuscle;// 骨骼肌 (%)
    private double boneWeightKg;// 骨重 (kg)
    private double protein;//蛋白质(%)
    /**
     * Held within max(16, age - 12) .. age + 7 for ages 16 and over; for younger users it equals
     * the age.
     */
    private int bodyAge;// 身体年龄
    /**
     * Clamped to 1..20 after it is read or estimated.
     */
    private double visceralFatLevel;// 内脏脂肪
    //---------------------------------------------------------------------------------------------
    private double standardWeightKg;// 标准体重 (kg)
    /**
     * Weight minus standard weight; a positive value means the user is above the BMI-22 weight.
     */
    private double weightControllKg;// 控制体重（kg）
    private double bodyFatKg;// 体脂量 kg
    /**
     * Lean mass: weight times the non-fat fraction.
     */
    private double cutBodyFatWeightKg;// 除体脂体重
    private double muscleKg;// 肌肉重量kg
    private double proteinKg; //蛋白质重量
    //---------------------------------------------------------------------------------------------

    private int bodyTypeIndex = 0;// 身体类型
    //---------------------------------------------------------------------------------------------
    private boolean impedanceException = false;//用于标记阻抗异常 true 阻抗异常
    private int resistanceValue = 0;  //阻抗值

    //----------体重-----------
    private double[] weightRange = null;// 体重正常范围
    /**
     * 0 below the normal range, 1 inside it, 2 at or above its upper end.
     */
    private int weightResultIndex = 0; //体重等级
    /**
     * Five BMI bands, 0..4, with cut points at 16.5, 18.5, 24 and 28.
     */
    private int weightCommentIndex = 0;     //体重评价
    private double weightKg; //体重值
    /**
     * Weight at a BMI of 21.5 for the user's height.
     */
    private double weightIdealVal = 0;      //体重理想值

    //----------体脂-----------
    private double[] bodyFatRange = null;// 体脂范围
    private int bodyFatResultIndex = 0;// 体脂等级
    private double bodyFatIdealVal = 0;     //体脂理想值

    //----------BMI-----------
    private double[] BMIRange = null;// BMI范围
    private int BMIResultIndex = 0;// BMI等级
    private double BMIIdealVal = 0;     //BMI理想值

    //----------水-----------
    private double[] waterRange = null;// 水分范围
    private int waterResultIndex = 0;// 水分等级

    //----------肌肉----------
    private double[] muscleRange = null;// 肌肉范围
    private int muscleResultIndex = 0;// 肌肉等级

    //----------骨骼肌-----------
    private double[] skeletalMuscleRange = null;// 骨骼肌范围
    private int skeletalMuscleResultIndex = 0;// 骨骼肌等级

    //----------骨重-----------
    private double[] boneWeightRange = null;// 骨重范围
    private int boneWeightResultIndex = 0;// 骨重等级

    //----------基础代谢-----------
    private double[] BMRRange = null;// 基础代谢范围
    private int BMRResultIndex = 0;// 基础代谢等级

    //----------内脏脂肪-----------
    private double[] visceralFatLevelRange = null;// 内脏脂肪范围
    private int visceralFatLevelResultIndex = 0;// 内脏脂肪等级

    //----------蛋白质-----------
    private double[] proteinRange = null;// 蛋白质范围
    private int proteinResultIndex = 0;// 蛋白质等级
    //---------------------------------------------------------------------------------------------

    // 根据测量数据计算各项指标
    public int calculationData(UserInfoDTO userInfoDTO, BleAdvData bleAdvData) {
        // With no connection result, only weight and impedance are available, so the regression
        // path estimates everything.
        if (bleAdvData.getConnMeasureResultBean() == null) {
            // 没有连接测量结果时按体重和阻抗计算
            return calculationData(userInfoDTO, bleAdvData.getWeightKg(), bleAdvData.getImpedance());
        }
        // The device timestamp is in seconds; multiplying by 1000L, as a long, gives the
        // milliseconds that data2Entity formats as the creation time.
        testTime = bleAdvData.getConnMeasureResultBean().getUTC() * 1000L;
        ConnMeasureResultBean meansureData = bleAdvData.getConnMeasureResultBean();
        weightKg = meansureData.getWeightKg();
        // Stays 24 whenever the birthday cannot be turned into an int, because any exception from
        // getAge or Integer.valueOf is caught below.
        int age = 24;
        try {
            age = Integer.valueOf(DateUtils.getAge(userInfoDTO.getBirthday()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //没有用户信息  无法计算
        if (null == userInfoDTO) {
            return CODE_NO_USER_INFO;
        }
        //身高计算BMI
        double height = userInfoDTO.getHeight().intValue();
        double heightMeter = height / 100;
        BMI = weightKg / Math.pow(heightMeter, 2);
        // Only the exact string "BOY" counts as male; every other value takes the female
        // thresholds.
        boolean isMale = userInfoDTO.getSex().equals("BOY");
        BMR = meansureData.getBMR();
        bodyFat = meansureData.getBodyFat();
        // For age 30, ideal fat is 14.7 + 0.0676 × 30 ≈ 16.7. With BMR 1600 and 70 kg, body age is
        // (int)(253.2 − 9.972 × 22.857) = 25, which already lies inside the clamp window 18..37.
        if (age < 16) {
            bodyFatIdealVal = 40.3 - 1.121 * age;
            bodyAge = age;
        } else {
            bodyFatIdealVal = 14.7 + 0.0676 * age;
            bodyAge = (int) (253.2 - 9.972 * BMR / weightKg);
            if (bodyAge <= Math.max(16, age - 12))
                bodyAge = Math.max(16, age - 12);
            if (bodyAge >= age + 7)
                bodyAge = age + 7;
        }
        // The device value is clamped the same way as the estimated one.
        if (bodyFat < 5)
            bodyFat = 5;
        if (bodyFat > 50)
            bodyFat = 50;

        water = meansureData.getWater();
        if (water <= 20)
            water = 20;
        if (water >= 80)
            water = 80;

        muscle = meansureData.getMuscle();
        Log.e("观察者1", "获取到的数据" + meansureData.getMuscle());

        boneWeightKg = meansureData.getBoneWeight();
        visceralFatLevel = meansureData.getVisceralFat();

        if (visceralFatLevel <= 1)
            visceralFatLevel = 1;

        if (visceralFatLevel >= 20)
            visceralFatLevel = 20;

        // Skeletal muscle is not measured; it is derived from the muscle percentage read above.
        skeletalMuscle = 0.571 * muscle;

        protein = meansureData.getProteinRate();

        // Standard weight is the weight at BMI 22: 22 × 1.75² = 67.375 kg, so 70 kg gives a
        // control weight of 2.625 kg.
        standardWeightKg = 22.0 * (Math.pow(heightMeter, 2));
        weightControllKg = weightKg - standardWeightKg;
        // With 20 % fat and 70 kg: fat mass 14 kg, lean mass 56 kg.
        bodyFatKg = weightKg * bodyFat / 100;
        cutBodyFatWeightKg = weightKg * (1 - bodyFat / 100);

        muscleKg = weightKg * muscle / 100;

        proteinKg = weightKg * protein / 100;
        // The deduction is a double, and the compound assignment narrows the result to int. Level
        // 12.3 costs 4.6, so 100 becomes 95.
        if (visceralFatLevel > 10) {
            bodyScore -= (2 * (visceralFatLevel - 10));
        }
        // 计算各项指标范围及等级
        calculationWeight(heightMeter);
        calculationBodyType(isMale);
        calculationBodyFatRange(isMale, age);
        calculationBMI();
        calculationWater(isMale);
        calcaulationMuscle(isMale);
        calculationSkeletalMuscle(isMale);
        calculationBoneWeight(isMale, weightKg);
        calculationBMR(isMale, age, weightKg);
        calculationVisceralFatLevel();
        calculationProtein(isMale);
        // Body types 1 and 7 cost 12 points, type 8 costs 20, and every other type costs none.
        if (bodyTypeIndex == 1) {
            bodyScore -= 12;
        } else if (bodyTypeIndex == 7) {
            bodyScore -= 12;
        } else if (bodyTypeIndex == 8) {
            bodyScore -= 20;
        }
        return CODE_OK;
    }

    /**
     * Regression path: it estimates BMR, fat, water, muscle, bone weight and visceral fat from the
     * impedance, weight, height and age, using separate coefficients for each sex.
     */
    public int calculationData(UserInfoDTO userInfoDTO, double weightKgO, int resistanceValueO) {
        Log.d("calculationData", "计算开始");
        this.resistanceValue = resistanceValueO;
        this.weightKg = weightKgO;
        // A zero impedance marks the reading as unusable for body composition.
        impedanceException = resistanceValue == 0;
        int age = 24;
        try {
            age = Integer.valueOf(DateUtils.getAge(userInfoDTO.getBirthday()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == userInfoDTO) {
            return CODE_NO_USER_INFO;
        }
        double height = userInfoDTO.getHeight().intValue();
        // Height is reused in metres from here on.
        height = height / 100;
        BMI = weightKg / Math.pow(height, 2);
        boolean isMale = userInfoDTO.getSex().equals("BOY");
        // Only weightKg, resistanceValue and BMI are updated. Every other field keeps whatever
        // value it held before, zero on a new instance, because the formulas below divide by the
        // impedance.
        if (resistanceValue == 0) {
            // 阻抗为0时只计算BMI
            return CODE_OK;
        } else if (isMale) {
            // Male BMR grows with weight and height squared. Each coefficient is shifted by a term
            // inversely proportional to impedance, and age enters as 4095.5 / age.
            BMR = (-2647.5 / resistanceValue + 17.64) * weightKg + (137877.0 / resistanceValue - 9.3522) * Math.pow(height, 2)
                    - 45378.0 / resistanceValue + 4095.5 / age - 133.77;
            if (age < 16) {
                // Uses the BMI computed above, so BMI must be set before this line.
                bodyFat = -506791.0 / resistanceValue / BMI
                        + 12009.0 / resistanceValue - 1.121 * age + 63.25;
                bodyFatIdealVal = 40.3 - 1.121 * age;
                bodyAge = age;
            } else {
                bodyFat = -506791.0 / resistanceValue / BMI
                        + 12009.0 / resistanceValue + 0.0676 * age + 37.657;
                bodyFatIdealVal = 14.7 + 0.0676 * age;
                bodyAge = (int) (253.2 - 9.972 * BMR / weightKg);
                if (bodyAge <= Math.max(16, age - 12))
                    bodyAge = Math.max(16, age - 12);
                if (bodyAge >= age + 7)
                    bodyAge = age + 7;
            }
            if (bodyFat < 5)
                bodyFat = 5;
            if (bodyFat > 50)
                bodyFat = 50;

            // Water depends on weight, height squared and impedance, then is clamped to 20..80.
            water = (696819.0 / resistanceValue + 299.43) / weightKg + 3705.3
                    / resistanceValue * Math.pow(height, 2) - 10770.0 / resistanceValue + 29.61;
            if (water <= 20)
                water = 20;
            if (water >= 80)
                water = 80;

            // Muscle is 94.8 % of the lean fraction: 20 % fat gives 0.8 × 0.948 × 100 = 75.84.
            // Bone is 5.2 % of lean mass: 0.8 × 0.052 × 70 = 2.912 kg.
            muscle = (1 - bodyFat / 100) * 0.948 * 100;
            boneWeightKg = (1 - bodyFat / 100) * 0.052 * weightKg;
            // Male visceral-fat regression, which rises with weight, height and 0.1668 per year of
            // age before clamping.
            visceralFatLevel = (77.216 / resistanceValue + 0.0678) * weightKg + (-5489.0
                    / resistanceValue + 2.8) * Math.pow(height, 2) + 6096.3
                    / resistanceValue + 0.1668 * age - 1.22;
            if (visceralFatLevel <= 1)
                visceralFatLevel = 1;

            if (visceralFatLevel >= 20)
                visceralFatLevel = 20;
        } else {
            // Female branch: the same shape of formulas with different coefficients. Under 16, the
            // ideal fat value is a fixed 29.8.
            BMR = (-3642.4 / resistanceValue + 17.39) * weightKg + (132178.0 / resistanceValue - 19.79) * Math.pow(height, 2)
                    - 32682.0 / resistanceValue + 3758.0 / age - 49.74;
            if (age < 16) {
                bodyFat = -556421.0 / resistanceValue / BMI
                        + 17387.0 / resistanceValue + 44.19;
                bodyFatIdealVal = 29.8;
                bodyAge = age;
            } else {
                bodyFat = -556421.0 / resistanceValue / BMI
                        + 17387.0 / resistanceValue + 0.0467 * age + 43.02;
                bodyFatIdealVal = 28.6 + 0.0467 * age;
                bodyAge = (int) (235.3 - 9.622 * BMR / weightKg);
                if (bodyAge <= Math.max(16, age - 12))
                    bodyAge = Math.max(16, age - 12);
                if (bodyAge >= age + 7)
                    bodyAge = age + 7;
            }
            // The <= and >= tests give the same clamped result as the < and > tests in the male
            // branch.
            if (bodyFat <= 5)
                bodyFat = 5;
            if (bodyFat >= 50)
                bodyFat = 50;

            water = (556707.0 / resistanceValue + 444.93) / weightKg + 3752.4
                    / resistanceValue * Math.pow(height, 2) - 10276.0 / resistanceValue + 24.305;
            if (water <= 20)
                water = 20;
            if (water >= 80)
                water = 80;

            // For women, muscle is 93.9 % and bone 6.1 % of the lean fraction.
            muscle = (1 - bodyFat / 100) * 100 * 0.939;
            boneWeightKg = (1 - bodyFat / 100) * 0.061 * weightKg;
            visceralFatLevel = (71.92 / resistanceValue + 0.0876) * weightKg +
                    (-1261.7 / resistanceValue - 2.88) * Math.pow(height, 2)
                    - 1545.6 / resistanceValue + 0.068 * age + 5.9;
            if (visceralFatLevel <= 1)
                visceralFatLevel = 1;

            if (visceralFatLevel >= 20)
                visceralFatLevel = 20;
        }
        // Shared by both sexes once muscle is known.
        skeletalMuscle = 0.571 * muscle;
        // Protein is what remains after fat, water and bone percentages. Example: 100 − 20 − 55 −
        // 2.912 / 70 × 100 ≈ 20.84.
        protein = 100 - bodyFat - water - boneWeightKg / weightKg * 100;

        standardWeightKg = 22.0 * (Math.pow(height, 2));
        weightControllKg = weightKg - standardWeightKg;
        bodyFatKg = weightKg * bodyFat / 100;
        cutBodyFatWeightKg = weightKg * (1 - bodyFat / 100);
        muscleKg = weightKg * muscle / 100;
        proteinKg = weightKg * protein / 100;

        // Same visceral-fat deduction as the device path, narrowed to int by the compound
        // assignment.
        if (visceralFatLevel > 10) {
            bodyScore -= (2 * (visceralFatLevel - 10));
        }

        // Same grading order as the device path; the body-type deduction below relies on
        // calculationBodyType having run.
        calculationWeight(height);
        calculationBodyType(isMale);
        calculationBodyFatRange(isMale, age);
        calculationBMI();
        calculationWater(isMale);
        calcaulationMuscle(isMale);
        calculationSkeletalMuscle(isMale);
        calculationBoneWeight(isMale, weightKg);
        calculationBMR(isMale, age, weightKg);
        calculationVisceralFatLevel();
        calculationProtein(isMale);

        if (bodyTypeIndex == 1) {
            bodyScore -= 12;
        } else if (bodyTypeIndex == 7) {
            bodyScore -= 12;
        } else if (bodyTypeIndex == 8) {
            bodyScore -= 20;
        }
        return CODE_OK;
    }


    /**
     * 计算体重
     *
     * @param height 身高
     * @param weight 体重
     * @param bmi    bmi
     */
    public void calculationWeight(double height, double weight, double bmi) {
        // Same grading as the one-argument form, but it uses the weight and BMI passed in rather
        // than the fields. The calculationData paths call the one-argument form.
        Log.d("calculationWeight", height + "--" + weight + "--" + bmi);
        double lowVal = 18.5; //偏瘦
        double mediumVal = 24.0; //偏胖
        // The normal range is the weight at BMI 18.5 to BMI 24: for 1.75 m, about 56.66 to 73.5
        // kg.
        weightRange = new double[2];
        weightRange[0] = lowVal * Math.pow(height, 2);  //正常下限
        weightRange[1] = mediumVal * Math.pow(height, 2);   //正常上限
        Log.d("calculationWeight", weightRange[0] + "--" + weightRange[1]);
        if (weight < weightRange[0]) {
            weightResultIndex = 0;
        } else if (weight < weightRange[1]) {
            weightResultIndex = 1;
        } else {
            weightResultIndex = 2;
        }

        // The BMI bands give indexes 0..4, with cut points at 16.5, 18.5, 24 and 28.
        if (bmi < 16.5) {
            weightCommentIndex = 0;
        } else if (bmi < 18.5) {
            weightCommentIndex = 1;
        } else if (bmi < 24) {
            weightCommentIndex = 2;
        } else if (bmi < 28) {
            weightCommentIndex = 3;
        } else {
            weightCommentIndex = 4;
        }
        // 21.5 × 1.75² ≈ 65.84 kg.
        weightIdealVal = 21.5 * Math.pow(height, 2);
    }

    /**
     * 计算体重
     *
     * @param height 身高 米
     */
    public void calculationWeight(double height) {
        // Reads the weightKg and BMI fields, so it must run after the calculation has set them.
        // Height is in metres.
        double lowVal = 18.5; //偏瘦
        double mediumVal = 24.0; //超重
        weightRange = new double[2];
        weightRange[0] = lowVal * Math.pow(height, 2);  //正常下限
        weightRange[1] = mediumVal * Math.pow(height, 2);   //正常上限
        // The lower bound is inclusive in band 1, the upper bound exclusive: 70 kg at 1.75 m gives
        // 1.
        if (weightKg < weightRange[0]) {
            weightResultIndex = 0;//偏瘦
        } else if (weightKg < weightRange[1]) {
            weightResultIndex = 1;//标准
        } else {
            weightResultIndex = 2;//超重
        }

        if (BMI < 16.5) {
            weightCommentIndex = 0;
        } else if (BMI < 18.5) {
            weightCommentIndex = 1;
        } else if (BMI < 24.0) {
            weightCommentIndex = 2;
        } else if (BMI < 28.0) {
            weightCommentIndex = 3;
        } else {
            weightCommentIndex = 4;
        }
        Log.d("calculationWeight", height + "--" + weightKg + "--" + BMI);
        weightIdealVal = 21.5 * Math.pow(height, 2);
    }

    /**
     * 计算身体类型
     *
     * @param isBoy isBoy
     */
    public void calculationBodyType(boolean isBoy) {
        // A 3-by-5 grid: the muscle percentage picks the row and the BMI picks the column.
        // Example: male muscle 75.84 is above 75 but not above 80, so the middle row applies, and
        // BMI 22.86 < 23 gives type 3.
        double muscleThreshold1 = isBoy ? 80 : 70;
        double muscleThreshold2 = isBoy ? 75 : 65;
        double thinThreshold1 = isBoy ? 20 : 18.5;
        double thinThreshold2 = isBoy ? 23 : 22.5f;
        double thinThreshold3 = isBoy ? 24.5f : 23.5f;
        double thinThreshold4 = 28;

        // High-muscle row: BMI from 24.5 (23.5 for women) up to 28 and BMI of 28 or more both give
        // 5.
        if (muscle > muscleThreshold1) {
            if (BMI < thinThreshold1) {
                bodyTypeIndex = 1;
            } else if (BMI < thinThreshold2) {
                bodyTypeIndex = 2;
            } else if (BMI < thinThreshold3) {
                bodyTypeIndex = 4;
            } else if (BMI < thinThreshold4) {
                bodyTypeIndex = 5;
            } else {
                bodyTypeIndex = 5;
            }
        } else if (muscle > muscleThreshold2) {
            // Middle-muscle row: BMI between thresholds 1 and 3 gives 3 in both cases, while 28 or
            // more gives 4.
            if (BMI < thinThreshold1) {
                bodyTypeIndex = 6;
            } else if (BMI < thinThreshold2) {
                bodyTypeIndex = 3;
            } else if (BMI < thinThreshold3) {
                bodyTypeIndex = 3;
            } else if (BMI < thinThreshold4) {
                bodyTypeIndex = 7;
            } else {
                bodyTypeIndex = 4;
            }
        } else {
            // Low-muscle row: any BMI below threshold 2 gives 6, and 28 or more gives 8.
            if (BMI < thinThreshold1) {
                bodyTypeIndex = 6;
            } else if (BMI < thinThreshold2) {
                bodyTypeIndex = 6;
            } else if (BMI < thinThreshold3) {
                bodyTypeIndex = 0;
            } else if (BMI < thinThreshold4) {
                bodyTypeIndex = 7;
            } else {
                bodyTypeIndex = 8;
            }
        }
    }

    /**
     * 体脂
     *
     * @param isBoy isBoy
     * @param age   age
     */
    public void calculationBodyFatRange(boolean isBoy, int age) {
        // Three age bands: under 40, 40–58 and 59 or older. Each band raises every cut point by 1,
        // and women's cut points sit 10 to 13 above men's.
        bodyFatRange = new double[3];
        if (age < 40) {
            if (isBoy) {
                bodyFatRange[0] = 10;
                bodyFatRange[1] = 21;
                bodyFatRange[2] = 26;
            } else {
                bodyFatRange[0] = 20;
                bodyFatRange[1] = 34;
                bodyFatRange[2] = 39;
            }
        } else if (age < 59) {
            if (isBoy) {
                bodyFatRange[0] = 11;
                bodyFatRange[1] = 22;
                bodyFatRange[2] = 27;
            } else {
                bodyFatRange[0] = 21;
                bodyFatRange[1] = 35;
                bodyFatRange[2] = 40;
            }
        } else {
            if (isBoy) {
                bodyFatRange[0] = 12;
                bodyFatRange[1] = 23;
                bodyFatRange[2] = 28;
            } else {
                bodyFatRange[0] = 22;
                bodyFatRange[1] = 36;
                bodyFatRange[2] = 41;
            }
        }
        // Example: a 30-year-old man at 20 % fat is below 21, so the index is 1.
        if (bodyFat < bodyFatRange[0]) {
            bodyFatResultIndex = 0;
        } else if (bodyFat < bodyFatRange[1]) {
            bodyFatResultIndex = 1;
        } else if (bodyFat < bodyFatRange[2]) {
            bodyFatResultIndex = 2;
        } else {
            bodyFatResultIndex = 3;
        }
    }

    /**
     * BMI
     */
    public void calculationBMI() {
        // Fixed cut points, so BMI 22.86 lands in index 1. The ideal is a constant 22 whatever the
        // height.
        BMIRange = new double[3];
        BMIRange[0] = 18.5;
        BMIRange[1] = 24;
        BMIRange[2] = 28;
        if (BMI < BMIRange[0]) {
            BMIResultIndex = 0;
        } else if (BMI < BMIRange[1]) {
            BMIResultIndex = 1;
        } else if (BMI < BMIRange[2]) {
            BMIResultIndex = 2;
        } else {
            BMIResultIndex = 3;
        }
        BMIIdealVal = 22;
    }


    /**
     * 水分
     *
     * @param isBoy isBoy
     */
    public void calculationWater(boolean isBoy) {
        // Men 50..65 %, women 45..60 %; a value exactly at the lower bound counts as normal.
        waterRange = new double[2];
        waterRange[0] = isBoy ? 50 : 45;
        waterRange[1] = isBoy ? 65 : 60;
        if (water < waterRange[0]) {
            waterResultIndex = 0;
        } else if (water < waterRange[1]) {
            waterResultIndex = 1;

        } else {
            waterResultIndex = 2;
        }
        // Only low water costs points; values above the range cost nothing.
        if (water < waterRange[0])
            bodyScore -= 8;
    }

    /**
     * 肌肉
     *
     * @param isBoy isBoy
     */
    public void calcaulationMuscle(boolean isBoy) {
        // The same bounds that calculationBodyType uses to pick its rows. Low muscle costs 5
        // points.
        muscleRange = new double[2];
        muscleRange[0] = isBoy ? 75 : 65;
        muscleRange[1] = isBoy ? 80 : 70;

        if (muscle < muscleRange[0]) {
            muscleResultIndex = 0;
        } else if (muscle < muscleRange[1]) {
            muscleResultIndex = 1;
        } else {
            muscleResultIndex = 2;
        }
        if (muscle < muscleRange[0])
            bodyScore -= 5;
    }

    /**
     * 骨骼肌
     *
     * @param isBoy isBoy
     */
    public void calculationSkeletalMuscle(boolean isBoy) {
        // Example: a man at 43.3 % is between 43 and 46, so the index is 1.
        skeletalMuscleRange = new double[2];
        skeletalMuscleRange[0] = isBoy ? 43 : 37;
        skeletalMuscleRange[1] = isBoy ? 46 : 40;
        if (skeletalMuscle < skeletalMuscleRange[0]) {
            skeletalMuscleResultIndex = 0;
        } else if (skeletalMuscle < skeletalMuscleRange[1]) {
            skeletalMuscleResultIndex = 1;
        } else {
            skeletalMuscleResultIndex = 2;
        }
    }

    /**
     * 骨重
     *
     * @param isBoy      isBoy
     * @param weightKg   weightKg
     */
    public void calculationBoneWeight(boolean isBoy, double weightKg) {
        // The band is chosen by weight class (men under 60, under 75 or more kg; women under 45,
        // under 60 or more). The float literals widen to double, so 2.4f compares as about
        // 2.4000001.
        boneWeightRange = new double[2];
        double low = isBoy ? 60 : 45;
        double medium = isBoy ? 75 : 60;
        if (weightKg < low) {
            boneWeightRange[0] = isBoy ? 2.4f : 1.7f;
            boneWeightRange[1] = isBoy ? 2.6f : 1.9f;
        } else if (weightKg < medium) {
            boneWeightRange[0] = isBoy ? 2.8f : 2.1f;
            boneWeightRange[1] = isBoy ? 3.0f : 2.3f;
        } else {
            boneWeightRange[0] = isBoy ? 3.1f : 2.4f;
            boneWeightRange[1] = isBoy ? 3.3f : 2.6f;
        }
        // Example: a 70 kg man gets 2.8..3.0, and 2.912 kg gives index 1.
        if (boneWeightKg < boneWeightRange[0]) {
            boneWeightResultIndex = 0;
        } else if (boneWeightKg < boneWeightRange[1]) {
            boneWeightResultIndex = 1;
        } else {
            boneWeightResultIndex = 2;
        }
        if (boneWeightKg < boneWeightRange[0])
            bodyScore -= 4;
    }

    /**
     * 基础代谢
     *
     * @param isBoy      isBoy
     * @param Age        Age
     * @param weightKg   weightKg
     */
    public void calculationBMR(boolean isBoy, int Age, double weightKg) {
        // One lower bound: a per-kg factor times weight, chosen by age band (<30, <49, older).
        // Example: a 30-year-old man at 70 kg gets 22.3 × 70 ≈ 1561, so BMR 1600 gives index 1. A
        // BMR below the bound costs 3 points.
        BMRRange = new double[1];
        if (Age < 30) {
            BMRRange[0] = isBoy ? 24.0f * weightKg : 23.6f * weightKg;
        } else if (Age < 49) {
            BMRRange[0] = isBoy ? 22.3f * weightKg : 21.7f * weightKg;
        } else {
            BMRRange[0] = isBoy ? 21.5f * weightKg : 20.7f * weightKg;
        }
        if (BMR < BMRRange[0]) {
            BMRResultIndex = 0;
        } else {
            BMRResultIndex = 1;
        }
        if (BMR < BMRRange[0])
            bodyScore -= 3;
    }

    /**
     * 内脏脂肪
     */
    public void calculationVisceralFatLevel() {
        // The level is already clamped to 1..20, so index 0 covers 1..<10, index 1 covers 10..<14,
        // and index 2 covers 14..20.
        visceralFatLevelRange = new double[2];
        visceralFatLevelRange[0] = 10;
        visceralFatLevelRange[1] = 14;
        if (visceralFatLevel < visceralFatLevelRange[0]) {
            visceralFatLevelResultIndex = 0;
        } else if (visceralFatLevel < visceralFatLevelRange[1]) {
            visceralFatLevelResultIndex = 1;
        } else {
            visceralFatLevelResultIndex = 2;
        }
    }

    /**
     * 蛋白质
     *
     * @param isBoy isBoy
     */
    public void calculationProtein(boolean isBoy) {
        // Men 16..18 %, women 14..16 %; protein does not affect the score.
        proteinRange = new double[2];
        proteinRange[0] = isBoy ? 16 : 14;
        proteinRange[1] = isBoy ? 18 : 16;
        if (protein < proteinRange[0]) {
            proteinResultIndex = 0;
        } else if (protein < proteinRange[1]) {
            proteinResultIndex = 1;
        } else {
            proteinResultIndex = 2;
        }
    }


    public double getBMI() {
        return BMI;
    }

    public double getWater() {
        return water;
    }

    public double getBodyFat() {
        return bodyFat;
    }

    public double getMuscle() {
        return muscle;
    }

    public double getSkeletalMuscle() {
        return skeletalMuscle;
    }

    public double getBoneWeightKg() {
        return boneWeightKg;
    }

    public double getBMR() {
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

    /**
     * Each range getter returns the array field itself, which stays null until its grading method
     * has run.
     */
    public double[] getBodyFatRange() {
        return bodyFatRange;
    }

    public int getBodyFatResultIndex() {
        return bodyFatResultIndex;
    }

    public String getBodyFatIdealVal() {
        // One decimal plus a percent sign in the default locale: 16.728 gives "16.7%".
        return String.format("%.1f%%", bodyFatIdealVal);
    }

    public double[] getBMIRange() {
        return BMIRange;
    }

    public int getBMIResultIndex() {
        return BMIResultIndex;
    }

    public String getBMIIdealVal() {
        // Truncated to an integer string, "22".
        return String.format("%d", Double.valueOf(BMIIdealVal).intValue());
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

    public double[] getWeightRange() {
        return weightRange;
    }

    public int getWeightResultIndex() {
        return weightResultIndex;
    }

    public int getWeightCommentIndex() {
        return weightCommentIndex;
    }

    public double getWeightKg() {
        return weightKg;
    }

    public String getWeightIdealVal() {
        // One decimal in the default locale: 65.84 gives "65.8".
        return String.format("%.1f", weightIdealVal);
    }

    public int getResistanceValue() {
        return resistanceValue;
    }

    /**
     * Only stores the value; nothing is recalculated.
     */
    public void setResistanceValue(int resistanceValue) {
        this.resistanceValue = resistanceValue;
    }

    /**
     * Milliseconds since the epoch. It stays 0 unless the device-result path set it.
     */
    private long testTime;//测量时间
//---------------------------------------------------------------------------------------------

    public WeightHistoryEntity data2Entity(String userId) {

        // Masses go to the plain setters (fat, muscle, protein in kg) and percentages to the *Of
        // setters; result indexes, body type and score are copied as they are.
        WeightHistoryEntity data = new WeightHistoryEntity();
        data.setResistanceValue(resistanceValue);
        data.setUserId(userId);
        data.setWeight(weightKg);//体重
        data.setFat(getBodyFatKg());//脂肪
        data.setMuscle(getMuscleKg());//肌肉
        data.setBasalMetabolism(getBMR());//基础代谢
        data.setMoisture(getWater());//水分
        data.setProtein(getProteinKg());//蛋白质
        data.setBoneWeight(getBoneWeightKg());//骨重
        data.setMuscleLevel(getMuscleResultIndex());//肌肉情况(0 偏低,1 标准,2 超标)
        data.setBmi(getBMI());//BMI
        data.setBodyLevel(getBodyTypeIndex());//形体
        data.setVisceralFatLevel(getVisceralFatLevel());//内脏脂肪
        data.setBoneWeightOf(getSkeletalMuscle());//骨骼肌
        data.setBodyAge(getBodyAge());//身体年龄
        data.setFatLevel(getBodyFatResultIndex());//脂肪情况
        data.setControlWeight(getWeightControllKg());//控制体重
        data.setFatOf(getBodyFat());//脂肪（百分比）
        data.setMuscleOf(getMuscle());//肌肉(百分比)
        data.setProteinOf(getProtein());//蛋白质（百分比）
        data.setReFatWeight(getCutBodyFatWeightKg());//除体脂体重
        data.setStandardWeight(getStandardWeightKg());//标准体重
        data.setBodyScore(getBodyScore());//身体评分

        data.setFatOf(getBodyFat());//脂肪
        // Without a device timestamp, the current time is used. Both cases are formatted in the
        // default time zone as yyyy-MM-dd HH:mm:ss.
        if (testTime == 0)
            data.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        else
            data.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(testTime)));

        data.setMuscle(getMuscleKg());//肌肉
        data.setMuscleLevel(getMuscleResultIndex());//肌肉情况
        data.setBmi(getBMI());//BMI
        data.setBodyLevel(getBodyTypeIndex());//形体
        data.setVisceralFatLevel(getVisceralFatLevel());//内脏脂肪
        return data;
    }

    /**
     * True only after the weight/impedance overload ran with an impedance of zero.
     */
    public boolean isImpedanceException() {
        return impedanceException;
    }
}
