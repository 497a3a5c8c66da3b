/*
 * Mutable holder for one set of computed body measures such as bmi, fat, muscle, bone, protein,
 * moisture and levels. Each field has a plain getter and setter with no validation, defaults or
 * derived values. Every value reads back exactly as it was set, and unset numbers read as 0 with
 * dataSource as null. Nothing here keeps related fields, such as a mass and its matching share,
 * consistent with each other.
 */
package com.selviro.jwhfat.bean;

public class CalculateResultEntity {

    private double bmi;
    private double moisture;
    private double visceralFatLevel;
    /**
     * The levels, score and body age are int fields, so they hold whole numbers only; a caller
     * holding a double must round or cast before setting.
     */
    private int muscleLevel;
    private int resistanceValue;
    private int bodyScore;
    private int bodyLevel;
    private int fatLevel;
    private int bodyAge;
    /**
     * proteinOf is an int, while the other shares (boneWeightOf, muscleOf, fatOf) are double, so a
     * protein share keeps no fraction.
     */
    private int proteinOf;
    private double protein;
    private double standardWeight;
    //骨量占比
    private double boneWeightOf;
    //肌肉量占比
    private double muscleOf;
    private double boneWeight;
    private double muscle;
    /**
     * controlWeight, standardWeight and reFatWeight are stored as given; nothing here derives them
     * from weight, fat or height.
     */
    private double controlWeight;
    private double fat;
    //脂肪率
    private double fatOf;
    //理想脂肪体重
    private double reFatWeight;
    private int age;
    //基础代谢率
    private int basalMetabolism;
    /**
     * height and weight are int here although the mass fields above are double, so a weight such
     * as 65.4 has to be rounded or truncated by the caller before setWeight.
     */
    private int height;
    private int weight;
    /**
     * The only reference field; it stays null until setDataSource is called.
     */
    private String dataSource;

    public double getControlWeight() {
        return controlWeight;
    }

    public void setControlWeight(double controlWeight) {
        this.controlWeight = controlWeight;
    }

    public int getProteinOf() {
        return proteinOf;
    }

    public void setProteinOf(int proteinOf) {
        this.proteinOf = proteinOf;
    }

    public double getBoneWeight() {
        return boneWeight;
    }

    public void setBoneWeight(double boneWeight) {
        this.boneWeight = boneWeight;
    }

    public double getStandardWeight() {
        return standardWeight;
    }

    public void setStandardWeight(double standardWeight) {
        this.standardWeight = standardWeight;
    }

    public double getBoneWeightOf() {
        return boneWeightOf;
    }

    public void setBoneWeightOf(double boneWeightOf) {
        this.boneWeightOf = boneWeightOf;
    }

    public int getMuscleLevel() {
        return muscleLevel;
    }

    public void setMuscleLevel(int muscleLevel) {
        this.muscleLevel = muscleLevel;
    }

    public double getMuscleOf() {
        return muscleOf;
    }

    public void setMuscleOf(double muscleOf) {
        this.muscleOf = muscleOf;
    }

    public int getResistanceValue() {
        return resistanceValue;
    }

    public void setResistanceValue(int resistanceValue) {
        this.resistanceValue = resistanceValue;
    }


    public double getMuscle() {
        return muscle;
    }

    public void setMuscle(double muscle) {
        this.muscle = muscle;
    }

    public double getProtein() {
        return protein;
    }

    public void setProtein(double protein) {
        this.protein = protein;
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

    public double getReFatWeight() {
        return reFatWeight;
    }

    public void setReFatWeight(double reFatWeight) {
        this.reFatWeight = reFatWeight;
    }

    public int getBasalMetabolism() {
        return basalMetabolism;
    }

    public void setBasalMetabolism(int basalMetabolism) {
        this.basalMetabolism = basalMetabolism;
    }

    public int getBodyLevel() {
        return bodyLevel;
    }

    public void setBodyLevel(int bodyLevel) {
        this.bodyLevel = bodyLevel;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public double getMoisture() {
        return moisture;
    }

    /**
     * The parameter is named water, but it sets moisture, which getMoisture returns.
     */
    public void setMoisture(double water) {
        this.moisture = water;
    }

    public int getBodyScore() {
        return bodyScore;
    }

    public void setBodyScore(int bodyScore) {
        this.bodyScore = bodyScore;
    }

    public double getVisceralFatLevel() {
        return visceralFatLevel;
    }

    public void setVisceralFatLevel(double visceralFatLevel) {
        this.visceralFatLevel = visceralFatLevel;
    }

    public int getFatLevel() {
        return fatLevel;
    }

    public void setFatLevel(int fatLevel) {
        this.fatLevel = fatLevel;
    }

    public int getBodyAge() {
        return bodyAge;
    }

    public void setBodyAge(int bodyAge) {
        this.bodyAge = bodyAge;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }
}
