/*
 * Carries body-composition history for reports: a flat list of measurement records, the same kind
 * of records grouped under string keys in oneDay, and a dateNum count. Each UserWeightRepListDTO
 * holds one measurement with weight, BMI, fat, water, muscle, bone, protein, metabolism and
 * vascular readings, plus user and time strings. Both classes implement Serializable, so the whole
 * entity can be written as one object, for example into an Intent or Bundle extra.
 */
package com.selviro.jwhfat.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class MoreReportEntity implements Serializable {
    /**
     * Null until setOneDay is called, so callers must check it before reading. HashMap is itself
     * serializable, and so are the records in its lists.
     */
    private HashMap<String, List<UserWeightRepListDTO>> oneDay;
    /**
     * Declared as List, so serializing the entity only succeeds when the list instance that is set
     * is itself serializable; an ArrayList is.
     */
    private List<UserWeightRepListDTO> userWeightRepList;
    /**
     * Starts at 0 and changes only through setDateNum; nothing in this class derives it from the
     * lists.
     */
    private int dateNum = 0;

    public List<UserWeightRepListDTO> getUserWeightRepList() {
        return userWeightRepList;
    }

    public void setUserWeightRepList(List<UserWeightRepListDTO> userWeightRepList) {
        this.userWeightRepList = userWeightRepList;
    }

    /**
     * Returns the map itself, not a copy, so changes made through it are seen by this entity.
     */
    public HashMap<String, List<UserWeightRepListDTO>> getOneDay() {
        return oneDay;
    }

    public void setOneDay(HashMap<String, List<UserWeightRepListDTO>> oneDay) {
        this.oneDay = oneDay;
    }

    public int getDateNum() {
        return dateNum;
    }

    public void setDateNum(int dateNum) {
        this.dateNum = dateNum;
    }

    /**
     * Must implement Serializable because instances sit inside the list and map of
     * MoreReportEntity; a record that could not be serialized would make writing the outer object
     * fail with NotSerializableException.
     */
    public static class UserWeightRepListDTO implements Serializable {
        /**
         * userId, loginDay and createTime have no initial value and stay null until set, while
         * every numeric field reads 0 until set.
         */
        private String userId;
        private double lastWeightNum = 0;
        private double weight = 0.0;
        private String loginDay;
        private String createTime;
        private double bmi = 0;
        private double fatOf = 0;
        private double moisture = 0;
        private double muscleOf = 0;
        private double boneWeight = 0;
        private double fat = 0;
        /**
         * The only integer reading; every other measurement here is a double.
         */
        private int basalMetabolism = 0;
        private double proteinOf = 0;
        private double boneWeightOf = 0;
        private double muscle = 0;
        /**
         * Has no explicit initializer, but as a double field it still starts at 0.0 like the
         * others.
         */
        private double circumference;  //腹围
        private double height;           //身高
        private double pulseRate = 0;   //脉搏
        private double bloodvesselAge = 0; //血管年龄
        private double pwv = 0;   //脉搏波速度
        private double bonePercent = 0;    //骨量率

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }


        public double getBonePercent() {
            return bonePercent;
        }

        public void setBonePercent(double bonePercent) {
            this.bonePercent = bonePercent;
        }

        public double getPwv() {
            return pwv;
        }

        public void setPwv(double pwv) {
            this.pwv = pwv;
        }

        public double getPulseRate() {
            return pulseRate;
        }

        public void setPulseRate(double pulseRate) {
            this.pulseRate = pulseRate;
        }

        public double getBloodvesselAge() {
            return bloodvesselAge;
        }

        public void setBloodvesselAge(double bloodvesselAge) {
            this.bloodvesselAge = bloodvesselAge;
        }


        public double getCircumference() {
            return circumference;
        }

        public void setCircumference(double circumference) {
            this.circumference = circumference;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public double getLastWeightNum() {
            return lastWeightNum;
        }

        public void setLastWeightNum(double lastWeightNum) {
            this.lastWeightNum = lastWeightNum;
        }


        public String getLoginDay() {
            return loginDay;
        }

        public void setLoginDay(String loginDay) {
            this.loginDay = loginDay;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getBmi() {
            return bmi;
        }

        public void setBmi(double bmi) {
            this.bmi = bmi;
        }

        public double getFatOf() {
            return fatOf;
        }

        public void setFatOf(double fatOf) {
            this.fatOf = fatOf;
        }

        public double getMoisture() {
            return moisture;
        }

        public void setMoisture(double moisture) {
            this.moisture = moisture;
        }

        public double getMuscleOf() {
            return muscleOf;
        }

        public void setMuscleOf(double muscleOf) {
            this.muscleOf = muscleOf;
        }

        public double getBoneWeight() {
            return boneWeight;
        }

        public void setBoneWeight(double boneWeight) {
            this.boneWeight = boneWeight;
        }

        public double getFat() {
            return fat;
        }

        public void setFat(double fat) {
            this.fat = fat;
        }

        public int getBasalMetabolism() {
            return basalMetabolism;
        }

        public void setBasalMetabolism(int basalMetabolism) {
            this.basalMetabolism = basalMetabolism;
        }

        public double getProteinOf() {
            return proteinOf;
        }

        public void setProteinOf(double proteinOf) {
            this.proteinOf = proteinOf;
        }

        public double getBoneWeightOf() {
            return boneWeightOf;
        }

        public void setBoneWeightOf(double boneWeightOf) {
            this.boneWeightOf = boneWeightOf;
        }

        public double getMuscle() {
            return muscle;
        }

        public void setMuscle(double muscle) {
            this.muscle = muscle;
        }

        /**
         * Prints every field of the record in declaration order, so one logged line shows a whole
         * measurement.
         */
        @Override
        public String toString() {
            return "UserWeightRepListDTO{" +
                    "userId='" + userId + '\'' +
                    ", lastWeightNum=" + lastWeightNum +
                    ", weight=" + weight +
                    ", loginDay='" + loginDay + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", bmi=" + bmi +
                    ", fatOf=" + fatOf +
                    ", moisture=" + moisture +
                    ", muscleOf=" + muscleOf +
                    ", boneWeight=" + boneWeight +
                    ", fat=" + fat +
                    ", basalMetabolism=" + basalMetabolism +
                    ", proteinOf=" + proteinOf +
                    ", boneWeightOf=" + boneWeightOf +
                    ", muscle=" + muscle +
                    ", circumference=" + circumference +
                    ", height=" + height +
                    ", pulseRate=" + pulseRate +
                    ", bloodvesselAge=" + bloodvesselAge +
                    ", pwv=" + pwv +
                    ", bonePercent=" + bonePercent +
                    '}';
        }
    }
}
