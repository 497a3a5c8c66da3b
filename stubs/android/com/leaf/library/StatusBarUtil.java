/* Stand-in for leaf's StatusBarUtil (library not served): dark mode gives dark status-bar icons
 * (for light backgrounds), light mode light icons; setTransparentForWindow lets the content draw
 * under a transparent status bar. */
package com.leaf.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

public class StatusBarUtil {
    private StatusBarUtil() {
    }

    /**
     * Sets only the platform light-status-bar flag and, from API 30, the insets-controller
     * appearance; the library also sets vendor-specific window flags on some ROMs.
     */
    public static void setDarkMode(Activity activity) {
        setLightStatusBar(activity.getWindow(), true);
    }

    public static void setLightMode(Activity activity) {
        setLightStatusBar(activity.getWindow(), false);
    }

    @SuppressWarnings("deprecation")
    private static void setLightStatusBar(Window window, boolean darkIcons) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        WindowInsetsController controller = Build.VERSION.SDK_INT >= 30 ? window.getInsetsController() : null;
        if (controller != null) {
            controller.setSystemBarsAppearance(darkIcons ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }
    }

    @SuppressWarnings("deprecation")
    public static void setTransparentForWindow(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
