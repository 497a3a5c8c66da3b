/*
 * Persists a single UserInfoDTO as Gson JSON under "user" in the shared preferences file:
 * saveShareMember serializes and commits, readShareMember parses it back, and clearAll saves null
 * over the entry.
 */
package com.selviro.jwhfat.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

import com.google.gson.Gson;
import com.ys.module.utils.StringUtils;
import com.selviro.jwhfat.bean.UserInfoDTO;

/**
 * Keeps one UserInfoDTO as JSON under key "user" in the same "selviro_small_shar" file as
 * SharePreferenceLogin; clearing here leaves the "login" key intact.
 */
public class SharePreferenceUser {

    public static UserInfoDTO readShareMember(Context context){
        SharedPreferences sharedPreferences= context.getSharedPreferences("selviro_small_shar",
                Activity.MODE_PRIVATE);
        String userInfoDTO = sharedPreferences.getString("user", "");
        if(StringUtils.isEmpty(userInfoDTO)){
            // Logs an error whenever no user has been stored, then returns null, so every caller
            // must handle the absent case.
            Log.e("SHAN","出现了空值");
            return null;
        }
        return new Gson().fromJson(userInfoDTO, UserInfoDTO.class);
    }

    public static void saveShareMember(Context context, UserInfoDTO loginInfo){
        SharedPreferences sharedPreferences= context.getSharedPreferences("selviro_small_shar",
                Activity.MODE_PRIVATE);
        Gson gson = new Gson();
        Editor edit= sharedPreferences.edit();
        edit.putString("user", gson.toJson(loginInfo));
        // Synchronous commit, so a readShareMember call made next sees this value.
        edit.commit();
    }

    public static void clearAll(Context context) {
        // Stores Gson's "null" text; reading it back yields a null UserInfoDTO, through either the
        // emptiness check or Gson.
        SharePreferenceUser.saveShareMember(context, null);
    }
}
