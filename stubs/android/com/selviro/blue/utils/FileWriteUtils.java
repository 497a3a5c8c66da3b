/* Stand-in for the maker's BLE module com.selviro.blue (not served; older-generation classes only):
   trace lines go to the log. */
package com.selviro.blue.utils;

import android.util.Log;

public class FileWriteUtils {
    public static void initWrite(String text) {
        Log.i("SelviroBlue", String.valueOf(text));
    }
}
