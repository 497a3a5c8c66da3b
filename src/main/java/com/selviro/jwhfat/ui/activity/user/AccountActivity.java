/*
 * Shows and edits the logged-in user's account settings: password, phone and email entry points,
 * fingerprint login, QQ and WeChat linking, and account deletion. onViewClicked routes each click
 * to another activity, a confirmation dialog, a UMShareAPI third-party authorization, or an
 * AccountPresenter call. The presenter reports back through the public success and error methods
 * here, and these update the switches or query the link state again through getBindTposType.
 * onResume rebuilds the labels and the isNoBindPhoneOrEmail flag from cached login data, and
 * onViewClicked later reads both to choose what a click does. Fingerprint state is saved in the
 * app config and mirrored in switchFinger.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.codersun.fingerprintcompat.AonFingerChangeCallback;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.app.WealhubApp;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.bean.AppConfig;
import com.selviro.jwhfat.bean.BindTypeEntity;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.present.AccountPresenter;
import com.selviro.jwhfat.ui.activity.login.SetupUserinfoActivity;
import com.selviro.jwhfat.ui.activity.mine.FeedBackMsgDetailActivity;
import com.selviro.jwhfat.ui.popup.AccountMergePopup;
import com.selviro.jwhfat.ui.popup.MessagePopup;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.AppUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.util.Map;

/**
 * newP supplies the AccountPresenter that getP() returns for every server call made from this
 * screen.
 */
public class AccountActivity extends BaseActivity<AccountPresenter> {

    String account;
    String pwd;
    @BindView(R.id.tv_set_email_lable)
    TextView tvEmailLable;

    @BindView(R.id.tv_set_password_lable)
    TextView tvPasswordLable;

    @BindView(R.id.tv_phone_setting)
    TextView tvPhoneSetting;

    @BindView(R.id.switch_finger)
    Switch switchFinger;


    @BindView(R.id.switch_qq)
    Switch switchQQ;

    @BindView(R.id.switch_wechat)
    Switch switchWechat;

    @BindView(R.id.linlay_change_password)
    LinearLayout llChangePassword;

    @BindView(R.id.linlay_change_phone)
    LinearLayout llChangePhone;

    @BindView(R.id.linlay_change_email)
    LinearLayout llChangeEmail;

    @BindView(R.id.iv_qq)
    ImageView ivQq;

    @BindView(R.id.iv_wechat)
    ImageView ivWechat;

    private boolean isHasPassword = false;
    /**
     * These start as true and are replaced in initData by the real checks for the installed WeChat
     * and QQ clients.
     */
    private boolean isInstallWechat = true;
    private boolean isInstalllQQ = true;

    /**
     * Set in onResume. It is true only when the cached login data has neither a phone nor an
     * email, and it blocks password changes and third-party linking.
     */
    private boolean isNoBindPhoneOrEmail = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    public AccountPresenter newP() {
        return new AccountPresenter();
    }

    /**
     * Clears the in-memory device unit, stores an empty AppConfig and a null device unit, and then
     * clears the rest of the cache before logout() runs.
     */
    public void deleteUserSuccess() {
        AppCache.deviceUnit = null;
        AppCache.saveAppConfig(new AppConfig());
        AppCache.saveDeviceUnit(null);
        AppCache.clearAll();
        logout();
    }

