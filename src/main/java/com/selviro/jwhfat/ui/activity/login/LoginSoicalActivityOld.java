/*
 * Every login button first passes agreed(), then opens LoginActivity in a mode, asks Umeng for a
 * WeChat or QQ profile, or reads the SIM card's number. The social and SIM routes write their
 * login type into the shared loginConfig before calling the presenter. loginSucceed saves that
 * config with the returned user, so it records the route that was used. The SIM route may detour
 * through a permission request and comes back in through onRequestPermissionsResult once it is
 * granted. The social sign-in completes only because onActivityResult passes results on to
 * UMShareAPI.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.LoginConfigEntity;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.databinding.ActivityLoginSoicalOldBinding;
import com.selviro.jwhfat.present.LoginSoicalOldPresenter;
import com.selviro.jwhfat.ui.activity.common.WebviewActivity;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.AppUtils;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.QMUITouchableSpan;
import com.selviro.jwhfat.utils.Toasty;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Login screen of the non-Google flavour: WeChat and QQ sign-in (through Umeng), the one-key login
 * with the SIM card's number, and the routes to the phone (SMS or password) and e-mail login of
 * LoginActivity. Every route needs the agreement box ticked.
 */
public class LoginSoicalActivityOld extends BaseActivity<LoginSoicalOldPresenter> {

