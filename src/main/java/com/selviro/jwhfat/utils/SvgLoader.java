/*
 * Sets a drawable resource on an ImageView, optionally tinted with a color. All three overloads
 * pass to loadSvgImage, where -1 stands for no tint.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class SvgLoader {

    public static void loadSvg(int rsId, Context ctx, ImageView view, String color) {
        // Color.parseColor accepts strings such as #RRGGBB and throws IllegalArgumentException on
        // text it cannot parse.
        int c = Color.parseColor(color);
        loadSvgImage(rsId, ctx, view, c);
    }

    public static void loadSvg(int rsId, Context ctx, ImageView view, int color) {
        loadSvgImage(rsId, ctx, view, color);
    }

    public static void loadSvg(int rsId, Context ctx, ImageView view) {
        loadSvgImage(rsId, ctx, view, -1);
    }

    private static void loadSvgImage(int rsId, Context ctx, ImageView view, int color) {
        Drawable drawable = ctx.getResources().getDrawable(rsId);
        if (color != -1) {
            // SRC_ATOP paints the color only where the drawable is opaque, so its shape and
            // transparency are kept.
            drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        }
        view.setImageDrawable(drawable);
    }

}
