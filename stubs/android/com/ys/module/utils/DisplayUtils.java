/* Stand-in for com.ys.module.utils.DisplayUtils (private utility module, not served): dp to pixels
   with the context's display density. */
package com.ys.module.utils;

import android.content.Context;

public class DisplayUtils {
    public static float dp2px(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
