/*
 * Vibrates the device through the system Vibrator service, either for 100 ms or for a given number
 * of milliseconds. It does nothing when the service is unavailable.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUntils {

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context
                .getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(100);
        }
    }

    public static void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context
                .getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }
}
