/*
 * Reports analytics events through Umeng's MobclickAgent. Each method builds a map with the member
 * id, app version name, the fixed environment "android" and the Android ID. It then logs the map
 * and sends it under a fixed event key: online time, app activity or login count. A single lazily
 * created instance is shared.
 */
package com.selviro.jwhfat.utils;

import com.umeng.analytics.MobclickAgent;
import com.selviro.jwhfat.app.WealhubApp;

import java.util.HashMap;
import java.util.Map;

public class AppPointTracking {
    private static AppPointTracking appPointTracking;

    /**
     * Creates the shared instance on first call, without any locking.
     */
    public static AppPointTracking getInstance() {
        if (appPointTracking == null) appPointTracking = new AppPointTracking();
        return appPointTracking;
    }

    // 在线时长
    public void trackingOnlineTime(long time) {
        Map<String, Object> map = new HashMap<>();
        // The time is sent exactly as the caller passes it; no unit conversion happens here.
        map.put("timeCount", time);
        map.put("userId", AppCache.getMemberId());
        String versionName = AppUtils.getVersionName(WealhubApp.getApplication());
        map.put("version", versionName);
        map.put("environment", "android");
        String androidId = AppUtils.getAndroidId(WealhubApp.getApplication());
        map.put("uuid", androidId);
        LogUtils.d("AppPointTracking-trackingOnlineTime:" + map);
        // The same map that was logged is what gets reported, so the debug log shows the exact
        // payload sent.
        MobclickAgent.onEventObject(WealhubApp.getApplication(), "DAOT", map);
    }

    // 应用活跃次数
    public void trackingAppStartCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AppCache.getMemberId());
        String versionName = AppUtils.getVersionName(WealhubApp.getApplication());
        map.put("version", versionName);
        map.put("environment", "android");
        String androidId = AppUtils.getAndroidId(WealhubApp.getApplication());
        map.put("uuid", androidId);

        LogUtils.d("AppPointTracking-trackingAppStartCount:" + map);
        MobclickAgent.onEventObject(WealhubApp.getApplication(), "APP_ACTIVE", map);
    }

    // 用户登录次数
    public void trackingLoginCount(int loginModel) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AppCache.getMemberId());
        // The login mode value is forwarded unchanged for the analytics side to distinguish login
        // types.
        map.put("loginModel", loginModel);
        String versionName = AppUtils.getVersionName(WealhubApp.getApplication());
        map.put("version", versionName);
        map.put("environment", "android");
        String androidId = AppUtils.getAndroidId(WealhubApp.getApplication());
        map.put("uuid", androidId);

        LogUtils.d("AppPointTracking-trackingLoginCount:" + map);
        MobclickAgent.onEventObject(WealhubApp.getApplication(), "LOGIN_COUNT", map);
    }

}
