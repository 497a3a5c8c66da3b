/*
 * Wraps the UMeng social SDK to share a web page or a bitmap to a chosen platform. Each method
 * builds the media object, attaches it to a ShareAction bound to an Activity, registers a
 * UMShareListener and starts the share. shareWeb reports success, failure and cancellation with
 * toasts posted to the UI thread, while WxUrlShare and WxBitmapShare only log the outcome.
 */
package com.selviro.jwhfat.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {


    /**
     * 网页分享
     *
     * @param activity
     * @param url
     * @param title
     * @param description
     * @param thumbUrl
     * @param thumbResId
     * @param shareMedia
     */
    public static void shareWeb(final Activity activity, String url, String title, String description, String thumbUrl,
                                int thumbResId, SHARE_MEDIA shareMedia) {
        //创建网页资源
        UMWeb web = new UMWeb(url);
        //设置标题
        web.setTitle(title);
        //设置描述
        web.setDescription(description);
        //设置缩略图
        if (TextUtils.isEmpty(thumbUrl)) {
            // With no thumbnail URL the local drawable resource thumbResId is used; an empty
            // string counts the same as null here.
            web.setThumb(new UMImage(activity, thumbResId));
        } else {
            // Otherwise the thumbnail is loaded from the given URL and thumbResId is ignored.
            web.setThumb(new UMImage(activity, thumbUrl));
        }

        new ShareAction(activity)
                .setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override//开始分享
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override//成功分享回调
                    public void onResult(final SHARE_MEDIA share_media) {
                        // Toasts are posted through runOnUiThread so they are shown on the main
                        // thread whichever thread the SDK calls back on.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Compares by enum name: a WEIXIN_FAVORITE result shows a
                                // saved-to-favourites message, and every other platform shows a
                                // shared-successfully one.
                                if (share_media.name().equals("WEIXIN_FAVORITE")) {
                                    Toast.makeText(activity,""+share_media+" 收藏成功", Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(activity,""+share_media+" 分享成功", Toast.LENGTH_SHORT).show();
                                    Log.e("SHAN", "run: " + share_media);
                                }
                            }
                        });
                    }

                    @Override//失败分享回调
                    public void onError(SHARE_MEDIA platform, final Throwable throwable) {
                        if (throwable != null) {
                            // Logs only when a throwable is present; the toast below builds its
                            // text the same null-safe way.
                            Log.e("SHAN", "throw:" + throwable.getMessage());
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With a null throwable the text is just the failure suffix, e.g.
                                // " 分享失败".
                                Toast.makeText(activity,""+(throwable != null ? throwable.getMessage() : "")+" 分享失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override//取消分享
                    public void onCancel(SHARE_MEDIA share_media) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Cancellation also gets a toast naming the platform, so the user
                                // sees every outcome except onStart.
                                Toast.makeText(activity,""+share_media+" 分享取消", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).share();
    }


    /**
     * 网页分享（点击网页分享会跳到网页上）
     * @param context   活动（必须是活动）
     * @param title     网页分享卡片的标题
     * @param image     网页分享的卡片的图片
     * @param content   内容
     * @param url       网址
     * @param shareMedia 平台
     */
    public static void WxUrlShare(Context context , String title,UMImage image,String content,String url,SHARE_MEDIA shareMedia){
        UMWeb  web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(image);  //缩略图
        web.setDescription(content);//描述
        // The context is cast to Activity, so passing any other Context throws ClassCastException
        // before sharing starts.
        new ShareAction((Activity)context).setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                        // Unlike shareWeb, no callback here shows anything to the user; results
                        // only reach the log.
                        Log.e("SHAN", "onResult: 分享成功"+share_media );
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (throwable!=null){
                            Log.e("SHAN", "throw:"+throwable.getMessage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Log.e("SHAN", "onCancel: 分享取消" );
                    }
                }).share();
    }


    /**
     * 分享图片
     * @param context
     * @param bitmap   图片类型的
     * @param share_media  平台
     */

    public static void WxBitmapShare(Context context , Bitmap bitmap, SHARE_MEDIA share_media){
        // The image comes from the passed Bitmap and is the only media attached; withText adds an
        // empty text alongside it.
        UMImage image = new UMImage(context,bitmap);
        // This method also needs an Activity context because of the cast, and it only logs
        // failures and cancellations.
        new ShareAction((Activity)context).withText("").setPlatform(share_media)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Log.e("SHAN", "onResult: 分享成功"+share_media );
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (throwable!=null){
                            Log.e("SHAN", "throw:"+throwable.getMessage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Log.e("SHAN", "onCancel: 分享取消" );
                    }
                }).share();
    }
}
