package com.selviro.jwhfat.utils;

import android.util.Log;

/**
 * Debug and error logging under one tag, through android.util.Log. A null message is logged as
 * "null" (Log itself rejects null).
 */
public class LogUtils {
    private static final String TAG = "jwhfat";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
