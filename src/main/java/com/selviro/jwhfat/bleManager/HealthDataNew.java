/*
 * Computes a body-composition report from sex, height, weight, impedance and age, then grades each
 * metric against fixed thresholds. calculationData fills the raw metrics with sex- and
 * age-specific formulas built on the reciprocal of the impedance, clamps several of them, derives
 * kilogram figures, and then calls the grading methods in a fixed order. Each grading method
 * builds a threshold array and stores a result index; the water, muscle, bone and BMR checks also
 * subtract from the shared bodyScore. The grading methods read fields that calculationData sets,
 * so they only give meaningful results after it has run.
 */
package com.selviro.jwhfat.bleManager;

import java.util.Arrays;

public class HealthDataNew {

    //BMI(身体质量指数)
    private double BMI;
    //水分
    private double water;
    //脂肪率
    private double bodyFat;
    //肌肉率
    private double muscle;
    //骨骼肌
    private double skeletalMuscle;
    //骨量
    private double boneWeightKg;
    //基础代谢
    private double BMR;
    //内脏脂肪
    private double visceralFatLevel;
    //蛋白质
    private double protein;
    //身体年龄
    private int bodyAge;
    //标准体重
    private double standardWeightKg;
    //体重控制
    private double weightControllKg;
    //脂肪量
    private double bodyFatKg;
    //净体重
    private double cutBodyFatWeightKg;
    //肌肉量
    private double muscleKg;
    //蛋白质量
    private double proteinKg;
    //体重
    private double weightKg;

    //身体评分
    private int bodyScore = 100;
    //身体类型指数
    private int bodyTypeIndex = 0;

    // 阻抗
    //是否阻抗异常
    private boolean impedanceException = false;
    //阻抗(Ω)
    private int resistanceValue = 0;

    /**
     * Status codes for calculationData; both of its return paths give CODE_OK.
     */
    public static final int CODE_OK = 0;
    public static final int CODE_NO_USER_INFO = 1;
    public static final int CODE_ERROR_AGE = 2;

