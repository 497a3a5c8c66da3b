/*
 * Runs the screen where a logged-in user binds a phone number with an SMS code before continuing
 * into the app. Two text watchers keep isPhoneOK and isCodeOk current and restyle the get-code and
 * submit views. The get-code path goes through a captcha popup whose token is passed to the
 * presenter's sendSmsCode. The submit path calls the presenter's loginBindTPOS, which answers
 * through loginBindSuccess or loginBindError. On success the login data is cached, a fingerprint
 * enrolment offer may be shown, and every branch ends in loginSuccessNext, which hands navigation
 * to the cached login entity and finishes the activity.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.enums.VcodeTypeEnum;
import com.selviro.jwhfat.present.BindPhonePresenter;
import com.selviro.jwhfat.ui.activity.mine.FeedBackMsgDetailActivity;
import com.selviro.jwhfat.ui.popup.AccountMergePopup;
import com.selviro.jwhfat.ui.popup.FingerAuthPopup;
import com.selviro.jwhfat.ui.popup.MessagePopup;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.AppUtils;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.MyCountTimer;
import com.selviro.jwhfat.utils.StringUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.widget.captcha.CaptchaView;

/**
 * @description：绑定手机号界面
 */
public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> {

    @BindView(R.id.et_login_account)
    EditText etPhone;

    @BindView(R.id.et_login_code)
    EditText etCode;

    @BindView(R.id.tv_get_sms_code)
    TextView tvGetCode;

    @BindView(R.id.tv_login)
    TextView tv_login;

    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;

    /**
     * Set only by the code field's watcher: true while the code is 6 to 16 characters long.
     */
    private boolean isCodeOk = false;
    /**
     * Set only by the phone field's watcher from StringUtils.isPhone; it gates both sending the
     * SMS code and submitting the bind.
     */
    private boolean isPhoneOK;
    private CaptchaView captchaView;
    /**
     * Sent to loginBindTPOS as 1 or 0; only the confirm button of showDialog's admin branch sets
     * it to true, and nothing resets it.
     */
    private boolean isMustBind = false;
    /**
     * Set when the user confirms fingerprint enrolment, so the popup's dismiss callback does not
     * also call loginSuccessNext while enrolment is still running.
     */
    private boolean isFingerRegistering = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar back arrow goes through the overridden onBackPressed, so it logs out as
        // well.
        appToolbar.setOnBackClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field again rather than using s, and re-checks the whole number on
                // every keystroke.
                String str = etPhone.getText().toString();
                if (StringUtils.isPhone(str)) {
                    isPhoneOK = true;
                } else {
                    isPhoneOK = false;
                }
                if (isPhoneOK) {
                    tvGetCode.setTextColor(getColorRes(R.color.colorPrimary));
                } else {
                    tvGetCode.setTextColor(getColorRes(R.color.color_999999));
                }
                changeLoginButton();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = etCode.getText().toString();
                // Length check only: "12345" gives false and "123456" gives true, as does any
                // 16-character string, but 17 characters give false.
                if (str.length()  >= 6 && str.length() <= 16) {
                    isCodeOk = true;
                } else {
                    isCodeOk = false;
                }
                changeLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The captcha popup is built once here and then shown again on each get-code tap.
        initCaptcha();

    }

    @Override
    public BindPhonePresenter newP() {
        return new BindPhonePresenter();
    }

    /**
     * Only swaps the background between the full and the light drawable; the submit click is still
     * handled by onClick, which checks the same two flags.
     */
    public void changeLoginButton() {
        if (isCodeOk && isPhoneOK) {
            tv_login.setBackground(getResources().getDrawable(R.drawable.btn_circlr_shape));
        } else {
            tv_login.setBackground(getResources().getDrawable(R.drawable.btn_circlr_shape_light));
        }
    }


    @OnClick({R.id.tv_get_sms_code, R.id.tv_login, R.id.tv_finish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_sms_code:
                if (isPhoneOK) {
                    sendSmsCode();
                } else {
                    vaild();
                }
                break;
            case R.id.tv_login:
                // With a valid phone and a code of the wrong length, such as "123", vaild passes,
                // the code is not empty, and no message is shown.
                if (isPhoneOK && isCodeOk) {
                    updateMobileOrEamil();
                }else {
                    // vaild shows its own error toast when the number fails
                    // StringUtils.isChinaPhone, a different helper from the watcher's isPhone.
                    if(vaild()){
                        if(TextUtils.isEmpty(etCode.getText().toString())) {
                            Toasty.showToastError(R.string.please_input_vertify_code);
                            return;
                        }
                    }
                }
                break;
        }
    }

    private void sendSmsCode() {
        // show comes before getCaptchaData, so the popup is already visible while onLoading and
        // onComplete show and hide the loading dialog.
        captchaView.show();
        captchaView.getCaptchaData();//请求数据
    }


    private void initCaptcha() {
        captchaView = new CaptchaView(context);
        new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(captchaView);
        captchaView.setOnCaptchaListener(new CaptchaView.OnCaptchaListener() {
            @Override
            public void onCaptchaCheckSuccess(String token) {
                // The SMS request is sent only after a captcha check succeeds, with the captcha
                // token and the ALTERPHONE code type, using the trimmed phone text as it is at
                // that moment.
                getP().sendSmsCode(etPhone.getText().toString().trim(), VcodeTypeEnum.ALTERPHONE.toString(), token);
            }

            @Override
            public void onCaptchaCheckError(String msg) {
            }

            @Override
            public void onLoading() {
                showLoadDialog();
            }

            @Override
            public void onComplete() {
                dissmissLoadingDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back navigation with logout, so leaving this screen ends the
        // session instead of returning to the previous one.
        logout();
    }

    public void sendSmsCodeSuccess() {
        // A new timer is created on every successful send; it is given tvGetCode to drive.
        MyCountTimer mct = new MyCountTimer(tvGetCode);
        mct.start();
        Toasty.showNormalToast(R.string.code_success_text);
    }

    private void updateMobileOrEamil() {
        String phoneOrEmail = etPhone.getText().toString().trim();
        // The login type name comes from the cached login data, so that data must already be
        // stored before a bind is attempted.
        String type = AppCache.getLoginData().getLoginTypeName();

        String modelSerial = AppUtils.getDevicesInfo(context);
        String code = etCode.getText().toString();

        getP().loginBindTPOS(phoneOrEmail, code, type, modelSerial, isMustBind ? 1 : 0);
    }

    public void loginBindError(BaseResponse<LoginEntity> data) {
        // The server code is compared as a string; any code not listed falls to the default branch
        // and shows the server's message.
        switch (data.getCode()) {
            case "20009":
            case "20011":
                // The merge popup receives both the current cached login and the other account
                // from the response, and its selection callback asks the presenter to merge the
                // two users it hands back.
                AccountMergePopup accountMergePopup = new AccountMergePopup(context);
                new XPopup.Builder(context)
                        .asCustom(accountMergePopup)
                        .show();
                accountMergePopup.setUser(AppCache.getLoginData());
                accountMergePopup.setUser(data.getData());
                accountMergePopup.setOnSelectAccountCallback((user1, user2) -> getP().accountDataMerge(user1, user2));

                break;
            case "00024":
                Toasty.showNormalToast(R.string.input_vaild_phone_text);
                break;
            case "20010":
                // The label defaults to the WeChat text and is replaced for email, phone and QQ
                // login types; any other type keeps the WeChat label.
                String msg = getStr(R.string.wechat_text);
                switch (AppCache.getLoginConfig().getLoginType()) {
                    case Constants.LoginType.EMAIL:
                        msg = getStr(R.string.email_text);
                        break;
                    case Constants.LoginType.PHONE:
                        msg = getStr(R.string.input_phone_text);
                        break;
                    case Constants.LoginType.QQ:
                        msg = "QQ";
                        break;
                }
                // The same label fills all three placeholders, so with QQ login each %s becomes
                // "QQ".
                String message = String.format("绑定失败!该手机号已绑定其他%s.请先登录该手机号解绑原%s，再使用此%s绑定此手机号。", msg, msg, msg);
                String cancleText = getStr(R.string.v3_how_unbind);
                String confirmText = getStr(R.string.v3_ok);
                MessagePopup popup = MessagePopup.getInstance(context)
                        .setConfirmText(confirmText)
                        .setCancleText(cancleText)
                        .showMessage(message);
                popup.setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logout();
                    }
                });
                popup.setOnCancleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cancel button opens the feedback detail screen with the fixed
                        // argument "9".
                        FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(BindPhoneActivity.this, "9");
                    }
                });
                break;
            default:
                Toasty.showErrorMessage(data.getMsg());
                break;
        }
    }

    public void loginBindSuccess(LoginEntity date) {
        // The new login data and user are stored before any fingerprint step, because enrolment
        // success later reads the user id from AppCache.getLoginData().
        AppCache.saveLoginData(date);
        AppCache.saveCurrentUserInfo(date.getUser());
        if (checkFingerSupport()) {
            showFingerAuthPopup();
        } else {
            loginSuccessNext();
        }
    }



    /**
     * Returns true only on API 23 or higher when the library reports SUPPORT. DEVICE_UNSUPPORTED
     * and SUPPORT_WITHOUT_DATA return false, and any other result refreshes the stored fingerprint
     * data and still returns false, so that login goes straight on.
     */
    private boolean checkFingerSupport() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //判断当前安卓版本是否大于等于6.0
            //判断是否支持6.0指纹
            switch (FingerManager.checkSupport(context)) {
                case SUPPORT:
                    return true;
                case DEVICE_UNSUPPORTED:
                case SUPPORT_WITHOUT_DATA:
                    break;
                default:
                    FingerManager.updateFingerData(context);     //如果未指纹数据未初始化则初始化指纹数据
                    break;
            }
        }
        return false;
    }



    /**
     * loginSuccessNext runs when the popup is dismissed without confirm. Confirm starts fingerprint
     * registration instead.
     */
    private void showFingerAuthPopup() {
        FingerAuthPopup fingerAuthPopup = new FingerAuthPopup(context);
        new XPopup.Builder(context)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // After confirm the flag is true, so a later dismiss leaves navigation to
                        // the fingerprint callbacks and loginSuccessNext does not run twice.
                        if (!isFingerRegistering) {
                            loginSuccessNext();
                        }
                    }
                })
                .asCustom(fingerAuthPopup)
                .show();
        fingerAuthPopup.onConfirmClick(v -> {
            isFingerRegistering = true;
            startRegisterFinger();
        });
    }



    /**
     * Reached only after checkFingerSupport returned true, which already requires API 23; on a
     * lower level nothing would call loginSuccessNext.
     */
    private void startRegisterFinger() {
        if (Build.VERSION.SDK_INT >= 23) {
            FingerManager.build()
                    .setApplication(getApplication())
                    .setTitle("指纹验证")
                    .setDes("请按下指纹")
                    .setNegativeText("取消")
                    .setFingerCheckCallback(new SimpleFingerCheckCallback() {
                        /**
                         * 录入成功回调
                         */
                        @Override
                        public void onSucceed() {
                            // On success the fingerprint flag and the current user id are both
                            // saved to the app config, and then login continues.
                            AppCache.getAppConfig().setInputFingerprint(true).save();
                            String userId = AppCache.getLoginData().getId();
                            AppCache.getAppConfig().setFingerprintUserId(userId).save();
                            loginSuccessNext();
                        }

                        /**
                         * 录入失败回调
                         */
                        @Override
                        public void onError(String errMsg) {
                            // Failure and cancel both clear the fingerprint flag but still
                            // continue the login, so enrolment never blocks entry into the app.
                            AppCache.getAppConfig().setInputFingerprint(false).save();
                            Toasty.showToastError("验证失败");
                            loginSuccessNext();
                        }

                        /**
                         * 指纹识别取消回调
                         */
                        @Override
                        public void onCancel() {
                            AppCache.getAppConfig().setInputFingerprint(false).save();
                            loginSuccessNext();
                        }
                    })
                    .setFingerChangeCallback(new AonFingerChangeCallback() {
                        /**
                         * 系统指纹数据改变回调
                         */
                        @Override
                        protected void onFingerDataChange() {
                            // When the system's enrolled fingerprints change, the library's stored
                            // fingerprint data is refreshed.
                            FingerManager.updateFingerData(context);
                        }
                    })
                    .create()
                    .startListener(BindPhoneActivity.this);
        }
    }

    public void loginSuccessNext() {
        // The next screen is chosen by the cached login entity from extrasData; finish then
        // removes this screen so back cannot return to it.
        AppCache.getLoginData().doNext(context, extrasData);
        finish();
    }

    /**
     * Returns true when the trimmed text passes StringUtils.isChinaPhone; otherwise shows an error
     * toast and returns false.
     */
    public boolean vaild() {
        if (!StringUtils.isChinaPhone(etPhone.getText().toString().trim())) {
            Toasty.showErrorMessage(R.string.input_vaild_phone_text);
            return false;
        }
        return true;
    }

    /**
     * isAdmin swaps the button roles. For an admin, confirm retries the bind with isMustBind set
     * and cancel logs out. Otherwise confirm logs out and cancel opens the feedback detail screen.
     */
    public void showDialog(final String content, String confirm, final String cancle, final boolean isAdmin) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_model_bind, null);
        builder.setView(view);
        // builder.show() creates and displays the dialog, so its window exists and can be resized
        // on the following lines.
        final AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        int w = context.getResources().getDisplayMetrics().widthPixels;
        window.setBackgroundDrawableResource(R.drawable.dialog_radius);
        window.setWindowAnimations(R.style.dialogWindowAnim);//设置动画
        // The dialog is 200 px narrower than the screen: with a screen width of 1080 px it becomes
        // 880 px wide, with its height wrapping the content.
        window.setLayout(w - 200, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tv_dialog_cancle = (TextView) view.findViewById(R.id.tv_dialog_cancle);
        TextView tv_dialog_confirm = (TextView) view.findViewById(R.id.tv_dialog_confirm);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(getStr(R.string.v3_tips));
        tv_content.setText(content);
        tv_dialog_confirm.setText(confirm);
        tv_dialog_cancle.setText(cancle);
        tv_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdmin) {
                    isMustBind = true;
                    updateMobileOrEamil();
                } else {
                    logout();
                }
                // Only the confirm handler dismisses the dialog.
                dialog.dismiss();
            }
        });
        tv_dialog_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdmin) {
                    logout();
                } else {
                    FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(BindPhoneActivity.this, "9");
                }
            }
        });


    }

}
