/*
 * Holds one user's health report as plain mutable values: starting and changed body measurements,
 * current and best weight, a calorie range and target, text fields for fat, muscle and several
 * conditions, a BMI, the user, one body test record and a page of weight entries. Each getter
 * returns the stored value, except ListBean's weight getter, which substitutes "0" for a missing
 * or empty weight. The nested static types are held through pageData and userTestDto, so a caller
 * goes from the report to the page to its entries, or from the report to the test record. This
 * code never checks one field against another or keeps them consistent.
 */
package com.selviro.jwhfat.bean;

import java.util.List;

public class UserHealthReport {

    /**
     * The initial measures default to 0 and stay 0 when never set, so a caller cannot tell an
     * unset value from a measured zero.
     */
    private int initialCircumference = 0;
    private int initialHeight = 0;
    private int initialWeight = 0;
    /**
     * The difference values are whole numbers like the initial ones and are stored as given;
     * nothing here computes them from the initial and current values, so they can disagree with
     * currentWeight.
     */
    private int difCircumference = 0;
    private int difWeight = 0;
    private int difHeight = 0;
    /**
     * The current weight is a double while initialWeight is an int, so a fractional part survives
     * here but not in the initial or difference weights.
     */
    private double currentWeight;
    private int targetKcal;
    /**
     * Defaults to the empty string rather than null, unlike the other String fields, which stay
     * null until set.
     */
    private String compareDate = "";
    /**
     * Holds the page of weight entries; it is null until setPageData is called, so a caller must
     * check it before reading its list.
     */
    private PageDataBean pageData;
    /**
     * maxKcal and minKcal are independent ints; nothing checks that minKcal <= maxKcal or that
     * targetKcal lies between them.
     */
    private int maxKcal;
    /**
     * fattyLiver, hyperlipemia, hypertension and diabetes are kept as text, not flags, and are
     * null until set.
     */
    private String fattyLiver;
    private int minKcal;
    private double bestWeight;
    /**
     * bestFat, muscle, bestMuscle and fat are text here, whereas the test record in userTestDto
     * holds fat and muscle as doubles.
     */
    private String bestFat;
    private String hyperlipemia;
    private String muscle;
    private String bestMuscle;
    private String fat;
    /**
     * Holds the latest body test as a nested record; it is null until set.
     */
    private UserTestDtoBean userTestDto;
    private String hypertension;
    private String diabetes;
    /**
     * The report-level BMI is stored apart from the BMI inside userTestDto, and the two are not
     * synchronized.
     */
    private double bmi;
    /**
     * The setter stores the caller's object itself, so later changes to that object are seen
     * through getUser.
     */
    private UserInfoEntity user;

    public UserInfoEntity getUser() {
        return user;
    }

    public void setUser(UserInfoEntity user) {
        this.user = user;
    }

    public int getInitialWeight() {
        return initialWeight;
    }

    public void setInitialWeight(int initialWeight) {
        this.initialWeight = initialWeight;
    }

    public int getDifCircumference() {
        return difCircumference;
    }

    public void setDifCircumference(int difCircumference) {
        this.difCircumference = difCircumference;
    }

    public int getDifWeight() {
        return difWeight;
    }

    public void setDifWeight(int difWeight) {
        this.difWeight = difWeight;
    }

    public int getDifHeight() {
        return difHeight;
    }

    public void setDifHeight(int difHeight) {
        this.difHeight = difHeight;
    }

    public String getCompareDate() {
        return compareDate;
    }

    /**
     * Accepts null, which replaces the empty-string default.
     */
    public void setCompareDate(String compareDate) {
        this.compareDate = compareDate;
    }

    public int getInitialCircumference() {
        return initialCircumference;
    }

    public void setInitialCircumference(int initialCircumference) {
        this.initialCircumference = initialCircumference;
    }

    public int getInitialHeight() {
        return initialHeight;
    }

    public void setInitialHeight(int initialHeight) {
        this.initialHeight = initialHeight;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
    }

    public int getTargetKcal() {
        return targetKcal;
    }

    public void setTargetKcal(int targetKcal) {
        this.targetKcal = targetKcal;
    }

    public PageDataBean getPageData() {
        return pageData;
    }

    public void setPageData(PageDataBean pageData) {
        this.pageData = pageData;
    }

    public int getMaxKcal() {
        return maxKcal;
    }

    public void setMaxKcal(int maxKcal) {
        this.maxKcal = maxKcal;
    }

    public String getFattyLiver() {
        return fattyLiver;
    }

    public void setFattyLiver(String fattyLiver) {
        this.fattyLiver = fattyLiver;
    }

    public int getMinKcal() {
        return minKcal;
    }

    public void setMinKcal(int minKcal) {
        this.minKcal = minKcal;
    }

    public double getBestWeight() {
        return bestWeight;
    }

    public void setBestWeight(double bestWeight) {
        this.bestWeight = bestWeight;
    }

    public String getBestFat() {
        return bestFat;
    }

    public void setBestFat(String bestFat) {
        this.bestFat = bestFat;
    }

    public String getHyperlipemia() {
        return hyperlipemia;
    }

    public void setHyperlipemia(String hyperlipemia) {
        this.hyperlipemia = hyperlipemia;
    }

    public String getMuscle() {
        return muscle;
    }

    public void setMuscle(String muscle) {
        this.muscle = muscle;
    }

    public String getBestMuscle() {
        return bestMuscle;
    }

    public void setBestMuscle(String bestMuscle) {
        this.bestMuscle = bestMuscle;
    }

