package com.selviro.jwhfat.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keeps a screen's content above a software navigation bar: the content view is resized to the
 * window's visible height each time the layout changes.
 */
public class AndroidWorkaround {
    private final View content;
    private final ViewGroup.LayoutParams params;
    private int lastUsableHeight;

    /** Starts resizing the given content view (android.R.id.content) to the visible area. */
    public static void assistActivity(View content) {
        if (content != null) {
            new AndroidWorkaround(content);
        }
    }

    private AndroidWorkaround(View content) {
        this.content = content;
        this.params = content.getLayoutParams();
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resize();
            }
        });
    }

    private void resize() {
        if (params == null) {
            return;
        }
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        int usableHeight = r.bottom;
        if (usableHeight > 0 && usableHeight != lastUsableHeight) {
            lastUsableHeight = usableHeight;
            params.height = usableHeight;
            content.requestLayout();
        }
    }

    /**
     * True when the device draws a software navigation bar: the platform's config_showNavigationBar,
     * overridden by the emulator property qemu.hw.mainkeys ("1" = hardware keys, "0" = bar).
     */
    public static boolean checkDeviceHasNavigationBar(Activity activity) {
        boolean hasBar = false;
        Resources res = activity.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasBar = res.getBoolean(id);
        }
        try {
            Class<?> props = Class.forName("android.os.SystemProperties");
            String mainKeys = (String) props.getMethod("get", String.class).invoke(null, "qemu.hw.mainkeys");
            if ("1".equals(mainKeys)) {
                hasBar = false;
            } else if ("0".equals(mainKeys)) {
                hasBar = true;
            }
        } catch (Throwable ignored) {
            // no system properties: keep the resource's answer
        }
        return hasBar;
    }
}
