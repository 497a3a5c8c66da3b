/*
 * Sets the push alias to the stored user id, skipping the call when that id is empty, and deletes
 * the alias again; both calls pass sequence number 1.
 */
package com.selviro.jwhfat.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.SharePreferenceUtil;

public class JpushUtil {
    public static void setTagAndAlias(Context context) {
        if (!SharePreferenceUtil.getUserId().isEmpty()) {
            JPushInterface.setAlias(context, 1, SharePreferenceUtil.getUserId());
            LogUtils.d("setTagAndAlias:" + SharePreferenceUtil.getUserId());
        }
    }

    public static void clearAlias(Context context) {
        JPushInterface.deleteAlias(context, 1);
    }
}
