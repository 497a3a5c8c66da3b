/*
 * Runs a two-step password reset. In step 1 the user enters a phone number or an email, chosen by
 * the loginType extra, and a verification code. Getting a code first passes a captcha popup, whose
 * success makes the presenter send the code; pressing next asks the presenter to check it.
 * checkSmsCodeSuccess stores the returned userId, sets step to 2 and slides the password panel in.
 * In step 2, pressing next validates both password fields and sends the userId and the encrypted
 * password to updatePassword; phone, code and step are shared by the click handler, the captcha
 * listener and these callbacks.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lxj.xpopup.XPopup;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.enums.VcodeTypeEnum;
import com.selviro.jwhfat.present.ForgetPasswordPresenter;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.Md5AES;
import com.selviro.jwhfat.utils.SendSmsCodeUtils;
import com.selviro.jwhfat.utils.StringUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.widget.captcha.CaptchaView;

/**
 * 忘记密码设置页面
 */
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> {

    @BindView(R.id.et_phone)
    EditText et_phone;


    @BindView(R.id.et_password)
    EditText et_password;


    @BindView(R.id.et_password2)
    EditText et_password2;


    @BindView(R.id.et_code)
    EditText et_code;


    @BindView(R.id.tv_get_sms_code)
    TextView tvGetCode;


    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.tv_account_lable)
    TextView tvAccountLable;

    @BindView(R.id.ll_set_password)
    LinearLayout llSetPassword;

    @BindView(R.id.iv_show_password)
    ImageView ivShowPassword;

    @BindView(R.id.iv_show_password2)
    ImageView ivShowPassword2;

    @BindView(R.id.ll_account)
    LinearLayout llAccount;

    /**
     * Of these flags, isAccountOk is read only to color the get-code label.
     */
    private boolean isAccountOk = false;
    private boolean isSmsCodeOk = false;
    private boolean isPasswordOk = false;
    private boolean isSendCode = false;

    private CaptchaView captchaView;
    private boolean isShowPassword = false;

    private boolean isShowPassword2 = false;
    private String phone;
    private String password;
    private String code;
    /**
     * Stays 0 when no extras arrive; PHONE or ONE_KEY selects phone mode everywhere below, and any
     * other value selects email mode.
     */
    private int loginType = 0;
    /**
     * 1 while the account and code are entered, 2 after checkSmsCodeSuccess; the next button's
     * action depends on it.
     */
    private int step = 1;
    /**
     * Filled by checkSmsCodeSuccess and sent with the new password in step 2.
     */
    private String userId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public ForgetPasswordPresenter newP() {
        return new ForgetPasswordPresenter();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        et_password.setTypeface(Typeface.DEFAULT);
        // When no extras are passed, the label and hint keep their layout values and loginType
        // stays 0.
        this.extrasData = getIntent().getExtras();
        initEvent();
        // 初始化数据
        if (extrasData != null) {
            String account = extrasData.getString("account","");
            this.loginType = extrasData.getInt("loginType",0);
            if(loginType == Constants.LoginType.PHONE || loginType == Constants.LoginType.ONE_KEY){
                tvAccountLable.setText(getStr(R.string.input_phone_text));
                et_phone.setHint(getStr(R.string.input_phone_text));
                // A passed-in account is shown only if it fits the current mode, so an email
                // passed in phone mode is not filled in.
                if(StringUtils.isChinaPhone(account)){
                    et_phone.setText(account);
                }

            }else{
                et_phone.setHint(getStr(R.string.input_email_text));
                if(StringUtils.isEmail(account)){
                    et_phone.setText(account);
                }
                tvAccountLable.setText(getStr(R.string.email_text));
            }

        }
        // Must run before any get-code click, because getCode opens captchaView; the countdown
        // started next is paired with save() in onPause.
        initCaptcha();
        // 如果已经开始了，调用这个
        SendSmsCodeUtils.getInstance().start(tvGetCode,et_phone);

    }

    private void initCaptcha() {
        // 创建弹窗
        captchaView = new CaptchaView(context);
        // Builds the popup around captchaView; getCode opens it later through captchaView.show().
        new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(captchaView)
        ;

        captchaView.setOnCaptchaListener(new CaptchaView.OnCaptchaListener() {
            @Override
            public void onLoading() {
                showLoadDialog();
            }


            @Override
            public void onCaptchaCheckSuccess(String checkRs) {
                // Uses the phone field set by getCode rather than the current text, so editing the
                // account while the captcha is open does not change the target.
                getP().sendSmsCode(phone,VcodeTypeEnum.ALTERPSWD.toString(),checkRs);
            }

            @Override
            public void onCaptchaCheckError(String error) {

            }

            @Override
            public void onComplete() {
                dissmissLoadingDialog();
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        SendSmsCodeUtils.getInstance().save();
    }



    @OnClick({R.id.tv_next, R.id.tv_get_sms_code,R.id.ll_show_password2,R.id.ll_show_password})
    public void OnClick(View view) {
        switch (view.getId()) {
            // 点击获取验证码
            case R.id.tv_get_sms_code:
                getCode();
                break;
            // 点击下一步按钮
            case R.id.tv_next:
                // In step 1 the code is checked only after vaildAccount has filled phone and code
                // from the fields.
                if(step == 1){
                    if(vaildAccount()){
                        // 验证验证码 先验证
                        getP().checkSmsCode(phone,code);


                    }
                }else{
                    // vaildPassword also fills password, which is then sent with the userId from
                    // step 1.
                    if (vaildPassword()) {
                        // 修改密码接口

                        getP().updatePassword(this.userId, Md5AES.encryption(password));
                    }


                }
                break;
            case R.id.ll_show_password:
                // The flag means shown. While it is false, the text is masked and the icon is
                // pwd_on; the first tap sets it true, unmasks the field and switches the icon to
                // pwd_off.
                this.isShowPassword = !this.isShowPassword;
                et_password.setTransformationMethod(!isShowPassword ?
                        PasswordTransformationMethod.getInstance()
                        : HideReturnsTransformationMethod.getInstance());
                ivShowPassword.setImageResource(!isShowPassword ? R.mipmap.pwd_on : R.mipmap.pwd_off);

                break;

            case R.id.ll_show_password2:

                // Same toggle for the confirmation field, with its own flag so the two fields
                // switch independently.
                this.isShowPassword2 = !this.isShowPassword2;
                et_password2.setTransformationMethod(!isShowPassword2 ?
                        PasswordTransformationMethod.getInstance()
                        : HideReturnsTransformationMethod.getInstance());
                ivShowPassword2.setImageResource(!isShowPassword2 ? R.mipmap.pwd_on : R.mipmap.pwd_off);
                break;

            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // The trimmed text is stored in phone even when validation below fails; the captcha opens
        // only when it passes.
        String phoneStr = this.et_phone.getText().toString().trim();
        this.phone = phoneStr;

        // Invalid input shows an error toast in phone mode and a normal toast in email mode, and
        // returns before the captcha opens.
        if(loginType == Constants.LoginType.PHONE || loginType == Constants.LoginType.ONE_KEY){
            if(!StringUtils.isPhone(phoneStr)){
                Toasty.showErrorMessage(R.string.input_vaild_phone_text);
                return;
            }
        }else{
            if(!StringUtils.isEmail(phoneStr)){
                Toasty.showNormalToast(R.string.input_vaild_email_text);
                return;
            }
        }

        //显示验证码弹窗
        this.captchaView.show();
        // Loads captcha content into the popup just opened; its listener then drives the code
        // request.
        this.captchaView.getCaptchaData();

    }

    /**
     * 获取验证码成功
     */
    public void sendSmsCodeSuccess() {
        // Starts the get-code countdown for the account the code was sent to, then marks that a
        // code was sent.
        SendSmsCodeUtils.getInstance().startCountdown(tvGetCode,this.phone);

        this.isSendCode = true;

        Toasty.showNormalToast(R.string.code_success_text);

    }

    private void initEvent() {

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // One watcher is shared by et_phone and et_code, so every change to either field
                // rereads both.
                String account = et_phone.getText().toString();
                String sms = et_code.getText().toString();

                if(loginType == Constants.LoginType.PHONE || loginType == Constants.LoginType.ONE_KEY){
                    isAccountOk = StringUtils.isChinaPhone(account);

                }else{//邮箱
                    isAccountOk = StringUtils.isEmail(account);

                }
                // Exactly six characters counts as a complete code: 12345 gives false and 123456
                // gives true.
                isSmsCodeOk = sms.length() == 6;

                if (isAccountOk) {
                    tvGetCode.setTextColor(getColorRes(R.color.colorPrimary));

                } else {
                    tvGetCode.setTextColor(getColorRes(R.color.color_999999));

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        et_phone.addTextChangedListener(textWatcher);
        et_code.addTextChangedListener(textWatcher);


    }

    public void checkSmsCodeSuccess(String userId) {
        // Stores the userId for updatePassword, switches to step 2 and relabels the next button,
        // while the account panel slides out left and the password panel slides in from the right
        // over 500 ms.
        this.userId = userId;
        this.step  = 2;

        tvNext.setText(R.string.btn_confirm_edit);
        YoYo.with(Techniques.SlideOutLeft).duration(500).playOn(llAccount);
        YoYo.with(Techniques.SlideInRight).duration(500).playOn(llSetPassword);
        showView(llSetPassword);
        goneView(llAccount);


    }

    // 更新密码成功
    public void updatePasswordSuccess() {

        Toasty.showToastOk(R.string.v3_change_ok);
       // Closes the screen once the password change is reported done.
       finish();
    }


    /**
     * 验证账号和验证码
     * @return
     */
    private boolean vaildAccount() {
        // Sets phone and code from the trimmed fields; these are the values step 1 sends to
        // checkSmsCode.
        this.phone = et_phone.getText().toString().trim();

        this.code = et_code.getText().toString().trim();

        if(loginType == Constants.LoginType.PHONE || loginType == Constants.LoginType.ONE_KEY){
            if(!StringUtils.isPhone(this.phone)){
                Toasty.showErrorMessage(R.string.input_vaild_phone_text);
                return false;
            }


        }else{
            if(!StringUtils.isEmail(this.phone)){
                Toasty.showNormalToast(R.string.input_vaild_email_text);
                return false;
            }
        }


        // Only emptiness is checked here; the six-character rule in the text watcher is not
        // applied.
        if (StringUtils.isEmpty(this.code)) {
            //你还没有填写验证码
            Toasty.showNormalToast(R.string.please_input_vertify_code);
            return false;
        }

        return true;
    }

    /**
     * 验证密码
     * @return
     */
    private boolean vaildPassword() {

        String pwd = et_password.getText().toString().trim();
        // Inner spaces are removed too: an entry of ' ab c123 ' becomes abc123, six characters,
        // which passes the length check.
        password = pwd.replaceAll(" ", "");
        et_password.setSelection(et_password.length());

        String pwd1 = et_password2.getText().toString().trim();
        String password1 = pwd1.replaceAll(" ", "");
        et_password2.setText(password1);
        et_password2.setSelection(et_password2.length());

        // An empty password and one outside 6 to 16 characters show the same prompt; 16 characters
        // passes and 17 fails.
        if (StringUtils.isEmpty(password)) {
            //你还没有填写密码
            Toasty.showNormalToast(R.string.input_new_pswd_text);
            return false;
        }
        // 验证密码
        if (password.length() < 6 || password.length() > 16) {
            //"密码必须是6-16位";
            Toasty.showNormalToast(R.string.input_new_pswd_text);
            return false;
        }

        // Both values are compared after spaces are stripped, so 'abc 123' and abc123 match.
        if (!password.equals(password1)) {
            //两次密码不一致
            Toasty.showNormalToast(R.string.input_pswd_disagree_text);
            return false;
        }

        return true;
    }


}
