package com.selviro.jwhfat.util.single_page;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ScrollView;

/**
 * The picture-of-a-view helpers of {@link com.selviro.jwhfat.utils.ViewUtil} under the names the
 * older report screens use.
 */
public class ViewUtil extends com.selviro.jwhfat.utils.ViewUtil {

    /** The whole content of a scroll view as a bitmap. */
    public static Bitmap getBitmapByView(Context context, ScrollView scrollView) {
        return view2Bitmap(scrollView);
    }

    /** The view as it is drawn now, as a bitmap. */
    public static Bitmap getCacheBitmapFromView(View view) {
        return view2Bitmap(view);
    }
}
