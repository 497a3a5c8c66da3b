/*
 * Growth reference data for babies, split by sex into BMI, weight, height and head-circumference
 * series. Each series is a list of BodyDTO rows, each tagged with a month_age and carrying ten
 * Double values read from uppercase JSON keys through Gson's @SerializedName. The outer lists have
 * no annotations, so under Gson's default naming each is read from a key equal to its field name.
 */
package com.selviro.jwhfat.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BabyWeightBean {

    /**
     * 男宝BMI数据
     */
    private List<BodyDTO> boyBmi;
    /**
     * 女宝BMI数据
     */
    private List<BodyDTO> girlBmi;

    /**
     * 男宝体重数据
     */
    private List<BodyDTO> boyWeight;

    /**
     * 女宝体重数据
     */
    private List<BodyDTO> girlWeight;

    /**
     * 女宝身高数据
     */
    private List<BodyDTO> girlHeight;

    /**
     * 男宝身高数据
     */
    private List<BodyDTO> boyHeight;

    /**
     * 男宝头围数据
     */
    private List<BodyDTO> circumferenceBoy;

    /**
     * 女宝头围数据
     */
    private List<BodyDTO> circumferenceGirl;

    /**
     * Leaves all eight lists null; a series absent from the JSON stays null, so getters can return
     * null.
     */
    public BabyWeightBean() {
    }

    /**
     * Returns the stored list itself, so changes through it change this bean; the same holds for
     * every getter here.
     */
    public List<BodyDTO> getBoyBmi() {
        return boyBmi;
    }

    public void setBoyBmi(List<BodyDTO> boyBmi) {
        this.boyBmi = boyBmi;
    }

    public List<BodyDTO> getGirlBmi() {
        return girlBmi;
    }

    public void setGirlBmi(List<BodyDTO> girlBmi) {
        this.girlBmi = girlBmi;
    }

    public List<BodyDTO> getBoyWeight() {
        return boyWeight;
    }

    public void setBoyWeight(List<BodyDTO> boyWeight) {
        this.boyWeight = boyWeight;
    }

    public List<BodyDTO> getGirlWeight() {
        return girlWeight;
    }

    public void setGirlWeight(List<BodyDTO> girlWeight) {
        this.girlWeight = girlWeight;
    }

    public List<BodyDTO> getGirlHeight() {
        return girlHeight;
    }

    public void setGirlHeight(List<BodyDTO> girlHeight) {
        this.girlHeight = girlHeight;
    }

    public List<BodyDTO> getBoyHeight() {
        return boyHeight;
    }

    /**
     * Head-circumference accessors use the circumference prefix, unlike the boy and girl prefix of
     * the other series.
     */
    public List<BodyDTO> getCircumferenceBoy() {
        return circumferenceBoy;
    }

    public void setCircumferenceBoy(List<BodyDTO> circumferenceBoy) {
        this.circumferenceBoy = circumferenceBoy;
    }

    public List<BodyDTO> getCircumferenceGirl() {
        return circumferenceGirl;
    }

    public void setCircumferenceGirl(List<BodyDTO> circumferenceGirl) {
        this.circumferenceGirl = circumferenceGirl;
    }

    /**
     * Placed after the circumference accessors but pairs with getBoyHeight.
     */
    public void setBoyHeight(List<BodyDTO> boyHeight) {
        this.boyHeight = boyHeight;
    }

    /**
     * One row of a series: a month_age plus ten Double fields, each mapped to an uppercase JSON
     * key.
     */
    public static class BodyDTO {
        /**
         * Has no default and no annotation, so it is read from the key month_age and is null when
         * that key is absent; unboxing it to int would then throw NullPointerException.
         */
        private Integer month_age;
        /**
         * The 0.0 initializer stays when the key is missing, because Gson builds BodyDTO through
         * its implicit no-arg constructor; the same holds for the nine fields below.
         */
        @SerializedName("P3")
        private Double p3 = 0.0D;
        @SerializedName("P10")
        private Double p10 = 0.0D;
        @SerializedName("P25")
        private Double p25 = 0.0D;
        @SerializedName("P50")
        private Double p50 = 0.0D;
        @SerializedName("P75")
        private Double p75 = 0.0D;
        @SerializedName("P90")
        private Double p90 = 0.0D;
        @SerializedName("P97")
        private Double p97 = 0.0D;
        /**
         * These last three fields follow P97 in declaration order; JSON keys map by name, so order
         * has no effect on parsing.
         */
        @SerializedName("P95")
        private Double p95 = 0.0D;
        @SerializedName("P15")
        private Double p15 = 0.0D;
        @SerializedName("P85")
        private Double p85 = 0.0D;

        /**
         * Setters take a boxed Double, so null can replace the 0.0 default and later unboxing
         * would throw.
         */
        public Double getP95() {
            return p95;
        }

        public void setP95(Double p95) {
            this.p95 = p95;
        }

        public Double getP15() {
            return p15;
        }

        public void setP15(Double p15) {
            this.p15 = p15;
        }

        public Double getP85() {
            return p85;
        }

        public void setP85(Double p85) {
            this.p85 = p85;
        }

        public Integer getMonth_age() {
            return month_age;
        }

        public void setMonth_age(Integer month_age) {
            this.month_age = month_age;
        }

        public Double getP3() {
            return p3;
        }

        public void setP3(Double p3) {
            this.p3 = p3;
        }

        public Double getP10() {
            return p10;
        }

        public void setP10(Double p10) {
            this.p10 = p10;
        }

        public Double getP25() {
            return p25;
        }

        public void setP25(Double p25) {
            this.p25 = p25;
        }

        public Double getP50() {
            return p50;
        }

        public void setP50(Double p50) {
            this.p50 = p50;
        }

        public Double getP75() {
            return p75;
        }

        public void setP75(Double p75) {
            this.p75 = p75;
        }

        public Double getP90() {
            return p90;
        }

        public void setP90(Double p90) {
            this.p90 = p90;
        }

        public Double getP97() {
            return p97;
        }

        public void setP97(Double p97) {
            this.p97 = p97;
        }

        /**
         * Built by string concatenation, so null fields print as the text null.
         */
        @Override
        public String toString() {
            return "BodyDTO{" +
                    "month_age=" + month_age +
                    ", p3=" + p3 +
                    ", p10=" + p10 +
                    ", p25=" + p25 +
                    ", p50=" + p50 +
                    ", p75=" + p75 +
                    ", p90=" + p90 +
                    ", p97=" + p97 +
                    ", p15=" + p15 +
                    ", p85=" + p85 +
                    '}';
        }
    }
}
