/*
 * Runs the login form and the other sign-in entries, with the user's choices held in a few flags.
 * initData restores a remembered phone number and marks the last-used method from the cached login
 * config. It then sets up SMS-code mode and the captcha popup. All clicks go through one handler.
 * The agreement and remember toggles and the help links work at any time, while every sign-in
 * action first requires the agreement. Each sign-in path records its type in loginConfig before
 * calling the presenter. loginSucceed saves that config, the login data and the user, then hands
 * off to the entity's next step.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.LoginConfigEntity;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.enums.VcodeTypeEnum;
import com.selviro.jwhfat.present.LoginSoicalPresenter;
import com.selviro.jwhfat.ui.activity.mine.HelpFeedbackActivity;
import com.selviro.jwhfat.ui.activity.user.ForgetPasswordActivity;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.AppUtils;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.Md5AES;
import com.selviro.jwhfat.utils.StringUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.widget.captcha.CaptchaView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Login screen of a later version (no route reaches it in this app): phone with an SMS code or a
 * password, WeChat, QQ, the one-key login with the SIM card's number and the e-mail login; the
 * last method used is marked "recently". Remembering keeps the phone number for the next time.
 */
public class LoginSoicalActivity extends BaseActivity<LoginSoicalPresenter> {
    @BindView(R.id.iv_check_argeement) ImageView ivCheckArgeement;
    @BindView(R.id.ll_wechat_login) LinearLayout llLoginWechat;
    @BindView(R.id.ll_qq_login) LinearLayout llLoginQQ;
    @BindView(R.id.tv_privacy) TextView tvPrivacy;
    @BindView(R.id.et_login_account) EditText etAccount;
    @BindView(R.id.et_login_code) EditText etCode;
    @BindView(R.id.tv_get_sms_code) TextView tvGetSmsCode;
    @BindView(R.id.ll_forget_pwd) LinearLayout llForgetPwd;
    @BindView(R.id.iv_show_password) ImageView ivShowPassword;
    @BindView(R.id.ll_show_password) LinearLayout llShowPassword;
    @BindView(R.id.tv_password_login) TextView tvPasswordLogin;
    @BindView(R.id.tv_login) TextView tvLogin;
    @BindView(R.id.iv_email_login) ImageView ivEmailLogin;
    @BindView(R.id.iv_check_remember) ImageView ivCheckRemember;
    @BindView(R.id.iv_onekey_login) ImageView ivOneKeyLogin;
    @BindView(R.id.iv_wechat) ImageView ivWechat;
    @BindView(R.id.iv_qq) ImageView ivQQ;
    @BindView(R.id.ll_sim_recently) LinearLayout llSimRecently;
    @BindView(R.id.ll_wechat_recently) LinearLayout llWechatRecently;
    @BindView(R.id.ll_qq_recently) LinearLayout llQQRecently;
    @BindView(R.id.ll_email_recently) LinearLayout llEmailRecently;

