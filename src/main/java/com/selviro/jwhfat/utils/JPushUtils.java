package com.selviro.jwhfat.utils;

import android.content.Context;

import com.selviro.jwhfat.jpush.JpushUtil;

import cn.jpush.android.api.JPushInterface;

/**
 * Push helpers used by the screens: the alias calls are those of {@link JpushUtil}
 * (setTagAndAlias, clearAlias); this adds the launcher badge.
 */
public class JPushUtils extends JpushUtil {

    /** Sets the number on the app icon's badge (0 clears it). */
    public static void setBadgeNumber(Context context, int number) {
        JPushInterface.setBadgeNumber(context, number);
    }
}
