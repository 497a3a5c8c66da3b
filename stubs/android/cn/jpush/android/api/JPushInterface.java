/* Stand-in for JPush's JPushInterface (library not served): there is no push service in this
   build. init and the debug switch only log, the registration id is empty, alias calls keep the
   alias locally and log it, and the badge number is only logged. */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static boolean debug;
    private static String alias;

    public static void setDebugMode(boolean enable) {
        debug = enable;
    }

    public static void init(Context context) {
        Log.i(TAG, "push service not available in this build; no registration");
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String value) {
        alias = value;
        if (debug) {
            Log.d(TAG, "setAlias #" + sequence + ": " + value);
        }
    }

    /** No push notifications exist here, so there is no launcher badge to set; logged only. */
    public static void setBadgeNumber(Context context, int number) {
        if (debug) {
            Log.d(TAG, "setBadgeNumber " + number);
        }
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
        if (debug) {
            Log.d(TAG, "deleteAlias #" + sequence);
        }
    }
}
