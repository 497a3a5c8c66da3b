/*
 * Persists app settings and cached objects in one private SharedPreferences file reached through
 * getAppSp, using static get and save pairs keyed by Constants fields or inline strings. Flags and
 * numbers are stored as primitives, while beans are turned into JSON with Gson, fastjson or
 * Convert and read back with a matching parser. Most getters return a default when a key is
 * absent. Collection helpers for Bluetooth devices, recipe sketches, search keywords and food
 * search history read the stored JSON, change it in memory and write it back whole, so each save
 * builds on the current stored value. Every write uses apply, so the in-memory values change at
 * once and the disk write happens later, and the static deviceUnit cache is the only state kept
 * outside the file.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selviro.jwhfat.app.Constants;
import com.selviro.jwhfat.app.LightApplication;
import com.selviro.jwhfat.bean.BlueListEntity;
import com.selviro.jwhfat.bean.CookUnit;
import com.selviro.jwhfat.bean.CookbookEntity;
import com.selviro.jwhfat.bean.JumpSettingBean;
import com.selviro.jwhfat.bean.LoginBean;
import com.selviro.jwhfat.bean.LoginThirdBean;
import com.selviro.jwhfat.bean.SmsCountdownEntity;
import com.selviro.jwhfat.bean.UserInfoBean;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.net.Convert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 存储本地数据 SharedPreference
 */
public class SharePreferenceUtil {
    /**
     * The single preference file name that every helper here reads and writes, so renaming it
     * leaves all earlier stored values unread.
     */
    private final static String SHAREDPREFERENCES_NAME = "sp_light";
    /**
     * Filled lazily by getDeviceUnit; being public and static, it outlives clear() and can be
     * assigned directly by other code.
     */
    public static DeviceUnit deviceUnit;


