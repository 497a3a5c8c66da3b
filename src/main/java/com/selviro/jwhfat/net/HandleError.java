/*
 * Turns server error codes into localized messages and reacts to a system-upgrade code. The two
 * static helpers map SMS and captcha codes to string resources and fall back to the server's own
 * text. The instance method keeps one upgrade popup per instance and shows it at most once at a
 * time.
 */
package com.selviro.jwhfat.net;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.app.WealhubApp;
import com.selviro.jwhfat.ui.popup.SystemUpgradePopup;
import com.selviro.jwhfat.utils.Toasty;

public class HandleError {
    public static void sendSmsError(String  code,String errorMsg) {
        String msg = errorMsg;
        // A null code throws NullPointerException in the string switch. Codes other than 00018 to
        // 00020 show errorMsg unchanged.
        switch (code) {
            case "00018":
                msg = getStr(R.string.sms_code_tips_00018);
                break;
            case "00019":
                msg = getStr(R.string.sms_code_tips_00019);
                break;
            case "00020":
                msg = getStr(R.string.sms_code_tips_00020);
                break;
        }
        Toasty.showToastError(msg);
    }

    public static String getStr(int id) {
        return WealhubApp.getApplication().getString(id);
    }

    public static String getCaptchaError(String code, String errorMsg) {
        // Zero means no mapping, since generated resource ids are positive. For example, "6202"
        // yields the shared 00028 text, while "9999" returns errorMsg.
        int resId = 0;
        switch (code){
            case "0011":
                resId =R.string.sms_code_tips_00022; 
                break;
            case "6111":
                resId =R.string.TZ_captcha_check_error; 
                break;
            case "6112":
                resId = R.string.sms_code_tips_00025;
                break;
            case "6113":
                resId = R.string.sms_code_tips_00026;
                break;
            case "6206":
                resId = R.string.sms_code_tips_00027;
                break;
            case "6110":
                resId = R.string.sms_code_tips_00023;
                break;
            case "6201":
            case "6202":
            case "6204":
                resId =R.string.sms_code_tips_00028;
                break;
        }
        return  resId>0? getStr(resId) : errorMsg;
    }

    private SystemUpgradePopup systemUpgradePopup;

    public void handleError(String code, String msg, Context context) {
        if (code.equals(HttpStatus.SYSTEM_UPGRADE)) {

            // Returning early while the popup is showing keeps repeated upgrade codes from
            // stacking dialogs.
            if (systemUpgradePopup != null && systemUpgradePopup.isShow()) {
                return;
            }
            if (systemUpgradePopup == null) {
                systemUpgradePopup = new SystemUpgradePopup(context);
            }

            // Neither an outside touch nor the back button can close the upgrade notice.
            new XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(systemUpgradePopup)
                    .show();

            // The message is set on the reused instance after show(), so each call updates its
            // text.
            systemUpgradePopup.setMessage(msg);
        }
    }

}
