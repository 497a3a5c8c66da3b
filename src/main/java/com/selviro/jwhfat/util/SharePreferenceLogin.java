/*
 * Persists a single LoginInfo as Gson JSON under "login" in private preferences: saveShareMember
 * serializes and commits it, readShareMember parses it back, and clearAll reuses saveShareMember
 * with null.
 */
package com.selviro.jwhfat.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.ys.module.utils.StringUtils;
import com.selviro.jwhfat.bean.LoginInfo;

/**
 * Keeps one LoginInfo as JSON under key "login" in the "selviro_small_shar" file, which
 * SharePreferenceUser also uses under its own key.
 */
public class SharePreferenceLogin {

    public static LoginInfo readShareMember(Context context){
        SharedPreferences sharedPreferences= context.getSharedPreferences("selviro_small_shar",
                Activity.MODE_PRIVATE);
        // A missing key falls back to the empty string, so readers get null without Gson being
        // called.
        String login = sharedPreferences.getString("login", "");
        if(StringUtils.isEmpty(login)){
            return null;
        }
        return new Gson().fromJson(login, LoginInfo.class);
    }

    public static void saveShareMember(Context context,LoginInfo loginInfo){
        SharedPreferences sharedPreferences= context.getSharedPreferences("selviro_small_shar",
                Activity.MODE_PRIVATE);

        Gson gson = new Gson();
        Editor edit= sharedPreferences.edit();
        edit.putString("login", gson.toJson(loginInfo));
        // commit writes synchronously, so a read made right after this returns the new value.
        edit.commit();
    }

    public static void clearAll(Context context) {
        // Gson writes null as the text "null"; a later read yields null whether or not the
        // emptiness check catches that text, because fromJson turns "null" back into null.
        SharePreferenceLogin.saveShareMember(context, null);
    }
}
