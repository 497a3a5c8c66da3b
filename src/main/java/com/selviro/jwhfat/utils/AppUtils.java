package com.selviro.jwhfat.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;

import java.util.Locale;

/**
 * Facts about the installed app, the phone and its language, and which other apps are installed.
 */
public class AppUtils {
    private static final String PKG_HUAWEI_HEALTH = "com.huawei.health";
    private static final String PKG_QQ = "com.tencent.mobileqq";
    private static final String PKG_WECHAT = "com.tencent.mm";

    /** versionName of this app from its package info; "" if it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The installed version string sent to the version check; the same value as the version name. */
    public static String getVersion(Context context) {
        return getVersionName(context);
    }

    /** Settings.Secure.ANDROID_ID, "" when the system gives none. */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModelNum() {
        return Build.MODEL;
    }

    /** Describes the phone for the server's login-device field: maker, model and Android release. */
    public static String getDevicesInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /** True when the app's language is simplified Chinese (zh with CN/SG or the Hans script). */
    public static boolean isCn(Context context) {
        Locale locale = getLocale(context);
        if (!"zh".equals(locale.getLanguage())) {
            return false;
        }
        String script = locale.getScript();
        if ("Hans".equals(script)) {
            return true;
        }
        if ("Hant".equals(script)) {
            return false;
        }
        String country = locale.getCountry();
        return country.isEmpty() || "CN".equals(country) || "SG".equals(country);
    }

    /** True when the app's language is traditional Chinese (zh with TW/HK/MO or the Hant script). */
    public static boolean isCnTw(Context context) {
        Locale locale = getLocale(context);
        if (!"zh".equals(locale.getLanguage())) {
            return false;
        }
        String script = locale.getScript();
        if ("Hant".equals(script)) {
            return true;
        }
        if ("Hans".equals(script)) {
            return false;
        }
        String country = locale.getCountry();
        return "TW".equals(country) || "HK".equals(country) || "MO".equals(country);
    }

    /** True on Huawei's HarmonyOS, which reports its brand through com.huawei.system.BuildEx. */
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(null);
            return "harmony".equalsIgnoreCase(String.valueOf(brand));
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isInstallHuaweiHealth(Context context) {
        return isInstalled(context, PKG_HUAWEI_HEALTH);
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, PKG_QQ);
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, PKG_WECHAT);
    }

    private static boolean isInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static Locale getLocale(Context context) {
        if (context != null) {
            LocaleList locales = context.getResources().getConfiguration().getLocales();
            if (!locales.isEmpty()) {
                return locales.get(0);
            }
        }
        return Locale.getDefault();
    }
}
