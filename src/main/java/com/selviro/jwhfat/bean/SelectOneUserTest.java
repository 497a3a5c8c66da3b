/*
 * Serializable record of one body measurement: weights, body-composition figures, differences
 * against an earlier measurement, and device details. It is filled through the all-argument
 * constructor or the setters. Several getters turn stored numbers into display flags:
 * isBodyfatReport from a positive resistanceValue, isHasRecord and isHasIndividuation from integer
 * codes, and isHasCompare from the sum of three differences. Some Double getters replace null with
 * 0 while others return the field as stored, so callers of the latter must handle null.
 * getBeforLastTimeStr reformats the earlier-measurement time for display.
 */
package com.selviro.jwhfat.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class SelectOneUserTest implements Serializable {
    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1312312312L;

    private int deviceType;
    private double height;
    private double circumference;
    /**
     * May stay null; getBeforLastTime maps null to an empty string.
     */
    private String beforLastTime;
    private String createTime = "";//时间
    private String id;
    private String createBy;
    private String userId;
    /**
     * The 0.0 default can be replaced by null through the setter or constructor; getWeight maps
     * null back to 0.
     */
    private Double weight = 0.0;//体重
    private Double standardWeight = 0.0;//标准体重
    private Double controlWeight = 0.0;//控制体重
    private Double reFatWeight = 0.0;//脂肪重量
    private Double fat = 0.0;//体脂




    private Double fatOf = 0.0;//标准值的百分比
    private Double muscle = 0.0;//肌肉率(SMM)
    private Double muscleOf = 0.0;//标准百分比
    private Double basalMetabolism = 0.0;//基础代谢
    private Double moisture = 0.0;//水分含量
    private Double protein = 0.0;//蛋白质含量
    private Double proteinOf = 0.0;//标准值百分比
    private Double boneWeight = 0.0;//骨量
    private Double boneWeightOf = 0.0;//标准值百分比
    private Double muscleLevel = 0.0;//肌肉等级
    private Double bmi = 0.0;
    private Double bodyScore = 0.0;
    private Double bodyLevel = 0.0;//身材等级
    private Double visceralFatLevel = 0.0;//内脏脂肪等级
    private Double bodyAge = 0.0;//身体年龄
    private Double fatLevel = 0.0;//肥胖等级
    /**
     * A value above zero is what marks this record as a body-fat report in isBodyfatReport.
     */
    private int resistanceValue = 0;
    private Double changeWeight = 0.0;
    private String tips;
    private String diagnose;
    private String compareDate = "";
    private double preWeight;
    /**
     * Of the four difference fields, only height, weight and circumference feed isHasCompare;
     * difBmi is not counted.
     */
    private double difHeight = 0;
    private double difWeight = 0;
    private double difCircumference = 0;
    private double difBmi = 0;
    private int age;//年龄
    private double bonePercent = 0;//骨率
    private String deviceId = "";
    /**
     * Every value other than 1, including the default 0, counts as not saved in
     * isHasIndividuation.
     */
    private int hasIndividuation = 0;//表示底围体型保存是否成功 1成功，0失败
    private int pulseRate = 0;//脉率
    private int bloodvesselAge = 0;//血管年龄
    /**
     * isHasRecord treats every value except 1 as having a record, so the default 0 means a
     * previous record exists.
     */
    private int hasRecord = 0;//是否有上次记录 0有，1没有
    private String exStatus = "";
    private double pwv = 0;//脉波波速
     public SelectOneUserTest() {
    }
    /**
     * Assigns each parameter to the field of the same name. The parameter order differs from the
     * field order (height, beforLastTime and the difference fields come after diagnose), so
     * arguments must follow this signature. Boxed Double arguments may be null; only some getters
     * turn that into 0.
     */
    public SelectOneUserTest(int deviceType, String createTime, String id, String createBy, String userId, Double weight, Double standardWeight, Double controlWeight, Double reFatWeight, Double fat, Double fatOf, Double muscle, Double muscleOf, Double basalMetabolism, Double moisture, Double protein, Double proteinOf, Double boneWeight, Double boneWeightOf, Double muscleLevel, Double bmi, Double bodyScore, Double bodyLevel, Double visceralFatLevel, Double bodyAge, Double fatLevel, int resistanceValue, Double changeWeight, String tips, String diagnose, double height,String beforLastTime,double circumference,double difHeight,double difWeight,double difCircumference,double difBmi, String compareDate, double preWeight, int hasRecord, int age, double bonePercent, String deviceId, int hasIndividuation, int pulseRate,int bloodvesselAge,double pwv,String exStatus) {
        this.deviceType = deviceType;
        this.createTime = createTime;
        this.id = id;
        this.createBy = createBy;
        this.userId = userId;
        this.weight = weight;
        this.standardWeight = standardWeight;
        this.controlWeight = controlWeight;
        this.reFatWeight = reFatWeight;
        this.fat = fat;
        this.fatOf = fatOf;
        this.muscle = muscle;
        this.muscleOf = muscleOf;
        this.basalMetabolism = basalMetabolism;
        this.moisture = moisture;
        this.protein = protein;
        this.proteinOf = proteinOf;
        this.boneWeight = boneWeight;
        this.boneWeightOf = boneWeightOf;
        this.muscleLevel = muscleLevel;
        this.bmi = bmi;
        this.bodyScore = bodyScore;
        this.bodyLevel = bodyLevel;
        this.visceralFatLevel = visceralFatLevel;
        this.bodyAge = bodyAge;
        this.fatLevel = fatLevel;
        this.resistanceValue = resistanceValue;
        this.changeWeight = changeWeight;
        this.tips = tips;
        this.diagnose = diagnose;
        this.height = height;
        this.beforLastTime = beforLastTime;
        this.circumference = circumference;
        this.difHeight = difHeight;
        this.difWeight = difWeight;
        this.difCircumference = difCircumference;
        this.difBmi = difBmi;
        this.compareDate = compareDate;
        this.preWeight = preWeight;
        this.hasRecord = hasRecord;
        this.age = age;
        this.bonePercent = bonePercent;
        this.deviceId = deviceId;
        this.hasIndividuation = hasIndividuation;
        this.pulseRate = pulseRate;
        this.bloodvesselAge = bloodvesselAge;
        this.pwv = pwv;
        this.exStatus = exStatus;
    }


    public String getDeviceId(){
        return deviceId;
    }
    public void setDeviceId(String deviceId){
         this.deviceId = deviceId;
    }
    /**
     * True only for exactly 1.
     */
    public boolean isHasIndividuation(){
         return hasIndividuation ==1;
    }
    public void setHasIndividuation(int hasIndividuation){
         this.hasIndividuation = hasIndividuation;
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

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getPulseRate(){
        return pulseRate;
    }
    public void setPulseRate(int pulseRate){
         this.pulseRate = pulseRate;
    }
    /**
     * Zero and negative rates both count as absent.
     */
    public boolean isHasPulseRate(){
         return getPulseRate() >0;
    }
    /**
     * Like isHasPulseRate, any value not above zero counts as absent.
     */
    public boolean isHasBloodvesselAge(){
         return getBloodvesselAge() >0;
    }


    public int getBloodvesselAge(){
            return bloodvesselAge;
    }
    public void setBloodvesselAge(int bloodvesselAge){
        this.bloodvesselAge = bloodvesselAge;
    }


    /**
     * Inverted code: returns true for every value except 1.
     */
    public boolean isHasRecord() {
        return hasRecord != 1;
    }

    /**
     * Raw code for callers that need the integer rather than the boolean from isHasRecord.
     */
    public int getHasRecord() {
        return hasRecord;
    }

    public void setHasRecord(int hasRecord) {
        this.hasRecord = hasRecord;
    }

    public double getPreWeight() {
        return preWeight;
    }

    public void setPreWeight(double preWeight) {
        this.preWeight = preWeight;
    }

    public double getDifHeight() {
        return difHeight;
    }

    public void setDifHeight(double difHeight) {
        this.difHeight = difHeight;
    }

    public double getDifBmi() {
        return difBmi;
    }

    public void setDifBmi(double difBmi) {
        this.difBmi = difBmi;
    }

    public double getDifWeight() {
        return difWeight;
    }

    public void setDifWeight(double difWeight) {
        this.difWeight = difWeight;
    }

    public double getDifCircumference() {
        return difCircumference;
    }

    /**
     * Adds the three differences and checks the sum against zero. Differences that cancel give
     * false: weight +1.5, circumference -1.5 and height 0 sum to 0.
     */
    public boolean isHasCompare() {
        return (difCircumference + difHeight + difWeight) != 0;
    }

    public void setDifCircumference(double difCircumference) {
        this.difCircumference = difCircumference;
    }

    public String getCompareDate() {
        return compareDate;
    }

    public void setCompareDate(String compareDate) {
        this.compareDate = compareDate;
    }

    public double getCircumference() {
        return circumference;
    }

    public void setCircumference(double circumference) {
        this.circumference = circumference;
    }
    public int getDeviceType() {
        return deviceType;
    }
    /**
     * The default resistanceValue of 0 makes this false.
     */
    public boolean isBodyfatReport(){
        return getResistanceValue()>0;
    }
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
    /**
     * Never returns null, which lets getBeforLastTimeStr and other callers use the string
     * directly.
     */
    public String getBeforLastTime(){
         if(beforLastTime ==null){
            return "";
         }
        return beforLastTime;
    }
    /**
     * Replaces every "-" with "." and drops the last three characters. A value in the pattern
     * yyyy-MM-dd HH:mm:ss becomes yyyy.MM.dd HH:mm. A non-empty value must be at least three
     * characters long, or substring throws.
     */
    public String getBeforLastTimeStr(){
        // TextUtils.isEmpty is true for null or zero length; getBeforLastTime has already turned
        // null into "".
        if(!TextUtils.isEmpty(getBeforLastTime())){
            String datetime = getBeforLastTime().replaceAll("-",".");
            return datetime.substring(0,datetime.length()-3);
        }
        return "";
    }
    public void setBeforLastTime(String beforLastTime){
        this.beforLastTime = beforLastTime;
    }
    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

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

    /**
     * Null-guarded, unlike getStandardWeight, getControlWeight, getReFatWeight and getFat just
     * below, which return the field as stored.
     */
    public Double getWeight() {
        if (weight == null) {
            return 0d;
        }
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    /**
     * Returns the field unchanged, so it can be null if null was set.
     */
    public Double getStandardWeight() {
        return standardWeight;
    }

    public void setStandardWeight(Double standardWeight) {
        this.standardWeight = standardWeight;
    }

    public Double getControlWeight() {
        return controlWeight;
    }

    public void setControlWeight(Double controlWeight) {
        this.controlWeight = controlWeight;
    }

    public Double getReFatWeight() {
        return reFatWeight;
    }

    public void setReFatWeight(Double reFatWeight) {
        this.reFatWeight = reFatWeight;
    }

    /**
     * No null guard: returns null when the constructor or setFat received null.
     */
    public Double getFat() {
        return fat;
    }

    public void setFat(Double fat) {
        this.fat = fat;
    }

    /**
     * From here on, most Double getters map null to 0d. The exceptions are getMuscleLevel,
     * getVisceralFatLevel, getBodyAge and getChangeWeight.
     */
    public Double getFatOf() {
        return fatOf==null?0d:fatOf;
    }

    public void setFatOf(Double fatOf) {
        this.fatOf = fatOf;
    }

    public Double getMuscle() {
        return muscle==null?0d:muscle;
    }

    public void setMuscle(Double muscle) {
        this.muscle = muscle;
    }

    public Double getMuscleOf() {
        return muscleOf==null?0d:muscleOf;
    }

    public void setMuscleOf(Double muscleOf) {
        this.muscleOf = muscleOf;
    }

    public Double getBasalMetabolism() {
        return basalMetabolism==null?0d:basalMetabolism;
    }

    public void setBasalMetabolism(Double basalMetabolism) {
        this.basalMetabolism = basalMetabolism;
    }

    public Double getMoisture() {
        return moisture==null?0d:moisture;
    }

    public void setMoisture(Double moisture) {
        this.moisture = moisture;
    }

    public Double getProtein() {
        return protein==null?0d:protein;
    }

    public void setProtein(Double protein) {
        this.protein = protein;
    }

    public Double getProteinOf() {
        return proteinOf==null?0d:proteinOf;
    }

    public void setProteinOf(Double proteinOf) {
        this.proteinOf = proteinOf;
    }

    public Double getBoneWeight() {
        return boneWeight==null?0d:boneWeight;
    }

    public void setBoneWeight(Double boneWeight) {
        this.boneWeight = boneWeight;
    }

    public Double getBoneWeightOf() {
        return boneWeightOf==null?0d:boneWeightOf;
    }

    public void setBoneWeightOf(Double boneWeightOf) {
        this.boneWeightOf = boneWeightOf;
    }

    /**
     * Returns the field unchanged and may be null.
     */
    public Double getMuscleLevel() {
        return muscleLevel;
    }

    public void setMuscleLevel(Double muscleLevel) {
        this.muscleLevel = muscleLevel;
    }

    public Double getBmi() {
        return bmi==null?0d:bmi;
    }

    public void setBmi(Double bmi) {
        this.bmi = bmi;
    }

    public Double getBodyScore() {
        return bodyScore==null?0d:bodyScore;
    }

    public void setBodyScore(Double bodyScore) {
        this.bodyScore = bodyScore;
    }

    public Double getBodyLevel() {
        return bodyLevel==null?0d:bodyLevel;
    }

    public void setBodyLevel(Double bodyLevel) {
        this.bodyLevel = bodyLevel;
    }

    /**
     * Returns the field unchanged and may be null.
     */
    public Double getVisceralFatLevel() {
        return visceralFatLevel;
    }

    public void setVisceralFatLevel(Double visceralFatLevel) {
        this.visceralFatLevel = visceralFatLevel;
    }

    /**
     * Returns the field unchanged and may be null.
     */
    public Double getBodyAge() {
        return bodyAge;
    }

    public void setBodyAge(Double bodyAge) {
        this.bodyAge = bodyAge;
    }

    public Double getFatLevel() {
        return fatLevel==null?0d:fatLevel;
    }

    public void setFatLevel(Double fatLevel) {
        this.fatLevel = fatLevel;
    }

    public int getResistanceValue() {
        return resistanceValue;
    }

    public void setResistanceValue(int resistanceValue) {
        this.resistanceValue = resistanceValue;
    }

    /**
     * Returns the field unchanged and may be null.
     */
    public Double getChangeWeight() {
        return changeWeight;
    }

    public void setChangeWeight(Double changeWeight) {
        this.changeWeight = changeWeight;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    @Override
    public String toString() {
        // Prints only the fields from createTime through diagnose, reading the fields directly, so
        // null values show as "null" rather than 0. The height, difference, device, age and pulse
        // fields are left out.
        return "SelectOneUserTest{" +

                "createTime='" + createTime + '\'' +
                ", id='" + id + '\'' +
                ", createBy='" + createBy + '\'' +
                ", userId='" + userId + '\'' +
                ", weight=" + weight +
                ", standardWeight=" + standardWeight +
                ", controlWeight=" + controlWeight +
                ", reFatWeight=" + reFatWeight +
                ", fat=" + fat +
                ", fatOf=" + fatOf +
                ", muscle=" + muscle +
                ", muscleOf=" + muscleOf +
                ", basalMetabolism=" + basalMetabolism +
                ", moisture=" + moisture +
                ", protein=" + protein +
                ", proteinOf=" + proteinOf +
                ", boneWeight=" + boneWeight +
                ", boneWeightOf=" + boneWeightOf +
                ", muscleLevel=" + muscleLevel +
                ", bmi=" + bmi +
                ", bodyScore=" + bodyScore +
                ", bodyLevel=" + bodyLevel +
                ", visceralFatLevel=" + visceralFatLevel +
                ", bodyAge=" + bodyAge +
                ", fatLevel=" + fatLevel +
                ", resistanceValue=" + resistanceValue +
                ", changeWeight=" + changeWeight +
                ", tips='" + tips + '\'' +
                ", diagnose='" + diagnose + '\'' +

                '}';
    }


    /**
     * Raw code behind isHasIndividuation.
     */
    public int getHasIndividuation() {
        return hasIndividuation;
    }

    public String getExStatus() {
        return exStatus;
    }

    public void setExStatus(String exStatus){
         this.exStatus = exStatus;
    }
}
