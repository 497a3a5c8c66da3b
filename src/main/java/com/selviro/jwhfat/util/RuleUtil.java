/*
 * Converts between dp and pixels with the display density and gives the screen width in pixels,
 * all read from the context's resources on each call.
 */
package com.selviro.jwhfat.util;

import android.content.Context;

/**
 * Measures for drawing rulers: dp/px conversion and the screen width.
 */
public class RuleUtil {

    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Adding 0.5 before the cast rounds to the nearest dp: at density 2.0, 25 px gives 12.5 + 0.5,
     * so 13.
     */
    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
