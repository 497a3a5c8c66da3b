/*
 * Mutable bundle of app-wide flags and values: guide and tip toggles, version-skip state, sync
 * counters, permission-denial flags, fingerprint and plan identifiers, and the current weight.
 * Every setter returns this, so changes chain. Nothing is persisted until save() hands the whole
 * object to AppCache.saveAppConfig. resetUserConfig rewinds only a few per-user switches and also
 * needs a following save() to stick.
 */
package com.selviro.jwhfat.bean;

import com.selviro.jwhfat.utils.AppCache;

/**
 * APP配置
 */
public class AppConfig {

    /**
     * 新手引导
     */
    private boolean isShowGuide = true;

    /**
     * Starts false; its setter drops the is prefix, as every boolean setter here does, e.g.
     * setUpdateUserLocation(true).
     */
    private boolean isUpdateUserLocation = false;

    /**
     * 忽略当前版本更新
     */
    private boolean isSkipCurrentVersion = false;

    /**
     * 忽略版本
     */
    private String skipVersion = "";

    /**
     * 数据同步对话框
     */
    private boolean isShowDataSyncDialog = true;

    /**
     * 最后一次同步数据的总体重数
     */
    private int lastDataSyncCount = 0;

    /**
     * 是否有新同步数据
     */
    private boolean isNewSyncData = false;

    /**
     * 喝水提醒
     */
    private boolean isShowDrinkTips = true;

    /**
     * 自动添加饮水量
     */
    private boolean isAutoAppendWater = true;

    /**
     * 添加饮水引导
     */
    private boolean isShowAppendWaterTips = true;

    /**
     * Starts false, while the two nutrition guide flags below start true.
     */
    private boolean isShowStandardDialog = false;

    private boolean isShowNutritionSortGuide = true;

    private boolean isShowNutritionWeightGuide = true;

    /**
     * Initialized to an empty string and only becomes null if a setter passes null.
     */
    private String serialNumber = "";

    /**
     * 是否完成华为健康授权
     */
    private boolean isAuthHuaweiHealth = false;
    /**
     * 是否开通华为健康
     */
    private boolean isOpenHuaweiHealthKit = false;

    /**
     * 是否显示体重计划引导
     */
    private boolean isShowWeightPlanGuide = true;

    /**
     * 是否同意隐私协议
     */
    private boolean isAgreePrivacyPolicy = false;

    /**
     * 是否输入过指纹信息
     */
    private boolean isInputFingerprint = false;

    /**
     * 体重计划的标准ID
     */
    private String weightPlanStandardId = "";

    /**
     * 指纹设备上的用户ID
     */
    private String fingerprintUserId = "";

    /**
     * 拒绝了蓝牙权限
     */
    private boolean isBlePermissionDenied = false;

    /**
     * 拒绝了位置权限
     */
    private boolean isGpsPermissionDenied = false;

    /**
     * 拒绝了读写文件权限
     */
    private boolean isReadPermissionDenied = false;

    /**
     * Stored as a double with no unit or range check; defaults to 0.
     */
    private double currentWeight = 0;

    /**
     * Defaults to an empty string; it is the one String field left out of toString.
     */
    private String betaVersion = "";

    /**
     * 首页类型
     */
    private int indexPageType = 1;

    /**
     * 重置用户配置
     */
    public AppConfig resetUserConfig() {
        // Each value written here equals that field's initializer, so these five flags go back to
        // their defaults. Guide, privacy, fingerprint, permission, version and sync fields keep
        // their current values.
        setOpenHuaweiHealthKit(false);
        setAuthHuaweiHealth(false);
        setAutoAppendWater(true);
        setShowAppendWaterTips(true);
        setShowDrinkTips(true);
        // Returns this without saving, e.g. config.resetUserConfig().save() both resets and
        // persists.
        return this;
    }

    /**
     * Leaves every field at its initializer, so a new config has every isShow flag true except
     * isShowStandardDialog, and every permission-denied flag false.
     */
    public AppConfig() {
    }

    /**
     * 保存设置
     */
    public void save() {
        // Hands this whole object to AppCache in one call; setters alone change memory only, so
        // call this after a chain of setters.
        AppCache.saveAppConfig(this);
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    /**
     * No validation: negative or NaN weights are stored as given.
     */
    public AppConfig setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
        return this;
    }

    public String getBetaVersion() {
        return betaVersion;
    }

    /**
     * Accepts null; getBetaVersion then returns null rather than the empty default.
     */
    public AppConfig setBetaVersion(String betaVersion) {
        this.betaVersion = betaVersion;
        return this;
    }