    /**
     * Looks the file up through the application instance on each call; Android returns the same
     * SharedPreferences object for a given name, so repeated calls share one in-memory map, and
     * MODE_PRIVATE keeps the file to this app.
     */
    public static SharedPreferences getAppSp() {
        return LightApplication.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    //清空本地所有数据
    public static void clearAllData() {
        // Removes every key, including first-use, agreement and login entries, so afterwards
        // isFirstUse reads true and getLoginUser returns null; the static deviceUnit cache is left
        // as it was.
        getAppSp().edit().clear().apply();
    }

    //保存登陆账号和密码
    public static void saveAccountInfo(String account, String pwd) {
        // Two separate edits, each applied; SP_ACCOUNT is the same key that setLoginAccount writes
        // and getLoginAccount reads.
        getAppSp().edit().putString(Constants.SP_ACCOUNT, account).apply();
        getAppSp().edit().putString(Constants.SP_PWD, pwd).apply();
    }

    //设置紧急通知ID，防止相同ID重复提示
    public static void saveNotifyId(String id) {
        // Overwrites the single stored ID; getNotifyId returns "" until this has run.
        getAppSp().edit().putString(Constants.SP_SHOW_NITIFY_DIALOG_ID, id).apply();
    }

    public static String getNotifyId() {
        return getAppSp().getString(Constants.SP_SHOW_NITIFY_DIALOG_ID, "");
    }

    public static String getShowBetaDialogVersion() {
        // Returns an empty string when no version has been recorded.
        return getAppSp().getString("isShowBetaDialog", "");
    }

    public static void setShowBetaDialogVersion(String android) {
        getAppSp().edit().putString("isShowBetaDialog", android).apply();
    }

    public static String getCustomerCode() {
        return getAppSp().getString("CUSTOMER_CODE", "");
    }

    public static void saveCustomerCode(String code) {
        // The customer code is also rewritten by deletBleDeviceData from whichever bound devices
        // remain.
        getAppSp().edit().putString("CUSTOMER_CODE", code).apply();
    }

    /************************** 短信验证码操作 **************************************************/
    //获取短信
    public static SmsCountdownEntity getSmsPhone() {
        Gson gson = new Gson();
        // Gson returns null for the empty default, so callers get null when nothing is stored;
        // this key is shared with getSmsPhoneList and saveSmsPhoneList, so the stored shape is
        // whatever was written last.
        return gson.fromJson(getAppSp().getString(Constants.SP_SMS_PHONE, ""), SmsCountdownEntity.class);
    }

    //获取短信列表
    public static ArrayList<SmsCountdownEntity> getSmsPhoneList() {
        String smsPhoneListStr = getAppSp().getString(Constants.SP_SMS_PHONE, "");
        // The guard keeps fastjson from parsing an empty string, so callers get a new empty list
        // when nothing is stored.
        if (TextUtils.isEmpty(smsPhoneListStr)) {
            return new ArrayList<>();
        }
        return (ArrayList<SmsCountdownEntity>) JSONArray.parseArray(smsPhoneListStr, SmsCountdownEntity.class);
    }

    //保存短信
    public static void saveSmsPhoneList(ArrayList<SmsCountdownEntity> smsPhoneList) {
        // Serialized with fastjson and stored whole, replacing any single-entity value saved under
        // the same key.
        String json = JSON.toJSONString(smsPhoneList);
        getAppSp().edit().putString(Constants.SP_SMS_PHONE, json).apply();
    }

    //保存短信
    public static void saveSmsPhone(SmsCountdownEntity smsPhone) {
        Gson gson = new Gson();
        // Stores one entity as Gson JSON, replacing the list form written by saveSmsPhoneList.
        getAppSp().edit().putString(Constants.SP_SMS_PHONE, gson.toJson(smsPhone)).apply();
    }
    /************************** 短信验证码操作 **************************************************/


    /************************** 登陆账号操作 **************************************************/
    //保存用户登陆名
    public static void setLoginAccount(String account) {
        getAppSp().edit().putString(Constants.SP_ACCOUNT, account).apply();
    }

    /********************  权限操作  ********************/
    public static void saveDeviceList(BlueListEntity item) {
        // A null item stores an empty string, which getDeviceList turns back into a new empty
        // BlueListEntity.
        if (item != null) {
            getAppSp().edit().putString("SP_DEVICE_LIST", JSONObject.toJSONString(item)).apply();
        } else {
            getAppSp().edit().putString("SP_DEVICE_LIST", "").apply();
        }
    }

    public static void setReadPermissionDenied(boolean isDenied) {
        getAppSp().edit().putBoolean("isReadPermissionDenied", isDenied).apply();
    }

    public static boolean isReadPermissionDenied() {
        // Reads false, meaning not denied, until setReadPermissionDenied(true) runs; the BLE and
        // GPS flags below follow the same default.
        return getAppSp().getBoolean("isReadPermissionDenied", false);
    }

    public static void setBlePermissionDenied(boolean isDenied) {
        getAppSp().edit().putBoolean("isBlePermissionDenied", isDenied).apply();
    }

    public static boolean isBlePermissionDenied() {
        return getAppSp().getBoolean("isBlePermissionDenied", false);
    }

    public static void setGpsPermissionDenied(boolean isDenied) {
        getAppSp().edit().putBoolean("isGpsPermissionDenied", isDenied).apply();
    }

    public static boolean isGpsPermissionDenied() {
        return getAppSp().getBoolean("isGpsPermissionDenied", false);
    }

    /********************  权限操作  ********************/


    /************************** 设备列表操作 **************************************************/
    public static BlueListEntity getDeviceList() {
        String s = getAppSp().getString("SP_DEVICE_LIST", "");
        BlueListEntity dataBean = null;
        // Empty text and unparsable text both end in a fresh BlueListEntity because parse
        // exceptions are swallowed, so this method does not return null.
        if (!s.isEmpty()) {
            try {
                dataBean = JSONObject.parseObject(s, BlueListEntity.class);
            } catch (Exception e) {
            }
        }
        return dataBean != null ? dataBean : new BlueListEntity();
    }

    /************************** 设备列表操作 **************************************************/

    //获取用户登陆名
    public static String getLoginAccount() {
        return getAppSp().getString(Constants.SP_ACCOUNT, "");
    }

    //获取用户登陆密码
    public static String getLoginPwd() {
        return getAppSp().getString(Constants.SP_PWD, "");
    }

    //保存用户登陆信息
    public static void saveLoginUser(LoginBean loginBean) {
        // getLoginUser reads this key back with Convert.fromJson into LoginBean.
        getAppSp().edit().putString(Constants.SP_LOGIN_DATA, Convert.toJson(loginBean)).apply();
    }

    //保存当前选中的设备
    public static void saveSelectedBleDevice(BlueDevice blueDevice) {
        // Stored under SP_BLE_ACTIVE, separate from the device map of saveBleDeviceData and the
        // connected device of saveCurrentDevcie.
        getAppSp().edit().putString(Constants.SP_BLE_ACTIVE, Convert.toJson(blueDevice)).apply();
    }

    //保存绑定设备的日期
    public static void saveBindDate(String bindDate) {
        getAppSp().edit().putString(Constants.SP_BIND_DATE, bindDate).apply();
    }

    //保存是否是第一次使用
    public static void saveIsFirstUse(boolean isFirstUse) {
        getAppSp().edit().putBoolean(Constants.SP_IS_FIRST_USE, isFirstUse).apply();
    }

    //判断是否第一次使用
    public static boolean isFirstUse() {
        // Defaults to true, so a fresh install or a cleared file reads as first use until
        // saveIsFirstUse(false) is called.
        return getAppSp().getBoolean(Constants.SP_IS_FIRST_USE, true);
    }

    //保存当前连接的设备信息
    public static void saveCurrentDevcie(BlueDevice blueDevice) {
        Gson gson = new Gson();
        getAppSp().edit().putString(Constants.SP_CURRENT_DEVICE, gson.toJson(blueDevice)).apply();
    }

    //获取当前连接的设备信息
    public static BlueDevice getCurrentDevcie() {
        Gson gson = new Gson();
        // With no saved device Gson parses the empty default to null, so this returns null rather
        // than an empty object.
        return gson.fromJson(getAppSp().getString(Constants.SP_CURRENT_DEVICE, ""), BlueDevice.class);
    }

    //保存单位
    public static void saveDeviceUnit(DeviceUnit deviceUnit) {
        Gson gson = new Gson();
        // Writes only to preferences; the static deviceUnit field keeps its current value.
        getAppSp().edit().putString(Constants.SP_UNIT, gson.toJson(deviceUnit)).apply();
    }

    //获取单位
    public static DeviceUnit getDeviceUnit() {
        // Preferences are read only while the cache is null; once filled, the same object is
        // returned on every call, so a later saveDeviceUnit is not seen here unless deviceUnit is
        // reassigned or set to null.
        if (deviceUnit == null) {
            Gson gson = new Gson();
            String deviceUnitStr = getAppSp().getString(Constants.SP_UNIT, "");
            // When no unit is stored, DeviceUnit.getDefaultDeviceUnit() supplies the value, and
            // that value is what gets cached.
            if (deviceUnitStr.equals("")) {
                deviceUnit = DeviceUnit.getDefaultDeviceUnit();
            } else {
                deviceUnit = gson.fromJson(deviceUnitStr, DeviceUnit.class);
            }
        }
        return deviceUnit;
    }

    //保存跳绳设置
    public static void saveJumpSetting(JumpSettingBean jumpSettingBean) {
        Gson gson = new Gson();
        getAppSp().edit().putString(Constants.SP_JUMP_SETTING, gson.toJson(jumpSettingBean)).apply();
    }

    //获取跳绳设置
    public static JumpSettingBean getJumpSetting() {
        String jumpSettingStr = getAppSp().getString(Constants.SP_JUMP_SETTING, "");
        // Missing settings yield a new JumpSettingBean with its own field defaults; nothing is
        // written back.
        if (jumpSettingStr.equals("")) {
            return new JumpSettingBean();
        }
        Gson gson = new Gson();
        return gson.fromJson(jumpSettingStr, JumpSettingBean.class);
    }

    //保存首页页面类型
    public static void saveIndexPageType(int type) {
        getAppSp().edit().putInt(Constants.SP_INDEX_PAGE_TYPE, type).apply();
    }

    //获取首页页面类型
    public static int getIndexPageType() {
        // Defaults to 1 when no type has been saved.
        return getAppSp().getInt(Constants.SP_INDEX_PAGE_TYPE, 1);
    }

    //保存是否保存定位信息
    public static void isSaveLocation(boolean isSave) {
        // The overload with a boolean parameter writes and the no-argument one reads; the other
        // is... pairs below follow the same pattern.
        getAppSp().edit().putBoolean(Constants.SP_SAVE_LOCATION, isSave).apply();
    }

    public static boolean isSaveLocation() {
        return getAppSp().getBoolean(Constants.SP_SAVE_LOCATION, false);
    }

    //显示升级弹窗
    public static void isSkipCurrentVersion(boolean isSkip) {
        getAppSp().edit().putBoolean(Constants.SP_SHOW_UPDATE_DIALOG, isSkip).apply();
    }

    //显示升级弹窗
    public static boolean isSkipCurrentVersion() {
        // Defaults to true when the flag was never written.
        return getAppSp().getBoolean(Constants.SP_SHOW_UPDATE_DIALOG, true);
    }


    //授权华为健康
    public static boolean isAuthHuaweiHealth() {
        return getAppSp().getBoolean(Constants.IS_AUTH_HUAWEI_HEALTH_KIT, false);
    }

    public static void isAuthHuaweiHealth(boolean isAuth) {
        getAppSp().edit().putBoolean(Constants.IS_AUTH_HUAWEI_HEALTH_KIT, isAuth).apply();
    }


    //保存序列号
    public static void saveSerialNumber(String serialNumber) {
        getAppSp().edit().putString(Constants.SP_SERIAL_NUMBER, serialNumber).apply();
    }

    //获取序列号
    public static String getSerialNumber() {
        // Unlike most string getters here, the default is null, so callers must handle a null
        // serial number.
        return getAppSp().getString(Constants.SP_SERIAL_NUMBER, null);
    }

    //保存同步数据的条数
    public static void saveLastDataSyncCount(int dataCount) {
        getAppSp().edit().putInt(Constants.SP_SYNC_DATA_LAST_COUNT, dataCount).apply();
    }

    //是否显示数据同步弹窗
    public static void isShowDataSyncDialog(boolean isShow) {
        getAppSp().edit().putBoolean(Constants.SP_SYNC_DATA_ISSHOW, isShow).apply();
    }

    public static boolean isShowDataSyncDialog() {
        // Defaults to true, whereas isNewSyncData below defaults to false.
        return getAppSp().getBoolean(Constants.SP_SYNC_DATA_ISSHOW, true);
    }

    //是否有新的同步数据
    public static void isNewSyncData(boolean isNew) {
        getAppSp().edit().putBoolean(Constants.SP_IS_NEW_SYNC_DATA, isNew).apply();
    }

    public static boolean isNewSyncData() {
        return getAppSp().getBoolean(Constants.SP_IS_NEW_SYNC_DATA, false);
    }

    //提醒喝水
    public static void isShowDrinkTips(boolean isShow) {
        getAppSp().edit().putBoolean(Constants.SP_IS_SHOW_DRINK_TIPS, isShow).apply();
    }

    public static boolean isShowDrinkTips() {
        // The drink-tip, auto-append-water and append-water-tip flags all default to true when
        // absent.
        return getAppSp().getBoolean(Constants.SP_IS_SHOW_DRINK_TIPS, true);
    }

    //自动添加饮水
    public static void isAutoAppendWater(boolean isShow) {
        getAppSp().edit().putBoolean(Constants.SP_IS_AUTO_APPEND_WATER, isShow).apply();
    }

    public static boolean isAutoAppendWater() {
        return getAppSp().getBoolean(Constants.SP_IS_AUTO_APPEND_WATER, true);
    }

    public static void isShowAppendWaterTips(boolean isShow) {
        getAppSp().edit().putBoolean(Constants.SP_IS_SHOW_APPEND_WATER_TIPS, isShow).apply();
    }

    public static boolean isShowAppendWaterTips() {
        return getAppSp().getBoolean(Constants.SP_IS_SHOW_APPEND_WATER_TIPS, true);
    }

    //获取同步数据的条数
    public static int getLastDataSyncCount() {
        // Returns 0 until saveLastDataSyncCount has run.
        return getAppSp().getInt(Constants.SP_SYNC_DATA_LAST_COUNT, 0);
    }


    //保存最新版本号
    public static void saveNewVersion(String version) {
        getAppSp().edit().putString(Constants.SP_NEW_VERSION, version).apply();
    }

    //获取最新版本号
    public static String getNewVersion() {
        return getAppSp().getString(Constants.SP_NEW_VERSION, "");
    }

    //获取绑定的mac地址
    public static String getBleDeviceMac() {
        return getAppSp().getString(Constants.SP_BLE_MAC, "");
    }

    //获取选中的蓝牙设备
    public static BlueDevice getSelectedBleDevice() {
        String blueDeviceStr = getAppSp().getString(Constants.SP_BLE_ACTIVE, "");
        // Empty stored text returns null before Convert is called.
        if (TextUtils.isEmpty(blueDeviceStr)) {
            return null;
        }
        return Convert.fromJson(blueDeviceStr, BlueDevice.class);
    }

    //删除蓝牙设备
    public static void deletBleDeviceData(BlueDevice blueDevice) {
        // A null argument leaves storage unchanged.
        if (blueDevice == null) {
            return;
        }
        // Loads the whole device map, drops every entry whose device has the same MAC, and writes
        // the rest back as one JSON string.
        Map<String, BlueDevice> bleDeviceData = SharePreferenceUtil.getBleDeviceData();
        Iterator<Map.Entry<String, BlueDevice>> iterator = bleDeviceData.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, BlueDevice> item = iterator.next();
            // Matching uses the stored device's MAC rather than the map key, so an entry is
            // removed even if its key differs from that MAC.
            if (item.getValue().getMac().equals(blueDevice.getMac())) {
                // Removing through the iterator allows the map to change during the loop without a
                // concurrent-modification error.
                iterator.remove();
            }
        }
        getAppSp().edit().putString(Constants.SP_BLE_DEVICE, Convert.toJson(bleDeviceData)).apply();

        // Reads the map back from preferences; apply has already updated the in-memory values, so
        // the deletion is visible here.
        bleDeviceData = SharePreferenceUtil.getBleDeviceData();
        // With no devices left the customer code is cleared to ""; otherwise each remaining
        // device's code is saved in turn, so the entry visited last in the map's iteration order
        // decides the stored code.
        if (bleDeviceData.size() <= 0) {
            SharePreferenceUtil.saveCustomerCode("");
        } else {
            for (Map.Entry<String, BlueDevice> item : bleDeviceData.entrySet()) {
                SharePreferenceUtil.saveCustomerCode(item.getValue().getCustomerCode());
            }
        }
    }

