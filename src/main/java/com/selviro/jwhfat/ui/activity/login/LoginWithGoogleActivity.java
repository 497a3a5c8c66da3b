/*
 * Google sign-in screen with an email-login alternative and an agreement checkbox. onCreate builds
 * a Google sign-in client, and tapping the Google row launches its intent with request code
 * RC_SIGN_IN. onActivityResult hands the returned account to the presenter's loginBysocial.
 * loginSucceed stores the login config, user data and user info in AppCache, runs the user's next
 * step with the launch extras and closes the screen. initData fills the privacy text with tappable
 * spans that open a WebviewActivity on the service agreement or the privacy page, and the email
 * row proceeds only while the checkbox is checked.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.LoginConfigEntity;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.present.LoginGooglePresenter;
import com.selviro.jwhfat.ui.activity.common.WebviewActivity;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.AppUtils;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.QMUITouchableSpan;
import com.selviro.jwhfat.utils.Toasty;

public class LoginWithGoogleActivity extends BaseActivity<LoginGooglePresenter> {

    /**
     * Gates only the email route; the Google route never reads it.
     */
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;

    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;

    /**
     * Built once in initFirebase during onCreate and reused for every sign-in launch.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Ties startActivityForResult in loginToGoogle to the check in onActivityResult; results with
     * other codes only go through the super call.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * Google account id from the last successful sign-in; stays null until then.
     */
    private String openid = null;
    /**
     * Set to the Google type in handleSignInResult and persisted in loginSucceed, so it records
     * how the user signed in.
     */
    private LoginConfigEntity loginConfig = new LoginConfigEntity();
    private static final String TAG = "GoogleActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
        // The client is built here so it exists before any click can reach loginToGoogle.
        initFirebase();
    }

    @Override
    public LoginGooglePresenter newP() {
        return new LoginGooglePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_google;
    }

    /**
     * Options ask for the default sign-in data plus an ID token for the given web client id and
     * the user's email address.
     */
    private void initFirebase() {
        /**谷歌登陆**/
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }


    /**
     * One handler for both rows, told apart by view id.
     */
    @OnClick({R.id.ll_google_login, R.id.ll_email_login})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_google_login:
                /**Google 登录**/
                loginToGoogle();
                break;
            case R.id.ll_email_login:

                // Only email login checks the agreement; unchecked shows an error toast and stops
                // before leaving the screen.
                if (!cbAgreement.isChecked()) {
                    Toasty.showToastError(com.selviro.jwhfat.R.string.v3_please_check_agree);
                    return;
                }
                // Hands off to LoginActivity with that mode string; this screen is not finished
                // here.
                LoginActivity.toLoginActivity(context, "EMIAL_LOGIN");
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Keeps the launch extras for loginSucceed to pass to doNext; getExtras gives null when
        // the activity was started without extras.
        extrasData = getIntent().getExtras();
        // LinkMovementMethod lets the clickable spans receive taps, and the transparent highlight
        // hides the default colour flash on the tapped text.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacy.setHighlightColor(Color.TRANSPARENT);
        tvPrivacy.setText(generateSp(context.getResources().getString(R.string.agreem_content)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * 处理登录结果
     *
     * @param completedTask com.google.android.gms.auth.api.signin.GoogleSignInAccount
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult rethrows a cancelled or failed sign-in as ApiException, so both end in the
            // catch block.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            LogUtils.d("GoogleLogin-id--------"+account.getId()+"----name----"+account.getDisplayName()+"---photo--"+account.getPhotoUrl());
            LogUtils.d("GoogleLogin-ID-----" + account.getId() + "-----");
            LogUtils.d("GoogleLogin-ID-----" + account.getEmail() + "-----");
            // The Google account id serves as the openid sent to the server.
            openid = account.getId();
            loginConfig.setLoginType(Constants.LoginType.GOOGLE);
            // 没有头像的账号 getPhotoUrl() 为 null
            String photoUrl = account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "";
            // Sends id, photo URL, display name, the "GOOGLE" type, device info and an empty last
            // argument; the display name is passed as returned.
            getP().loginBysocial(openid,photoUrl,account.getDisplayName(),"GOOGLE", AppUtils.getDevicesInfo(context),"");
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Toasty.showErrorMessage(R.string.v3_onekey_error);
            // On failure loginConfig keeps its previous login type and openid is unchanged; only a
            // toast and the status code in the log result.
            Log.w(TAG, "GoogleLogin-signInResult:failed code=" + e.getStatusCode());
            LogUtils.d("GoogleLogin-错误信息为"+e.toString());
        }
    }


    /**
     * 登录谷歌
     */
    private void loginToGoogle() {
        // The intent opens Google's account chooser; its outcome comes back through
        // onActivityResult under RC_SIGN_IN.
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Fills a missing last-login time with the current date and time, then persists config, login
     * data and user info before the user entity picks the next screen.
     */
    public void loginSucceed(LoginEntity user) {
        if (user.getUserLastLoginTime().isEmpty()) {
            user.setUserLastLoginTime(DateUtils.getDateAndTime());
        }
        // loginConfig carries the Google type only if handleSignInResult succeeded before this
        // call.
        AppCache.saveLoginConfig(loginConfig);
        AppCache.saveLoginData(user);
        AppCache.saveCurrentUserInfo(user.getUser());
        // doNext runs before finish() so the next screen is started while this activity is still a
        // valid context.
        user.doNext(context, extrasData);
        finish();
    }

    /**
     * 生成协议文字中可点击的链接
     *
     * @param text
     */
    private SpannableString generateSp(String text) {
        //需要显示特殊颜色的文字highlight1
        String highlight1 = context.getResources().getString(R.string.content1);
        // highlight2 gets a second loop below with the same logic, opening the privacy page
        // instead of the service agreement.
        String highlight2 = context.getResources().getString(R.string.content2);

        LogUtils.d("generateSp-highlight1:" + highlight1);
        LogUtils.d("generateSp-text:" + text);
        SpannableString spannableString = new SpannableString(text);//需要显示在TextView上的文字
        // Each loop searches from begin, spans [index, begin) and moves begin past the match, so
        // spans never overlap; with text "xAyA" and highlight "A", spans cover 1 to 2 and 3 to 4,
        // then indexOf returns -1. Text without the highlight gets no span.
        int begin = 0;
        int index = text.indexOf(highlight1, begin);
        //是否存在highlight1
        while (index > -1) {
            // INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins it and text at its
            // end does not; for this fixed text it only sets the range.
            begin = index + highlight1.length();
            //设置TextView上部分文字显示不同的颜色
            spannableString.setSpan(new QMUITouchableSpan(context.getResources().getColor(R.color.blue_0073FF),
                    context.getResources().getColor(R.color.blue_0073FF),
                    context.getResources().getColor(R.color.trans),
                    context.getResources().getColor(R.color.trans)) {
                @Override
                public void onSpanClick(View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getStr(R.string.agreement_service));
                    // Simplified or traditional Chinese locales get the Chinese page bundled in
                    // assets; any other locale gets the English one.
                    if (AppUtils.isCn(context) || AppUtils.isCnTw(context)) {
                        bundle.putString("url", "file:///android_asset/user_service_cn.html");
                    } else {
                        bundle.putString("url", "file:///android_asset/user_service_en.html");
                    }
                    showActivity(WebviewActivity.class, bundle);
                }
            }, index, begin, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            index = text.indexOf(highlight1, begin);
        }
        // Both counters restart at 0 so the privacy search covers the whole text regardless of
        // where the first loop stopped.
        begin = 0;
        index = text.indexOf(highlight2, begin);
        //是否存在highlight2
        while (index > -1) {
            begin = index + highlight2.length();
            //设置TextView上部分文字显示不同的颜色
            spannableString.setSpan(new QMUITouchableSpan(context.getResources().getColor(R.color.blue_0073FF),
                    context.getResources().getColor(R.color.blue_0073FF),
                    context.getResources().getColor(R.color.trans),
                    context.getResources().getColor(R.color.trans)) {
                @Override
                public void onSpanClick(View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getStr(R.string.agreement_privacy));
                    // Same locale rule, but the privacy pages load from the web rather than from
                    // assets.
                    if (AppUtils.isCn(context) || AppUtils.isCnTw(context)) {
                        bundle.putString("url", "https://vendor.example/index/privacy.html");
                    } else {
                        bundle.putString("url", "https://vendor.example/index/privacyen.html");
                    }
                    showActivity(WebviewActivity.class, bundle);
                }
            }, index, begin, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            index = text.indexOf(highlight2, begin);
        }
        return spannableString;
    }

    /**
     * Makes the whole agreement row a touch target that toggles the checkbox; its state matters
     * only for the email route.
     */
    @OnClick(R.id.ll_agreement)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_agreement:
                cbAgreement.setChecked(!cbAgreement.isChecked());
                break;
        }
    }
}
