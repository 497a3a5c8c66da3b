/*
 * Both share methods cast the context to Activity, show a list of platform names, and build and
 * fire a ShareAction only once the user taps an entry. The tapped index is mapped to a platform
 * through two parallel arrays. Every share reports to one shared listener that only logs the
 * outcome.
 */
package com.selviro.jwhfat.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Shares a picture (a report captured as a bitmap) or a text through the Umeng share SDK: the
 * user first picks the platform from a list. The context must be an Activity.
 */
public class ShareUtil {
    /**
     * Parallel to PLATFORM_NAMES: the dialog's tapped index picks the platform at the same index,
     * so both arrays must keep the same order and length.
     */
    private static final SHARE_MEDIA[] PLATFORMS = {
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA};
    private static final String[] PLATFORM_NAMES = {"WeChat", "WeChat Moments", "QQ", "Weibo"};

    public static void shareImage(Context context, Bitmap bitmap) {
        // A null bitmap returns before any dialog is shown.
        if (bitmap == null) {
            return;
        }
        Activity activity = (Activity) context;
        // The ShareAction is built inside the callback, so nothing reaches the share SDK if the
        // dialog is dismissed without a choice.
        choosePlatform(activity, media -> new ShareAction(activity)
                .setPlatform(media)
                .withMedia(new UMImage(activity, bitmap))
                .setCallback(LISTENER)
                .share());
    }

    public static void shareText(Context context, String text) {
        Activity activity = (Activity) context;
        choosePlatform(activity, media -> new ShareAction(activity)
                .setPlatform(media)
                .withText(text)
                .setCallback(LISTENER)
                .share());
    }

    private interface OnPlatform {
        void share(SHARE_MEDIA media);
    }

    private static void choosePlatform(Activity activity, OnPlatform onPlatform) {
        // Tapping the third row gives which = 2, which shares to SHARE_MEDIA.QQ.
        new AlertDialog.Builder(activity)
                .setItems(PLATFORM_NAMES, (dialog, which) -> onPlatform.share(PLATFORMS[which]))
                .show();
    }

    private static final UMShareListener LISTENER = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            LogUtils.d("share done: " + media);
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
            LogUtils.e("share failed: " + media + " " + (throwable == null ? "" : throwable.getMessage()));
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            LogUtils.d("share cancelled: " + media);
        }
    };
}
