/*
 * Static helpers for screen metrics: logging display sizes, converting dp to pixels, and resetting
 * the app's density and font scale. setDefaultDisplay takes the stable device density on HarmonyOS
 * and otherwise the initial density read by reflection from the window manager service, then
 * applies it to the context's resources, so sizes follow that density rather than the current
 * display-size setting.
 */
package com.selviro.jwhfat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;

import java.lang.reflect.Method;

public class DisplayUtils {

    public static void print(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        LogUtils.e("w:"+ display.getWidth()+", h:"+ display.getHeight());

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The second line logs pixel counts multiplied by density alongside densityDpi and
        // density.
        LogUtils.e("w:"+ (dm.widthPixels*dm.density)+", h:"+ (dm.heightPixels*dm.density)+",d:"+dm.densityDpi+"::"+dm.density);
    }

    public static float dp2px(float dp, Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Uses the activity's display metrics, so 10 dp at density 3.0 gives 30 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm);
    }

    public static float getPxUnitCm(Activity context) {
        Point point = new Point();
        context.getWindowManager().getDefaultDisplay().getRealSize(point);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The result is horizontal dpi divided by 5.08; e.g. 508 xdpi gives 100.
        return (float) (displayMetrics.xdpi / 5.08);
    }

    public static void setDefaultDisplay(Context context) {
        // Only runs above API 23; on older releases the configuration is left untouched.
        if (Build.VERSION.SDK_INT > 23) {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            int defaultDensityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
            if (AppUtils.isHarmonyOs()) {
                DisplayMetrics metrics = resources.getDisplayMetrics();
                if (metrics.densityDpi != defaultDensityDpi) {
                    configuration.densityDpi = defaultDensityDpi;
                }
            } else {
                int initialDensityDpi = getDefaultDisplayDensity();
                // -1 means the reflective lookup failed, so the current density is kept.
                if (initialDensityDpi != -1) {
                    configuration.densityDpi = initialDensityDpi;
                }
            }
            // Applies the chosen density to the context's resources, so later resource loads use
            // it.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    private void defaultSystemUI(Context context) {
        Resources resources = getResources(context);
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public Resources getResources(Context context) {
        Resources resources = context.getResources();
        // Forces a font scale of 1 so text ignores the system font-size setting; the configuration
        // is only updated when the scale differs.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public static int getDefaultDisplayDensity() {
        try {
            Class<?> clazz = Class.forName("android.view.WindowManagerGlobal");
            Method method = clazz.getMethod("getWindowManagerService");
            method.setAccessible(true);
            // getWindowManagerService is static, so the receiver passed to invoke is ignored.
            Object windowManagerService = method.invoke(clazz);
            method = windowManagerService.getClass().getMethod("getInitialDisplayDensity", int.class);
            method.setAccessible(true);
            // Display 0 is the default display; any reflection failure, such as the hidden method
            // being absent, falls through to -1.
            return (int) method.invoke(windowManagerService, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}
