/*
 * Converts dp to pixels and reports the status bar height.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;

/**
 * Screen measures of the phone.
 */
public class DeviceUtil {

    public static int dp2px(Context context, float dp) {
        // Adds 0.5 before truncating so the result rounds: 10 dp at density 2.75 gives 27.5 + 0.5,
        // so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatuBarHeight(Context context) {
        return StatusBarUtils.getStatusBarHeight2(context);
    }
}
