/*
 * Fills a name label and an avatar image from a UserInfoEntity. Both public methods feed
 * setupUserinfo, which returns early on a null user or context and skips whichever view is null.
 * The avatar is loaded into the view with Glide.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.UserInfoEntity;

public class UserInfoUtils {


    public static void setUserHeader(Context context, UserInfoEntity userInfo, ImageView iv_header) {
        setupUserinfo(context, userInfo, null, iv_header);
    }

    public static void setUserinfo(Context context, UserInfoEntity userInfo, TextView tv_name, ImageView iv_header) {
        setupUserinfo(context, userInfo, tv_name, iv_header);
    }

    private static void setupUserinfo(Context context, UserInfoEntity userInfo, TextView tv_name, ImageView iv_header) {
        if (userInfo == null) {
            return;
        }

        if (context == null) {
            return;
        }
        if (tv_name != null)
            tv_name.setText(userInfo.getNickName());

        if (iv_header != null) {
            String url = userInfo.getAvatar();
            // Avatars that are empty or contain boy.png or girl.png are swapped for a default
            // chosen by sex and age group through Constants.UserConfig.
            if (userInfo.getAvatar().contains("boy.png") || userInfo.getAvatar().contains("girl.png") || userInfo.getAvatar().equals("")) {
                url = Constants.UserConfig.getUserHeadByUserAge(userInfo.getSex(), userInfo.getUserAgeGroup());
            }
            RequestOptions options = null;
            // Only the exact value BOY picks the man image. Any other sex value gets the woman
            // image, which shows while loading and again if the load fails.
            if (userInfo.getSex().equals("BOY")) {
                options = new RequestOptions().error(R.mipmap.ic_setup_man).placeholder(R.mipmap.ic_setup_man);
            } else {
                options = new RequestOptions().error(R.mipmap.ic_setup_woman).placeholder(R.mipmap.ic_setup_woman);
            }
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(iv_header);
        }
    }

}
