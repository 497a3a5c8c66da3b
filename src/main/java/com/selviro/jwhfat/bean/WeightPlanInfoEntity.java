/*
 * Holds the state of one weight-loss plan for a user: start, current and target weights, progress
 * figures in days, weeks, kcal and percentages, and timestamps kept as strings. The int status
 * drives the two derived checks: existPlan (any nonzero status) and isWeightPlanDone (status 2 or
 * 3). getPriceStr formats changeWeight with DoubleDecimalUtil at each call. The other accessors
 * pass fields through unchanged, and no call order is required.
 */
package com.selviro.jwhfat.bean;

import com.selviro.jwhfat.utils.DoubleDecimalUtil;

/**
 * Description : 减重计划的个人信息   status状态（0:无计划,1：进行中的计划,2：正常完成,3：快速完成）
 */
public class WeightPlanInfoEntity {
    /**
     * Like the other String fields here, it starts as "", so a fresh instance returns empty text,
     * not null, until a setter stores null.
     */
    private String achieveTime = "";//	String	达成时间
    /**
     * changePercent, changeWeight, currentWeek, currentWeight and duration have no initializer and
     * start at 0.
     */
    private int changePercent;//	Integer	变化比例（蓝色，负数标红，正数变绿）	%
    private double changeWeight;//	Double	变化重量（蓝色，负数标红，正数变绿）	kg
    private String createTime = ""; //	String	创建时间
    private int currentWeek; //	Integer	当前所在第几周
    private double currentWeight; //	Double	当前体重	kg
    private int duration; //	Integer	持续天数	天
    private String endTime = ""; //	String	结束时间
    /**
     * Kept as text, unlike initWeight, currentWeight and targetWeight, so no numeric formatting is
     * applied to it here.
     */
    private String endWeight = ""; //	String	结束体重
    private double initWeight = 0; //	Double	初始体重	kg
    private String intention = ""; //	String	意向信息
    private int kcal = 0; //	Integer	总共消耗能量	kcal
    /**
     * leaveDay, leaveKcal, passDay and spendDays are stored counts; no method here computes one
     * from kcal or duration.
     */
    private int leaveDay = 0;//	Integer	剩余消耗能量的天数	天
    private int leaveKcal = 0;//	Integer	剩余消耗能量	kcal
    private int passDay = 0;  //	Integer	过去天数	天
    private int spendDays = 0; //	Integer	已经使用的天数	天
    /**
     * Default 0 means no plan, so existPlan and isWeightPlanDone both return false for a fresh
     * instance.
     */
    private int status = 0; //	Integer	状态（1:进行中的计划,2:正常完成,3:快速完成）
    private double targetWeight = 0;//	Double	目标体重	kg
    private String userId = ""; //	String	用户id
    private double weekWeight = 0; //	double	每周减重
    private int weekPercent = 0; //	Integer	当前周减重比例	%
    /**
     * Starts as "" rather than null, unlike the id in UserInfoEntity.
     */
    private String id = ""; //	String	id

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Status 0 and status 1 (running plan) give false; only 2 and 3 count as finished.
     */
    public boolean isWeightPlanDone() {
        return getStatus() == 2 || getStatus() == 3;
    }

    public int getWeekPercent() {
        return weekPercent;
    }

    public void setWeekPercent(int weekPercent) {
        this.weekPercent = weekPercent;
    }

    public double getWeekWeight() {
        return weekWeight;
    }

    public void setWeekWeight(double weekWeight) {
        this.weekWeight = weekWeight;
    }

    /**
     * Any nonzero value counts, including 2 and 3 for finished plans and values outside 0–3.
     */
    public boolean existPlan() {//是否有减重计划
        return status != 0;
    }

    public String getAchieveTime() {
        return achieveTime;
    }

    public void setAchieveTime(String achieveTime) {
        this.achieveTime = achieveTime;
    }

    public int getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(int changePercent) {
        this.changePercent = changePercent;
    }

    public double getChangeWeight() {
        return changeWeight;
    }

    //变化重量的两位小数字符串
    public String getPriceStr() {
        return DoubleDecimalUtil.formatTwoStr(changeWeight);
    }

    public void setChangeWeight(double changeWeight) {
        this.changeWeight = changeWeight;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCurrentWeek() {
        return currentWeek;
    }

    public void setCurrentWeek(int currentWeek) {
        this.currentWeek = currentWeek;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndWeight() {
        return endWeight;
    }

    public void setEndWeight(String endWeight) {
        this.endWeight = endWeight;
    }

    public double getInitWeight() {
        return initWeight;
    }

    public void setInitWeight(double initWeight) {
        this.initWeight = initWeight;
    }

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }

    public int getKcal() {
        return kcal;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public int getLeaveDay() {
        return leaveDay;
    }

    public void setLeaveDay(int leaveDay) {
        this.leaveDay = leaveDay;
    }

    public int getLeaveKcal() {
        return leaveKcal;
    }

    public void setLeaveKcal(int leaveKcal) {
        this.leaveKcal = leaveKcal;
    }

    public int getPassDay() {
        return passDay;
    }

    public void setPassDay(int passDay) {
        this.passDay = passDay;
    }

    public int getSpendDays() {
        return spendDays;
    }

    public void setSpendDays(int spendDays) {
        this.spendDays = spendDays;
    }

    public int getStatus() {
        //status状态（0:无计划,1：进行中的计划,2：正常完成,3：快速完成）
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(double targetWeight) {
        this.targetWeight = targetWeight;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
