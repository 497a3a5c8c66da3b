/*
 * Registers a new account and then signs straight in with it. The user types a phone number or
 * email, a verification code and a password. The code button asks the presenter for a code, and
 * getCodeSucceed starts a countdown on that button. The register button runs vaild(), which copies
 * the trimmed inputs into the phone, password and code fields, then hands them to the presenter.
 * regiestSucceed logs in with those same stored fields; loginSucceed saves the returned user and
 * opens the index and user-information screens, while loginFaile opens the login screen instead.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys.module.encrypt.Md5AES;
import com.ys.module.toast.ToastTool;
import com.ys.module.utils.ActivityCollectorUtils;
import com.ys.module.utils.AppUtils;
import com.ys.module.utils.MyCountTimer;
import com.ys.module.utils.StringUtils;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.LoginBean;
import com.selviro.jwhfat.bean.RegiestBean;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.even.HeartbeatEven;
import com.selviro.jwhfat.present.RegiestPresenter;
import com.selviro.jwhfat.ui.IndexActivity;
import com.selviro.jwhfat.ui.activity.find.MessageDetailActivity;
import com.selviro.jwhfat.ui.activity.mine.UserInfoActivity;
import com.selviro.jwhfat.ui.activity.mine.UserInformationActivity;
import com.selviro.jwhfat.util.SharePreferenceUser;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity<RegiestPresenter> {

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.btn_get_code)
    TextView btn_get_code;
    @BindView(R.id.tv_argeement)
    TextView tv_argeement;

    @BindView(R.id.cb_register_agreement)
    CheckBox cb_register_agreement;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.ll_check)
    LinearLayout ll_check;


    /**
     * Filled only by vaild(). regiestSucceed reads phone and password from here, so it depends on
     * vaild() having passed on the register click.
     */
    private String phone;
    private String password;
    private String code;
    @BindView(R.id.view_system)
    View viewSystem;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the annotated view fields and click handlers to this activity's views; until
        // this runs those fields are null.
        ButterKnife.bind(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        // A password input type can switch the field to a monospace font; resetting to the default
        // keeps it matching the other inputs.
        et_password.setTypeface(Typeface.DEFAULT);
        setSystemViewHeight(viewSystem);
        // The status-bar spacer and the toolbar get the same blue so they show as one continuous
        // bar.
        viewSystem.setBackground(context.getResources().getDrawable(R.color.blue_53ACD6));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.blue_53ACD6));
        toolBar.setNavigationIcon(R.mipmap.ic_back);
        toolBarTitle.setText(R.string.register_text);
        toolBarTitle.setTextColor(getResources().getColor(R.color.white));
    }


    @Override
    public RegiestPresenter newP() {
        return new RegiestPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @OnClick(R.id.tv_privacy)
    public void privacy(){
        // Both agreement links open MessageDetailActivity with the "agreement" type; service()
        // differs only in the first argument.
        MessageDetailActivity.toMessageDetailActivity(this,"1","agreement");
    }
    @OnClick(R.id.tv_service)
    public void service(){
        MessageDetailActivity.toMessageDetailActivity(this,"2","agreement");
    }
    /**
     * Routes clicks by view id for these four views.
     */
    @OnClick({R.id.btn_get_code, R.id.btn_register, R.id.cb_register_agreement, R.id.ll_check})
    public void OnClick(View view) {

        switch (view.getId()) {

            case R.id.btn_get_code:

                // The number is read straight from the field, not through vaild(), so no format
                // check is applied before it reaches the presenter.
                getP().getCode(et_phone.getText().toString().trim(), "1");
                break;

            case R.id.tv_argeement:

                // The asset is picked by locale: the Chinese check first, then the Taiwan check,
                // and English for every other locale.
                if (AppUtils.isCn(this)) {
                    showActivityForWebView(getString(R.string.user_agreement_text)
                            , "file:///android_asset/user_agreement.html");
                } else if (AppUtils.isCnTw(this)) {
                    showActivityForWebView(getString(R.string.user_agreement_text)
                            , "file:///android_asset/user_agreement_rTW.html");
                }else {
                    showActivityForWebView(getString(R.string.user_agreement_text)
                            , "file:///android_asset/user_agreement_en.html");
                }
               break;

            case R.id.btn_register:
                // vaild() also stores the trimmed inputs into fields, which regiestSucceed reuses
                // later.
                if (vaild()) {
                    // The password is sent only as Md5AES.encryption(password), never as the plain
                    // text.
                    getP().toRegiest( "",et_phone.getText().toString().trim(), Md5AES.encryption(password), "", "phone", et_code.getText().toString());
                }
                break;
            case R.id.ll_check:
                // Tapping the surrounding row flips the checkbox. A tap on the box itself matches
                // no case here; the CheckBox toggles on its own.
                cb_register_agreement.setChecked(!cb_register_agreement.isChecked());
                break;
        }
    }

    public void regiestSucceed(RegiestBean bean) {

        // The account is saved with the encrypted password, then the same phone and encrypted
        // password log in, so the user does not sign in by hand.
        SharePreferenceUtil.saveAccountInfo(phone, Md5AES.encryption(password));

        getP().toLogin(phone, Md5AES.encryption(password), AppUtils.getIMEI(this), "");
    }

    public void loginSucceed(LoginBean bean) {

        // Posted on the default EventBus before any user data is stored.
        EventBus.getDefault().post(new HeartbeatEven(true));
        // The top-level DTO copies the login response. The nested one is filled from
        // bean.getUser() and attached only when that user is present.
        UserInfoDTO userInfoDto = new UserInfoDTO();

        UserInfoDTO userInfo = new UserInfoDTO();

        if (bean != null) {
            userInfoDto.setLastLoginTime(bean.getLastLoginTime());
            userInfoDto.setToken(bean.getToken());
            userInfoDto.setLoginType(bean.getLoginType());
            userInfoDto.setOpenId(bean.getOpenId());
            userInfoDto.setId(bean.getId());
            userInfoDto.setLoginDevice(bean.getLoginDevice());
            userInfoDto.setAvatar(bean.getAvatar());
            userInfoDto.setBirthday(bean.getBirthday());
            userInfoDto.setEmail(bean.getEmail());
            userInfoDto.setMobile(bean.getMobile());
            userInfoDto.setNickName(bean.getNickName());
            userInfoDto.setSex(bean.getSex());
            userInfoDto.setUserName(bean.getUserName());
            // Weight arrives as text and may carry decimals, so it is rounded; empty or
            // unparseable text leaves the weight unset.
            if (bean.getWeight() != null){
                try {
                    // For example, "65.5" rounds to 66 and " 70 " becomes 70.
                    userInfoDto.setWeight((int) Math.round(Double.parseDouble(bean.getWeight().trim())));
                } catch (NumberFormatException e) {
                    Log.e("SHAN", "weight not parsed: " + bean.getWeight());
                }
            }
        }
        if (bean != null && bean.getUser() != null) {
            userInfo.setId(bean.getUser().getId());
            userInfo.setMemberId(bean.getUser().getMemberId());
            userInfo.setAvatar(bean.getUser().getAvatar());
            userInfo.setBirthday(bean.getUser().getBirthday());
            userInfo.setHeight(bean.getUser().getHeight());
            userInfo.setSex(bean.getUser().getSex());
            userInfo.setNickName(bean.getUser().getNickName());
            userInfoDto.setUser(userInfo);
        }
        // With a null bean, an empty UserInfoDTO is saved and the null bean is passed on as is.
        SharePreferenceUser.saveShareMember(this, userInfoDto);
        SharePreferenceUtil.saveLoginUser(bean);
        Log.e("SHAN", "loginSucceed: 登录成功");
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", "login");
        // IndexActivity starts first with TYPE=login, then UserInformationActivity opens above it.
        // finish() removes this screen, so Back leads to the index.
        Intent intent = new Intent(this, IndexActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        UserInformationActivity.toUserInfoActivity(context, "register");

        finish();
    }

    public void loginFaile() {
        // This activity is not finished here, so it stays beneath the login screen.
        LoginActivity.toLoginActivity(this);
    }

    public void getCodeSucceed() {

        // Each successful request starts a new countdown on the same button.
        new MyCountTimer(btn_get_code).start();
        ToastTool.showNormalShort(this, R.string.code_success_text);
    }

    /**
     * Saves the member and closes every activity tracked by ActivityCollectorUtils. It opens
     * UserInfoActivity (islogin=true, with the nested user) when birthday, height or sex is
     * missing, and IndexActivity otherwise.
     */
    private void skipMain(UserInfoDTO share_userDto) {

        SharePreferenceUser.saveShareMember(this, share_userDto);
        ActivityCollectorUtils.finishAll();
        if (StringUtils.isEmpty(share_userDto.getBirthday()) || share_userDto.getHeight() == null || StringUtils.isEmpty(share_userDto.getSex())) {

            Intent intent = new Intent(this, UserInfoActivity.class);
            intent.putExtra("islogin", true);
            intent.putExtra("value", share_userDto.getUser());
            startActivity(intent);

        } else {

            showActivity(IndexActivity.class);
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. Phone,
     * password and code are stored as trimmed text before any check, even on failure.
     */
    private boolean vaild() {
        phone = et_phone.getText().toString().trim();
        password = et_password.getText().toString().trim();
        code = et_code.getText().toString().trim();
        // The input passes if it is either an email or a phone number.
        if (!StringUtils.isEmail(phone) && !StringUtils.isPhone(phone)) {
            ToastTool.showNormalShort(this, R.string.input_vaild_email_text);
            return false;
        }

        if (StringUtils.isEmpty(code)) {
            ToastTool.showNormalShort(this, R.string.input_code_text);
            return false;
        }

        if (StringUtils.isEmpty(password)) {
            ToastTool.showNormalShort(this, R.string.input_pswd_text);
            return false;
        }
        // The bounds are inclusive: a 5-character password is rejected, while 6 and 16 characters
        // pass.
        if (password.length() < 6 || password.length() > 16) {

            ToastTool.showNormalShort(this, R.string.input_vaild_pswd_text);
            return false;
        }
        if (!cb_register_agreement.isChecked()) {
            ToastTool.showNormalShort(this, R.string.agree_register_agreement_text);
            return false;
        }
        return true;
    }
}
