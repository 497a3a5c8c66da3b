/* Stand-in for com.ys.module.utils.BitmapUtils (private utility module, not served): scales a
   bitmap to the given width, keeping its aspect ratio. */
package com.ys.module.utils;

import android.graphics.Bitmap;

public class BitmapUtils {
    public static Bitmap resizeBitmaps(Bitmap bitmap, int newWidth) {
        if (bitmap == null || newWidth <= 0 || bitmap.getWidth() == 0) {
            return bitmap;
        }
        int newHeight = Math.max(1, Math.round(bitmap.getHeight() * (newWidth / (float) bitmap.getWidth())));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }
}