    //保存蓝牙设备信息
    public static void saveBleDeviceData(BlueDevice blueDevice) {
        Map<String, BlueDevice> bleDeviceData = SharePreferenceUtil.getBleDeviceData();
        // Removing before putting replaces any earlier record, and keying by MAC leaves one entry
        // per MAC; saving a device with MAC X twice keeps only the second object under X.
        if (bleDeviceData.containsKey(blueDevice.getMac())) {
            bleDeviceData.remove(blueDevice.getMac());
        }
        bleDeviceData.put(blueDevice.getMac(), blueDevice);
        getAppSp().edit().putString(Constants.SP_BLE_DEVICE, Convert.toJson(bleDeviceData)).apply();
    }

    //保存主账号信息
    public static void saveMainUser(UserInfoBean userInfoBean) {
        getAppSp().edit().putString(Constants.SP_MAIN_USER, Convert.toJson(userInfoBean)).apply();
    }

    //获取主账号缓存数据
    public static UserInfoBean getMainUser() {
        String mainUser = getAppSp().getString(Constants.SP_MAIN_USER, "");
        // Returns null when no main user is cached.
        if (!TextUtils.isEmpty(mainUser)) {
            return Convert.fromJson(mainUser, UserInfoBean.class);
        }
        return null;
    }

