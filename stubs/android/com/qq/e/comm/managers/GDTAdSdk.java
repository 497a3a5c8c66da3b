/* Stand-in for Tencent GDT ads' GDTAdSdk (library not served): init records the app id and loads
   nothing; no ads are shown by this build. */
package com.qq.e.comm.managers;

import android.content.Context;
import android.util.Log;

public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
        Log.i("GDTAdSdk", "ads are not available in this build (app id " + id + ")");
    }
}
