/*
 * Fills a name text view and a head image view from a UserInfoDTO, choosing the placeholder image
 * from user type and sex. The context is cast to Activity, so it must be one, or the cast throws
 * ClassCastException.
 */
package com.selviro.jwhfat.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ys.module.utils.DateUtils;
import com.ys.module.utils.ImageUtils;
import com.ys.module.utils.StringUtils;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.UserInfoDTO;

public class UserInfoUtils {

    public static void setMember(Context context, UserInfoDTO myUserEntity, TextView txt_name, ImageView img_head){
        // Skips all work for a null user or a finishing activity, so no image load is started for
        // a screen that is closing.
        if(myUserEntity!=null&&!((Activity)context).isFinishing()) {
            String url = StringUtils.nullTanst(myUserEntity.getAvatar());
            String nick = myUserEntity.getNickName();

            txt_name.setText(nick == null ? "" : nick);
            Integer.valueOf(DateUtils.getAge(myUserEntity.getBirthday())).intValue();

            // User type 2 gets the baby placeholder; otherwise sex "BOY" gets the man placeholder,
            // and any other, null or empty sex gets the woman placeholder.
            if (myUserEntity.getUserType() != null && myUserEntity.getUserType() == 2) {
                ImageUtils.loadHead(context, url, img_head, R.mipmap.ico_head_baby);
            } else {
                if (!StringUtils.isEmpty(myUserEntity.getSex()) && myUserEntity.getSex().equals("BOY")) {
                    ImageUtils.loadHead(context, url, img_head, R.mipmap.ic_setup_man);
                } else {
                    ImageUtils.loadHead(context, url, img_head, R.mipmap.ic_setup_woman);
                }
            }
        }
    }


}
