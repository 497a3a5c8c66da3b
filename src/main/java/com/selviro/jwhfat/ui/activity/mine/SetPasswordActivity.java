/*
 * Lets the user set a first password or change an existing one, depending on the stored login
 * user's has-password flag. initData reads that flag to choose the title and to show or hide the
 * old-password row and its divider. onClick either toggles masking on one of three password fields
 * or calls updatePwd. updatePwd checks the old password, the new password's length and the
 * confirmation. It then either sends both encrypted passwords and logs out, or adds the new
 * password, marks the stored user as having one and finishes.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.leaf.library.StatusBarUtil;
import com.ys.module.encrypt.Md5AES;
import com.ys.module.toast.ToastTool;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DataMessageDTO;
import com.selviro.jwhfat.bean.LoginBean;
import com.selviro.jwhfat.net.http_weight.RequestListener;
import com.selviro.jwhfat.util.SharePreferenceUtil;

public class SetPasswordActivity extends BaseActivity {

    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_new_pwd)
    EditText etPassword;
    @BindView(R.id.et_new_pwd2)
    EditText etPassword2;

    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.iv_show_password)
    ImageView ivShowPassword;
    @BindView(R.id.iv_show_password2)
    ImageView ivShowPassword2;

    @BindView(R.id.iv_show_old_password)
    ImageView ivShowOldPassword;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.ll_old_password)
    LinearLayout llOldPassword;

    String account;
    String oldPwd;

    private boolean isHasPassword = false;
    /**
     * All three start false, so each field starts masked; each tap in onClick flips one of them.
     */
    private boolean isShowPassword = false;
    private boolean isShowPassword2 = false;
    private boolean isShowOldPassword = false;
    private String type = "set_phone";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read once here; updatePwd relies on this value, not on a fresh read.
        isHasPassword = SharePreferenceUtil.getLoginUser().getHasPassword();

        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));

        setSystemViewHeight(viewSystem);

        account = SharePreferenceUtil.getLoginAccount();
        oldPwd = SharePreferenceUtil.getLoginPwd();

        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getString("TYPE", "change_phone");
        }
        // The divider and the old-password row are shown or hidden together, so the old-password
        // field is only reachable when a password exists.
        viewLine2.setVisibility(isHasPassword ? View.VISIBLE : View.GONE);
        llOldPassword.setVisibility(isHasPassword ? View.VISIBLE : View.GONE);
        if (isHasPassword) {
            toolBarTitle.setText(getStr(R.string.change_psd));
        } else {
            toolBarTitle.setText(getStr(R.string.v3_setting_set_password));
        }
    }

    private void updatePwd() {
        String oldPwdInput = etOldPwd.getText().toString().trim();
        // The old password is required only when one exists; a value of just spaces trims to empty
        // and is rejected.
        if (TextUtils.isEmpty(oldPwdInput) && isHasPassword) {
            //请输入原密码
            ToastTool.showNormalShort(this, getStr(R.string.v3_input_old_password));
            return;
        }

        // New passwords are not trimmed, so spaces count toward length and must match exactly.
        String newPwd = etPassword.getText().toString();
        String newPwd2 = etPassword2.getText().toString();
        // Accepted lengths are 6 to 16 inclusive, for example 5 characters is rejected, 6 and 16
        // pass, 17 is rejected.
        if (newPwd.length() < 6 || newPwd.length() > 16) {
            //密码无效
            ToastTool.showNormalShort(this, getStr(R.string.input_config_pswd_text));
            return;
        }
        // The match is checked only after the length passes, so a too-short password gets the
        // length message even if the two fields differ.
        if (!newPwd.equals(newPwd2)) {
            //密码不一致
            ToastTool.showNormalShort(this, getStr(R.string.input_pswd_disagree_text));
            return;
        }

        //修改密码
        if (isHasPassword) {
            // Both the new password and the typed old password are passed through
            // Md5AES.encryption before sending; a successful change ends in logout.
            getHttp().updatePasswordNoSms(Md5AES.encryption(newPwd), Md5AES.encryption(oldPwdInput), new RequestListener<DataMessageDTO>() {
                @Override
                public void onSuccess(DataMessageDTO result) {
                    ToastTool.showNormalShort(SetPasswordActivity.this, R.string.update_success_text);
                    logout();
                }
            });
        } else {
            //设置密码
            getHttp().addPassword(Md5AES.encryption(newPwd), new RequestListener<DataMessageDTO>() {
                @Override
                public void onSuccess(DataMessageDTO dataMessageDTO) {
                    ToastTool.showNormalShort(SetPasswordActivity.this, R.string.v3_set_password_ok);

                    // The stored user is updated so the next time this screen opens it shows the
                    // old-password row and takes the change path.
                    LoginBean user = SharePreferenceUtil.getLoginUser();
                    user.setHasPassword(true);
                    SharePreferenceUtil.saveLoginUser(user);

                    finish();
                }
            });
        }
    }

    /**
     * The type is placed in the "TYPE" extra that initData reads.
     */
    public static void toSetPasswordActivity(Activity mContext, String type) {
        Router.newIntent(mContext).to(SetPasswordActivity.class).putString("TYPE", type).launch();
    }


    /**
     * The three toggle rows and the submit button all land here and are told apart by view id.
     */
    @OnClick({R.id.linlay_show_password, R.id.linlay_show_password2, R.id.linlay_show_old_password, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linlay_show_password:
                isShowPassword = !isShowPassword;
                // When the flag is true the text is plain and the pwd_off icon is shown. When it
                // is false the field is masked and pwd_on is shown. The two cases below follow the
                // same rule.
                etPassword.setTransformationMethod(!isShowPassword ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                ivShowPassword.setImageResource(isShowPassword ? R.mipmap.pwd_off : R.mipmap.pwd_on);
                break;
            case R.id.linlay_show_password2:
                isShowPassword2 = !isShowPassword2;
                etPassword2.setTransformationMethod(!isShowPassword2 ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                ivShowPassword2.setImageResource(isShowPassword2 ? R.mipmap.pwd_off : R.mipmap.pwd_on);
                break;
            case R.id.linlay_show_old_password:
                isShowOldPassword = !isShowOldPassword;
                etOldPwd.setTransformationMethod(!isShowOldPassword ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                ivShowOldPassword.setImageResource(isShowOldPassword ? R.mipmap.pwd_off : R.mipmap.pwd_on);
                break;
            case R.id.btn_submit:
                updatePwd();
                break;
        }
    }

}
