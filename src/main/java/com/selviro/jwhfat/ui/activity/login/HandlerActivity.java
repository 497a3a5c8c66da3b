/*
 * Launch screen that animates the logo, checks for an app update, runs an optional countdown and
 * then routes the user. initData loads the stored login user, copies deep-link query parameters
 * into bundle, requests the newest version and registers for EventBus messages. The version result
 * either shows an update popup whose callback starts the countdown, or starts it directly.
 * startCountDown calls onTimerOver at once for deep links, otherwise after three seconds.
 * onTimerOver sends logged-in users to the country, bind, setup or index screen and others to the
 * login screen, forwarding bundle.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.app.LightApplication;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.AppVersionbBean;
import com.selviro.jwhfat.bean.LoginBean;
import com.selviro.jwhfat.even.HttpMessage;
import com.selviro.jwhfat.jpush.JpushUtil;
import com.selviro.jwhfat.net.HandleError;
import com.selviro.jwhfat.present.HandlerPresenter;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.user.UserSetup1Activity;
import com.selviro.jwhfat.utils.AnimUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.SharePreferenceUtil;
import com.selviro.jwhfat.utils.StringUtils;
import com.selviro.jwhfat.utils.UpdateVersionUtils;
import com.selviro.jwhfat.widget.UpdateVersionPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HandlerActivity extends BaseActivity<HandlerPresenter> {

    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.logo_welcome)
    ImageView logoWelcome;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.layoutMain)
    RelativeLayout layoutMain;
    CountDownTimer countDownTimer;
    String token;
    private LoginBean loginBean;
    /**
     * Set once from whether a stored login user exists; it selects the branch taken in
     * onTimerOver.
     */
    private Boolean isLogin = false;
    /**
     * Set when the activity was opened with a data URI, so startCountDown skips the countdown and
     * routes at once.
     */
    private boolean isFastToIndex = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        tvName.setText(R.string.app_name);

        AnimUtils.translate(logoWelcome, 300, 0, 800);
        AnimUtils.translate(tvName, 200, 0, 1500);
        // A null result means nobody is logged in; in that case the SDK is not initialised and
        // token stays null.
        loginBean = SharePreferenceUtil.getLoginUser();
        if (null != loginBean) {
            token = loginBean.getToken();
            isLogin = true;
            LightApplication.getInstance().initSdk();
        } else {
            isLogin = false;
        }
        getSchemeUrl();
        getNewestAppVersion();
        // Registration is paired with the unregister in onDestroy; without it the EventBus would
        // keep a reference to a finished activity.
        EventBus.getDefault().register(this);
    }

    /**
     * 广告页倒计时（毫秒）
     */
    private int adTimes = 3 * 1000;
    /**
     * Carries the deep-link type and id, and later LoginType, to whichever screen onTimerOver
     * opens.
     */
    private Bundle bundle = new Bundle();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveMessage(HttpMessage message) {
        HandleError handleError = new HandleError();
        // Each HttpMessage posted while this screen is alive is passed with its code and text to
        // HandleError.
        handleError.handleError(message.getCode(), message.getMessage(), context);
    }

    /**
     * 解析三方跳转的url
     */
    public void getSchemeUrl() {

        Uri u = getIntent().getData();
        if (u != null) {
            String url = u.toString();

            String id = u.getQueryParameter("id");
            String type = u.getQueryParameter("type");
            String needLogin = u.getQueryParameter("needLogin");
            // Only type and id go into the bundle that onTimerOver forwards.
            bundle.putString("type", type);
            bundle.putString("id", id);
            isFastToIndex = true;
        }

    }

    /**
     * 广告页倒计时，结束后跳转
     */
    public void startCountDown() {
        if (isFastToIndex) {
            onTimerOver();
            return;
        }
        tvJump.setVisibility(View.VISIBLE);
        // The version check can run again when the logo is tapped, so any earlier timer is
        // cancelled to keep two timers from both calling onTimerOver.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(adTimes, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left. For example, 2400 ms remaining displays 2 followed by
                // the skip text.
                tvJump.setText((millisUntilFinished / 1000) + getStr(R.string.ad_drmp));
            }

            @Override
            public void onFinish() {
                onTimerOver();
            }
        }.start();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doubleClickExit();
        }
        // Returning false leaves the back key unconsumed after doubleClickExit has seen it.
        return false;
    }


    /**
     * 判断进登录登录 or 直接进首页
     */
    public void onTimerOver() {
        // Logged-in users are checked in order: country not set, then a third-party login with no
        // bound phone or email, then profile setup. Users whose birthday and nickname are both
        // present go straight to the index screen.
        if (isLogin) {
            //设置推送标签和别名
            JpushUtil.setTagAndAlias(this);

            // 判断有无生日年龄信息
            if (StringUtils.isEmpty(loginBean.getBirthday()) || StringUtils.isEmpty(loginBean.getNickName())) {
                String loginType;
                // The type stored with the third-party login is used when present, else "account",
                // so the country picker loads the matching list.
                if (SharePreferenceUtil.getLoginThirdBean() != null) {
                    loginType = SharePreferenceUtil.getLoginThirdBean().getLoginType();
                } else {
                    loginType = "account";
                }
                if (!loginBean.isSetCountriesAndRegions()) {
                    // 选择国家地区
                    bundle.putString("LoginType", loginType);
                    showActivity(ContryListActivity.class, bundle);
                    finish();

                } else {
                    // 判断是否绑定手机号或邮箱
                    if ("third".equals(SharePreferenceUtil.getLoginType()) && !loginBean.isHasBindMobileOrEmail()) {
                        //跳转绑定手机号码
                        LogUtils.d("第三方登录但未绑定手机号，跳转到绑定");
                        // The return matters because finish() does not stop this method; without
                        // it UserSetup1Activity would also be opened.
                        showActivity(BindPhoneActivity.class);
                        finish();
                        return;
                    }
                    LogUtils.d("基本信息为空，跳转到用户设置页面");
                    showActivity(UserSetup1Activity.class);
                    finish();
                }
            } else {
                LogUtils.d("信息已填写 跳转首页");
                showActivity(IndexActivity.class, bundle);
                finish();
            }
        } else {
            // Users who are not logged in go to the login screen, still carrying any deep-link
            // values.
            showActivity(LoginSoicalActivityOld.class, bundle);
            finish();
        }
    }

    @Override
    public HandlerPresenter newP() {
        return new HandlerPresenter();
    }

    /**
     * 是否更新app版本
     */
    public void getNewestAppVersion() {
        getP().getNewestAppVersion();
    }

    /**
     * Receives the version result. When checkVersion reports an update, the countdown starts only
     * from the popup's callback; otherwise it starts immediately.
     */
    public void getNewestAppVersion(AppVersionbBean appVersionbBean) {
        UpdateVersionUtils updateVersionUtils = new UpdateVersionUtils();
        boolean checkVersion = updateVersionUtils.checkVersion(appVersionbBean, context);
        if (checkVersion) {
            UpdateVersionPopup updateVersionPopup = new UpdateVersionPopup(context, s -> {

                startCountDown();
            });
            // The popup cannot be closed by the back key or by touching outside, so the countdown
            // waits for the popup's callback.
            new XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(updateVersionPopup)
                    .show();
            // The version data is given to the popup after show has been called.
            updateVersionPopup.setAppVersionbBean(appVersionbBean);
        } else {
            startCountDown();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_handler;
    }


    @OnClick({R.id.tv_jump, R.id.logo_welcome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jump:
                // onTimerOver already opens the next screen; the timer is cancelled so its
                // onFinish does not route a second time.
                onTimerOver();
                countDownTimer.cancel();
                finish();
                break;
            case R.id.logo_welcome:
                // Tapping the logo repeats the version check, which restarts the countdown through
                // startCountDown.
                getNewestAppVersion();
                break;
        }
    }
}
