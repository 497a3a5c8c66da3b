/* Stand-in for com.ys.module.utils.ImageUtils (private utility module, not served): loads an
   avatar into an ImageView with Glide, cropped to a circle, showing the given default picture while
   loading, on error and when there is no URL. */
package com.ys.module.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageUtils {
    public static void loadHead(Context context, String url, ImageView imageView, int defaultRes) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultRes);
            return;
        }
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(defaultRes).error(defaultRes))
                .into(imageView);
    }
}