    /**
     * Gates every sign-in action in OnClick. It starts false and initData never sets it, so the
     * agreement must be ticked each time the screen opens.
     */
    private boolean agreed;
    /**
     * True when a phone number was cached. loginSucceed stores the number only while this is set
     * and the login used the phone.
     */
    private boolean remember;
    /**
     * Decides what etCode holds and which presenter call login makes: true for a password, false
     * for a six-digit SMS code.
     */
    private boolean passwordLogin;
    private boolean showPassword;
    /**
     * Read from the account field when a code is requested or a login starts. The captcha callback
     * and loginSucceed use this copy, not the field.
     */
    private String phone;
    private CaptchaView captchaView;
    /**
     * Starts empty on each visit; only the login type and, when remembering, the account are
     * filled in. loginSucceed saves this object, so a login without remembering is saved with no
     * account.
     */
    private final LoginConfigEntity loginConfig = new LoginConfigEntity();

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_soical;
    }

    @Override
    public LoginSoicalPresenter newP() {
        return new LoginSoicalPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        extrasData = getIntent().getExtras();
        LoginConfigEntity saved = AppCache.getLoginConfig();
        // Remembering is inferred from the cache: a non-empty account turns the check on and fills
        // the field.
        remember = !TextUtils.isEmpty(saved.getAccount());
        if (remember) {
            etAccount.setText(saved.getAccount());
        }
        // The cached type is compared against four types, and each "recently" mark shows only on
        // its match; for example a cached WECHAT shows the WeChat mark.
        int last = saved.getLoginType();
        showView(llSimRecently, last == Constants.LoginType.ONE_KEY);
        showView(llWechatRecently, last == Constants.LoginType.WECHAT);
        showView(llQQRecently, last == Constants.LoginType.QQ);
        showView(llEmailRecently, last == Constants.LoginType.EMAIL);
        // Every visit starts in SMS-code mode, with both check marks drawn from the current flags.
        setMode(false);
        refreshChecks();
        captchaView = new CaptchaView(context);
        // Registers captchaView with XPopup so a back press or an outside tap closes it;
        // captchaView.show() opens it later.
        new XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(captchaView);
        captchaView.setOnCaptchaListener(new CaptchaView.OnCaptchaListener() {
            @Override
            public void onLoading() {
                showLoadDialog();
            }

            @Override
            public void onComplete() {
                dissmissLoadingDialog();
            }

            @Override
            public void onCaptchaCheckSuccess(String captchaVerification) {
                // The code is requested only after the captcha passes. It is sent with the phone
                // read when the button was tapped and with the captcha's verification token.
                getP().sendSmsCode(phone, VcodeTypeEnum.LOGIN.toString(), captchaVerification);
            }

            @Override
            public void onCaptchaCheckError(String msg) {
            }
        });
    }

    /** SMS-code mode or password mode: the one field holds the code or the password. */
    private void setMode(boolean password) {
        // Switching modes empties the field and resets the eye toggle, so a typed code or password
        // never carries over to the other mode.
        passwordLogin = password;
        showPassword = false;
        ivShowPassword.setImageResource(R.mipmap.pwd_on);
        etCode.setText("");
        etCode.setHint(password ? R.string.input_login_pswd_text : R.string.please_input_vertify_code);
        // Password mode takes text as a password input; SMS mode takes digits only.
        etCode.setInputType(password ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_NUMBER);
        // The toggle names the other mode: in SMS mode it offers password login, and the reverse.
        tvPasswordLogin.setText(password ? R.string.v3_sms_login_text : R.string.v3_password_login);
        showView(tvGetSmsCode, !password);
        showView(llShowPassword, password);
        showView(llForgetPwd, password);
    }

    private void refreshChecks() {
        ivCheckArgeement.setImageResource(agreed ? R.mipmap.radio_check : R.mipmap.ic_radio_no_check);
        ivCheckRemember.setImageResource(remember ? R.mipmap.radio_check : R.mipmap.ic_radio_no_check);
    }

    @OnClick({R.id.ll_wechat_login, R.id.ll_qq_login, R.id.tv_get_sms_code, R.id.ll_show_password, R.id.tv_password_login,
            R.id.tv_login, R.id.iv_email_login, R.id.iv_onekey_login, R.id.ll_check_argeement, R.id.ll_remember_account,
            R.id.tv_feedback, R.id.tv_forget_password})
    public void OnClick(View view) {
        // Order matters here. The branches before the agreement check work without it, and every
        // branch after it runs only once the agreement is ticked; for example, tapping login
        // unticked only shows the agreement toast.
        int id = view.getId();
        if (id == R.id.ll_check_argeement) {
            agreed = !agreed;
            refreshChecks();
        } else if (id == R.id.ll_remember_account) {
            remember = !remember;
            refreshChecks();
        } else if (id == R.id.tv_password_login) {
            setMode(!passwordLogin);
        } else if (id == R.id.ll_show_password) {
            showPassword = !showPassword;
            // Only the transformation changes, so the typed text is kept; the eye icon flips with
            // it.
            etCode.setTransformationMethod(showPassword ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            ivShowPassword.setImageResource(showPassword ? R.mipmap.pwd_off : R.mipmap.pwd_on);
        } else if (id == R.id.tv_forget_password) {
            Bundle bundle = new Bundle();
            // The trimmed account is passed on together with the phone login type, so the reset
            // screen can start from it.
            bundle.putString("account", etAccount.getText().toString().trim());
            bundle.putInt("loginType", Constants.LoginType.PHONE);
            showActivity(ForgetPasswordActivity.class, bundle);
        } else if (id == R.id.tv_feedback) {
            showActivity(HelpFeedbackActivity.class);
        } else if (!agreed) {
            Toasty.showToastError(R.string.v3_please_check_agree);
        } else if (id == R.id.tv_get_sms_code) {
            phone = etAccount.getText().toString().trim();
            // A number that fails isChinaPhone stops here with a toast, before the captcha opens.
            if (!StringUtils.isChinaPhone(phone)) {
                Toasty.showErrorMessage(R.string.input_vaild_phone_text);
                return;
            }
            // show() opens the popup and getCaptchaData loads the captcha; the SMS code itself is
            // requested from onCaptchaCheckSuccess.
            captchaView.show();
            captchaView.getCaptchaData();
        } else if (id == R.id.tv_login) {
            login();
        } else if (id == R.id.iv_email_login) {
            // Email login is handed to LoginActivity with its mode string; this screen does no
            // email sign-in itself.
            LoginActivity.toLoginActivity(context, "EMIAL_LOGIN");
        } else if (id == R.id.iv_onekey_login) {
            loginBySimCard();
        } else if (id == R.id.ll_wechat_login) {
            loginBySocial(SHARE_MEDIA.WEIXIN, Constants.LoginType.WECHAT);
        } else if (id == R.id.ll_qq_login) {
            loginBySocial(SHARE_MEDIA.QQ, Constants.LoginType.QQ);
        }
    }

    private void login() {
        phone = etAccount.getText().toString().trim();
        String input = etCode.getText().toString().trim();
        // Both modes check the phone first, so a bad number is reported before any length check on
        // the code or password.
        if (!StringUtils.isPhone(phone)) {
            Toasty.showErrorMessage(R.string.input_vaild_phone_text);
            return;
        }
        // Device info is read once and sent with either login call.
        String device = AppUtils.getDevicesInfo(context);
        // The type is set before the checks below. A rejected attempt therefore still leaves PHONE
        // in loginConfig until another path sets its own type.
        loginConfig.setLoginType(Constants.LoginType.PHONE);
        if (passwordLogin) {
            // Passwords must be 6 to 16 characters after trimming: 5 fails and 16 passes. The
            // trimmed password is encrypted with Md5AES before it goes to the presenter.
            if (input.length() < 6 || input.length() > 16) {
                Toasty.showNormalToast(R.string.input_login_pswd_text);
                return;
            }
            getP().loginByPassword(phone, Md5AES.encryption(input), device);
        } else {
            // An SMS code must be exactly six characters long.
            if (input.length() != 6) {
                Toasty.showNormalToast(R.string.v3_please_get_sms_code);
                return;
            }
            // The presenter sends its third argument as the device.
            getP().loginBySmsCode(phone, input, device);
        }
    }

    private void loginBySocial(SHARE_MEDIA platform, int loginType) {
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The type is recorded only once authorization completes, so a WeChat or QQ prompt
                // that is cancelled or fails leaves loginConfig as it was.
                loginConfig.setLoginType(loginType);
                // A missing avatar URL is sent as an empty string; the open id and the name are
                // passed as received.
                String avatar = data.get("iconurl") == null ? "" : data.get("iconurl");
                // In socialLogin's order: open id, avatar, nickname, type, (setting), device, region.
                getP().loginBysocial(data.get("openid"), avatar, data.get("name"),
                        Constants.LoginType.getLoginTypeName(loginType), AppUtils.getDevicesInfo(context), "");
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Errors and cancels show the same toast, and neither makes a login call.
                Toasty.showToastError(R.string.v3_authorization_failed);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toasty.showToastError(R.string.v3_authorization_failed);
            }
        });
    }

    /** One-key login with the SIM card's own number, as on LoginSoicalActivityOld. */
    private void loginBySimCard() {
        // The SIM number is read only when the SIM is ready and READ_PHONE_NUMBERS is already
        // granted. Otherwise number stays null and the attempt ends with the error toast below.
        // The permission is not requested here.
        TelephonyManager tm = getSystemService(TelephonyManager.class);
        String number = null;
        if (tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED) {
            number = tm.getLine1Number();
        }
        // Everything but digits is stripped, so "+86 123-4567-8901" becomes 8612345678901.
        number = number == null ? "" : number.replaceAll("[^0-9]", "");
        if (number.length() == 13 && number.startsWith("86")) {
            // A 13-digit number that starts with 86 loses that prefix, so 8612345678901 becomes
            // 12345678901; numbers of any other length are left as they are.
            number = number.substring(2);
        }
        if (number.isEmpty()) {
            Toasty.showErrorMessage(R.string.v3_onekey_error);
            return;
        }
        loginConfig.setLoginType(Constants.LoginType.ONE_KEY);
        // The presenter sends its first argument as the token and its second as the device.
        getP().loginBySimCard(number, AppUtils.getDevicesInfo(context));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so that the WeChat or QQ authorization started in
        // loginBySocial can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void sendSmsCodeSuccess() {
        Toasty.showToastOk(R.string.code_success_text);
    }

    public void loginSucceed(LoginEntity user) {
        // A user with no last-login time gets the current date and time before being saved.
        if (user.getUserLastLoginTime().isEmpty()) {
            user.setUserLastLoginTime(DateUtils.getDateAndTime());
        }
        // The phone number is remembered only for a phone login, by code or by password, with the
        // check on. Social and one-key logins save the config without an account.
        if (remember && loginConfig.getLoginType() == Constants.LoginType.PHONE) {
            loginConfig.setAccount(phone);
        }
        // The config is saved first, then the login data and the user. doNext then chooses the
        // next step and finish closes this screen.
        AppCache.saveLoginConfig(loginConfig);
        AppCache.saveLoginData(user);
        AppCache.saveCurrentUserInfo(user.getUser());
        // The extras from the launching intent are passed through so the next step can use them.
        user.doNext(context, extrasData);
        finish();
    }
}
