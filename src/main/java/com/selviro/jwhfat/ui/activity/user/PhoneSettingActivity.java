/*
 * Lets a logged-in user verify the current phone or email, or bind a new one, according to a TYPE
 * extra of change_phone, change_email, bind_email or bind_phone. initData reads the cached login
 * data, sets the labels and input for that type, and builds the captcha popup. A code request
 * first checks the input format, then shows the captcha, and only a captcha ticket leads to the
 * presenter's sendSmsCode. The next button sends change types through checkMobileOrEamil toward
 * SetNewPhoneActivity, and bind types through bindEmail. The public success methods continue each
 * flow: starting the countdown, opening the next screen, or saving the bound value into the cached
 * login data.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.base.Router;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.enums.VcodeTypeEnum;
import com.selviro.jwhfat.present.UpdatePasswordPresenter;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.SendSmsCodeUtils;
import com.selviro.jwhfat.utils.StringUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.widget.captcha.CaptchaView;

public class PhoneSettingActivity extends BaseActivity<UpdatePasswordPresenter> {


    @BindView(R.id.tv_phone_lable)
    TextView tvPhoneLable;

    @BindView(R.id.et_old_phone)
    EditText etOldPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_phone_code)
    TextView tvGetCode;
    @BindView(R.id.btn_phone_next)
    Button btnNext;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;

    String account;
    String pwd;
    /**
     * Stays change_phone when the intent has no extras, and also when extras exist without TYPE,
     * because getString falls back to the same value.
     */
    private String type = "change_phone";
    private CaptchaView captchaView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        account = AppCache.getLoginAccount();
        pwd = AppCache.getLoginPwd();
        extrasData = getIntent().getExtras();
        LoginEntity loginData = AppCache.getLoginData();
        String mobile = loginData.getMobile();
        String email = loginData.getEmail();
        // Pre-fills the account; each known type below overwrites the field (stored mobile, stored
        // email, or empty), so only an unknown type keeps it.
        etOldPhone.setText(account);
        if (extrasData != null) {
            type = extrasData.getString("TYPE", "change_phone");
        }

        // Change types show the stored value read-only; bind types start empty and editable, and
        // only bind_email relabels the button as save.
        if (type.equals("change_phone")) {
            appToolbar.setTitle(R.string.v3_setting_set_phone);
            tvPhoneLable.setText(getStr(R.string.old_phone));
            etOldPhone.setEnabled(false);
            etOldPhone.setText(mobile);
        } else if (type.equals("change_email")) {
            appToolbar.setTitle(R.string.v3_setting_change_email);
            tvPhoneLable.setText(getStr(R.string.email_text));
            etOldPhone.setText(email);
            etOldPhone.setHint(getStr(R.string.input_email_text));
            etOldPhone.setEnabled(false);

        } else if (type.equals("bind_email")) {
            appToolbar.setTitle(R.string.v3_setting_bind_email);
            etOldPhone.setText("");
            tvPhoneLable.setText(getStr(R.string.email_text));
            etOldPhone.setHint(getStr(R.string.input_email_text));
            btnNext.setText(getStr(R.string.save));
        } else if (type.equals("bind_phone")) {
            appToolbar.setTitle(R.string.v3_setting_bind_phone);
            etOldPhone.setText("");
            tvPhoneLable.setText(getStr(R.string.input_phone_text));
            etOldPhone.setHint(getStr(R.string.YB_enter) + getStr(R.string.input_phone_text));
        }

        // Hands the code button and input to the shared SendSmsCodeUtils instance; onDestroy calls
        // save on that same instance.
        SendSmsCodeUtils.getInstance().start(tvGetCode, etOldPhone);

        initCaptcha();


    }

    @Override
    public UpdatePasswordPresenter newP() {
        return new UpdatePasswordPresenter();
    }

    /**
     * Next dispatches on type: change types verify the current value first, bind types submit the
     * new value directly, and any other type does nothing.
     */
    @OnClick({R.id.tv_get_phone_code, R.id.btn_phone_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_phone_code:
                getCode();
                break;
            case R.id.btn_phone_next:

                switch (type) {
                    case "change_phone":
                    case "change_email":
                        checkMobileOrEamil();
                        break;
                    case "bind_email":
                    case "bind_phone":
                        bindEmail();
                        break;
                }
                break;
        }
    }

    /**
     * Handles both bind types: checks the trimmed input as email or phone by type, requires a
     * non-empty code, then asks the presenter to add the value with that code.
     */
    public void bindEmail() {
        String input = etOldPhone.getText().toString().trim();

        if (type.equals("bind_email") || type.equals("change_email")) {
            if (!StringUtils.isEmail(input)) {
                Toasty.showNormalToast(R.string.input_vaild_email_text);
                return;
            }
        } else if (type.equals("bind_phone") || type.equals("change_phone")) {
            if (!StringUtils.isPhone(input)) {
                Toasty.showErrorMessage(R.string.input_vaild_phone_text);
                return;
            }
        }

        if (TextUtils.isEmpty(etCode.getText().toString())) {
            Toasty.showNormalToast(getStr(R.string.v3_sms_code));
            return;
        }
        getP().addMobileOrEamil(input, etCode.getText().toString());

    }

    /**
     * Builds the captcha popup once per screen; XPopup lets a back press or an outside touch
     * dismiss it. The listener ties captcha loading to the screen's loading dialog and, on
     * success, sends the trimmed input and the ticket to the presenter with the ALTERPHONE code
     * type for every screen type.
     */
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
                getP().sendSmsCode(etOldPhone.getText().toString().trim(), VcodeTypeEnum.ALTERPHONE.toString(),ticket);
            }

            @Override
            public void onCaptchaCheckError(String ticket) {
            }
        });
    }


    /**
     * Same format checks as getCode, with an error toast for either kind; an empty code stops
     * here, otherwise the presenter checks the value against the code.
     */
    private void checkMobileOrEamil() {

        String input = etOldPhone.getText().toString().trim();
        if (type.equals("change_phone") || type.equals("bind_phone")) {
            if (!StringUtils.isPhone(input)) {
                Toasty.showErrorMessage(R.string.input_vaild_phone_text);
                return;
            }
        } else if (type.equals("change_email") || type.equals("bind_email")) {
            if (!StringUtils.isEmail(input)) {
                Toasty.showErrorMessage(R.string.input_vaild_email_text);
                return;
            }
        }


        if (TextUtils.isEmpty(etCode.getText().toString())) {
            Toasty.showNormalToast(R.string.please_input_vertify_code);
            return;
        }

        getP().checkMobileOrEamil(input, etCode.getText().toString());
    }

    /**
     * change_phone passes change_phone on; every other type passes change_email. The screen is
     * opened for a result so onActivityResult can close this one too.
     */
    public void checkMobileOrEamilSuccess() {
        Bundle bundle = new Bundle();
        if (type.equals("change_phone")) {
            bundle.putString("TYPE", "change_phone");
        } else {
            bundle.putString("TYPE", "change_email");
        }
        showActivityForResult(SetNewPhoneActivity.class, bundle);

    }

    /**
     * Writes the submitted value into the cached login data, as the email for bind_email and as
     * the mobile for any other type, marks the account as bound, saves it and closes.
     */
    public void addMobileOrEamilSuccess() {
        String input = etOldPhone.getText().toString().trim();
        Toasty.showToastOk(R.string.bind_suc);
        LoginEntity loginData = AppCache.getLoginData();
        if (type.equals("bind_email")) {
            loginData.setEmail(input);
        } else {
            loginData.setMobile(input);
        }
        loginData.setHasBindMobileOrEmail(true);
        AppCache.saveLoginData(loginData);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 100010 closes this screen as well; any other code, including a cancel,
        // leaves it open.
        if (resultCode == 100010) {
            finish();
        }
    }

    /**
     * Starts this screen with the given type as the TYPE extra that initData reads.
     */
    public static void toPhoneSettingActivity(Activity activity, String type) {
        Router.newIntent(activity)
                .to(PhoneSettingActivity.class)
                .putString("TYPE", type)
                .launch();
    }


    /**
     * Checks the input format for the current type before any captcha appears; an unknown type
     * skips the check. Loading the captcha data starts the chain that ends in sendSmsCode.
     */
    private void getCode() {
        String input = etOldPhone.getText().toString().trim();
        if (type.equals("change_phone") || type.equals("bind_phone")) {
            if (!StringUtils.isPhone(input)) {
                Toasty.showErrorMessage(R.string.input_vaild_phone_text);
                return;
            }
        } else if (type.equals("change_email") || type.equals("bind_email")) {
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
     * Starts the countdown on the code button for the value the code went to, then confirms with a
     * toast.
     */
    public void sendSmsCodeSuccess() {
        SendSmsCodeUtils.getInstance().startCountdown(tvGetCode, etOldPhone.getText().toString());
        Toasty.showNormalToast(R.string.code_success_text);
    }
}