    /**
     * The response code is matched as a string, so a null code would throw from the switch.
     */
    public void userBindError(BaseResponse<LoginEntity> t) {
        LogUtils.e("===========" + t.getCode());
        String code = t.getCode();
        switch (code) {
            case "20009":
                // For code "20009", the merge popup receives the cached login user and then the
                // user returned with the error. The userId and mobile of the account the user
                // picks go to accountDataMerge, whose success is handled in
                // accountDataMergeSuccess.
                AccountMergePopup mergePopup = new AccountMergePopup(context);
                new XPopup.Builder(context)
                        .asCustom(mergePopup)
                        .show();
                mergePopup.setUser(AppCache.getLoginData());
                mergePopup.setUser(t.getData());
                mergePopup.setOnSelectAccountCallback((userId, mobile) -> {
                    mergePopup.dismiss();
                    getP().accountDataMerge(userId, mobile);
                });
                break;

            // Codes "20010" and "20015" get the same popup. Its cancel button, labelled with
            // v3_how_unbind, opens the feedback detail screen with "9" and then dismisses the
            // popup.
            case "20010":
                MessagePopup messagePopup = MessagePopup.getInstance(context).setConfirmText(getStr(R.string.v3_ok)).setCancleText(getStr(R.string.v3_how_unbind)).showMessage("\u5f53\u524d\u7b2c\u4e09\u65b9\u8d26\u53f7\u5df2\u7ecf\u88ab\u5176\u4ed6\u8d26\u53f7\u5173\u8054\uff0c\u82e5\u60f3\u5173\u8054\u6b64\u8d26\u53f7\uff0c\u8bf7\u5148\u8fdb\u884c\u89e3\u7ed1\u518d\u8bd5");
                messagePopup.setOnCancleClickListener(view -> {
                    FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(this,"9");
                    messagePopup.dismiss();
                });
                break;
            case "20015":
                MessagePopup messagePopup2 = MessagePopup.getInstance(context).setConfirmText(getStr(R.string.v3_ok)).setCancleText(getStr(R.string.v3_how_unbind)).showMessage("\u5f53\u524d\u7b2c\u4e09\u65b9\u8d26\u53f7\u5df2\u7ecf\u88ab\u5176\u4ed6\u8d26\u53f7\u5173\u8054\uff0c\u82e5\u60f3\u5173\u8054\u6b64\u8d26\u53f7\uff0c\u8bf7\u5148\u8fdb\u884c\u89e3\u7ed1\u518d\u8bd5");
                messagePopup2.setOnCancleClickListener(view -> {
                    FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(this,"9");
                    messagePopup2.dismiss();
                });
                break;
            // Any other code shows the server's message as is.
            default:
                Toasty.showErrorMessage(t.getMsg());
                break;
        }
    }