    /**
     * heightCm is in centimetres and IMP is the impedance in ohms. An IMP of 0 marks an impedance
     * error: only BMI is refreshed, and every other metric keeps the value from any earlier call,
     * or its default. A height of 0 makes BMI infinite, and an age of 0 makes the age-divided BMR
     * term infinite.
     */
    public int calculationData(boolean isMale, int heightCm, double weightKg, int IMP, int age) {

        this.resistanceValue = IMP;
        this.weightKg = weightKg;
        //是否阻抗异常
        impedanceException = IMP == 0;

        // Converts the height to metres; for example, 175 cm gives 1.75, so 70 kg gives a BMI of
        // 70 / 3.0625 ≈ 22.86.
        double height = (double) heightCm / 100;
        BMI = weightKg / Math.pow(height, 2);
        if (resistanceValue == 0) {
            return CODE_OK;
        }

        //用个人体质数据算
        if (isMale) {
            // The male BMR formula; each coefficient that is divided by resistanceValue shrinks as
            // the impedance rises.
            BMR = (17.6400 - 2647.5000 / resistanceValue) * weightKg +
                    (137877.0000 / resistanceValue - 9.3522) * Math.pow(height, 2) -
                    (45378.0000 / resistanceValue) + 4095.5000 / age - 133.7700;

            //计算体脂率
            if (age < 16) {
                // Under 16, the male body-fat formula falls with age, and bodyAge is simply the
                // real age.
                bodyFat = (-506791.0000 / resistanceValue)/BMI + (12009.0000 / resistanceValue) - 1.1210 * age  + 63.2500;
                bodyFatIdealVal = 40.3 - 1.121 * age;
                bodyAge = age;
            } else {
                bodyFat = (-506791.0000 / resistanceValue)/BMI + (12009.0000 / resistanceValue) +  0.0676 * age  + 37.6570;
                bodyFatIdealVal = 14.7 + 0.0676 * age;
                // Body age comes from BMR per kilogram, truncated toward zero by the int cast, and
                // is then clamped. For age 30, it is kept between max(16, 18) = 18 and 37; for age
                // 20, it is kept between 16 and 27.
                bodyAge = (int) (253.2 - 9.972 * BMR / weightKg);

                if (bodyAge <= Math.max(16, age - 12)) {
                    bodyAge = Math.max(16, age - 12);
                }

                if (bodyAge >= age + 7) {
                    bodyAge = age + 7;
                }
            }

            // Clamps body fat to the range 5 to 50 percent before muscle, bone, protein and the
            // kilogram figures are derived from it.
            if (bodyFat < 5) {
                bodyFat = 5;
            }

            if (bodyFat > 50) {
                bodyFat = 50;
            }

            // Water is clamped to the range 20 to 80 percent.
            water = (299.43+ (696819.0000 /resistanceValue))/weightKg + (3705.3000/resistanceValue) * Math.pow(height, 2)
                    - (10770.0000 /resistanceValue) + 29.6100;
            if (water <= 20) {
                water = 20;
            }
            if (water >= 80) {
                water = 80;
            }


            // Lean mass is split 94.8 / 5.2 between the muscle percentage and the bone share, so
            // the two add up to all lean mass. For example, 20% fat at 70 kg gives a muscle value
            // of 75.84 and 0.8 × 0.052 × 70 ≈ 2.91 kg of bone.
            muscle = (1- bodyFat / 100) * 0.948 * 100;
            boneWeightKg = (1- bodyFat / 100) * 0.052 * weightKg;
            visceralFatLevel = (77.2160 / resistanceValue + 0.0678) * weightKg +
                    (-5489.0000 / resistanceValue + 2.8000) * Math.pow(height, 2) + (6096.3000 / resistanceValue)
                    + 0.1668 * age - 1.2200;
            // Visceral fat level is clamped to the range 1 to 20, which caps the deduction it
            // causes below at 20 points.
            if (visceralFatLevel <= 1) {
                visceralFatLevel = 1;
            }

            if (visceralFatLevel >= 20) {
                visceralFatLevel = 20;
            }

        } else {
            // The female BMR formula has the same form as the male one, with different
            // coefficients.
            BMR = (17.3900 - 3642.4000 / resistanceValue) * weightKg +
                    (132178.0000 / resistanceValue - 19.7900) * Math.pow(height, 2) +
                    (-32682.0000 / resistanceValue) + 3758.0000 / age - 49.7400;

            //计算体脂率
            if (age < 16) {
                // Under 16, the female body-fat formula has no age term, and the ideal value is
                // fixed at 29.8.
                bodyFat = (-556421.0000 / resistanceValue)/ BMI  + (17387.0000 / resistanceValue) + 44.1900;
                bodyFatIdealVal = 29.8;
                bodyAge = age;
            } else {
                bodyFat = (-556421.0000 / resistanceValue) / BMI  + (17387.0000 / resistanceValue) +  0.0467 * age  + 43.0200;
                bodyFatIdealVal = 28.6 + 0.0467 * age;
                bodyAge = (int) (235.3 - 9.622 * BMR / weightKg);

                if (bodyAge <= Math.max(16, age - 12)) {
                    bodyAge = Math.max(16, age - 12);
                }

                if (bodyAge >= age + 7) {
                    bodyAge = age + 7;
                }
            }

            // The female branch uses <= and >= here, but the clamped range of 5 to 50 is the same
            // as in the male branch.
            if (bodyFat <= 5) {
                bodyFat = 5;
            }

            if (bodyFat >= 50) {
                bodyFat = 50;
            }

            water = (556707.0000/resistanceValue + 444.9300)/weightKg + (3752.4000/resistanceValue) * Math.pow(height, 2)
                    - (10276.0000/resistanceValue) + 24.3050;

            if (water <= 20) {
                water = 20;
            }
            if (water >= 80) {
                water = 80;
            }

            // Women's lean mass is split 93.9 / 6.1 between muscle and bone, which again adds up
            // to all lean mass.
            muscle = (1- bodyFat / 100) * 100 * 0.939;
            boneWeightKg = (1-bodyFat / 100) * 0.061 * weightKg;
            visceralFatLevel = (71.9200 / resistanceValue + 0.0876) * weightKg +
                    (-1261.7000 / resistanceValue - 2.8800) * Math.pow(height, 2) - (1545.6000 / resistanceValue)
                    + 0.0680 * age + 5.9000;
            if (visceralFatLevel <= 1) {
                visceralFatLevel = 1;
            }

            if (visceralFatLevel >= 20) {
                visceralFatLevel = 20;
            }
        }

        //计算骨骼肌
        skeletalMuscle = muscle * 0.571;

        //蛋白质
        protein = 100 - bodyFat - water - (boneWeightKg / weightKg * 100);
        //标准体重
        standardWeightKg = 22.0 * Math.pow(height, 2);
        //体重控制
        weightControllKg = weightKg - standardWeightKg;
        //脂肪量
        bodyFatKg = bodyFat * weightKg / 100;
        //净体重 = 体重-脂肪量
        cutBodyFatWeightKg = (1- bodyFat / 100) * weightKg;
        //肌肉量
        muscleKg = muscle * weightKg / 100;
        //蛋白质量
        proteinKg = protein * weightKg / 100;

        // The score is reset here because the grading calls below subtract from it. Each visceral
        // level above 10 costs 2 points, truncated: 13.5 gives 100 − 7 = 93.
        bodyScore = 100;
        if (visceralFatLevel > 10) {
            bodyScore = (int) (bodyScore - ((visceralFatLevel - 10) * 2));
        }

        // Order matters: these calls read muscle, BMI, water, bone, BMR, visceral fat and protein,
        // which are set above. The body-type penalty below needs bodyTypeIndex from
        // calculationBodyType. On this path the score cannot fall below 40: at most 20 for
        // visceral fat, 20 from the water, muscle, bone and BMR checks combined, and 20 for body
        // type.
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

        // Types 1, 7 and 8 are the thin, careful-obese and obese constants in calculationBodyType.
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
     * These hold the lower and upper standard weights in kg, set by calculationWeight.
     */
    private double[] weightRange = null;
    //体重判定结果
    private int weightResultIndex = 0;
    //体重评语
    private int weightCommentIndex = 0;
    //体重理想值
    private double weightIdealVal = 0;

    /**
     * height is in metres. The standard range is BMI 18.5 to 24 times height squared; for 1.75 m,
     * that is about 56.7 to 73.5 kg, and the ideal weight at BMI 21.5 is about 65.8 kg. Weights
     * below the lower bound give index 0, weights from the lower bound up to but not including the
     * upper bound give 1, and the rest give 2.
     */
    public void calculationWeight(double height) {
        this.weightRange = new double[2];
        this.weightRange[0] = 18.5 * Math.pow(height, 2) ;
        this.weightRange[1] = 24 * Math.pow(height, 2);

        if (weightKg < this.weightRange[0]) {
            //标准以下
            this.weightResultIndex = 0;
        } else if (weightKg < this.weightRange[1]){
            //标准
            this.weightResultIndex = 1;
        } else {
            //标准以上
            this.weightResultIndex = 2;
        }

        // 按BMI划分体重评语
        if (BMI < 16.5) {
            // The comment index uses five BMI bands (below 16.5, below 18.5, below 24, below 28,
            // and the rest), which are finer than the three-way result index above.
            this.weightCommentIndex = 0;
        } else if (BMI < 18.5){
            this.weightCommentIndex = 1;
        } else if (BMI < 24){
            this.weightCommentIndex = 2;
        } else if (BMI < 28){
            this.weightCommentIndex = 3;
        } else  {
            this.weightCommentIndex = 4;
        }

        weightIdealVal = 21.5 * Math.pow(height, 2);
    }

    //身体类型
    public void calculationBodyType(boolean isMale) {
        //标准体型
        int STANDERD_BODY_TYPE = 0;
        //偏瘦
        int THIN_BODY_TYPE = 1;
        //性感
        int SEXY_BODY_TYPE = 2;
        //肌肉发达型
        int MUSCLE_BODY_TYPE = 3;
        //苗条
        int SLIM_BODY_TYPE = 4;
        //很瘦偏苗
        int LITTLE_SLIM_BODY_TYPE = 5;
        //隐形肥胖
        int OBESE_BODY_TYPE = 6;
        //小心肥胖
        int BECAREFUL_OBESE_BODY_TYPE = 7;
        //肥胖体型
        int KEEP_LISTEN_BODY_TYPE = 8;

        // Muscle is compared with strict >, so a value exactly equal to a threshold falls into the
        // lower tier. For example, a man with muscle at 75.84 and BMI 22.86 lands in the middle
        // tier with BMI below 23, which gives MUSCLE_BODY_TYPE (3).
        double muscleHigh = isMale ? 80 : 70;
        double muscleMiddle = isMale ? 75 : 65;
        double bmiLow = isMale ? 20 : 18.5;
        double bmiMiddle = isMale ? 23 : 22.5;
        double bmiHigh = isMale ? 24.5 : 23.5;

        if (muscle > muscleHigh) {
            if (BMI < bmiLow) {
                bodyTypeIndex = THIN_BODY_TYPE;
            } else if (BMI < bmiMiddle) {
                bodyTypeIndex = SEXY_BODY_TYPE;
            } else if (BMI < bmiHigh) {
                bodyTypeIndex = SLIM_BODY_TYPE;
            } else if (BMI < 28) {
                bodyTypeIndex = LITTLE_SLIM_BODY_TYPE;
            } else {
                bodyTypeIndex = LITTLE_SLIM_BODY_TYPE;
            }
        } else if (muscle > muscleMiddle) {
            if (BMI < bmiLow) {
                bodyTypeIndex = OBESE_BODY_TYPE;
            } else if (BMI < bmiMiddle) {
                bodyTypeIndex = MUSCLE_BODY_TYPE;
            } else if (BMI < bmiHigh) {
                bodyTypeIndex = MUSCLE_BODY_TYPE;
            } else if (BMI < 28) {
                bodyTypeIndex = BECAREFUL_OBESE_BODY_TYPE;
            } else {
                bodyTypeIndex = SLIM_BODY_TYPE;
            }
        } else {
            if (BMI < bmiLow) {
                bodyTypeIndex = OBESE_BODY_TYPE;
            } else if (BMI < bmiMiddle) {
                bodyTypeIndex = OBESE_BODY_TYPE;
            } else if (BMI < bmiHigh) {
                bodyTypeIndex = STANDERD_BODY_TYPE;
            } else if (BMI < 28) {
                bodyTypeIndex = BECAREFUL_OBESE_BODY_TYPE;
            } else {
                bodyTypeIndex = KEEP_LISTEN_BODY_TYPE;
            }
        }
    }

    /**
     * These hold three ascending body-fat cut-offs that split bodyFat into result indexes 0 to 3.
     */
    private double[] bodyFatRange = null;
    //体脂判定结果
    private int bodyFatResultIndex = 0;
    private double bodyFatIdealVal = 0;

    /**
     * The age bands are under 40, 40 to 58, and 59 and over, and each band raises all cut-offs by
     * one point. For example, a 30-year-old man at 20% fat is below 21, which gives index 1.
     */
    public void calculationBodyFatRange(boolean isMale, int age) {
        bodyFatRange = new double[3];

        if (age < 40) {
            if (isMale) {
                bodyFatRange[0] = 10.0;
                bodyFatRange[1] = 21.0;
                bodyFatRange[2] = 26.0;
            } else {
                bodyFatRange[0] = 20.0;
                bodyFatRange[1] = 34.0;
                bodyFatRange[2] = 39.0;
            }
        } else if (age < 59) {
            if (isMale) {
                bodyFatRange[0] = 11.0;
                bodyFatRange[1] = 22.0;
                bodyFatRange[2] = 27.0;
            } else {
                bodyFatRange[0] = 21.0;
                bodyFatRange[1] = 35.0;
                bodyFatRange[2] = 40.0;
            }
        } else {
            if (isMale) {
                bodyFatRange[0] = 12.0;
                bodyFatRange[1] = 23.0;
                bodyFatRange[2] = 28.0;
            } else {
                bodyFatRange[0] = 22.0;
                bodyFatRange[1] = 36.0;
                bodyFatRange[2] = 41.0;
            }
        }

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
     * These hold three ascending BMI cut-offs that split BMI into result indexes 0 to 3; the ideal
     * BMI is fixed at 22.
     */
    private double[] BMIRange = null;
    //BMI判定结果
    private int BMIResultIndex = 0;
    private double BMIIdealVal = 0;
    public void calculationBMI() {
        BMIRange = new double[3];

        BMIRange[0] = 18.5;
        BMIRange[1] = 24.0;
        BMIRange[2] = 28.0;

        if (BMI < BMIRange[0]) {
            BMIResultIndex = 0;
        } else if (BMI < BMIRange[1]) {
            BMIResultIndex = 1;
        } else if (BMI < BMIRange[2]) {
            BMIResultIndex = 2;
        } else {
            BMIResultIndex = 3;
        }

        BMIIdealVal = 22.0;
    }

    /**
     * This grades a BMI passed in as an argument, which shadows the field, and leaves the BMI
     * field itself unchanged while still overwriting the range, the index and the ideal value.
     */
    public void calculationBMIs(double BMI) {
        BMIRange = new double[3];

        BMIRange[0] = 18.5;
        BMIRange[1] = 24.0;
        BMIRange[2] = 28.0;

        if (BMI < BMIRange[0]) {
            BMIResultIndex = 0;
        } else if (BMI < BMIRange[1]) {
            BMIResultIndex = 1;
        } else if (BMI < BMIRange[2]) {
            BMIResultIndex = 2;
        } else {
            BMIResultIndex = 3;
        }

        BMIIdealVal = 22.0;
    }

    /**
     * These hold the lower and upper water-percentage limits, set by calculationWater.
     */
    private double[] waterRange = null;
    //水分判定结果
    private int waterResultIndex = 0;

    /**
     * Water below the lower limit gives index 0 and costs 8 points. Nothing here resets bodyScore,
     * so calling this again outside calculationData deducts again.
     */
    public void calculationWater(boolean isMale) {
        waterRange = new double[2];

        waterRange[0] = isMale ? 50 : 45;
        waterRange[1] = isMale ? 65 : 60;

        if (water < waterRange[0]) {
            waterResultIndex = 0;
        } else if (water < waterRange[1]) {
            waterResultIndex = 1;
        } else {
            waterResultIndex = 2;
        }

        if (water < waterRange[0]) {
            bodyScore -=8;
        }
    }

    /**
     * These hold muscle-percentage limits, which getMuscleValueRange converts to kilograms.
     */
    private double[] muscleRange = null;
    private double[] muscleValueRange = null;
    //肌肉判定结果
    private int muscleResultIndex = 0;
    /**
     * Muscle below the lower limit gives index 0 and costs 5 points, and a repeat call deducts
     * again.
     */
    public void calcaulationMuscle(boolean isMale) {
        muscleRange = new double[2];

        muscleRange[0] = isMale ? 75 : 65;
        muscleRange[1] = isMale ? 80 : 70;

        if (muscle < muscleRange[0]) {
            muscleResultIndex = 0;
        } else if (muscle < muscleRange[1]) {
            muscleResultIndex = 1;
        } else {
            muscleResultIndex = 2;
        }

        if (muscle < muscleRange[0]) {
            bodyScore -=5;
        }
    }

    /**
     * Converts the percentage limits into kilograms using the stored weight. For a man at 70 kg,
     * that gives 52.5 and 56.0 kg. Before calcaulationMuscle has run, it falls back to the female
     * limits of 65% and 70%.
     */
    public double[] getMuscleValueRange() {
        if (muscleRange != null) {
            double[] value = new double[2];
            value[0] = muscleRange[0] / 100 * weightKg;
            value[1] = muscleRange[1] / 100 * weightKg;
            return value;
        }

        double[] val = new double[2];
        val[0] = weightKg * 0.65;
        val[1] = weightKg * 0.7;
        return val;
    }

    private double[] skeletalMuscleRange = null;
    //骨骼肌判定结果
    private int skeletalMuscleResultIndex;
    /**
     * The cut-offs apply to skeletalMuscle, which is 0.571 times the muscle value. For example,
     * 75.84 gives about 43.3, so a man gets index 1.
     */
    public void calculationSkeletalMuscle(boolean isMale) {
        skeletalMuscleRange = new double[2];
        skeletalMuscleRange[0] = isMale ? 43 : 37;
        skeletalMuscleRange[1] = isMale ? 46 : 40;

        if (skeletalMuscle < skeletalMuscleRange[0]) {
            skeletalMuscleResultIndex = 0;
        } else if (skeletalMuscle < skeletalMuscleRange[1]) {
            skeletalMuscleResultIndex = 1;
        } else {
            skeletalMuscleResultIndex = 2;
        }
    }

    private double[] boneWeightRange = null;
    //骨量判定结果
    private int boneWeightResultIndex = 0;

    /**
     * This uses the weightKg parameter rather than the field to pick the band. The float literals
     * widen to values slightly off their decimal form, for example 2.4f is a little above 2.4. A
     * man at 70 kg falls in the 60 to 75 band, giving a range of 2.8 to 3.0, so 2.91 kg of bone
     * gives index 1. Bone below the range costs 4 points.
     */
    public void calculationBoneWeight(boolean isMale, double weightKg) {
        boneWeightRange = new double[2];

        double lessVal = isMale ? 60 : 45;
        double moreVal = isMale ? 75 : 60;

        if (weightKg < lessVal) {
            boneWeightRange[0] = isMale ? 2.4f : 1.7f;
            boneWeightRange[1] = isMale ? 2.6f : 1.9f;
        } else if (weightKg < moreVal) {
            boneWeightRange[0] = isMale ? 2.8f : 2.1f;
            boneWeightRange[1] = isMale ? 3.0f : 2.3f;
        } else {
            boneWeightRange[0] = isMale ? 3.1f : 2.4f;
            boneWeightRange[1] = isMale ? 3.3f : 2.6f;
        }

        if (boneWeightKg < boneWeightRange[0]) {
            boneWeightResultIndex = 0;
        } else  if (boneWeightKg < boneWeightRange[1]){
            boneWeightResultIndex = 1;
        } else {
            boneWeightResultIndex = 2;
        }

        if (boneWeightKg < boneWeightRange[0]) {
            bodyScore -= 4;
        }
    }

    /**
     * This holds one entry: the minimum expected BMR for the weight.
     */
    private double[] BMRRange = null;
    //基础代谢判定结果
    private int BMRResultIndex = 0;
    /**
     * The expected BMR is a per-kg factor for the age band (under 30, 30 to 48, 49 and over) times
     * the weight; a 30-year-old man at 70 kg needs 22.3 × 70 = 1561. BMR below it gives index 0
     * and costs 3 points.
     */
    public void calculationBMR(boolean isMale, int age, double weightKg) {
        BMRRange = new double[1];

        if (age < 30) {
            this.BMRRange[0] = (isMale ? 24.0f : 23.6f) * weightKg;
        } else if (age < 49) {
            this.BMRRange[0] = (isMale ? 22.3f : 21.7f) * weightKg;
        } else {
            this.BMRRange[0] = (isMale ? 21.5f : 20.7f) * weightKg;
        }

        if (this.BMR < BMRRange[0]) {
            BMRResultIndex = 0;
        } else {
            BMRResultIndex = 1;
        }

        if (this.BMR < BMRRange[0]) {
            bodyScore -= 3;
        }
    }

    private double[] visceralFatLevelRange = null;
    private int visceralFatLevelResultIndex = 0;
    /**
     * Levels below 10 give index 0, levels from 10 up to but not including 14 give 1, and 14 or
     * more give 2. Levels above 10 already cost points in calculationData.
     */
    public void calculationVisceralFatLevel() {
        visceralFatLevelRange = new double[2];

        visceralFatLevelRange[0] = 10;
        visceralFatLevelRange[1] = 14;

        if (this.visceralFatLevel < visceralFatLevelRange[0]) {
            visceralFatLevelResultIndex = 0;
        } else if (this.visceralFatLevel < visceralFatLevelRange[1]) {
            visceralFatLevelResultIndex = 1;
        } else {
            visceralFatLevelResultIndex = 2;
        }
    }

    private double[] proteinRange = null;

    //蛋白质判定结果
    private int proteinResultIndex = 0;

    /**
     * Protein below 16 gives index 0, protein below 20 gives 1, and the rest give 2; the value of
     * 20.8 from the earlier example gives index 2.
     */
    public void calculationProtein(boolean isMale) {
        proteinRange = new double[2];

        proteinRange[0] = 16;
        proteinRange[1] = 20;

        if (protein < proteinRange[0]) {
            proteinResultIndex = 0;
        } else if (protein < proteinRange[1]) {
            proteinResultIndex = 1;
        } else {
            proteinResultIndex = 2;
        }
    }

    /**
     * Arrays.toString prints null for any range array that has not been built yet.
     */
    @Override
    public String toString() {
        return "HealthDataNew{" +
                "BMI=" + BMI +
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
