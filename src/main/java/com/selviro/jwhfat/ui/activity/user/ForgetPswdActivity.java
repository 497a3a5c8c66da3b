/*
 * Resets a password with a verification code sent to a phone number or email. initData sets up the
 * account label and hint from the launch extras, and also builds the captcha popup. Tapping get
 * code validates the account and shows the captcha. A passed captcha asks the presenter to send
 * the code. sendSmsCodeSuccess then starts a countdown and records that a code was sent. Submit
 * runs vaild, then sends the account, the encrypted password and the code. updatePasswordSuccess
 * closes the screen. The phone, password and code fields carry values between these steps.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leaf.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.enums.VcodeTypeEnum;
import com.selviro.jwhfat.present.ForgetPwdPresenter;
import com.selviro.jwhfat.utils.Md5AES;
import com.selviro.jwhfat.utils.SendSmsCodeUtils;
import com.selviro.jwhfat.utils.StringUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.widget.captcha.CaptchaView;

public class ForgetPswdActivity extends BaseActivity<ForgetPwdPresenter> {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_password2)
    EditText et_password2;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.btn_get_code)
    TextView btn_get_code;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.tv_account_lable)
    TextView tvAccountLable;
    @BindView(R.id.iv_show_password)
    ImageView ivShowPassword;
    @BindView(R.id.iv_show_password2)
    ImageView ivShowPassword2;

    private String phone;
    private String password;
    private String code;

    /**
     * Set only by sendSmsCodeSuccess, and vaild refuses to submit until it is true.
     */
    private boolean isSendCode = false;
    private boolean isShowPassword = false;
    private boolean isShowPassword2 = false;
    private String intentType = "";
    private CaptchaView captchaView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields and attaches the @OnClick handler from the inflated layout.
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        setToolbarBackClick();
    }

    @Override
    public void initData(Bundle bundle) {
        // Password input types default to a monospace face, and this puts et_password back on the
        // default face. et_password2 is left as it is.
        et_password.setTypeface(Typeface.DEFAULT);
        setSystemViewHeight(viewSystem);
        toolBarTitle.setText(R.string.forget_pswd_text);
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // phone defaults to an empty string, which fails both checks below and leaves the
            // field blank.
            String et_phoneStr = extras.getString("phone", "");
            intentType = extras.getString("intentType");
            // "PHONE_LOGIN" selects the phone label and hint, and any other type selects email.
            // The passed value is prefilled only when it passes the matching check, so an email
            // passed with "PHONE_LOGIN" is not shown.
            if (intentType.equals("PHONE_LOGIN")) {
                tvAccountLable.setText(getStr(R.string.input_phone_text));
                et_phone.setHint(getStr(R.string.input_phone_text));
                if (StringUtils.isChinaPhone(et_phoneStr)) {
                    et_phone.setText(et_phoneStr);
                }
            } else {
                et_phone.setHint(getStr(R.string.input_email_text));
                if (StringUtils.isEmail(et_phoneStr)) {
                    et_phone.setText(et_phoneStr);
                }
                tvAccountLable.setText(getStr(R.string.email_text));
            }
        }

        initCaptcha();
        // The countdown state lives in SendSmsCodeUtils.getInstance(). It is saved in onPause and
        // restarted with startCountdown after a code is sent.
        SendSmsCodeUtils.getInstance().start(btn_get_code, et_phone);
    }
    private void initCaptcha() {
        captchaView = new CaptchaView(context);
        // Puts captchaView inside an XPopup that closes on back press or an outside tap. getCode
        // later opens it through captchaView.show().
        new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(captchaView);
        captchaView.setOnCaptchaListener(new CaptchaView.OnCaptchaListener() {
            @Override
            public void onCaptchaCheckSuccess(String code2) {
                // Uses the phone field as getCode last set it, not the text in the field now,
                // together with the token from the passed captcha.
                getP().sendSmsCode(phone, VcodeTypeEnum.ALTERPSWD.toString(), code2);
            }

            @Override
            public void onCaptchaCheckError(String code2) {

            }

            @Override
            public void onLoading() {
                // Loading dialog is shown while the captcha works and hidden in onComplete.
                ForgetPswdActivity.this.showLoadDialog();
            }

            @Override
            public void onComplete() {
                ForgetPswdActivity.this.dissmissLoadingDialog();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        SendSmsCodeUtils.getInstance().save();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pswd;
    }

    @Override
    public ForgetPwdPresenter newP() {
        return new ForgetPwdPresenter();
    }

    @OnClick({R.id.btn_get_code, R.id.btn_submit, R.id.ll_show_password, R.id.ll_show_password2})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.btn_submit:
                if (vaild()) {
                    resetPassword();
                }
                break;
            case R.id.ll_show_password:
                isShowPassword = !isShowPassword;
                // Each tap flips the flag. true applies the masking method with the pwd_on icon,
                // and false shows plain text with pwd_off.
                et_password.setTransformationMethod(isShowPassword ? PasswordTransformationMethod.getInstance() :
                        HideReturnsTransformationMethod.getInstance());
                ivShowPassword.setImageResource(isShowPassword ? R.mipmap.pwd_on : R.mipmap.pwd_off);
                break;
            case R.id.ll_show_password2:
                isShowPassword2 = !isShowPassword2;
                et_password2.setTransformationMethod(isShowPassword2 ? PasswordTransformationMethod.getInstance() :
                        HideReturnsTransformationMethod.getInstance());
                ivShowPassword2.setImageResource(isShowPassword2 ? R.mipmap.pwd_on : R.mipmap.pwd_off);
                break;
            case R.id.btn_get_code:
                getCode();
                break;
        }
    }

    private void getCode() {
        phone = et_phone.getText().toString().trim();

        if (phone.contains("@")) {
            if (!StringUtils.isEmail(phone)) {
                Toasty.showNormalToast(R.string.input_vaild_email_text);
                return;
            }
        } else {
            if (!StringUtils.isPhone(phone)) {
                Toasty.showErrorMessage(R.string.input_vaild_phone_text);
                return;
            }
        }
        captchaView.show();
        captchaView.getCaptchaData();


    }

    public void sendSmsCodeSuccess() {
        // Starts the resend countdown on btn_get_code for the account the code went to, and marks
        // that a code was sent.
        SendSmsCodeUtils.getInstance().startCountdown(btn_get_code, phone);
        isSendCode = true;
        Toasty.showNormalToast(R.string.code_success_text);
    }

    public void sendSmsCodeError(String message) {
        Toasty.showErrorMessage(message);
    }

    private void resetPassword() {
        // password and code here are the values vaild just read, so this must run right after a
        // successful vaild.
        getP().updatePasswordBySmsCode(phone, Md5AES.encryption(password), code);
    }

    public void updatePasswordSuccess() {
        showTs(getStr(R.string.v3_change_ok));
        // Closes the screen once the new password has been accepted.
        finish();
    }

    /**
     * Reads all inputs into the fields and checks them in order: account format, code requested,
     * code present, password present, length, match. The first failure shows a toast and returns
     * false. All spaces are removed from both passwords, so " ab c123 " becomes "abc123" with
     * length 6 and passes.
     */
    private boolean vaild() {
        phone = et_phone.getText().toString().trim();

        password = et_password.getText().toString().trim();
        // replaceAll takes a regex, and this one removes only space characters, not tabs.
        password = password.replaceAll(" ", "");
        et_password.setSelection(et_password.length());

        String rePassword = et_password2.getText().toString().trim();
        rePassword = rePassword.replaceAll(" ", "");
        // Only the confirm field is rewritten without spaces. et_password keeps its text and only
        // has its cursor moved to the end.
        et_password2.setText(rePassword);
        et_password2.setSelection(et_password2.length());

        code = et_code.getText().toString().trim();
        if (phone.contains("@")) {
            if (!StringUtils.isEmail(phone)) {
                Toasty.showNormalToast(R.string.input_vaild_email_text);
                return false;
            }
        } else {
            if (!StringUtils.isPhone(phone)) {
                Toasty.showErrorMessage(R.string.input_vaild_phone_text);
                return false;
            }
        }

        if (!isSendCode) {
            Toasty.showNormalToast(R.string.v3_first_get_code_text);
            return false;
        }
        if (StringUtils.isEmpty(code)) {
            Toasty.showNormalToast(R.string.please_input_vertify_code);
            return false;
        }

        if (StringUtils.isEmpty(password)) {
            Toasty.showNormalToast(R.string.input_new_pswd_text);
            return false;
        }

        // Valid lengths are 6 to 16 inclusive, so 5 or 17 characters fail. These use the same
        // message as an empty password.
        if (password.length() < 6 || password.length() > 16) {
            Toasty.showNormalToast(R.string.input_new_pswd_text);
            return false;
        }

        if (!password.equals(rePassword)) {
            Toasty.showNormalToast(R.string.input_pswd_disagree_text);
            return false;
        }
        return true;

    }
}