    public String getFat() {
        return fat;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public UserTestDtoBean getUserTestDto() {
        return userTestDto;
    }

    public void setUserTestDto(UserTestDtoBean userTestDto) {
        this.userTestDto = userTestDto;
    }

    public String getHypertension() {
        return hypertension;
    }

    public void setHypertension(String hypertension) {
        this.hypertension = hypertension;
    }

    public String getDiabetes() {
        return diabetes;
    }

    public void setDiabetes(String diabetes) {
        this.diabetes = diabetes;
    }

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    /**
     * Represents one page of weight history: a declared count plus the entries themselves.
     */
    public static class PageDataBean {

        /**
         * count is set separately from list, so nothing keeps it equal to list.size().
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the given list itself; null is accepted, and getList then returns null.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Represents one weight entry with its time and owner, all held as strings.
         */
        public static class ListBean {

            private String weight;
            private String createTime;
            private String userId;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getWeight() {
                // Never returns null or empty text, because both map to "0": for example, null or
                // "" gives "0", while "61.5" is returned unchanged, so a caller that parses the
                // result reads 0 for a missing entry.
                return weight == null ? "0" : weight.isEmpty() ? "0" : weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            /**
             * Unlike the weight, createTime is returned as stored and may be null.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }

    /**
     * Represents one body test record: identity and time as strings, most measures as doubles, and
     * bodyAge and resistanceValue as ints.
     */
    public static class UserTestDtoBean {

        private String createTime;
        private String id;
        private String createBy;
        private String userId;
        /**
         * Primitive double fields default to 0.0, so an unset measure reads as zero rather than as
         * absent.
         */
        private double weight;
        private double standardWeight;
        private double controlWeight;
        private double reFatWeight;
        private double fat;
        private double fatOf;
        private double muscle;
        private double muscleOf;
        private double basalMetabolism;
        private double moisture;
        private double protein;
        private double proteinOf;
        private double boneWeight;
        private double boneWeightOf;
        private double muscleLevel;
        private double bmi;
        private double bodyScore;
        private double bodyLevel;
        private double visceralFatLevel;
        private int bodyAge;
        private double fatLevel;
        private int resistanceValue;

        /**
         * The time is held as text; no format is parsed or checked here.
         */
        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * id and userId are separate strings, and nothing here ties userId to the outer report's
         * user.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getStandardWeight() {
            return standardWeight;
        }

        public void setStandardWeight(double standardWeight) {
            this.standardWeight = standardWeight;
        }

        public double getControlWeight() {
            return controlWeight;
        }

        public void setControlWeight(double controlWeight) {
            this.controlWeight = controlWeight;
        }

        public double getReFatWeight() {
            return reFatWeight;
        }

        public void setReFatWeight(double reFatWeight) {
            this.reFatWeight = reFatWeight;
        }

        public double getFat() {
            return fat;
        }

        public void setFat(double fat) {
            this.fat = fat;
        }

        public double getFatOf() {
            return fatOf;
        }

        public void setFatOf(double fatOf) {
            this.fatOf = fatOf;
        }

        public double getMuscle() {
            return muscle;
        }

        public void setMuscle(double muscle) {
            this.muscle = muscle;
        }

        public double getMuscleOf() {
            return muscleOf;
        }

        public void setMuscleOf(double muscleOf) {
            this.muscleOf = muscleOf;
        }

        public double getBasalMetabolism() {
            return basalMetabolism;
        }

        public void setBasalMetabolism(double basalMetabolism) {
            this.basalMetabolism = basalMetabolism;
        }

        public double getMoisture() {
            return moisture;
        }

        public void setMoisture(double moisture) {
            this.moisture = moisture;
        }

        public double getProtein() {
            return protein;
        }

        public void setProtein(double protein) {
            this.protein = protein;
        }

        public double getProteinOf() {
            return proteinOf;
        }

        public void setProteinOf(double proteinOf) {
            this.proteinOf = proteinOf;
        }

        public double getBoneWeight() {
            return boneWeight;
        }

        public void setBoneWeight(double boneWeight) {
            this.boneWeight = boneWeight;
        }

        public double getBoneWeightOf() {
            return boneWeightOf;
        }

        public void setBoneWeightOf(double boneWeightOf) {
            this.boneWeightOf = boneWeightOf;
        }

        public double getMuscleLevel() {
            return muscleLevel;
        }

        public void setMuscleLevel(double muscleLevel) {
            this.muscleLevel = muscleLevel;
        }

        public double getBmi() {
            return bmi;
        }

        /**
         * Setting this does not change the report-level bmi.
         */
        public void setBmi(double bmi) {
            this.bmi = bmi;
        }

        public double getBodyScore() {
            return bodyScore;
        }

        public void setBodyScore(double bodyScore) {
            this.bodyScore = bodyScore;
        }

        public double getBodyLevel() {
            return bodyLevel;
        }

        public void setBodyLevel(double bodyLevel) {
            this.bodyLevel = bodyLevel;
        }

        public double getVisceralFatLevel() {
            return visceralFatLevel;
        }

        public void setVisceralFatLevel(double visceralFatLevel) {
            this.visceralFatLevel = visceralFatLevel;
        }

        public int getBodyAge() {
            return bodyAge;
        }

        public void setBodyAge(int bodyAge) {
            this.bodyAge = bodyAge;
        }

        public double getFatLevel() {
            return fatLevel;
        }

        public void setFatLevel(double fatLevel) {
            this.fatLevel = fatLevel;
        }

        public int getResistanceValue() {
            return resistanceValue;
        }

        /**
         * Any int is stored, including negatives; no range is checked.
         */
        public void setResistanceValue(int resistanceValue) {
            this.resistanceValue = resistanceValue;
        }
    }
}
