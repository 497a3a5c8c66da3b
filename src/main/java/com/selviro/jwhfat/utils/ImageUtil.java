/*
 * Static helpers that decode Bitmaps, either from Base64 text or from a resource kept at its own
 * stored density, without caching the results.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.LruCache;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {

    private LruCache<String, Bitmap> mMemoryCache;
    private int cacheSize;


    public static Bitmap base64ToBitmap(String base64){
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not a supported image.
        byte[] imgData = Base64.decode(base64,Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imgData,0,imgData.length);
    }


    //非缓存获取
    public static Bitmap getBitmap(Context context, int res){

        BitmapFactory.Options opts = new BitmapFactory.Options();
        TypedValue value = new TypedValue();
        // The resource is opened only so that value is filled with its density; the stream is
        // closed unread, and decodeResource opens the resource again.
        InputStream is = context.getResources().openRawResource(res,
                value);
        try {
            is.close();
        } catch (IOException ignored) {
        }
        opts.inTargetDensity = value.density;
        // With inTargetDensity set to the resource's own density and inScaled false, the bitmap
        // keeps its stored pixel size instead of being scaled to the screen density.
        opts.inScaled = false;
        return BitmapFactory.decodeResource(context.getResources(),res,opts);
    }


}
