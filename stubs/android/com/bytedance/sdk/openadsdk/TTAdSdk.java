/* Stand-in for Pangle's TTAdSdk (library not served): no ad service exists in this build, so init
   reports failure to its callback and there is no ad manager. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (callback != null) {
            callback.fail(-1, "ad service not available in this build");
        }
    }

    public static TTAdManager getAdManager() {
        return null;
    }
}
