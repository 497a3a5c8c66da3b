package com.selviro.jwhfat.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether a sharing target app is installed.
 */
public class JudgeApplicationIsExistUtils {

    /** True when the Sina Weibo app (com.sina.weibo) is installed. */
    public static boolean isWeiboIAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.sina.weibo", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
