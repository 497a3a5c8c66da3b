/* Stand-in for xUtils 2's LogUtils (library not served): logs to android.util.Log with the calling
   class and method as the tag, as the library does. */
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    private static String tag() {
        StackTraceElement[] st = new Throwable().getStackTrace();
        StackTraceElement caller = st.length > 2 ? st[2] : st[st.length - 1];
        String cls = caller.getClassName();
        cls = cls.substring(cls.lastIndexOf('.') + 1);
        return cls + "." + caller.getMethodName() + "(L:" + caller.getLineNumber() + ")";
    }

    public static void d(String content) {
        Log.d(tag(), String.valueOf(content));
    }

    public static void e(String content) {
        Log.e(tag(), String.valueOf(content));
    }

    public static void i(String content) {
        Log.i(tag(), String.valueOf(content));
    }
}