    //清空数据
    public static void clear() {
        // Same effect as clearAllData: every key in the file is removed.
        getAppSp().edit().clear().apply();
    }

    //获取蓝牙设备缓存数据
    public static Map<String, BlueDevice> getBleDeviceData() {
        String json = getAppSp().getString(Constants.SP_BLE_DEVICE, "");
        // The TypeToken carries the generic Map type to Convert; when nothing is stored a new
        // empty HashMap is returned, so callers can add to it and save it back.
        if (!TextUtils.isEmpty(json)) {
            return (Map<String, BlueDevice>) Convert.fromJson(json, new TypeToken<Map<String, BlueDevice>>() {
            }.getType());
        } else {
            return new HashMap<>();
        }

    }

    //清空蓝牙设备缓存数据
    public static void clearBleDeviceData() {
        // Removes only the device map; the selected device, current device and customer code
        // entries remain.
        getAppSp().edit().remove(Constants.SP_BLE_DEVICE).apply();
    }

    //获取绑定日期
    public static String getBindDate() {
        return getAppSp().getString(Constants.SP_BIND_DATE, "");
    }

    //获取用户登陆的信息
    public static LoginBean getLoginUser() {
        // Each call reads and parses the stored JSON again, returning null when no login was
        // saved.
        String loginUerStr = getAppSp().getString(Constants.SP_LOGIN_DATA, "");
        if (!TextUtils.isEmpty(loginUerStr)) {
            return Convert.fromJson(loginUerStr, LoginBean.class);
        }
        return null;
    }

