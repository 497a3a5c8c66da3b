/*
 * Lets a logged-in user replace the phone number or email on their account, with the mode chosen
 * by the "TYPE" extra: "change_phone" gets phone labels and any other value gets email labels.
 * initData loads the stored login account, stored password and has-password flag once. Both
 * clickable views go through onViewClicked: getCode checks the input and asks the server to send a
 * verification code, and updateMobileOrEamil checks it again and submits it with the typed code.
 * On success the user is logged out if the changed kind matches the login account's kind,
 * otherwise the screen finishes with a result code.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.leaf.library.StatusBarUtil;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.MyCountTimer;
import com.ys.module.utils.StringUtils;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DataMessageDTO;
import com.selviro.jwhfat.enums.VcodeTypeEnum;
import com.selviro.jwhfat.net.http_weight.Param.VcodeParam;
import com.selviro.jwhfat.net.http_weight.RequestListener;
import com.selviro.jwhfat.present.UpdatePasswordPresenter;
import com.selviro.jwhfat.util.SharePreferenceUtil;

public class SetNewPhoneActivity extends BaseActivity {
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_new_phone)
    EditText etNewPehone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_phone_code)
    TextView tvGetCode;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tv_phone_lable)
    TextView tvPhoneLable;

    /**
     * Copied from the stored login user in initData; it chooses between the update request, which
     * also sends pwd, and the add request, which does not.
     */
    private boolean isHasPassword = false;
    /**
     * Stored login account; whether it contains "@" decides which kind of change forces a logout
     * after success.
     */
    String account;
    String pwd;
    /**
     * Compared with "change_phone" and "change_email" only; any other value gets email titles in
     * initData but skips input checks in both getCode and updateMobileOrEamil.
     */
    private String type = "change_phone";//修改电话，修改邮箱

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_new_phone;
    }

    @Override
    public UpdatePasswordPresenter newP() {
        return new UpdatePasswordPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        toolBarTitle.setText(R.string.phone_setting);

        // Login data is read once here and is not reloaded while the screen stays open.
        account = SharePreferenceUtil.getLoginAccount();
        isHasPassword = SharePreferenceUtil.getLoginUser().getHasPassword();
        pwd = SharePreferenceUtil.getLoginPwd();

        // With no extras the field default stays; with extras but no "TYPE" key the fallback is
        // also "change_phone".
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("TYPE", "change_phone");
        }
        if (type.equals("change_phone")) {
            toolBarTitle.setText(R.string.v3_setting_set_phone);
            tvPhoneLable.setText(getStr(R.string.new_phone_text));
        } else {
            toolBarTitle.setText(R.string.v3_setting_change_email);
            tvPhoneLable.setText(getStr(R.string.v3_new_email_text));
        }
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
    }

    /**
     * The type string lands in the "TYPE" extra that initData reads, so it should be
     * "change_phone" or "change_email".
     */
    public static void toSetNewPhoneActivity(Activity mContext, String type) {
        Router.newIntent(mContext).to(SetNewPhoneActivity.class).putString("TYPE", type).launch();
    }

    /**
     * Both ids are wired to this method by the binding class through debouncing listeners, so fast
     * repeat taps are dropped before reaching here.
     */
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
     * Input is trimmed before the check; the code field is sent as typed, untrimmed and unchecked.
     */
    private void updateMobileOrEamil() {
        String input = etNewPehone.getText().toString().trim();
        if (type.equals("change_phone")) {
            if (!StringUtils.isPhone(input)) {
                ToastTool.showNormalShort(this, R.string.input_vaild_phone_text);
                return;
            }
        } else if (type.equals("change_email")) {
            if (!StringUtils.isEmail(input)) {
                ToastTool.showNormalShort(this, R.string.input_vaild_email_text);
                return;
            }
        }

        // Same input and same success handling on both branches; only the request and the extra
        // stored password differ.
        if (isHasPassword) {
            //设置过密码 则同时传输登录密码修改
            getHttp().updateMobileOrEamil(input, etCode.getText().toString(), pwd, new RequestListener<DataMessageDTO>() {
                @Override
                public void onSuccess(DataMessageDTO result) {
                    if (account.contains("@")) {
                        if (type.equals("change_email")) {
                            logout();
                            return;
                        }
                    } else {
                        if (type.equals("change_phone")) {
                            logout();
                            return;
                        }//如果修改的是与登录账号同类的邮箱或手机号就退出，否则不退出
                    }
                    ToastTool.showNormalShort(SetNewPhoneActivity.this, R.string.update_success_text);
                    // The result is set before finish so the launching screen receives it.
                    setResult(100010);
                    finish();
                }
            });
        } else {
            // Used when the account has no password yet, so no password is sent.
            getHttp().addMobileOrEamil(input, etCode.getText().toString(), new RequestListener<DataMessageDTO>() {
                @Override
                public void onSuccess(DataMessageDTO result) {
                    if (account.contains("@")) {
                        if (type.equals("change_email")) {
                            logout();
                            return;
                        }
                    } else {
                        if (type.equals("change_phone")) {
                            logout();
                            return;
                        }//如果修改的是与登录账号同类的邮箱或手机号就退出，否则不退出
                    }
                    ToastTool.showNormalShort(SetNewPhoneActivity.this, R.string.update_success_text);

                    setResult(100010);
                    finish();
                }
            });
        }

    }

    /**
     * Uses the same checks and toasts as updateMobileOrEamil, so an invalid value never triggers a
     * request.
     */
    private void getCode() {
        String phone = etNewPehone.getText().toString().trim();
        if (type.equals("change_phone")) {
            if (!StringUtils.isPhone(phone)) {
                ToastTool.showNormalShort(this, R.string.input_vaild_phone_text);
                return;
            }
        } else if (type.equals("change_email")) {
            if (!StringUtils.isEmail(phone)) {
                ToastTool.showNormalShort(this, R.string.input_vaild_email_text);
                return;
            }
        }
        VcodeParam vcodeParam = new VcodeParam();
        vcodeParam.mobileOrEmail = phone;
        // The same code type is sent whether the value is a phone number or an email.
        vcodeParam.type = VcodeTypeEnum.ALTERPHONE;
        getHttp().sendSmsCode(vcodeParam, new RequestListener<DataMessageDTO>() {
            @Override
            public void onSuccess(DataMessageDTO result) {
                // A fresh countdown on the code button starts only once the server reports
                // success.
                MyCountTimer myCountTimer = new MyCountTimer(tvGetCode);
                myCountTimer.start();
                ToastTool.showNormalShort(SetNewPhoneActivity.this, R.string.code_success_text);
            }
        });
    }
}
