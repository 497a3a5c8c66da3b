/*
 * Resets a forgotten password using a verification code sent to a phone number or an email
 * address. getCode checks the contact field and asks the server to send a code; on success it
 * starts a countdown on the code button and sets isSendCode. Submit then runs vaild, which rereads
 * every field into phone, password and code and requires isSendCode. resetPassword then sends
 * those values with seekPassword and finishes on success. Two toggles switch the password fields
 * between masked and plain text, and a "phone" intent extra can pre-fill the contact field.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leaf.library.StatusBarUtil;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.MyCountTimer;
import com.ys.module.utils.StringUtils;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DataMessageDTO;
import com.selviro.jwhfat.enums.VcodeTypeEnum;
import com.selviro.jwhfat.net.http_weight.Param.SeekPasswordParam;
import com.selviro.jwhfat.net.http_weight.Param.VcodeParam;
import com.selviro.jwhfat.net.http_weight.RequestListener;

public class ForgetPswdActivity extends BaseActivity {
	
	@BindView(R.id.et_code) EditText et_code;
	@BindView(R.id.et_password) EditText et_password;
	@BindView(R.id.et_password2) EditText et_password2;
	@BindView(R.id.et_phone) EditText et_phone;
	@BindView(R.id.btn_get_code) TextView btn_get_code;
	@BindView(R.id.btn_submit) Button btn_submit;
	@BindView(R.id.view_system) View viewSystem;
	@BindView(R.id.tool_bar_title) TextView toolBarTitle;
	@BindView(R.id.tool_bar_right) TextView toolBarRight;

	@BindView(R.id.iv_show_password) ImageView ivShowPassword;
	@BindView(R.id.iv_show_password2) ImageView ivShowPassword2;

	/**
	 * This flag is set only in getCode's success callback and never reset, so once a code has been
	 * sent, later submits pass that check even if the contact field was edited.
	 */
	private boolean isSendCode=false;
	private String password;
	private String code;
	private String phone;

	/**
	 * Each flag flips on every tap of its row. The first tap makes it true, which applies
	 * PasswordTransformationMethod and the pwd_on icon.
	 */
	private boolean isShowPassword;// 是否显示密码
	private boolean isShowPassword2;// 是否显示密码
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_forget_pswd;
	}

	@Override
	public Object newP() {
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		StatusBarUtil.setDarkMode(this);
		setToolbarBackClick();
	}
	
	@Override
	public void initData(Bundle savedInstanceState) {
		// Only the first password field is switched to the default typeface here.
		et_password.setTypeface(Typeface.DEFAULT);
		setSystemViewHeight(viewSystem);
		viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
		toolBarTitle.setText(R.string.forget_pswd_text);
		toolBarTitle.setTextColor(getResources().getColor(R.color.color_333333));
		// The extra is read twice; the field is filled only when the extra is present, otherwise
		// it keeps the layout's text.
		if (getIntent().getStringExtra("phone")!=null) {
			et_phone.setText(getIntent().getStringExtra("phone"));
		}
	}
	@OnClick({R.id.btn_get_code,R.id.btn_submit,R.id.ll_show_password,R.id.ll_show_password2})
	public void OnClick(View v){
		switch (v.getId()) {
		case R.id.ll_show_password:// 是否显示密码
			isShowPassword =! isShowPassword;
			et_password.setTransformationMethod(
					(isShowPassword) ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
			ivShowPassword.setImageResource((isShowPassword) ? R.mipmap.pwd_on : R.mipmap.pwd_off);
			break;
		case R.id.ll_show_password2:// 是否显示密码
			isShowPassword2 =! isShowPassword2;
			et_password2.setTransformationMethod(
					(isShowPassword2) ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
			ivShowPassword2.setImageResource((isShowPassword2) ? R.mipmap.pwd_on : R.mipmap.pwd_off);
			break;
		case R.id.btn_get_code:
			getCode();
			break;
		case R.id.btn_submit:
			if (vaild()) {
				resetPassword();
			}
			
			break;
		default:
			break;
		}
	}
	private void getCode() {
		phone=et_phone.getText().toString().trim();
		// Any "@" sends the value to the email check and anything else to the phone check, so
		// "a@b" is judged only as an email.
		if(phone.contains("@")) {
			if (!StringUtils.isEmail(phone)) {
				ToastTool.showNormalShort(this, R.string.input_vaild_email_text);
				return;
			}
		}else {
			if (!StringUtils.isPhone(phone)) {
				ToastTool.showNormalShort(this, R.string.input_vaild_phone_text);
				return;
			}
		}
		
		VcodeParam param =new VcodeParam();
		param.mobileOrEmail=phone;
		// ALTERPSWD tells the server which purpose the code is for.
		param.type=VcodeTypeEnum.ALTERPSWD;
		getHttp().sendSmsCode(param, new RequestListener<DataMessageDTO>() {
			@Override
			public void onSuccess(DataMessageDTO response) {
				// The countdown starts and isSendCode is set only after the server reports
				// success, so a failed request leaves the button usable and submit blocked.
				new MyCountTimer(btn_get_code).start();
				isSendCode=true;
				ToastTool.showNormalShort(ForgetPswdActivity.this, R.string.code_success_text);
			}
		});
	}
	/**
	 * This relies on the phone, password and code fields that vaild() has just refreshed; calling
	 * it without vaild() would send stale or null values.
	 */
	private void resetPassword() {
		SeekPasswordParam param=new SeekPasswordParam();
		param.password=password;
		param.smsCode=code;
		param.mobileOrEmail=phone;
		getHttp().seekPassword(param, new RequestListener<DataMessageDTO>() {
			@Override
			public void onSuccess(DataMessageDTO response) {
				showTs("修改成功");
				finish();
			}
		});
	}
	private boolean vaild() {
		// All fields are reread here rather than reusing getCode's phone, so the contact value
		// sent is the one shown at submit time.
		phone=et_phone.getText().toString().trim();
		password=et_password.getText().toString().trim();
		String password2=et_password2.getText().toString().trim();
		code=et_code.getText().toString().trim();
		if(phone.contains("@")) {
			if (!StringUtils.isEmail(phone)) {
				ToastTool.showNormalShort(this, R.string.input_vaild_email_text);
				return false;
			}
		}else {
			if (!StringUtils.isPhone(phone)) {
				ToastTool.showNormalShort(this, R.string.input_vaild_phone_text);
				return false;
			}
		}
		if (!isSendCode) {
			ToastTool.showNormalShort(this, "请先获取验证码");
			return false;
		}
		if (StringUtils.isEmpty(code)) {
			ToastTool.showNormalShort(this, R.string.input_code_text);
			return false;
		}
		// The length rule matches the change-password screen, 6 to 16 after trimming. The second
		// entry has no separate empty check: an empty second field simply fails the equals test
		// below.
		if (StringUtils.isEmpty(password)||password.length()<6||password.length()>16) {
			ToastTool.showNormalShort(this, R.string.input_new_pswd_text);
			return false;
		}
		
		if (!password.equals(password2)) {
			ToastTool.showNormalShort(this, R.string.input_pswd_disagree_text);
			return false;
		}
		return true;
		
	}

	
}
