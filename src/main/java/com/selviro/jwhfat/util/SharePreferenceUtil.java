/*
 * Groups static getters and setters over one private preferences file, "sp_light", opened through
 * the application instance on each call. Most values are plain strings, booleans or ints with
 * fixed defaults, while login data, third-party login data and the selected BLE device are stored
 * as JSON through Convert. Bound BLE devices live as one JSON map from MAC address to device.
 * saveBleDeviceData and deletBleDeviceData read that map, change it and write it back whole, and
 * deleting also resets the current customer code from the devices that remain.
 */
package com.selviro.jwhfat.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.selviro.jwhfat.app.Constants;
import com.selviro.jwhfat.app.LightApplication;
import com.selviro.jwhfat.bean.LoginBean;
import com.selviro.jwhfat.bean.LoginThirdBean;
import com.selviro.jwhfat.ble.BleDevice;
import com.selviro.jwhfat.net.Convert;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SharePreferenceUtil {
    private final static String SHAREDPREFERENCES_NAME = "sp_light";


    /**
     * Every accessor goes through here, so all of them depend on LightApplication.getInstance()
     * returning the running application.
     */
    public static SharedPreferences getAppSp() {
        return LightApplication.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context
                .MODE_PRIVATE);
    }

    public static void saveAccountInfo(String accountName, String pwd) {
        // Account and password are committed in two separate edits, so a failure between them can
        // leave a new account paired with the old password.
        getAppSp().edit().putString(Constants.SP_ACCOUNT, accountName).commit();
        getAppSp().edit().putString(Constants.SP_PWD, pwd).commit();
    }

    //================== 当前绑定的用户编号
    public static String getCustomerCode() {
        return getAppSp().getString("CUSTOMER_CODE", "");
    }

    public static void saveCustomerCode(String code) {
        getAppSp().edit().putString("CUSTOMER_CODE", code).commit();
    }

    public static String getLoginAccount() {
        return getAppSp().getString(Constants.SP_ACCOUNT, "");
    }

    public static String getLoginPwd() {
        return getAppSp().getString(Constants.SP_PWD, "");
    }

    public static void saveLoginUser(LoginBean bean) {

        getAppSp().edit().putString(Constants.SP_LOGIN_DATA, Convert.toJson(bean)).commit();
    }

    public static LoginBean getLoginUser() {

        String data = getAppSp().getString(Constants.SP_LOGIN_DATA, "");
        // Returns null when nothing has been saved, so callers must null-check before use.
        if (!TextUtils.isEmpty(data)) {
            return Convert.fromJson(data, LoginBean.class);
        }
        return null;
    }

    public static void saveRemindModel(String model) {
        getAppSp().edit().putString(Constants.SP_REMIND_MODEL, model).commit();
    }

    public static String getRemindModel() {
        return getAppSp().getString(Constants.SP_REMIND_MODEL, "");
    }

    public static String getLoginType() {
        return getAppSp().getString("LOGIN_TYPE", "");
    }


    public static void saveLoginType(String type) {
        getAppSp().edit().putString("LOGIN_TYPE", type).commit();
    }

    public static void savLoginThirdBean(LoginThirdBean loginThirdBean) {
        getAppSp().edit().putString("LOGIN_THIRD_BEAN", Convert.toJson(loginThirdBean)).commit();

    }

    public static LoginThirdBean getLoginThirdBean() {
        String thirdBean = getAppSp().getString("LOGIN_THIRD_BEAN", "");
        if (TextUtils.isEmpty(thirdBean)) {
            return null;
        }
        return Convert.fromJson(thirdBean, LoginThirdBean.class);

    }

    public static Boolean getIsTwodecimal() {
        return getAppSp().getBoolean("LIGHT_IS_TWO_DECIMAL", false);
    }

    public static void saveIsTwoDecimal(Boolean model) {
        getAppSp().edit().putBoolean("LIGHT_IS_TWO_DECIMAL", model).commit();
    }

    public static String getNutritionTwoDecimal() {
        return getAppSp().getString("NUTRITION_IS_TWO_DECIMAL", "");
    }

    public static void saveNutritionTwoDecimal(String model) {
        getAppSp().edit().putString("NUTRITION_IS_TWO_DECIMAL", model).commit();
    }

    public static String getBuySpace() {
        return getAppSp().getString("BUY_SPACE", "");
    }

    public static void setBuySpace(String buySpace) {
        getAppSp().edit().putString("BUY_SPACE", buySpace).commit();
    }


    public static boolean getIsFirstSearch() {

        // Defaults to true, so this reports a first search until setNotFirstSearch stores false;
        // only clear(), which removes the key, brings back the true default.
        return getAppSp().getBoolean("IS_FIRST_SEARCH_DEVICE_23333", true);
    }

    public static void setNotFirstSearch() {
        getAppSp().edit().putBoolean("IS_FIRST_SEARCH_DEVICE_23333", false).commit();
    }

    public static void saveUnit(String unit) {
        getAppSp().edit().putString("unit_r23232323", unit).commit();
    }


    public static String getUnit() {
        // Returns the string "1" when no unit has been saved.
        return getAppSp().getString("unit_r23232323", "1");
    }


    public static boolean getHasDeleteAccount() {
        return getAppSp().getBoolean("getHasDeleteAccount", false);
    }

    public static void setHasDeleteAccount(boolean hasDeleteAccount) {
        getAppSp().edit().putBoolean("getHasDeleteAccount", hasDeleteAccount).commit();
    }

    public static void saveLastHeight(Integer lastHeight) {
        getAppSp().edit().putInt("user_height", lastHeight).commit();
    }

    public static int getLastHeight() {
        return getAppSp().getInt("user_height", 160);
    }

    public static void saveLastConnectWeight(double weight) {
        // Stored as a string because SharedPreferences has no double type; String.valueOf gives a
        // form that Double.parseDouble reads back exactly, e.g. 65.3 round-trips to 65.3.
        getAppSp().edit().putString("LAST_CONNECT_WEIGHT_KEY", String.valueOf(weight)).commit();
    }

    public static double getLastConnectWeight() {
        // Yields -1.0 when no weight has been saved, which serves as the no-value marker.
        return Double.parseDouble(getAppSp().getString("LAST_CONNECT_WEIGHT_KEY", "-1"));

    }


    public static void saveSelectedBleDevice(BleDevice bleDevice) {
        // The selected device is kept as its own JSON under SP_BLE_ACTIVE, separate from the
        // device map and from the MAC saved by saveBleDeviceMac.
        getAppSp().edit().putString(Constants.SP_BLE_ACTIVE, Convert.toJson(bleDevice)).commit();
    }

    public static void saveBleDeviceMac(BleDevice bleDevice) {
        getAppSp().edit().putString(Constants.SP_BLE_MAC, bleDevice.getMac()).commit();
    }

    public static void saveBindDate(String date) {
        getAppSp().edit().putString(Constants.SP_BIND_DATE, date).commit();
    }


    public static String getBleDeviceMac() {
        return getAppSp().getString(Constants.SP_BLE_MAC, "");
    }


    public static BleDevice getSelectedBleDevice() {
        String data = getAppSp().getString(Constants.SP_BLE_ACTIVE, "");
        if (TextUtils.isEmpty(data)) {
            return null;

        }
        return Convert.fromJson(data, BleDevice.class);
    }

    //删除设备
    public static void deletBleDeviceData(BleDevice bleDevice) {
        // A null device is ignored, leaving both the stored map and the customer code unchanged.
        if (bleDevice == null) return;
        Map<String, BleDevice> map = getBleDeviceData();
        //删除当前的
        Iterator<Map.Entry<String, BleDevice>> iterator = map.entrySet().iterator();
        // Removes through the iterator to avoid ConcurrentModificationException, and drops every
        // entry whose stored MAC matches, not only the one under that key.
        while (iterator.hasNext()) {
            Map.Entry<String, BleDevice> entry = iterator.next();
            if (entry.getValue().getMac().equals(bleDevice.getMac())) {
                iterator.remove();
            }
        }


        // The pruned map must be written before it is read back below, because the customer code
        // is chosen from the stored copy.
        getAppSp().edit().putString(Constants.SP_BLE_DEVICE, Convert.toJson(map)).commit();

        //删除后，把最后一个customCode 保存，成为当前的用户
        map = getBleDeviceData();
        // With no devices left the customer code becomes empty; otherwise each remaining entry's
        // code is saved in turn and the last one iterated wins, e.g. deleting A from {A: c1, B:
        // c2} leaves customer code c2.
        if (map.size() <= 0) {
            saveCustomerCode("");
        } else {
            for (Map.Entry<String, BleDevice> entry : map.entrySet()) {
                //保存当前的用户
                saveCustomerCode(entry.getValue().getCustomerCode());
            }
        }

    }

    public static void saveBleDeviceData(BleDevice bleDevice) {
        Map<String, BleDevice> deviceMap = getBleDeviceData();
        // Keyed by MAC, so saving a device that is already present replaces it rather than adding
        // a duplicate.
        deviceMap.put(bleDevice.getMac(), bleDevice);
        getAppSp().edit().putString(Constants.SP_BLE_DEVICE, Convert.toJson(deviceMap)).commit();

    }

    public static void clear() {
        // Wipes every key in "sp_light", including account, password, device map and customer
        // code, but leaves "selviro_small_shar" untouched.
        getAppSp().edit().clear().commit();
    }

    public static Map<String, BleDevice> getBleDeviceData() {
        String saveData = getAppSp().getString(Constants.SP_BLE_DEVICE, "");
        Log.e("sssssssss", saveData);
        // An empty or missing entry yields a new mutable HashMap, so callers can put into it and
        // write it back without a null check.
        if (!TextUtils.isEmpty(saveData)) {
            return Convert.fromJson(saveData, new TypeToken<Map<String, BleDevice>>() {
            }.getType());
        } else {
            return new HashMap<>();
        }
    }

    public static String getBindDate() {
        return getAppSp().getString(Constants.SP_BIND_DATE, "");
    }
}