    //获取token
    public static String getToken() {
        // getLoginUser runs twice here, parsing the stored login twice; "" is returned when no
        // login is stored.
        if (getLoginUser() != null) {
            return getLoginUser().getToken();
        }
        return "";
    }

    //获取用户的id
    public static String getUserId() {
        if (getLoginUser() != null) {
            return getLoginUser().getId();
        }
        return "";
    }

    //获取主账号的用户id
    public static String getMainUserId() {
        if (getLoginUser() != null) {
            // Both the login and its nested user must be present before the ID is read; if either
            // is missing, the result is "".
            if (getLoginUser().getUser() != null) {
                return getLoginUser().getUser().getId();
            }
            return "";
        }
        return "";
    }

    public static String getMemberId() {
        // Same null checks as getMainUserId, returning the member ID instead.
        if (getLoginUser() != null) {
            if (getLoginUser().getUser() != null) {
                return getLoginUser().getUser().getMemberId();
            }
        }
        return "";
    }

    //获取提醒的机型
    public static String getRemindModel() {
        return getAppSp().getString(Constants.SP_REMIND_MODEL, "");
    }


    public static void saveRemindModel(String model) {
        getAppSp().edit().putString(Constants.SP_REMIND_MODEL, model).apply();
    }


    //获取当前登陆类型
    public static String getLoginType() {
        return getAppSp().getString("LOGIN_TYPE", "");
    }

