/* Stand-in for com.ys.module.utils.StatusBarUtil (private utility module, not served): the status
   bar height from the framework's status_bar_height dimension (0 when the platform has none). */
package com.ys.module.utils;

import android.content.Context;

public class StatusBarUtil {
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
