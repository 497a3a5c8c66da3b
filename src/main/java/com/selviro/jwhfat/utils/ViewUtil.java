package com.selviro.jwhfat.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

/**
 * dp conversions and pictures of views (for sharing a report as an image).
 */
public class ViewUtil {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** The whole view as a bitmap; for a scroll view its whole content. Null for an unlaid view. */
    public static Bitmap view2Bitmap(View view) {
        return draw(view, null);
    }

    /** As {@link #view2Bitmap(View)}, on a background of the given colour ("#RRGGBB"). */
    public static Bitmap view2Bitmap(View view, String backgroundColor) {
        return draw(view, backgroundColor);
    }

    private static Bitmap draw(View view, String backgroundColor) {
        if (view == null) {
            return null;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        if ((view instanceof ScrollView || view instanceof NestedScrollView) && ((ViewGroup) view).getChildCount() > 0) {
            height = 0;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                height += group.getChildAt(i).getHeight();
            }
        }
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (backgroundColor != null) {
            canvas.drawColor(Color.parseColor(backgroundColor));
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }
}
