/*
 * Lets the user verify or bind the account's phone number or email, in one of four modes chosen by
 * the "TYPE" intent extra. initData fills the input field from the stored login user and sets the
 * title and label for the mode. The code button checks the input's format and asks the server for
 * a verification code, then starts a countdown on success. The next button does one of two things.
 * It either verifies the current value with the code and opens SetNewPhoneActivity, or it binds a
 * new value and saves it into the stored login user. The type field is the shared state that every
 * handler branches on.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.selviro.jwhfat.bean.LoginBean;
import com.selviro.jwhfat.enums.VcodeTypeEnum;
import com.selviro.jwhfat.even.HeartbeatEven;
import com.selviro.jwhfat.jpush.JpushUtil;
import com.selviro.jwhfat.net.http_weight.Param.VcodeParam;
import com.selviro.jwhfat.net.http_weight.RequestListener;
import com.selviro.jwhfat.present.UpdatePasswordPresenter;
import com.selviro.jwhfat.ui.activity.login.LoginActivity;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;

public class PhoneSettingActivity extends BaseActivity<UpdatePasswordPresenter> {

    @BindView(R.id.tv_get_phone_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_phone_lable)
    TextView tvPhoneLable;
    @BindView(R.id.et_old_phone)
    EditText etOldPhone;
    @BindView(R.id.btn_phone_next)
    Button btnNext;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * Saved login account. It is shown in etOldPhone first, but each known mode then replaces it:
     * change_phone with the mobile, change_email with the email, and both bind modes with an empty
     * string.
     */
    String account;
    String pwd;

    /**
     * Starts as "change_phone", which is also kept when there are no extras or no TYPE. Any value
     * other than the four handled ones matches no branch, so the next button does nothing.
     */
    private String type = "change_phone";//显示类型


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        toolBarTitle.setText(R.string.phone_setting);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        account = SharePreferenceUtil.getLoginAccount();
        pwd = SharePreferenceUtil.getLoginPwd();
        // Needs a saved login user, because getMobile and getEmail are called on it directly.
        LoginBean loginUser = SharePreferenceUtil.getLoginUser();
        String mobile = loginUser.getMobile();
        String email = loginUser.getEmail();
        etOldPhone.setText(account);

        // Extras are absent when the activity is started without toPhoneSettingActivity, and then
        // the default mode stays.
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("TYPE", "change_phone");
        }
        if (type.equals("change_phone")) {
            toolBarTitle.setText(R.string.v3_setting_set_phone);
            tvPhoneLable.setText(getStr(R.string.old_phone));


            // In both change modes the field is disabled, so the value that gets verified is
            // always the stored one.
            etOldPhone.setEnabled(false);
            etOldPhone.setText(mobile);
        } else if (type.equals("change_email")) {
            toolBarTitle.setText(R.string.v3_setting_change_email);
            tvPhoneLable.setText(getStr(R.string.email_text));
            etOldPhone.setText(email);
            etOldPhone.setEnabled(false);
        } else if (type.equals("bind_email")) {
            toolBarTitle.setText(R.string.v3_setting_bind_email);
            etOldPhone.setText("");
            tvPhoneLable.setText(getStr(R.string.email_text));
            etOldPhone.setHint(getStr(R.string.input_email_text));
            btnNext.setText(getStr(R.string.save));

        } else if (type.equals("bind_phone")) {
            toolBarTitle.setText(R.string.v3_setting_bind_phone);
            etOldPhone.setText("");


        }
    }

    @Override
    public UpdatePasswordPresenter newP() {
        return new UpdatePasswordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_setting;
    }

    /**
     * Reached through the debouncing listeners that PhoneSettingActivity_ViewBinding attaches to
     * these two views.
     */
    @OnClick({R.id.tv_get_phone_code, R.id.btn_phone_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_phone_code:
                // 获取短信验证码
                getCode();
                break;
            case R.id.btn_phone_next:
                // 校验或绑定手机号/邮箱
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
            default:
                break;
        }
    }





    public void bindEmail() {
        String phone = etOldPhone.getText().toString().trim();
        if (type.equals("bind_email")) {
            if (!StringUtils.isEmail(phone)) {
                ToastTool.showNormalShort(this, R.string.input_vaild_email_text);
                return;
            }
        } else if (type.equals("bind_phone")) {
            if (!StringUtils.isPhone(phone)) {
                ToastTool.showNormalShort(this, R.string.input_vaild_phone_text);
                return;
            }
        }

        // Only emptiness is checked here, and the code is not trimmed, so whitespace passes and is
        // sent exactly as typed.
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastTool.showNormalShort(this, getStr(R.string.input_code));
            return;
        }

        getHttp().addMobileOrEamil(phone, etCode.getText().toString(), new RequestListener<DataMessageDTO>(

        ) {
            @Override
            public void onSuccess(DataMessageDTO result) {
                showTs("绑定成功");
                // Re-reads the stored user when the request succeeds, changes only one field and
                // saves it back. bind_email sets the email, and every other mode that reaches here
                // sets the mobile.
                LoginBean loginUser = SharePreferenceUtil.getLoginUser();

                if (type.equals("bind_email")) {
                    loginUser.setEmail(phone);
                } else {
                    loginUser.setMobile(phone);
                }
                SharePreferenceUtil.saveLoginUser(loginUser);
                finish();
            }

        });


    }

    /**
     * Verifies the value already on file together with the code. It uses the same format checks as
     * bindEmail, but it does not change any stored data.
     */
    private void checkMobileOrEamil() {
        String input = etOldPhone.getText().toString().trim();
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


        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastTool.showNormalShort(this, "请输入验证码");
            return;
        }


        getHttp().checkMobileOrEamil(input, etCode.getText().toString(), new RequestListener<DataMessageDTO>(

        ) {
            @Override
            public void onSuccess(DataMessageDTO result) {
                // The next screen gets the same mode as this one. This activity is not finished,
                // so back returns here.
                if (type.equals("change_phone")) {
                    SetNewPhoneActivity.toSetNewPhoneActivity(PhoneSettingActivity.this, "change_phone");

                } else {
                    SetNewPhoneActivity.toSetNewPhoneActivity(PhoneSettingActivity.this, "change_email");
                }
            }


        });


    }

    /**
     * The given type becomes the TYPE extra that initData reads to pick the mode.
     */
    public static void toPhoneSettingActivity(Activity activity, String type) {
        Router.newIntent(activity).to(PhoneSettingActivity.class).putString("TYPE", type).launch();
    }


    /**
     * 请求验证码
     */
    private void getCode() {
        // This local account hides the field of the same name. It reads the field's current text,
        // which in the change modes is the disabled stored value.
        String account = etOldPhone.getText().toString().trim();
        if (type.equals("change_phone") || type.equals("bind_phone")) {
            if (!StringUtils.isPhone(account)) {
                ToastTool.showNormalShort(this, R.string.input_vaild_phone_text);
                return;
            }
        } else if (type.equals("change_email") || type.equals("bind_email")) {
            if (!StringUtils.isEmail(account)) {
                ToastTool.showNormalShort(this, R.string.input_vaild_email_text);
                return;
            }
        }
        VcodeParam vcodeParam = new VcodeParam();
        vcodeParam.mobileOrEmail = account;
        // All four modes request a code with the same ALTERPHONE type, whether the target is a
        // phone or an email.
        vcodeParam.type = VcodeTypeEnum.ALTERPHONE;
        getHttp().sendSmsCode(vcodeParam, new RequestListener<DataMessageDTO>() {
            @Override
            public void onSuccess(DataMessageDTO result) {
                // The countdown on tvGetCode starts only after the server reports success, so a
                // failed request leaves the button as it was.
                new MyCountTimer(tvGetCode).start();
                ToastTool.showNormalShort(PhoneSettingActivity.this, R.string.code_success_text);
            }

        });
    }

    /**
     * Logs the user out. It posts HeartbeatEven(false), clears the stored user, keeps the account
     * but blanks its password, and wipes third-party login data before opening the email login
     * screen.
     */
    public void UpdateSucceed(LoginBean loginUser) {
        showTs("修改成功");
        EventBus.getDefault().post(new HeartbeatEven(false));
        SharePreferenceUtil.saveLoginUser(null);
        SharePreferenceUtil.saveAccountInfo(SharePreferenceUtil.getLoginAccount(), "");


        SharedPreferences userInfo = getSharedPreferences("userInfo", 0);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("responseInfo", "");
        // commit writes synchronously, so responseInfo is already empty before the login screen
        // starts.
        editor.commit();

        JpushUtil.clearAlias(this);
        SharePreferenceUtil.savLoginThirdBean(null);
        LoginActivity.toLoginActivity(this, "EMIAL_LOGIN");
        finish();
    }
}