    //保存当前登陆类型
    public static void saveLoginType(String loginType) {
        getAppSp().edit().putString("LOGIN_TYPE", loginType).apply();
    }

    //保存是否同意过协议
    public static void isShowAgree(boolean isShow) {
        getAppSp().edit().putBoolean("IS_SHOW_AGREE", isShow).apply();
    }

    public static Boolean isShowAgree() {
        // Returns a boxed Boolean whose default is false, so the agreement reads as not shown
        // until isShowAgree(true) runs.
        return getAppSp().getBoolean("IS_SHOW_AGREE", false);
    }

    public static void savLoginThirdBean(LoginThirdBean loginBean) {
        getAppSp().edit().putString("LOGIN_THIRD_BEAN", Convert.toJson(loginBean)).apply();
    }

    public static LoginThirdBean getLoginThirdBean() {
        String s = getAppSp().getString("LOGIN_THIRD_BEAN", "");
        // Null when no third-party login was saved.
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        return Convert.fromJson(s, LoginThirdBean.class);
    }

    public static boolean getIsFirstSearch() {
        // Defaults to true when the key is absent, for example after clear.
        return getAppSp().getBoolean("IS_FIRST_SEARCH_DEVICE_23333", true);
    }


    public static void saveUnit(String unit) {
        getAppSp().edit().putString("unit_r23232323", unit).apply();
    }

    public static String getUnit() {
        // A string value that defaults to "1" and is stored apart from the DeviceUnit object under
        // SP_UNIT.
        return getAppSp().getString("unit_r23232323", "1");
    }

    //是否已经登录过注销了
    public static boolean getHasDeleteAccount() {
        return getAppSp().getBoolean("getHasDeleteAccount", false);
    }

    //是否已经登录过注销了
    public static void setHasDeleteAccount(boolean isHasDeleteAccount) {
        getAppSp().edit().putBoolean("getHasDeleteAccount", isHasDeleteAccount).apply();
    }

    //保存上次设置身高
    public static void saveLastHeight(Integer height) {
        // The Integer is unboxed for putInt; getLastHeight returns 160 when nothing was saved.
        getAppSp().edit().putInt("user_height", height).apply();
    }

    //获取上次设置身高
    public static int getLastHeight() {
        return getAppSp().getInt("user_height", 160);
    }

    //保存上次连接时的体重
    public static void saveLastConnectWeight(double weight) {
        // Kept as text through String.valueOf and read back with Double.parseDouble, so 65.5 is
        // stored as "65.5" and returns 65.5.
        getAppSp().edit().putString("LAST_CONNECT_WEIGHT_KEY", String.valueOf(weight)).apply();
    }

    //获取上次连接时的体重
    public static double getLastConnectWeight() {
        // The "-1" default makes the result -1.0 when no weight was recorded, a value callers can
        // test for.
        return Double.parseDouble(getAppSp().getString("LAST_CONNECT_WEIGHT_KEY", "-1"));
    }

    /**
     * The overload picks the stored type from the argument; SharedPreferences throws
     * ClassCastException when a key is read with another type's getter, so each key must stay with
     * one type.
     */
    public static void saveCustomData(String key, float data) {
        getAppSp().edit().putFloat(key, data).apply();
    }

    public static void saveCustomData(String key, boolean data) {
        getAppSp().edit().putBoolean(key, data).apply();
    }

    public static boolean getCustomData(String key, boolean defValue) {
        return getAppSp().getBoolean(key, defValue);
    }

