package com.selviro.jwhfat.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.tencent.smtt.sdk.QbSdk;

/**
 * Web view set-up done once at start: WebView data kept apart per process, and the choice
 * between the system WebView and the Tencent X5 core.
 */
public class WebViewUtil {
    private static Context appContext;

    /**
     * Remembers the application and, from Android 9 on, gives any process other than the main
     * one its own WebView data directory (two processes may not share one).
     */
    public static void fixWebView(Context context) {
        if (context == null) {
            return;
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String process = Application.getProcessName();
            if (process != null && !process.equals(appContext.getPackageName())) {
                WebView.setDataDirectorySuffix(process);
            }
        }
    }

    /**
     * True when the system WebView is used instead of X5: from Android 10 on, or when no X5 core
     * has been installed on the device.
     */
    public static boolean useSystemWeb() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return appContext == null || QbSdk.getTbsVersion(appContext) <= 0;
    }

    /** Removes any X5 core state so that the next start does not try to load it. */
    public static void resetSdk() {
        if (appContext != null) {
            QbSdk.reset(appContext);
        }
    }
}
