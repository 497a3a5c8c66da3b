/* Stand-in for Umeng share's UMShareAPI (library not served): getPlatformInfo reports onStart, then
   either onError (client not installed: no com.tencent.mm / com.tencent.mobileqq package) or hands
   the sign-in to the client app (an intent to its package, started for a result). The client's
   answer comes back through the activity's onActivityResult, which the app passes on here: OK
   gives onComplete with the answer's extras as the profile map (uid, openid, name, iconurl...),
   anything else onCancel. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The request code of the intent handed to the client app. */
    public static final int REQUEST_AUTH = 10103;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private UMShareConfig config = new UMShareConfig();
    private SHARE_MEDIA pendingPlatform;
    private UMAuthListener pendingListener;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    /** The package of the platform's client app. */
    public static String clientPackage(SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.QQ ? "com.tencent.mobileqq"
                : platform == SHARE_MEDIA.SINA ? "com.sina.weibo" : "com.tencent.mm";
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final String pkg = clientPackage(platform);
        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        final boolean present = installed;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (!present) {
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                        new Throwable("2008: the " + platform + " client is not installed"));
                return;
            }
            pendingPlatform = platform;
            pendingListener = listener;
            activity.startActivityForResult(new Intent(Intent.ACTION_MAIN).setPackage(pkg), REQUEST_AUTH);
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_AUTH || pendingListener == null) {
            return;
        }
        UMAuthListener listener = pendingListener;
        SHARE_MEDIA platform = pendingPlatform;
        pendingListener = null;
        pendingPlatform = null;
        if (resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            listener.onCancel(platform, UMAuthListener.ACTION_GET_PROFILE);
            return;
        }
        Map<String, String> profile = new HashMap<>();
        Bundle extras = data.getExtras();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value != null) {
                profile.put(key, String.valueOf(value));
            }
        }
        listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, profile);
    }
}
