package com.selviro.jwhfat.utils;

import android.content.Context;

/**
 * Height of the system status bar, used to size the spacer views that sit under it.
 */
public class StatusBarUtils {

    /**
     * The platform's status_bar_height dimension in pixels; 24 dp when the platform has none.
     */
    public static int getStatusBarHeight2(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            int height = context.getResources().getDimensionPixelSize(id);
            if (height > 0) {
                return height;
            }
        }
        return (int) (24 * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
