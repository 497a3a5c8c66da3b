/*
 * Builds Glide request options whose bitmap transform rounds a loaded image's corners by the given
 * radius in pixels.
 */
package com.selviro.jwhfat.utils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class RequestOptionUtils {

    public static RequestOptions getRoundOption(int pixels) {

        RequestOptions rop = RequestOptions.bitmapTransform(new RoundedCorners(pixels));

        return rop;
    }
}
