/* Stand-in for Tencent MMKV (the served AAR needs its native libmmkv, which cannot load on a JVM):
   the app only calls initialize, which prepares the storage folder (files/mmkv) and returns its
   path, as the library does. Nothing is stored through MMKV by the app. */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    private static String rootDir;

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static String getRootDir() {
        return rootDir;
    }
}