    /**
     * Request code for the phone-number permission; onRequestPermissionsResult ignores answers
     * that carry any other code.
     */
    private static final int RC_PHONE_NUMBER = 1002;
    private ActivityLoginSoicalOldBinding binding;
    /**
     * One config for the screen's whole life: each social or SIM attempt overwrites its login
     * type, and loginSucceed saves whatever type was set last.
     */
    private final LoginConfigEntity loginConfig = new LoginConfigEntity();

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_soical_old;
    }

    @Override
    public LoginSoicalOldPresenter newP() {
        return new LoginSoicalOldPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Kept in the inherited field so that loginSucceed can hand the launching extras on to
        // doNext.
        extrasData = getIntent().getExtras();
        // The binding is made over the first child of the window's content frame rather than by
        // inflating a new layout.
        binding = ActivityLoginSoicalOldBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Without LinkMovementMethod the touchable spans added by agreementText would get no taps;
        // the transparent highlight keeps a pressed link from being tinted.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvPrivacy.setHighlightColor(Color.TRANSPARENT);
        binding.tvPrivacy.setText(agreementText(getStr(R.string.agreem_content)));
        // Tapping anywhere on the agreement row flips the box, not only a tap on the box itself.
        binding.llAgreement.setOnClickListener(v -> binding.cbAgreement.setChecked(!binding.cbAgreement.isChecked()));
        // Only the mode string differs between the e-mail and phone routes; both go to
        // LoginActivity.
        binding.llEmailLogin.setOnClickListener(v -> {
            if (agreed()) LoginActivity.toLoginActivity(context, "EMIAL_LOGIN");
        });
        binding.llPhoneLogin.setOnClickListener(v -> {
            if (agreed()) LoginActivity.toLoginActivity(context, "PHONE_LOGIN");
        });
        // One listener serves both WeChat views, so the two entry points behave the same.
        View.OnClickListener wechat = v -> {
            if (agreed()) loginBySocial(SHARE_MEDIA.WEIXIN, Constants.LoginType.WECHAT);
        };
        binding.llWechatLogin.setOnClickListener(wechat);
        binding.llLoginWechat.setOnClickListener(wechat);
        binding.llQqLogin.setOnClickListener(v -> {
            if (agreed()) loginBySocial(SHARE_MEDIA.QQ, Constants.LoginType.QQ);
        });
        binding.llOnekeyLogin.setOnClickListener(v -> {
            if (agreed()) loginBySimCard();
        });
    }

    /**
     * Gate used by every button: an unchecked box shows a toast and stops the action, and a
     * checked one lets it go on.
     */
    private boolean agreed() {
        if (!binding.cbAgreement.isChecked()) {
            Toasty.showToastError(R.string.v3_please_check_agree);
            return false;
        }
        return true;
    }

    /**
     * Asks the platform for the user's profile, then logs in with its open id, the id the account
     * screen links.
     */
    private void loginBySocial(SHARE_MEDIA platform, int loginType) {
        // getPlatformInfo reports back through the listener. Only onComplete leads on to a login,
        // while error and cancel both end in the same failure toast.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            // Nothing needs doing when authorisation starts.
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The type is set only once the profile has arrived, so a failed or cancelled
                // attempt leaves the previous value.
                loginConfig.setLoginType(loginType);
                // A missing icon URL becomes an empty string, while openid and name are passed as
                // the map holds them.
                String avatar = data.get("iconurl") == null ? "" : data.get("iconurl");
                // Passed on in the order socialLogin takes them: openId, avatar, nickName, type,
                // setting (the presenter adds it), device, region.
                getP().loginBysocial(data.get("openid"), avatar, data.get("name"),
                        Constants.LoginType.getLoginTypeName(loginType), AppUtils.getDevicesInfo(context), "");
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Toasty.showToastError(R.string.v3_authorization_failed);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toasty.showToastError(R.string.v3_authorization_failed);
            }
        });
    }

    /**
     * One-key login: the SIM card's own number stands for the carrier's identity token. Without
     * permission to read it, the permission is asked for first; without a number (no SIM, or the
     * carrier does not tell it) the user is sent to the other methods.
     */
    private void loginBySimCard() {
        // If READ_PHONE_NUMBERS is not granted, the request is made and this call ends; the retry
        // happens in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_NUMBERS}, RC_PHONE_NUMBER);
            return;
        }
        TelephonyManager tm = getSystemService(TelephonyManager.class);
        // No telephony service, or a SIM that is not ready, counts the same as the carrier giving
        // no number: each ends as the empty string below.
        String number = tm == null || tm.getSimState() != TelephonyManager.SIM_STATE_READY ? null : tm.getLine1Number();
        // Only digits are kept, so spaces, dashes and a leading plus are dropped.
        number = number == null ? "" : number.replaceAll("[^0-9]", "");
        // A number with the 86 prefix is cut to its national part: "+86" followed by eleven digits
        // is thirteen digits after the filter above, and removing the first two leaves the eleven.
        // Numbers of any other length are sent unchanged.
        if (number.length() == 13 && number.startsWith("86")) {
            number = number.substring(2);
        }
        // An empty number, whatever the cause, ends in the one-key error toast, and no request is
        // made.
        if (TextUtils.isEmpty(number)) {
            Toasty.showErrorMessage(R.string.v3_onekey_error);
            return;
        }
        // Set before the request so that a successful login saves ONE_KEY as the route.
        loginConfig.setLoginType(Constants.LoginType.ONE_KEY);
        // The presenter sends its second argument as the device and its first as the token.
        getP().loginBySimCard(number, AppUtils.getDevicesInfo(context));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the answer to the phone-number request is handled here; super has already seen
        // every answer.
        if (requestCode != RC_PHONE_NUMBER) {
            return;
        }
        // An empty result array counts as denied, the same as an explicit refusal. On a grant the
        // whole SIM login runs again from the top, this time past the permission check.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loginBySimCard();
        } else {
            Toasty.showErrorMessage(R.string.v3_onekey_error);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // WeChat and QQ answer the sign-in here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Completes a login with the returned user. The saved config keeps the login type set by the
     * route taken, and finish() closes this screen after doNext has routed on with the launching
     * extras.
     */
    public void loginSucceed(LoginEntity user) {
        // A blank last-login time is filled with the current date and time before anything is
        // stored, so the cached login data always carries one.
        if (user.getUserLastLoginTime().isEmpty()) {
            user.setUserLastLoginTime(DateUtils.getDateAndTime());
        }
        // The config, the login data and the user's info are all stored before doNext runs, so
        // they are in place by the time it continues.
        AppCache.saveLoginConfig(loginConfig);
        AppCache.saveLoginData(user);
        AppCache.saveCurrentUserInfo(user.getUser());
        user.doNext(context, extrasData);
        finish();
    }

    /**
     * The agreement sentence with the service terms and the privacy policy as links, as on the
     * Google flavour's login screen.
     */
    private SpannableString agreementText(String text) {
        // Both links are added over the same spannable, and each call marks every occurrence of
        // its phrase. The service terms load from a bundled asset page while the privacy policy
        // loads from the web. Simplified or Taiwan Chinese locales get the Chinese page of each.
        SpannableString spannable = new SpannableString(text);
        link(spannable, getStr(R.string.content1), R.string.agreement_service,
                AppUtils.isCn(context) || AppUtils.isCnTw(context) ? "file:///android_asset/user_service_cn.html"
                        : "file:///android_asset/user_service_en.html");
        link(spannable, getStr(R.string.content2), R.string.agreement_privacy,
                AppUtils.isCn(context) || AppUtils.isCnTw(context) ? "https://vendor.example/index/privacy.html"
                        : "https://vendor.example/index/privacyen.html");
        return spannable;
    }

    /**
     * Marks every occurrence of highlight with a touchable span that opens url in WebviewActivity
     * under the title string. The search restarts after the end of each match, so matches never
     * overlap: for the text "ab ab" and the phrase "ab", spans cover 0 to 2 and 3 to 5. A phrase
     * that does not occur adds no span.
     */
    private void link(SpannableString spannable, String highlight, int title, String url) {
        String text = spannable.toString();
        // The blue colour and the transparent one are read once and each passed twice to every
        // span.
        int color = getResources().getColor(R.color.blue_0073FF);
        int trans = getResources().getColor(R.color.trans);
        for (int index = text.indexOf(highlight); index > -1; index = text.indexOf(highlight, index + highlight.length())) {
            spannable.setSpan(new QMUITouchableSpan(color, color, trans, trans) {
                @Override
                public void onSpanClick(View widget) {
                    // WebviewActivity gets its page through the "title" and "url" keys; the title
                    // string is resolved again on each tap.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getStr(title));
                    bundle.putString("url", url);
                    showActivity(WebviewActivity.class, bundle);
                }
            }, index, index + highlight.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }
}