    public static float getCustomData(String key, float defValue) {
        return getAppSp().getFloat(key, defValue);
    }

    /**
     * Removes the key whatever type it holds, so a later getCustomData returns the supplied
     * default.
     */
    public static void deleteCustomData(String key) {
        getAppSp().edit().remove(key).apply();
    }

    public static void isShowStandardDialog(boolean isShow) {
        getAppSp().edit().putBoolean(Constants.isShowStandardDialog, isShow).apply();
    }

    public static boolean isShowStandardDialog() {
        // The standard-dialog and nutrition guide flags default to false when absent.
        return getAppSp().getBoolean(Constants.isShowStandardDialog, false);
    }

    public static void isShowNutritionSortGuide(boolean isShow) {
        getAppSp().edit().putBoolean(Constants.isShowNutritionSortGuide, isShow).apply();
    }

    public static boolean isShowNutritionSortGuide() {
        return getAppSp().getBoolean(Constants.isShowNutritionSortGuide, false);
    }

    //营养体重减重界面蓝色区域和绿色区域点击引导
    public static void isShowNutritionWeightGuide(boolean isShow) {
        getAppSp().edit().putBoolean(Constants.isShowNutritionWeightGuide, isShow).apply();
    }

    public static boolean isShowNutritionWeightGuide() {
        return getAppSp().getBoolean(Constants.isShowNutritionWeightGuide, false);
    }

    //缓存选择的单位列表
    public static void saveCookUnit(ArrayList<CookUnit.CookUnitItem> cookUnitItems) {
        // An empty list stores "", which getCookUnit turns into a new empty list without parsing.
        if (cookUnitItems.isEmpty()) {
            getAppSp().edit().putString(Constants.COOK_UNIT, "").apply();
            return;
        }
        // Serializes to text, parses it into a fastjson JSONArray and serializes that again, so
        // the stored value is the array's JSON text.
        String s = JSON.toJSONString(cookUnitItems);
        JSONArray cookUnits = JSONArray.parseArray(s);
        getAppSp().edit().putString(Constants.COOK_UNIT, cookUnits.toJSONString()).apply();
    }

    //缓存搜索关键字
    public static void saveCookSearchKeyword(String keyword) {
        // Keywords live in one comma-separated string, newest first, with a comma after every
        // entry.
        String cookSearchKeyword = getCookSearchKeyword();
        if (!TextUtils.isEmpty(keyword)) {
            // The leading comma lets the check match whole entries at any position: stored
            // "rice,egg," and keyword "egg" give ",rice,egg,", which contains ",egg,", so nothing
            // changes; keyword "fish" gives "fish,rice,egg,".
            if (!("," + cookSearchKeyword).contains("," + keyword + ",")) {
                cookSearchKeyword = keyword + "," + cookSearchKeyword;
            }
        }
        // Written even when the keyword is empty or already present, and in those cases the value
        // stays the same.
        getAppSp().edit().putString(Constants.COOK_SEARCH_KETWORD, cookSearchKeyword).apply();
    }

    public static void clearSearchKeyword() {
        // Removes the key, so getCookSearchKeyword returns "" afterwards.
        getAppSp().edit().remove(Constants.COOK_SEARCH_KETWORD).apply();
    }

    public static String getCookSearchKeyword() {
        return getAppSp().getString(Constants.COOK_SEARCH_KETWORD, "");
    }

    //获取缓存的单位列表
    public static ArrayList<CookUnit.CookUnitItem> getCookUnit() {
        String cookUnitList = getAppSp().getString(Constants.COOK_UNIT, "");
        if (cookUnitList.isEmpty()) {
            return new ArrayList<>();
        }
        // Empty text returns a new list; otherwise fastjson builds CookUnitItem objects from the
        // stored array.
        return (ArrayList<CookUnit.CookUnitItem>) JSONObject.parseArray(cookUnitList, CookUnit.CookUnitItem.class);
    }