    public int getIndexPageType() {
        return indexPageType;
    }

    /**
     * Any int is stored; the default is 1, not 0.
     */
    public AppConfig setIndexPageType(int indexPageType) {
        this.indexPageType = indexPageType;
        return this;
    }

    /**
     * The three permission-denied flags are separate fields; setting one leaves the other two as
     * they are.
     */
    public boolean isReadPermissionDenied() {
        return isReadPermissionDenied;
    }

    public AppConfig setReadPermissionDenied(boolean readPermissionDenied) {
        isReadPermissionDenied = readPermissionDenied;
        return this;
    }

    public boolean isBlePermissionDenied() {
        return isBlePermissionDenied;
    }

    public AppConfig setBlePermissionDenied(boolean blePermissionDenied) {
        isBlePermissionDenied = blePermissionDenied;
        return this;
    }

    public boolean isGpsPermissionDenied() {
        return isGpsPermissionDenied;
    }

    public AppConfig setGpsPermissionDenied(boolean gpsPermissionDenied) {
        isGpsPermissionDenied = gpsPermissionDenied;
        return this;
    }

    public String getFingerprintUserId() {
        return fingerprintUserId;
    }

    /**
     * Setting the ID does not change isInputFingerprint; the two are kept apart.
     */
    public AppConfig setFingerprintUserId(String fingerprintUserId) {
        this.fingerprintUserId = fingerprintUserId;
        return this;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public AppConfig setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    public boolean isInputFingerprint() {
        return isInputFingerprint;
    }

    /**
     * Setting this to false does not clear fingerprintUserId.
     */
    public AppConfig setInputFingerprint(boolean inputFingerprint) {
        isInputFingerprint = inputFingerprint;
        return this;
    }

    public boolean isAgreePrivacyPolicy() {
        return isAgreePrivacyPolicy;
    }

    /**
     * Not touched by resetUserConfig, so agreement survives a user reset.
     */
    public AppConfig setAgreePrivacyPolicy(boolean agreePrivacyPolicy) {
        isAgreePrivacyPolicy = agreePrivacyPolicy;
        return this;
    }

    public String getWeightPlanStandardId() {
        return weightPlanStandardId;
    }

    /**
     * Stored independently of isShowWeightPlanGuide.
     */
    public AppConfig setWeightPlanStandardId(String weightPlanStandardId) {
        this.weightPlanStandardId = weightPlanStandardId;
        return this;
    }

    public boolean isShowWeightPlanGuide() {
        return isShowWeightPlanGuide;
    }

    public AppConfig setShowWeightPlanGuide(boolean showWeightPlanGuide) {
        isShowWeightPlanGuide = showWeightPlanGuide;
        return this;
    }

    public boolean isShowGuide() {
        return isShowGuide;
    }

    /**
     * Chainable, e.g. setShowGuide(false).save() clears the flag and persists it in one
     * expression.
     */
    public AppConfig setShowGuide(boolean showGuide) {
        isShowGuide = showGuide;
        return this;
    }

    public boolean isOpenHuaweiHealthKit() {
        return isOpenHuaweiHealthKit;
    }

    /**
     * resetUserConfig also sets this back to false, together with the authorization flag.
     */
    public AppConfig setOpenHuaweiHealthKit(boolean openHuaweiHealthKit) {
        isOpenHuaweiHealthKit = openHuaweiHealthKit;
        return this;
    }

    public boolean isUpdateUserLocation() {
        return isUpdateUserLocation;
    }

    public AppConfig setUpdateUserLocation(boolean updateUserLocation) {
        isUpdateUserLocation = updateUserLocation;
        return this;
    }

    public boolean isSkipCurrentVersion() {
        return isSkipCurrentVersion;
    }

    /**
     * This boolean and skipVersion are separate fields; changing one never changes the other.
     */
    public AppConfig setSkipCurrentVersion(boolean skipCurrentVersion) {
        isSkipCurrentVersion = skipCurrentVersion;
        return this;
    }

    public String getSkipVersion() {
        return skipVersion;
    }

    /**
     * toString prints this value under the label skipCurrentVersion.
     */
    public AppConfig setSkipVersion(String skipVersion) {
        this.skipVersion = skipVersion;
        return this;
    }

    public boolean isAuthHuaweiHealth() {
        return isAuthHuaweiHealth;
    }

    public AppConfig setAuthHuaweiHealth(boolean authHuaweiHealth) {
        isAuthHuaweiHealth = authHuaweiHealth;
        return this;
    }

    public boolean isShowDataSyncDialog() {
        return isShowDataSyncDialog;
    }

    public AppConfig setShowDataSyncDialog(boolean showDataSyncDialog) {
        isShowDataSyncDialog = showDataSyncDialog;
        return this;
    }

    public int getLastDataSyncCount() {
        return lastDataSyncCount;
    }

    /**
     * Stored as an int count only; setting 12, for example, leaves isNewSyncData unchanged, since
     * nothing here links the two.
     */
    public AppConfig setLastDataSyncCount(int lastDataSyncCount) {
        this.lastDataSyncCount = lastDataSyncCount;
        return this;
    }

    public boolean isNewSyncData() {
        return isNewSyncData;
    }

    public AppConfig setNewSyncData(boolean newSyncData) {
        isNewSyncData = newSyncData;
        return this;
    }

    public boolean isShowDrinkTips() {
        return isShowDrinkTips;
    }

    /**
     * One of the three water-related flags that resetUserConfig sets back to true.
     */
    public AppConfig setShowDrinkTips(boolean showDrinkTips) {
        isShowDrinkTips = showDrinkTips;
        return this;
    }

    public boolean isAutoAppendWater() {
        return isAutoAppendWater;
    }

    public AppConfig setAutoAppendWater(boolean autoAppendWater) {
        isAutoAppendWater = autoAppendWater;
        return this;
    }

    public boolean isShowAppendWaterTips() {
        return isShowAppendWaterTips;
    }

    public AppConfig setShowAppendWaterTips(boolean showAppendWaterTips) {
        isShowAppendWaterTips = showAppendWaterTips;
        return this;
    }

    public boolean isShowStandardDialog() {
        return isShowStandardDialog;
    }

    public AppConfig setShowStandardDialog(boolean showStandardDialog) {
        isShowStandardDialog = showStandardDialog;
        return this;
    }

    public boolean isShowNutritionSortGuide() {
        return isShowNutritionSortGuide;
    }

    public AppConfig setShowNutritionSortGuide(boolean showNutritionSortGuide) {
        isShowNutritionSortGuide = showNutritionSortGuide;
        return this;
    }

    public boolean isShowNutritionWeightGuide() {
        return isShowNutritionWeightGuide;
    }

    public AppConfig setShowNutritionWeightGuide(boolean showNutritionWeightGuide) {
        isShowNutritionWeightGuide = showNutritionWeightGuide;
        return this;
    }

    @Override
    public String toString() {
        // Lists 25 of the 27 fields, omitting betaVersion and indexPageType. It prints
        // serialNumber and fingerprintUserId in full, so log output carries those identifiers.
        return "AppConfig{" +
                "isShowGuide=" + isShowGuide +
                ", isUpdateUserLocation=" + isUpdateUserLocation +
                ", isSkipCurrentVersion=" + isSkipCurrentVersion +
                ", skipCurrentVersion='" + skipVersion + '\'' +
                ", isShowDataSyncDialog=" + isShowDataSyncDialog +
                ", lastDataSyncCount=" + lastDataSyncCount +
                ", isNewSyncData=" + isNewSyncData +
                ", isShowDrinkTips=" + isShowDrinkTips +
                ", isAutoAppendWater=" + isAutoAppendWater +
                ", isShowAppendWaterTips=" + isShowAppendWaterTips +
                ", isShowStandardDialog=" + isShowStandardDialog +
                ", isShowNutritionSortGuide=" + isShowNutritionSortGuide +
                ", isShowNutritionWeightGuide=" + isShowNutritionWeightGuide +
                ", serialNumber='" + serialNumber + '\'' +
                ", isAuthHuaweiHealth=" + isAuthHuaweiHealth +
                ", isOpenHuaweiHealthKit=" + isOpenHuaweiHealthKit +
                ", isShowWeightPlanGuide=" + isShowWeightPlanGuide +
                ", isAgreePrivacyPolicy=" + isAgreePrivacyPolicy +
                ", isInputFingerprint=" + isInputFingerprint +
                ", weightPlanStandardId='" + weightPlanStandardId + '\'' +
                ", fingerprintUserId='" + fingerprintUserId + '\'' +
                ", isBlePermissionDenied=" + isBlePermissionDenied +
                ", isGpsPermissionDenied=" + isGpsPermissionDenied +
                ", isReadPermissionDenied=" + isReadPermissionDenied +
                ", currentWeight=" + currentWeight +
                '}';
    }
}
