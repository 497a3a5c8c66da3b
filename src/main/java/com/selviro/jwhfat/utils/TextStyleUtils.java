/*
 * Applies a font loaded from the app's assets to a TextView, creating a new Typeface on each call.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class TextStyleUtils {

    public static void setTextStyle(Context context, TextView textView) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue-Regular.ttf");
        textView.setTypeface(typeface);
    }
}
