/*
 * Drives a login screen that signs in with an account plus either a password or a six-digit code,
 * where the account is a phone number or an email depending on the "TYPE" extra. Text watchers on
 * the two inputs keep isPhoneOK and isPwdOK current, but changeLoginButton only restyles the
 * button from them; the real gate is vaild, which runs on click and fills the shared phone and
 * password fields before toLogin hands them to the presenter. Requesting a code goes through a
 * captcha popup whose success callback asks the presenter to send it. SendSmsCodeUtils drives the
 * send-code label through start calls on resume and on entering code mode, and save calls before
 * forgot-password and on destroy. loginSucceed stores the result in AppCache and closes the
 * screen.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.base.Router;
import com.selviro.jwhfat.bean.LoginConfigEntity;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.enums.VcodeTypeEnum;
import com.selviro.jwhfat.present.LoginPresenter;
import com.selviro.jwhfat.ui.activity.user.ForgetPasswordActivity;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.AppUtils;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.Md5AES;
import com.selviro.jwhfat.utils.SendSmsCodeUtils;
import com.selviro.jwhfat.utils.StringUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.widget.captcha.CaptchaView;

public class LoginActivity extends BaseActivity<LoginPresenter> {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_get_phone_code)
    TextView tvGetPhoneCode;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPwd;
    @BindView(R.id.tv_lable_password)
    TextView tvLablePassword;
    /**
     * 切换短信/密码登录
     */
    @BindView(R.id.tv_phone_login)
    TextView tvPhoneLogin;
    /**
     * 显示/隐藏密码
     */
    @BindView(R.id.iv_show_password)
    ImageView ivShowPassword;
    @BindView(R.id.scroll_login)
    ScrollView scrollLogin;
    @BindView(R.id.tv_lable_phone)
    TextView tvLablePhone;
    @BindView(R.id.ll_contry)
    LinearLayout llContry;
    @BindView(R.id.ll_line)
    LinearLayout llLine;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    /**
     * True means password mode; the tv_phone_login click flips it, and the watchers, vaild and
     * toLogin all branch on it.
     */
    private boolean isPasswordLogin = true;
    private boolean isShowPassword = false;
    String intentType;
    String type;
    private boolean isSendSms = false;
    private String contryName = "中国(+86)";
    private String imei = "imei";
    private LoginConfigEntity loginConfig = new LoginConfigEntity();
    /**
     * Set only when the "TYPE" extra equals "PHONE_LOGIN"; any other value leaves the screen in
     * email mode.
     */
    private boolean isPhoneLogin = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Watchers are attached before the remembered account is written into the fields below, so
        // those setText calls run them and the button style matches the prefilled values.
        initEvent();


        etPassword.setTypeface(Typeface.DEFAULT);
        loginConfig = AppCache.getLoginConfig();
        String phone = loginConfig.getAccount();
        String password = loginConfig.getPassword();
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            intentType = extrasData.getString("TYPE");
            // Any "TYPE" other than "PHONE_LOGIN" gives email mode and type "email".
            isPhoneLogin = intentType.equals("PHONE_LOGIN");
            type = isPhoneLogin ? "sms" : "email";
        }


        if (isPhoneLogin) {
            // The remembered account is prefilled only if it fits the current mode, so a saved
            // email is not shown on the phone screen, and a saved phone number is not shown on the
            // email screen.
            if (StringUtils.isChinaPhone(phone)) {
                etPhone.setText(phone);
                etPassword.setText(password);
            }

            etPhone.setHint(getStr(R.string.YB_enter) + getStr(R.string.input_phone_text));
            tvLablePhone.setText(R.string.input_phone_text);
        } else {
            // Email mode hides the country row, its divider line and the tips text.
            llContry.setVisibility(View.GONE);
            llLine.setVisibility(View.GONE);
            if (StringUtils.isEmail(phone)) {
                etPhone.setText(phone);
                etPassword.setText(password);
            }

            tvLablePhone.setText(R.string.email_text);
            etPhone.setHint(R.string.input_email_text);
            tvTips.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and pairs with the save() calls made before forgot-password and in
        // onDestroy.
        SendSmsCodeUtils.getInstance().start(tvGetPhoneCode, etPhone);
    }

    @Override
    public LoginPresenter newP() {
        return new LoginPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN moves the window so the focused input stays above the keyboard instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // initCaptcha touches no bound views, only context and the presenter, so it can run before
        // ButterKnife.bind.
        initCaptcha();
        ButterKnife.bind(this);
    }


    public static void toLoginActivity(Activity activity, String type) {
        // Launched with request code 1001; loginSucceed answers with result code 100010 that the
        // caller can match.
        Router.newIntent(activity).requestCode(1001).to(LoginActivity.class).putString("TYPE", type).launch();
    }

    @OnClick({R.id.tv_phone_login, R.id.tv_forget_password, R.id.linlay_show_password, R.id.btn_login, R.id.tv_get_phone_code, R.id.tv_service, R.id.iv_back, R.id.tv_privacy})
    public void OnClick(View v) {
        switch (v.getId()) {

            case R.id.tv_phone_login:
                // Switching mode resets the second field completely: its hint, its input type
                // (text password or numeric), visibility reset to hidden, and its text cleared.
                // Clearing fires the watcher, which recomputes isPwdOK under the new mode.
                isPasswordLogin = !isPasswordLogin;
                tvForgetPwd.setVisibility(isPasswordLogin ? View.VISIBLE : View.GONE);
                btnLogin.setText(isPasswordLogin ? getStr(R.string.v3_password_login) : getStr(R.string.v3_sms_login_text));
                tvLablePassword.setVisibility(isPasswordLogin ? View.VISIBLE : View.GONE);
                etPassword.setHint(getStr(isPasswordLogin ? R.string.input_login_pswd_text : R.string.please_input_vertify_code));
                etPassword.setInputType(isPasswordLogin ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                tvGetPhoneCode.setVisibility(isPasswordLogin ? View.GONE : View.VISIBLE);
                tvPhoneLogin.setText(isPasswordLogin ? getStr(R.string.v3_sms_login_text) : getStr(R.string.v3_password_login));
                ivShowPassword.setVisibility(isPasswordLogin ? View.VISIBLE : View.GONE);
                isShowPassword = false;
                ivShowPassword.setImageResource(R.mipmap.pwd_on);
                etPassword.setText("");
                // Entering code mode calls start on the send-code label again.
                if (!isPasswordLogin) {
                    SendSmsCodeUtils.getInstance().start(tvGetPhoneCode, etPhone);
                }
                break;
            case R.id.tv_get_phone_code:
                sendSmsCode();
                break;
            case R.id.tv_forget_password:
                // save() before leaving; onResume calls start() again on return.
                SendSmsCodeUtils.getInstance().save();
                Bundle bundle = new Bundle();
                bundle.putString("account", etPhone.getText().toString());
                // The typed account and the current mode are handed to the forgot-password screen.
                bundle.putInt("loginType", isPhoneLogin ? Constants.LoginType.PHONE : Constants.LoginType.EMAIL);
                showActivity(ForgetPasswordActivity.class, bundle);
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_login:
                hideKeyboard(btnLogin);
                // vaild also writes the phone and password fields that toLogin reads, so it must
                // run first.
                if (vaild()) {
                    toLogin();
                }
                break;

            case R.id.linlay_show_password:
                setIsShowPassword();
                break;


        }
    }

    /**
     * 设置是显示密码还是隐藏密码。
     */
    private void setIsShowPassword() {
        // Shows plain text through HideReturnsTransformationMethod or dots through
        // PasswordTransformationMethod; the mode switch resets this to hidden.
        isShowPassword = !isShowPassword;
        etPassword.setTransformationMethod(isShowPassword ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        ivShowPassword.setImageResource(isShowPassword ? R.mipmap.pwd_off : R.mipmap.pwd_on);
    }


    private CaptchaView captchaView;

    private void initCaptcha() {
        // The popup is built once in onCreate and reused for every code request.
        captchaView = new CaptchaView(context);
        new XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(captchaView);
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
            public void onCaptchaCheckSuccess(String data) {
                // phone is the field written by sendSmsCode just before the captcha was shown; the
                // captcha result is sent along with the LOGIN code type.
                getP().sendSmsCode(phone, VcodeTypeEnum.LOGIN.toString(), data);
            }

            @Override
            public void onCaptchaCheckError(String msg) {
            }
        });
    }

    /**
     * Shared account text: written by the phone watcher, sendSmsCode and vaild, and read by the
     * captcha callback, toLogin and sendSmsCodeSuccess.
     */
    private String phone;

    private void sendSmsCode() {
        // Phone mode requires isChinaPhone here, while vaild accepts isPhone; email mode requires
        // isEmail. Invalid input shows a toast and no captcha.
        phone = etPhone.getText().toString().trim();
        if (!isPhoneLogin) {
            if (!StringUtils.isEmail(phone)) {
                Toasty.showNormalToast(R.string.input_vaild_email_text);
                return;
            }
        } else {
            if (!StringUtils.isChinaPhone(phone)) {
                Toasty.showErrorMessage(getStr(R.string.input_vaild_phone_text));
                return;
            }
        }

        // Nothing is sent yet; the code request happens only in onCaptchaCheckSuccess.
        captchaView.show();
        captchaView.getCaptchaData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    private String password;

    /**
     * 登录接口：密码或短信验证码
     */
    private void toLogin() {

        // Local device value from AppUtils.getDevicesInfo, not the imei field.
        String imei = AppUtils.getDevicesInfo(this);

        if (isPasswordLogin) {
            // The password goes through Md5AES.encryption before it reaches the presenter; both
            // values come from vaild.
            getP().toLogin(phone, Md5AES.encryption(password), imei);
        } else {
            // In code mode the code is read from the field directly rather than from the password
            // field that vaild trimmed.
            String code = etPassword.getText().toString();

            if (TextUtils.isEmpty(code)) {
                Toasty.showNormalToast(getStr(R.string.v3_please_get_sms_code));
                return;
            }
            getP().toLoginBySms(phone, code,imei);
        }
    }

    public void sendSmsCodeSuccess() {
        // Starts the countdown for phone, marks the code as sent and reapplies the code-mode rule,
        // so six digits typed before the send succeeded now make the button active.
        SendSmsCodeUtils.getInstance().startCountdown(tvGetPhoneCode, phone);
        isSendSms = true;
        isPwdOK = etPassword.getText().toString().length() == 6 && isSendSms;
        changeLoginButton();
        Toasty.showToastOk(R.string.code_success_text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // save() runs before stop().
        SendSmsCodeUtils.getInstance().save();
        SendSmsCodeUtils.getInstance().stop();
    }

    private boolean isPhoneOK = false;
    private boolean isPwdOK = false;

    private void initEvent() {

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the shared phone on every keystroke; an "@" selects the email check,
                // otherwise isPhone, regardless of isPhoneLogin.
                phone = etPhone.getText().toString();
                if (phone.contains("@")) {
                    isPhoneOK = StringUtils.isEmail(phone);
                } else {
                    isPhoneOK = StringUtils.isPhone(phone);
                }

                changeLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String pwd = etPassword.getText().toString();

                if (isPasswordLogin) {
                    // Password must be 6 to 16 characters: length 5 gives false, 6 and 16 give
                    // true, 17 gives false.
                    isPwdOK = pwd.length() >= 6 && pwd.length() <= 16;
                } else {
                    // The code counts as requested once the send-code label no longer shows
                    // get_code_text; the code then needs exactly 6 characters, so "12345" fails
                    // and "123456" passes.
                    isSendSms = !tvGetPhoneCode.getText().equals(getStr(R.string.get_code_text));
                    isPwdOK = pwd.length() == 6 && isSendSms;
                }

                changeLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void changeLoginButton() {

        // Only the background changes; the button stays clickable and vaild decides on click.
        if (isPwdOK && isPhoneOK) {
            btnLogin.setBackground(getResources().getDrawable(R.drawable.btn_circlr_shape));
        } else {
            btnLogin.setBackground(getResources().getDrawable(R.drawable.btn_circlr_shape_light));
        }
    }

    public void loginSucceed(LoginEntity loginEntity) {

        // An empty last-login time is filled with the current date and time before saving.
        if (loginEntity.getUserLastLoginTime().isEmpty()) {
            loginEntity.setUserLastLoginTime(DateUtils.getDateAndTime());
        }
        // Saves back the loginConfig loaded in initData, together with the login data and user.
        AppCache.saveLoginConfig(loginConfig);
        AppCache.saveLoginData(loginEntity);
        AppCache.saveCurrentUserInfo(loginEntity.getUser());

        // doNext receives the launch extras, then the result is set and the screen closes.
        loginEntity.doNext(context, extrasData);
        setResult(100010);
        finish();
    }

    private boolean vaild() {
        phone = etPhone.getText().toString().trim();
        // Trims, removes every space and writes the value back with the cursor at the end, e.g. "
        // ab c123 " becomes "abc123" (length 6, passes). setText also fires the watcher.
        password = etPassword.getText().toString().trim();
        password = password.replaceAll(" ", "");
        etPassword.setText(password);
        etPassword.setSelection(etPassword.length());
        // An empty account shows a tip in phone mode and a toast in email mode.
        if (StringUtils.isEmpty(phone)) {

            if (isPhoneLogin) {
                Toasty.showMessageTips(R.string.input_vaild_phone_text);
            } else {
                Toasty.showNormalToast(R.string.input_vaild_email_text);
            }
            return false;
        }

        if (!isPhoneLogin) {
            if (!StringUtils.isEmail(phone)) {
                Toasty.showNormalToast(R.string.input_vaild_email_text);
                return false;
            }
        } else {
            if (!StringUtils.isPhone(phone)) {
                Toasty.showMessageTips(R.string.input_vaild_phone_text);
                return false;
            }
        }

        // Same 6-to-16 rule as the watcher; in code mode exactly 6 characters.
        if (isPasswordLogin) {
            if (StringUtils.isEmpty(password)) {
                Toasty.showNormalToast(R.string.input_login_pswd_text);
                return false;
            }
            if (password.length() < 6 || password.length() > 16) {
                Toasty.showNormalToast(R.string.input_login_pswd_text);
                return false;
            }
        } else {
            if (password.length() != 6) {
                Toasty.showNormalToast(R.string.please_input_vertify_code);
                return false;
            }
        }


        return true;

    }
}