    /**
     * The dialog text is built from the v3_bind_exist and v3_qa_other resources. The dialog is 200
     * px narrower than the screen, so on a 1080 px wide display it is 880 px wide.
     */
    public void showDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_model_bind, null);
        builder.setView(view);
        // builder.show() creates and displays the dialog, so its window exists for the background,
        // animation and size settings below.
        final AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        window.setBackgroundDrawableResource(R.drawable.dialog_radius);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setLayout(width - 200, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView cancle = view.findViewById(R.id.tv_dialog_cancle);
        TextView confirm = view.findViewById(R.id.tv_dialog_confirm);
        TextView messageView = view.findViewById(R.id.tv_content);
        TextView title = view.findViewById(R.id.tv_title);
        title.setText(getStr(R.string.v3_tips));
        messageView.setText(String.format(getStr(R.string.v3_bind_exist), getStr(R.string.v3_qa_other)));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The cancel button opens the same feedback detail screen with "9" as the bind-error
        // popups, and then closes the dialog.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(AccountActivity.this,"9");
                dialog.dismiss();
            }
        });

    }

    /**
     * After a successful bind or unbind, the link state is fetched again so that
     * getBindTypeSuccess brings the switches in line with the server.
     */
    public void userBindSuccess() {
        Toasty.showToastOk(R.string.bind_suc);
        getP().getBindTposType();
    }

    public void userUnbindSuccess() {
        Toasty.showToastOk(R.string.v3_unbind_ok);
        getP().getBindTposType();
    }

    /**
     * The QQ and WeChat flags set both the switch and the icon. The switch's checked state later
     * decides in onViewClicked whether a click unbinds or starts authorization.
     */
    public void getBindTypeSuccess(BindTypeEntity bindTypeEntity) {
        switchQQ.setChecked(bindTypeEntity.getQq());
        switchWechat.setChecked(bindTypeEntity.getWx());
        ivQq.setImageResource(bindTypeEntity.getQq() ? R.mipmap.ic_auth_qq_active : R.mipmap.ic_auth_qq);
        ivWechat.setImageResource(bindTypeEntity.getWx() ? R.mipmap.ic_auth_wechat_active : R.mipmap.ic_auth_wechat);
    }


    /**
     * Stores the merged login data and user. A new user is sent to the profile setup screen and
     * this screen closes. Otherwise onResume is called directly to refresh the labels and the link
     * state from the saved data.
     */
    public void accountDataMergeSuccess(LoginEntity loginEntity) {
        AppCache.saveLoginData(loginEntity);
        AppCache.saveCurrentUserInfo(loginEntity.getUser());
        if (loginEntity.isNewUser()) {
            showActivity(SetupUserinfoActivity.class);
            finish();
        } else {
            onResume();
        }
    }

    private IWXAPI api;


    // 微信授权绑定
    public void requestToWeixin() {
        // The share config is set on UMShareAPI before getPlatformInfo so that it applies to this
        // WeChat request.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(context, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtils.d("onStart:");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The openid, iconurl and name values from the result map are sent with type "WX"
                // and the device info to the presenter's bind request.
                String openId = map.get("openid");
                String avatarUrl = map.get("iconurl");
                String nickname = map.get("name");
                getP().userBindTPOS("WX", openId, avatarUrl, nickname, AppUtils.getDevicesInfo(context));
            }

            // Both error and cancel show the same authorization-failed toast, and the switch state
            // is left unchanged.
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Toasty.showToastError(R.string.v3_authorization_failed);

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toasty.showToastError(R.string.v3_authorization_failed);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        LoginEntity loginData = AppCache.getLoginData();
        String phone = loginData.getMobile();
        String email = loginData.getEmail();
        getP().getBindTposType();
        isNoBindPhoneOrEmail = TextUtils.isEmpty(phone) && TextUtils.isEmpty(email);
        if (loginData.isHasPassword()) {
            tvPasswordLable.setText(getStr(R.string.change_password));
        } else {
            tvPasswordLable.setText(getStr(R.string.v3_setting_set_password));
        }
        tvPhoneSetting.setText(getStr(TextUtils.isEmpty(phone) ? R.string.v3_setting_bind_phone : R.string.v3_setting_set_phone));
        tvEmailLable.setText(getStr(TextUtils.isEmpty(email) ? R.string.v3_setting_bind_email : R.string.v3_setting_change_email));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        account = AppCache.getLoginAccount();
        pwd = AppCache.getLoginPwd();
        isInstalllQQ = AppUtils.isQQClientAvailable(WealhubApp.getApplication());
        isInstallWechat = AppUtils.isWeixinAvilible(WealhubApp.getApplication());
        switchFinger.setChecked(getAppConfig().isInputFingerprint());
    }


    /**
     * QQ counterpart of requestToWeixin. It uses the same config setup and sends type "QQ" with
     * the openid, iconurl and name values from the result map.
     */
    private void authorization() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String uid = map.get("uid");
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String access_token = map.get("access_token");
                String refresh_token = map.get("refresh_token");
                String expires_in = map.get("expires_in");
                String userName = map.get("name");
                String gender = map.get("gender");
                String iconUrl = map.get("iconurl");
                getP().userBindTPOS("QQ", openid, iconUrl, userName, AppUtils.getDevicesInfo(context));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Toasty.showToastError(R.string.v3_authorization_failed);
            }

            // A cancelled QQ authorization shows a literal message instead of the
            // authorization-failed resource used for errors.
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toasty.showToastError("\u6388\u6743\u53d6\u6d88");
            }
        });
    }


    @OnClick({R.id.linlay_change_password,
            R.id.linlay_change_phone, R.id.linlay_change_email, R.id.linlay_finger, R.id.linlay_qq, R.id.linlay_wechat, R.id.linlay_delete_user})
    public void onViewClicked(View view) {
        // One handler serves all seven clickable rows, keyed by view id.
        switch (view.getId()) {
            case R.id.linlay_change_password:
                // Setting or changing the password needs a bound phone or email first.
                if (isNoBindPhoneOrEmail) {
                    Toasty.showErrorMessage(R.string.v3_first_bind_phone);
                    return;
                }
                showActivity(SetPasswordActivity.class);
                break;
            case R.id.linlay_change_phone:
                // Chooses bind or change mode by comparing the label that onResume set with the
                // bind-phone string.
                if (tvPhoneSetting.getText().toString().equals(getStr(R.string.v3_setting_bind_phone))) {
                    PhoneSettingActivity.toPhoneSettingActivity(this, "bind_phone");
                } else {
                    PhoneSettingActivity.toPhoneSettingActivity(this, "change_phone");
                }
                break;
            case R.id.linlay_change_email:
                // For email the test is the other way round: a label equal to the change-email
                // string opens change mode, and any other text opens bind mode.
                if (tvEmailLable.getText().toString().equals(getStr(R.string.v3_setting_change_email))) {
                    PhoneSettingActivity.toPhoneSettingActivity(this, "change_email");
                } else {
                    PhoneSettingActivity.toPhoneSettingActivity(this, "bind_email");
                }
                break;
            case R.id.linlay_delete_user:
                // Deleting the account asks for confirmation first; only confirm calls the
                // presenter, and cancel does nothing.
                AlertMessageUtils.showMessage(getStr(R.string.v3_login_out_str), context, new AlertMessageUtils.AlertMessageClick() {
                    @Override
                    public void onConfirm() {
                        getP().deleteUser();
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                break;
            case R.id.linlay_finger:
                openFingerAuth();
                break;
            case R.id.linlay_qq:
                // The checks run in order: installed client, then a bound phone or email, then the
                // switch state. A checked switch asks before unbinding "QQ", and an unchecked one
                // starts authorization.
                if (!isInstalllQQ) {
                    Toasty.showToastError(getStr(R.string.v3_install_qq));
                    return;
                }
                if (isNoBindPhoneOrEmail) {
                    Toasty.showErrorMessage(R.string.v3_first_bind_phone);
                    return;
                }
                if (switchQQ.isChecked()) {
                    AlertMessageUtils.showMessage(getStr(R.string.v3_ask_unbind), context, new AlertMessageUtils.AlertMessageClick() {
                        @Override
                        public void onCancle() {

                        }

                        @Override
                        public void onConfirm() {
                            getP().userUnbindTpos("QQ");
                        }
                    });
                } else {
                    authorization();
                }
                break;
            case R.id.linlay_wechat:
                // Same order of checks as the QQ row, using the WeChat install flag, type "WX" and
                // requestToWeixin.
                if (!isInstallWechat) {
                    Toasty.showToastError(getStr(R.string.v3_install_weixin));
                    return;
                }
                if (isNoBindPhoneOrEmail) {
                    Toasty.showErrorMessage(R.string.v3_first_bind_phone);
                    return;
                }
                if (switchWechat.isChecked()) {
                    AlertMessageUtils.showMessage(getStr(R.string.v3_ask_unbind), context, new AlertMessageUtils.AlertMessageClick() {
                        @Override
                        public void onCancle() {

                        }

                        @Override
                        public void onConfirm() {
                            getP().userUnbindTpos("WX");
                        }
                    });

                } else {
                    requestToWeixin();
                }
                break;
        }
    }


    /**
     * A single-button notice. Both callbacks are empty, so it only informs the user and changes no
     * state.
     */
    private void showMessage(String message) {
        new AlertMessageUtils.Builder()
                .setTitle("\u6e29\u99a8\u63d0\u793a")
                .setMessage(message)
                .setShowCancle(false)
                .setConfirmText("\u786e\u5b9a")
                .build(context, new AlertMessageUtils.AlertMessageClick() {
                    @Override
                    public void onCancle() {

                    }

                    @Override
                    public void onConfirm() {

                    }
                });
    }

    /**
     * The saved config flag decides the direction. When fingerprint login is off, it is enabled
     * through startFingerAuth if the device supports it; otherwise a notice is shown. When it is
     * on, a dialog asks before turning it off.
     */
    private void openFingerAuth() {
        if (!AppCache.getAppConfig().isInputFingerprint()) {
            if (checkFingerSupport()) {
                startFingerAuth();
            } else {
                showMessage(getStr(R.string.New_LoginRegister_closefingerprint));
            }
        } else {
            // In this dialog the button roles are swapped: the confirm slot carries the cancel
            // label, and the cancel slot carries the red close label.
            new AlertMessageUtils.Builder()
                    .setTitle(getStr(R.string.New_Login_remind))
                    .setMessage("\u5173\u95ed\u540e\u60a8\u5c06\u65e0\u6cd5\u4f7f\u7528\u6307\u7eb9\u767b\u5f55\n \u662f\u5426\u786e\u5b9a?")
                    .setCancleBgRes(R.drawable.index_shape_red_bg_60)
                    .setConfirmBgRes(R.drawable.model_dark_bg)
                    .setCancleTextColor(Color.WHITE)
                    .setConfirmTextColor(Color.WHITE)
                    .setConfirmText(getStr(R.string.v3_cancle))
                    .setCancleText(getStr(R.string.New_LoginRegister_close2))
                    .build(context, new AlertMessageUtils.AlertMessageClick() {
                        @Override
                        public void onCancle() {
                            // Because of that swap, onCancle is the close button, so disabling
                            // happens here by saving the flag as false and unchecking the switch.
                            getAppConfig().setInputFingerprint(false).save();
                            switchFinger.setChecked(false);
                        }

                        @Override
                        public void onConfirm() {

                        }
                    });
        }
    }


    /**
     * 开启指纹验证
     */
    private void startFingerAuth() {
        // Below API 23 nothing happens and the switch keeps its current state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerManager.build()
                    .setApplication(getApplication())
                    .setTitle("\u6307\u7eb9\u9a8c\u8bc1")
                    .setDes("\u8bf7\u6309\u4e0b\u6307\u7eb9")
                    .setNegativeText("\u53d6\u6d88")
                    .setFingerCheckCallback(new SimpleFingerCheckCallback() {
                        @Override
                        public void onSucceed() {
                            // On success the enabled flag is saved, then the id of the current
                            // login user is stored as the fingerprint owner, and the switch is
                            // checked.
                            getAppConfig().setInputFingerprint(true).save();
                            String loginUserId = AppCache.getLoginData().getId();
                            AppCache.getAppConfig().setFingerprintUserId(loginUserId).save();
                            switchFinger.setChecked(true);
                        }

                        @Override
                        public void onError(String str) {
                            showMessage("\u60a8\u7684\u6307\u7eb9\u591a\u6b21\u9a8c\u8bc1\u4e0d\u901a\u8fc7\uff0c\u6307\u7eb9\u767b\u5f55\u88ab\u9501\u5b9a\u3002\u8bf7\u9501\u5b9a\u89e3\u9664\u540e\u518d\u8fdb\u884c\u64cd\u4f5c\u3002");
                            // Error and cancel both leave the switch unchecked, so it matches the
                            // saved flag, which was not set.
                            switchFinger.setChecked(false);
                        }

                        @Override
                        public void onCancel() {
                            Toasty.showToastError("\u60a8\u53d6\u6d88\u4e86\u8bc6\u522b");
                            switchFinger.setChecked(false);
                        }
                    }).setFingerChangeCallback(new AonFingerChangeCallback() {
                @Override
                protected void onFingerDataChange() {
                    // When the enrolled fingerprints change, the library's stored finger data is
                    // refreshed.
                    FingerManager.updateFingerData(context);
                }
            }).create().startListener(this);
        }
    }


    /**
     * 检查指纹支持情况
     */
    private boolean checkFingerSupport() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerManager.SupportResult sr = FingerManager.checkSupport(context);
            // Only SUPPORT returns true. DEVICE_UNSUPPORTED and SUPPORT_WITHOUT_DATA return false
            // directly, and any other result refreshes the stored finger data before returning
            // false.
            switch (sr) {
                case SUPPORT:
                    return true;
                case DEVICE_UNSUPPORTED:
                case SUPPORT_WITHOUT_DATA:
                    break;
                default:
                    FingerManager.updateFingerData(context);
                    break;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to UMShareAPI so that the QQ and WeChat authorizations started
        // here can finish and reach their listeners.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
