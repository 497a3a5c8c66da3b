/*
 * Stand-in for Umeng's common SDK (com.umeng.umsdk:common): the served AAR's obfuscated bytecode
 * does not pass the JVM's verifier under Robolectric. Analytics has no service here; the calls are
 * logged.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appkey, String channel) {
        Log.i("UMConfigure", "preInit " + appkey + " channel " + channel);
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init " + appkey + " channel " + channel + " device " + deviceType);
    }
}
