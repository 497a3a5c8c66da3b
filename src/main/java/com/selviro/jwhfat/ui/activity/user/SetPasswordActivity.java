/*
 * Lets the signed-in user set a first password or change an existing one. initData reads cached
 * login state to choose between the two modes, which decides whether the old-password row shows
 * and which title appears. The submit button leads to updatePwd, which strips spaces, validates
 * both new entries and hands encrypted values to the presenter. updatePasswordSuccess records that
 * a password now exists in the cache and closes the screen. The three eye toggles each flip their
 * own flag and switch one field between masked and plain text.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.present.SetPasswordPresenter;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.Md5AES;
import com.selviro.jwhfat.utils.Toasty;

public class SetPasswordActivity extends BaseActivity<SetPasswordPresenter> {
    /**
     * 是否已有密码
     */
    private boolean isHasPassword = false;
    /**
     * Each show flag starts false, meaning its field is masked; onClick inverts the flag on every
     * tap.
     */
    private boolean isShowPassword = false;
    private boolean isShowPassword2 = false;
    private boolean isShowOldPassword = false;
    /**
     * 账号
     */
    String account;
    /**
     * 已有密码
     */
    String oldPwd;

    @BindView(R.id.et_new_pwd)
    EditText etPassword;
    @BindView(R.id.et_new_pwd2)
    EditText etPassword2;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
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
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Dereferences viewLine2, llOldPassword and appToolbar below, so the views must already be
        // bound when this runs.
        isHasPassword = AppCache.getLoginData().isHasPassword();
        account = AppCache.getLoginAccount();
        oldPwd = AppCache.getLoginPwd();
        // GONE rather than INVISIBLE, so the separator and old-password row take no space when
        // there is no password to change.
        viewLine2.setVisibility(isHasPassword ? View.VISIBLE : View.GONE);
        llOldPassword.setVisibility(isHasPassword ? View.VISIBLE : View.GONE);
        if (isHasPassword) {
            appToolbar.setTitle(getStr(R.string.change_password));
        } else {
            appToolbar.setTitle(getStr(R.string.v3_setting_set_password));
        }
    }


    private void updatePwd() {

        // Spaces are removed anywhere in the text, not only at the ends, and the cleaned text is
        // written back so the user sees what is checked; for example ' ab 12 ' becomes 'ab12'.
        String oldpwd = etOldPwd.getText().toString().trim().replaceAll(" ", "");
        etOldPwd.setText(oldpwd);
        // An empty old password blocks submission only in change mode; in set mode the row is
        // hidden and its content is ignored.
        if (TextUtils.isEmpty(oldpwd) && isHasPassword) {
            Toasty.showNormalToast(getStr(R.string.v3_input_old_password));
            return;
        }
        String pwd = etPassword.getText().toString().replaceAll(" ", "");
        String pwd2 = etPassword2.getText().toString().replaceAll(" ", "");
        etPassword.setText(pwd);
        etPassword2.setText(pwd2);
        // Puts the cursor back at the end of each field after setText replaced its content.
        etPassword.setSelection(etPassword.length());
        etPassword2.setSelection(etPassword2.length());
        // Checks run in order: first entry length, then second entry length, then equality, and
        // only the first failure shows a toast. Both must be 6 to 16 characters after space
        // removal; 'abc 123' becomes 'abc123', length 6, and passes.
        if (pwd.length() >= 6 && pwd.length() <= 16) {
            if (pwd2.length() >= 6 && pwd2.length() <= 16) {
                if (pwd.equals(pwd2)) {
                    if (isHasPassword) {
                        // Both new and old passwords go through Md5AES.encryption before reaching
                        // the presenter.
                        getP().updatePassword(Md5AES.encryption(pwd), Md5AES.encryption(oldpwd));
                    } else {
                        // In set mode the old-password argument is an empty string.
                        getP().updatePassword(Md5AES.encryption(pwd), "");
                    }
                } else {
                    Toasty.showToastError(getStr(R.string.input_pswd_disagree_text));
                }
            } else {
                Toasty.showToastError(getStr(R.string.input_config_pswd_text));
            }
        } else {
            Toasty.showNormalToast(getStr(R.string.input_old_pswd_text));
        }
    }


    /**
     * Shows the success toast for the current mode, updates the cached login data so it records
     * that a password exists, then finishes the activity.
     */
    public void updatePasswordSuccess(LoginEntity loginEntity) {

        if (isHasPassword) {
            Toasty.showNormalToast(R.string.v3_change_ok);
        } else {
            Toasty.showNormalToast(R.string.v3_set_password_ok);
            //保存已设置密码状态
            LoginEntity loginData = AppCache.getLoginData();
            loginData.setHasPassword(true);
            AppCache.saveLoginData(loginData);
        }
        // A returned entity with a user replaces the cached login data, including the copy saved
        // just above in set mode, so its flag is forced to true first; a null entity or one
        // without a user leaves the earlier cache as it is.
        if (loginEntity != null && loginEntity.getUser() != null) {
            loginEntity.setHasPassword(true);
            AppCache.saveLoginData(loginEntity);
            AppCache.saveCurrentUserInfo(loginEntity.getUser());
        }
        // Runs on every path, whether or not an entity was returned.
        finish();
    }

    @Override
    public SetPasswordPresenter newP() {
        return new SetPasswordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }

    /**
     * One handler serves all four clickable views and dispatches on the view id.
     */
    @OnClick({R.id.linlay_show_password, R.id.linlay_show_password2, R.id.linlay_show_old_password, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linlay_show_password:
                isShowPassword = !isShowPassword;
                // A false flag means masked: PasswordTransformationMethod hides the characters and
                // HideReturnsTransformationMethod shows them, and the icon is swapped to match.
                etPassword.setTransformationMethod(!isShowPassword ?
                        PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                ivShowPassword.setImageResource(!isShowPassword ? R.mipmap.pwd_on : R.mipmap.pwd_off);
                break;
            case R.id.linlay_show_password2:
                isShowPassword2 = !isShowPassword2;
                etPassword2.setTransformationMethod(!isShowPassword2 ?
                        PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                ivShowPassword2.setImageResource(!isShowPassword2 ? R.mipmap.pwd_on : R.mipmap.pwd_off);
                break;
            case R.id.linlay_show_old_password:
                isShowOldPassword = !isShowOldPassword;
                etOldPwd.setTransformationMethod(!isShowOldPassword ?
                        PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
                ivShowOldPassword.setImageResource(!isShowOldPassword ? R.mipmap.pwd_on : R.mipmap.pwd_off);
                break;
            case R.id.btn_submit:
                updatePwd();
                break;
        }
    }
}