    //缓存搜索到的食谱
    public static void saveCookSketch(CookbookEntity.CookbookListEntity.CookbookListItem cookbookListItem) {
        // Stamps the passed item itself with the current date and time before serializing, so the
        // caller's object changes too.
        cookbookListItem.setCreateTime(DateUtils.getDateAndFullTime());
        String cookSketchList = getAppSp().getString(Constants.COOK_SKETCH, "");
        JSONArray cookSketchs = new JSONArray();
        if (!cookSketchList.isEmpty()) {
            // Loaded as a raw JSONArray so entries can be compared by their "id" field without a
            // typed bean.
            cookSketchs = JSONArray.parseArray(cookSketchList);
        }
        int index = -1;
        // Stops at the first element whose "id" equals the item's ID.
        for (int i = 0; i < cookSketchs.size(); i++) {
            JSONObject json = (JSONObject) cookSketchs.get(i);
            if (json.getString("id").equals(cookbookListItem.getId())) {
                index = i;
                break;
            }
        }
        // Moving a re-saved item to the end keeps the list ordered by last save, oldest first: [A,
        // B, C] with B saved gives [A, C, B], and a new D then gives [A, C, B, D].
        if (index >= 0) { //已存在，则删除之前的，将最新的放到最后
            cookSketchs.remove(index);
            cookSketchs.add(cookSketchs.size(), JSON.toJSON(cookbookListItem));
        } else {
            cookSketchs.add(JSON.toJSON(cookbookListItem));
        }
        getAppSp().edit().putString(Constants.COOK_SKETCH, cookSketchs.toJSONString()).apply();
    }

    /**
     * Removes at most the first entry with a matching "id" and writes the array back even if none
     * matched, so an empty store becomes "[]".
     */
    public static void deleteCookSketch(String id) {
        String cookSketchList = getAppSp().getString(Constants.COOK_SKETCH, "");
        JSONArray cookSketchs = new JSONArray();
        if (!cookSketchList.isEmpty()) {
            cookSketchs = JSONArray.parseArray(cookSketchList);
        }
        int index = -1;
        for (int i = 0; i < cookSketchs.size(); i++) {
            JSONObject json = (JSONObject) cookSketchs.get(i);
            if (json.getString("id").equals(id)) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            cookSketchs.remove(index);
        }
        getAppSp().edit().putString(Constants.COOK_SKETCH, cookSketchs.toJSONString()).apply();
    }


    //获取搜索到的食谱
    public static ArrayList<CookbookEntity.CookbookListEntity.CookbookListItem> getCookSketch() {
        String cookSketchList = getAppSp().getString(Constants.COOK_SKETCH, "");
        if (cookSketchList.isEmpty()) {
            return new ArrayList<>();
        }
        // Returns a new empty list when nothing is stored, and "[]" parses to an empty list as
        // well.
        return (ArrayList<CookbookEntity.CookbookListEntity.CookbookListItem>) JSONObject.parseArray(cookSketchList, CookbookEntity.CookbookListEntity.CookbookListItem.class);
    }


    //是否显示血管
    public static void isShowVascular(boolean isShow) {
        getAppSp().edit().putBoolean(Constants.IS_SHOW_VASCULAR, isShow).apply();
    }

    public static boolean isShowVascular() {
        return getAppSp().getBoolean(Constants.IS_SHOW_VASCULAR, false);
    }

    //按类型保存食物搜索历史
    public static void saveFoodSearchHistory(ArrayList<String> foodSearchHistory, int type) {
        // All types share one JSON object under SP_SEARCH_FOOD_HISTORY, keyed by type, so saving
        // one type keeps the others.
        LinkedHashMap jsonObject = new LinkedHashMap<>();
        String searchHistories = getAppSp().getString("SP_SEARCH_FOOD_HISTORY", "");
        if (searchHistories != null && !searchHistories.equals("")) {
            jsonObject = JSON.parseObject(searchHistories, LinkedHashMap.class);
        }
        // The passed list replaces that type's whole history; entries are not merged.
        jsonObject.put(type, foodSearchHistory);
        String s = JSONObject.toJSONString(jsonObject);
        getAppSp().edit().putString("SP_SEARCH_FOOD_HISTORY", s).apply();
    }

    public static ArrayList<String> getFoodSearchHistory(int type) {
        try {
            String searchHistories = getAppSp().getString("SP_SEARCH_FOOD_HISTORY", "");
            if (searchHistories != null && !searchHistories.equals("")) {
                LinkedHashMap jsonObject = JSON.parseObject(searchHistories, LinkedHashMap.class);
                if (jsonObject != null) {
                    // A missing type gives null here, and the toJSONString call below then throws;
                    // that exception and any parse error are caught and turned into an empty list.
                    JSONArray jsonArrays = (JSONArray) jsonObject.get(type);
                    // Re-serializes the stored array and parses it as strings to get a typed list.
                    List<String> entities = JSONObject.parseArray(jsonArrays.toJSONString(), String.class);
                    return (ArrayList<String>) entities;
                }
            }
        } catch (Exception e) {

        }
        return new ArrayList<>();
    }

}
