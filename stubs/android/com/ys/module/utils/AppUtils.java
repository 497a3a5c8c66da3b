/* Stand-in for com.ys.module.utils.AppUtils (private utility module, not served): the language
   checks (simplified Chinese; traditional Chinese for TW/HK/MO or the Hant script) read from the
   context's configuration, and a device identifier (ANDROID_ID, "" when there is none; the IMEI
   itself is not readable by apps). */
package com.ys.module.utils;

import android.content.Context;
import android.provider.Settings;

import java.util.Locale;

public class AppUtils {
    private static Locale locale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    private static boolean isTraditional(Locale l) {
        String c = l.getCountry();
        return "Hant".equals(l.getScript()) || "TW".equals(c) || "HK".equals(c) || "MO".equals(c);
    }

    public static boolean isCn(Context context) {
        Locale l = locale(context);
        return "zh".equals(l.getLanguage()) && !isTraditional(l);
    }

    public static boolean isCnTw(Context context) {
        Locale l = locale(context);
        return "zh".equals(l.getLanguage()) && isTraditional(l);
    }

    public static String getIMEI(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
