/*
 * Holds one body-composition measurement record as a LitePal row (it extends DataSupport) and as a
 * Gson-readable, Serializable object. Each metric is a double with a plain getter and setter. The
 * text fields humidity, temperature, impedance, deviceType and hour start as empty strings rather
 * than null. Gson fills netId from the JSON key "id". setData copies a subset of metrics from
 * another record into this one, and toString lists every field except Strid.
 */
package com.selviro.jwhfat.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class WeightHistoryEntity extends DataSupport implements Serializable {
    /**
     * Kept apart from netId and left out of toString, so a logged record does not show it.
     */
    private String Strid;


    /**
     * Gson binds the JSON member "id" to this field when parsing and writes it back under "id"
     * when serializing.
     */
    @SerializedName("id")
    private String netId;
    private String userId;
    private double weight;
    private double fat;
    private double muscle;
    private double basalMetabolism;
    private double moisture;
    private double protein;
    private double boneWeight;
    private double muscleLevel;
    private double bmi;
    private double bodyLevel;
    private double visceralFatLevel;
    private double boneWeightOf;
    private double bodyAge;
    private double fatLevel;
    private double controlWeight;
    private double muscleOf;
    private  double  reFatWeight;

    private double proteinOf;


    private double fatOf;
    private double  standardWeight;
    private double  bodyScore;



    private String createTime;
    /**
     * These four fields, like hour further down, default to "" so a record built in code without
     * them still yields non-null text; createTime, isSync, userId, netId and Strid stay null until
     * set.
     */
    private String humidity="";
    private String temperature="";
    private String impedance="";
    private String deviceType="";
    /**
     * Held as text, not a boolean; the class places no limit on which strings it accepts.
     */
    private String  isSync;



    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    /**
     * Integer reading kept alongside the string impedance field; the two are set independently and
     * nothing here keeps them in step.
     */
    private  int resistanceValue;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * Returns the stored weight unchanged, exactly as getWeight does, so callers get whatever unit
     * the setter was given.
     */
    public double getWeightKg(){
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getFat() {
        return fat;
    }

    public void setFat(double fat) {
        this.fat = fat;
    }

    public double getMuscle() {
        return muscle;
    }

    public void setMuscle(double muscle) {
        this.muscle = muscle;
    }

    public double getBasalMetabolism() {
        return basalMetabolism;
    }

    public void setBasalMetabolism(double basalMetabolism) {
        this.basalMetabolism = basalMetabolism;
    }

    public String getStrid() {
        return Strid;
    }

    public void setStrid(String strid) {
        Strid = strid;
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

    public double getBoneWeight() {
        return boneWeight;
    }

    public void setBoneWeight(double boneWeight) {
        this.boneWeight = boneWeight;
    }

    public double getMuscleLevel() {
        return muscleLevel;
    }

    public void setMuscleLevel(double muscleLevel) {
        this.muscleLevel = muscleLevel;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getImpedance() {
        return impedance;
    }

    public void setImpedance(String impedance) {
        this.impedance = impedance;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    /**
     * Reads the hour field declared further down; Java lets a method use a field declared later in
     * the class body.
     */
    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public double getBoneWeightOf() {
        return boneWeightOf;
    }

    public void setBoneWeightOf(double boneWeightOf) {
        this.boneWeightOf = boneWeightOf;
    }

    public double getBodyAge() {
        return bodyAge;
    }

    public void setBodyAge(double bodyAge) {
        this.bodyAge = bodyAge;
    }

    public double getFatLevel() {
        return fatLevel;
    }

    public void setFatLevel(double fatLevel) {
        this.fatLevel = fatLevel;
    }

    public double getControlWeight() {
        return controlWeight;
    }

    public void setControlWeight(double controlWeight) {
        this.controlWeight = controlWeight;
    }

    public double getFatOf() {
        return fatOf;
    }

    public void setFatOf(double fatOf) {
        this.fatOf = fatOf;
    }

    /**
     * Defaults to "" like the other text fields, so getHour returns an empty string until setHour
     * is called.
     */
    private  String   hour="";

    public double getMuscleOf() {
        return muscleOf;
    }

    public void setMuscleOf(double muscleOf) {
        this.muscleOf = muscleOf;
    }

    public double getProteinOf() {
        return proteinOf;
    }

    public void setProteinOf(double proteinOf) {
        this.proteinOf = proteinOf;
    }

    public double getReFatWeight() {
        return reFatWeight;
    }

    public void setReFatWeight(double reFatWeight) {
        this.reFatWeight = reFatWeight;
    }

    public double getStandardWeight() {
        return standardWeight;
    }

    public void setStandardWeight(double standardWeight) {
        this.standardWeight = standardWeight;
    }

    public double getBodyScore() {
        return bodyScore;
    }

    public void setBodyScore(double bodyScore) {
        this.bodyScore = bodyScore;
    }

    public int getResistanceValue() {
        return resistanceValue;
    }

    public void setResistanceValue(int resistanceValue) {
        this.resistanceValue = resistanceValue;
    }

    public String getNetId() {
        return netId;
    }

    public void setNetId(String netId) {
        this.netId = netId;
    }

    /**
     * Builds a one-line dump of every field except Strid; string fields appear in single quotes,
     * so a null shows as 'null' and an unset default as ''.
     */
    @Override
    public String toString() {
        return "WeightHistoryEntity{" +
                "netId='" + netId + '\'' +
                ", userId='" + userId + '\'' +
                ", weight=" + weight +
                ", fat=" + fat +
                ", muscle=" + muscle +
                ", basalMetabolism=" + basalMetabolism +
                ", moisture=" + moisture +
                ", protein=" + protein +
                ", boneWeight=" + boneWeight +
                ", muscleLevel=" + muscleLevel +
                ", bmi=" + bmi +
                ", bodyLevel=" + bodyLevel +
                ", visceralFatLevel=" + visceralFatLevel +
                ", boneWeightOf=" + boneWeightOf +
                ", bodyAge=" + bodyAge +
                ", fatLevel=" + fatLevel +
                ", controlWeight=" + controlWeight +
                ", fatOf=" + fatOf +
                ", muscleOf=" + muscleOf +
                ", proteinOf=" + proteinOf +
                ", reFatWeight=" + reFatWeight +
                ", standardWeight=" + standardWeight +
                ", bodyScore=" + bodyScore +
                ", createTime='" + createTime + '\'' +
                ", humidity='" + humidity + '\'' +
                ", temperature='" + temperature + '\'' +
                ", impedance='" + impedance + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", isSync='" + isSync + '\'' +
                ", resistanceValue=" + resistanceValue +
                ", hour='" + hour + '\'' +
                '}';
    }
    /**
     * Copies eleven metrics from entity: basal metabolism, BMI, body age, body level, body score,
     * boneWeightOf, control weight, fat, fat level, fatOf and muscle. Weight, moisture, protein,
     * bone weight, muscle level, visceral fat level, muscleOf, proteinOf, reFatWeight, standard
     * weight, identifiers, times and sensor strings keep their current values. A null entity
     * throws NullPointerException at the first getter call.
     */
    public void setData(WeightHistoryEntity entity){
        setBasalMetabolism(entity.getBasalMetabolism());
        setBmi(entity.getBmi());
        setBodyAge(entity.getBodyAge());
        setBodyLevel(entity.getBodyLevel());
        setBodyScore(entity.getBodyScore());
        setBoneWeightOf(entity.getBoneWeightOf());
        setControlWeight(entity.getControlWeight());
        setFat(entity.getFat());
        setFatLevel(entity.getFatLevel());
        setFatOf(entity.getFatOf());
        setMuscle(entity.getMuscle());
    }
}
