/*
 * Second step of changing a phone or email: the user enters the new value, gets a code through a
 * captcha, and submits. TYPE picks phone labels for change_phone and email labels for any other
 * value. A code request checks the format, shows the captcha, and a ticket leads to the
 * presenter's sendSmsCode; sendSmsCodeSuccess then sets isSendCode, which submit requires. Submit
 * uses the update call with the cached password when the account has one, otherwise the add call,
 * and updateMobileOrEamilSuccess logs out.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.enums.VcodeTypeEnum;
import com.selviro.jwhfat.present.SetNewPhonePresenter;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.SendSmsCodeUtils;
import com.selviro.jwhfat.utils.StringUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.widget.captcha.CaptchaView;

public class SetNewPhoneActivity extends BaseActivity<SetNewPhonePresenter> {

    @BindView(R.id.et_new_phone)
    EditText etNewPehone;

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_phone_code)
    TextView tvGetCode;

    @BindView(R.id.tv_phone_lable)
    TextView tvPhoneLable;


    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    /**
     * Read from the cached login data; decides which presenter call submit makes.
     */
    private boolean isHasPassword = false;
    private String account;
    private String pwd;
    private String type = "change_phone";
    /**
     * Set only by sendSmsCodeSuccess and never reset, so one sent code lets submit pass this check
     * for the rest of the screen's life, even if the input changes.
     */
    private boolean isSendCode = false;
    private CaptchaView captchaView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_new_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        account = AppCache.getLoginAccount();
        isHasPassword = AppCache.getLoginData().isHasPassword();
        pwd = AppCache.getLoginPwd();
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            // Replaces the change_phone default with whatever TYPE holds.
            type = extrasData.getString("TYPE");
        }

        // Only change_phone gets phone labels; every other type gets email labels.
        if (type.equals("change_phone")){
            appToolbar.setTitle(R.string.v3_setting_set_phone);
            tvPhoneLable.setText(getStr(R.string.new_phone));
            etNewPehone.setHint(getStr(R.string.v3_input_new_phone_text));
        } else {
            appToolbar.setTitle(R.string.v3_setting_change_email);
            tvPhoneLable.setText(getStr(R.string.v3_new_email_text));
            etNewPehone.setHint(getStr(R.string.v3_input_new_email_text));
        }

        // Hands the code button and the new-value input to the shared SendSmsCodeUtils instance;
        // onDestroy calls save on it.
        SendSmsCodeUtils.getInstance().start(tvGetCode, etNewPehone);

        initCaptcha();

    }
    private void initCaptcha() {
        captchaView = new CaptchaView<>(context);
        new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true).
                asCustom(captchaView);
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
            public void onCaptchaCheckSuccess(String ticket) {
                // Sends the trimmed new value and the ticket with the ALTERPHONE code type, for
                // phone and email alike.
                getP().sendSmsCode(etNewPehone.getText().toString().trim(), VcodeTypeEnum.ALTERPHONE.toString(),ticket);
            }

            @Override
            public void onCaptchaCheckError(String ticket) {
            }
        });
    }

    @Override
    public SetNewPhonePresenter newP() {
        return new SetNewPhonePresenter();
    }

    @OnClick({R.id.tv_get_phone_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_phone_code:
                getCode();
                break;
            case R.id.btn_submit:
                updateMobileOrEamil();
                break;
        }
    }


    /**
     * Checks run in order: format for the type, then that a code was sent, then a non-empty code.
     * An unknown type skips the format check.
     */
    private void updateMobileOrEamil() {

        String input = etNewPehone.getText().toString().trim();
        if (type.equals("change_email")) {
            if (!StringUtils.isEmail(input)) {
                Toasty.showNormalToast(R.string.input_vaild_email_text);
                return;
            }
        } else if (type.equals("change_phone")) {
            if (!StringUtils.isPhone(input)) {
                Toasty.showErrorMessage(R.string.input_vaild_phone_text);
                return;
            }
        }
        if (!isSendCode){
            Toasty.showToastError(R.string.v3_please_get_sms_code);
            return;
        }
        if (StringUtils.isEmpty(etCode.getText().toString())) {
            Toasty.showToastError(R.string.please_input_vertify_code);
            return;
        }
         // With a stored password the cached pwd goes along with value and code; without one only
         // value and code go to the add call.
         if (isHasPassword){
             getP().updateMobileOrEamil(input, etCode.getText().toString(),pwd);
         }else {
             getP().addMobileOrEamil(input, etCode.getText().toString());
         }

    }

    /**
     * A successful change ends the session through logout.
     */
    public void updateMobileOrEamilSuccess() {
        logout();
    }


    /**
     * Checks the format before showing the captcha; an unknown type shows it unchecked.
     */
    private void getCode() {
        String input = etNewPehone.getText().toString().trim();

        if (type.equals("change_phone")) {
            if (!StringUtils.isPhone(input)) {
                Toasty.showErrorMessage(R.string.input_vaild_phone_text);
                return;
            }
        } else if (type.equals("change_email")) {
            if (!StringUtils.isEmail(input)) {
                Toasty.showErrorMessage(R.string.input_vaild_email_text);
                return;
            }
        }
        captchaView.show();
        captchaView.getCaptchaData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SendSmsCodeUtils.getInstance().save();
    }

    /**
     * Besides the countdown and toast, unlocks submit through isSendCode.
     */
    public void sendSmsCodeSuccess() {
        SendSmsCodeUtils.getInstance().startCountdown(tvGetCode,etNewPehone.getText().toString());
        isSendCode = true;
        Toasty.showNormalToast(R.string.code_success_text);
    }
}
