package com.selviro.jwhfat.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The image share of {@link com.selviro.jwhfat.utils.ShareUtil} under the name the older history
 * screen uses.
 */
public class ShareUtil extends com.selviro.jwhfat.utils.ShareUtil {

    /** Lets the user pick a platform and shares the bitmap there. */
    public static void popShare(Context context, Bitmap bitmap) {
        shareImage(context, bitmap);
    }
}
