/* Stand-in for XPopup 2.x XPopupUtils (library not served): screen width in pixels. */
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
