/*
 * Lets a signed-in user change their password and then sends them back to sign in. validation()
 * reads the three input fields into the password, newPwd and surePwd fields, and the submit click
 * sends the old and new values through getHttp().updatePassword. On success the stored user
 * preferences are cleared, other activities are closed through ActivityCollectorUtils, a toast is
 * shown, and LoginActivity opens before this screen finishes. onCreate binds the views, and
 * initData colours the status-bar spacer and toolbar and sets the title.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ActivityCollectorUtils;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DataMessageDTO;
import com.selviro.jwhfat.net.http_weight.Param.UpdatePasswordParam;
import com.selviro.jwhfat.net.http_weight.RequestListener;
import com.selviro.jwhfat.util.SharePreferenceUser;

public class AlterPswdActivity extends BaseActivity {
	
	@BindView(R.id.et_old_pswd) EditText et_old_pswd;
	@BindView(R.id.et_new_pswd) EditText et_new_pswd;
	@BindView(R.id.et_config_pswd) EditText et_config_pswd;
	@BindView(R.id.btn_submit) Button btn_submit;
	@BindView(R.id.view_system) View viewSystem;
	@BindView(R.id.tool_bar_title) TextView toolBarTitle;
	@BindView(R.id.tool_bar_right) TextView toolBarRight;
	@BindView(R.id.iv_right) ImageView ivRight;
	@BindView(R.id.tool_bar) Toolbar toolBar;
	/**
	 * These three are written only by validation() and read by OnClick right after it returns
	 * true, so they hold the trimmed text of the latest submit.
	 */
	private String newPwd;
	private String surePwd;
	private String password;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_alter_pswd;
	}

	@Override
	public Object newP() {
		return null;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Until this bind call runs, every @BindView field is null, so code that uses those views
		// must run after it.
		ButterKnife.bind(this);
	}
	@OnClick({R.id.btn_submit})
	public void OnClick(View v){
		switch (v.getId()) {
		case R.id.btn_submit:
			// Nothing is sent unless every check in validation() passes; a failed check has
			// already shown its own toast.
			if (validation()) {
				UpdatePasswordParam param=new UpdatePasswordParam();
				param.password=newPwd;
				param.oldPassword=password;
				// Only onSuccess is handled in this class; the parameters carry the trimmed old
				// and new passwords.
				getHttp().updatePassword(param, new RequestListener<DataMessageDTO>() {
					@Override
					public void onSuccess(DataMessageDTO response) {
						// Saved user data is wiped first, then the other activities are closed,
						// and only then is the login screen opened and this one finished, so
						// LoginActivity ends up as the screen left showing.
						SharePreferenceUser.clearAll(AlterPswdActivity.this);
						ActivityCollectorUtils.finishOther();
						ToastTool.showNormalShort(AlterPswdActivity.this, R.string.update_success_text);
						showActivity(LoginActivity.class);
						finish();
					}
				});
				
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Checks run in a fixed order and stop at the first failure, each with its own toast: empty
	 * old password, empty new password, empty confirmation, new length outside 6 to 16, then
	 * mismatch. For example, a new password "abc12" has 5 characters and fails the length check
	 * even when the confirmation matches, while "abc123" passes it. Because the values are
	 * trimmed, "  abc123 " also counts as 6 characters.
	 */
	private boolean validation(){
		password=et_old_pswd.getText().toString().trim();
		newPwd=et_new_pswd.getText().toString().trim();
		surePwd=et_config_pswd.getText().toString().trim();
		if (TextUtils.isEmpty(password)) {
			ToastTool.showNormalShort(this, R.string.input_old_pswd_text);
			return false;
		}
		if (TextUtils.isEmpty(newPwd)) {
			ToastTool.showNormalShort(this, R.string.input_new_pswd_text);
			return false;
		}
		if (TextUtils.isEmpty(surePwd)) {
			ToastTool.showNormalShort(this, R.string.input_config_pswd_text);
			return false;
		}
		if (newPwd.length()<6||newPwd.length()>16) {
			ToastTool.showNormalShort(this, R.string.input_vaild_new_pswd_text);
			return false;
		}
		if (!newPwd.equals(surePwd)) {
			ToastTool.showNormalShort(this, R.string.input_pswd_disagree_text);
			return false;
		}
		return true;
	}
	@Override
	public void initData(Bundle savedInstanceState) {
			// The spacer is sized for the system bar and given the same blue as the toolbar, so
			// the two read as one coloured header.
			setSystemViewHeight(viewSystem);
			viewSystem.setBackground(context.getResources().getDrawable(R.color.blue_53ACD6));
			setToolBar(toolBar,true);
			toolBar.setBackground(context.getResources().getDrawable(R.color.blue_53ACD6));
			toolBar.setNavigationIcon(R.mipmap.ic_back);
			toolBarTitle.setText(R.string.change_password);
			toolBarTitle.setTextColor(getResources().getColor(R.color.white));
	}
	

}
