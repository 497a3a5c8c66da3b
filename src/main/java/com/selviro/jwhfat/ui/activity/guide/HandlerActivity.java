/*
 * Splash screen that shows branding for three seconds while it restores the saved session, then
 * sends the user on. initData reads the stored login type and either replays an account or
 * third-party login through the presenter or accepts a stored token. loginSucceed and loginFaile
 * record the outcome in isLoginSucceed and data. When the countdown ends, onFinish reads those two
 * fields to choose the index screen, the profile setup flow or the login screen. The skip label
 * makes a shorter version of the same choice at once, and getLogoSucceed can swap the default logo
 * and name for customer branding.
 */
package com.selviro.jwhfat.ui.activity.guide;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.ys.module.utils.AppUtils;
import com.ys.module.utils.StringUtils;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.LoginBean;
import com.selviro.jwhfat.bean.LoginThirdBean;
import com.selviro.jwhfat.bean.LogoBean;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.even.HeartbeatEven;
import com.selviro.jwhfat.present.HandlerPresenter;
import com.selviro.jwhfat.ui.IndexActivity;
import com.selviro.jwhfat.ui.activity.login.LoginActivity;
import com.selviro.jwhfat.ui.activity.user_setup.UserSetup1Activity;
import com.selviro.jwhfat.util.SharePreferenceUser;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;

public class HandlerActivity extends BaseActivity<HandlerPresenter> {



    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.logo_welcome)
    ImageView logoWelcome;
    @BindView(R.id.tv_name)
    TextView tvName;


    /**
     * Read by the countdown's onFinish and by the skip handler. It is set true by a successful
     * replayed login or by a saved account plus token, and set false only by loginFaile.
     */
    private boolean isLoginSucceed = false;
    CountDownTimer countDownTimer;
    private String customerCode;
    RequestOptions options;
    /**
     * Server login result, kept for the profile-completeness check in onFinish. It stays null when
     * the session was resumed from a stored token alone, which sends onFinish straight to the
     * index screen.
     */
    private LoginBean data;
    String token;
    String pwd;
    String account;

    @Override
    public int getLayoutId() {

        return R.layout.activity_handler;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        customerCode = SharePreferenceUtil.getCustomerCode();
        // Error and placeholder both use ic_error, and the same options are reused in
        // getLogoSucceed, so a customer logo that fails to load falls back to it.
        options = new RequestOptions().error(R.mipmap.ic_error).placeholder(R.mipmap.ic_error);
        Glide.with(context).load(R.mipmap.ic_logo_white).apply(options).into(logoWelcome);
        tvName.setText(R.string.app_name);


        Animation logoAnim = AnimationUtils.loadAnimation(context, R.anim.shake_logo);
        logoWelcome.startAnimation(logoAnim);

        Animation logoNameAnim = AnimationUtils.loadAnimation(context, R.anim.photo_dialog_in_anim);
        tvName.startAnimation(logoNameAnim);



       // Password and token come from the saved login bean; if none is saved, both stay null and
       // the account branch below takes neither path.
       LoginBean loginBean= SharePreferenceUtil.getLoginUser();
        if (loginBean!= null) {
             token = loginBean.getToken();
             pwd = loginBean.getPassword();
        }
         account = SharePreferenceUtil.getLoginAccount();
        // An account login with a saved password is replayed against the server; with no password
        // but a token, the session is accepted locally and no request is made. A login type other
        // than these two, or missing values, leaves isLoginSucceed false, so the timer ends on the
        // login screen.
        if ("account".equals( SharePreferenceUtil.getLoginType())  ){
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(pwd)) {
                getP().toLogin(account, pwd, AppUtils.getIMEI(this), "");
            } else  if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
                isLoginSucceed = true;
            }

        } else if ("third".equals( SharePreferenceUtil.getLoginType())  ){

                // Replays the third-party login with the fields stored from the earlier sign-in.
                if (SharePreferenceUtil.getLoginThirdBean() != null) {
                    LoginThirdBean third = SharePreferenceUtil.getLoginThirdBean();
                    getP().ThirdLogin( third.getOpenId(), third.getAvatar(),
                            third.getNickName(), third.getLoginType(), third.getSetting(), third.getLoginDevice());
                }

        }



        // The login request races this timer: onFinish navigates on whatever isLoginSucceed and
        // data hold at that moment, so a reply arriving later is not seen by it.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division truncates, so 2990 ms left shows as 2, and the first tick may
                // already read 2 rather than 3.
                tvJump.setText(millisUntilFinished / 1000 + "s后跳过");
            }

            @Override
            public void onFinish() {
                Intent intent1 = null;
                if (isLoginSucceed){

                    // Null data means the session came from a stored token, so the profile is not
                    // checked, and the return skips the HeartbeatEven post at the end of onFinish.
                    if (data==null){
                        // Sharing and push are configured before entering the index screen or the
                        // setup flow, but not on routes that lead back to the login screen.
                        UMShareConfig config = new UMShareConfig();
                        config.isNeedAuthOnGetUserInfo(true);
                        UMShareAPI.get(HandlerActivity.this).setShareConfig(config);
                        //极光当中将调用deBug模式
                        JPushInterface.setDebugMode(true);
                        JPushInterface.init(HandlerActivity.this);
                        intent1 = new Intent(HandlerActivity.this,IndexActivity.class);
                        startActivity(intent1);
                        finish();
                        return;

                    }


                    // incomplete profile: third-party users log in again, others go to the setup flow
                    if (StringUtils.isEmpty(data.getBirthday()) ||StringUtils.isEmpty(data.getNickName()) ||
                            StringUtils.isEmpty(data.getHeight()) || StringUtils.isEmpty(data.getWeight()) ||
                            StringUtils.isEmpty(data.getSex())){

                        if (SharePreferenceUtil.getLoginThirdBean() != null) {
                            intent1 = new Intent(HandlerActivity.this, LoginActivity.class);
                            startActivity(intent1);
                            finish();
                        }else {
                            UMShareConfig config = new UMShareConfig();
                            config.isNeedAuthOnGetUserInfo(true);
                            UMShareAPI.get(HandlerActivity.this).setShareConfig(config);
                            //极光当中将调用deBug模式
                            JPushInterface.setDebugMode(true);
                            JPushInterface.init(HandlerActivity.this);
                            intent1 = new Intent(HandlerActivity.this,UserSetup1Activity.class);
                            startActivity(intent1);
                            finish();
                        }

                    }else {

                        UMShareConfig config = new UMShareConfig();
                        config.isNeedAuthOnGetUserInfo(true);
                        UMShareAPI.get(HandlerActivity.this).setShareConfig(config);
                        //极光当中将调用deBug模式
                        JPushInterface.setDebugMode(true);
                        JPushInterface.init(HandlerActivity.this);
                        intent1 = new Intent(HandlerActivity.this,IndexActivity.class);
                        startActivity(intent1);
                        finish();
                    }
                }else {
                    intent1 = new Intent(HandlerActivity.this, LoginActivity.class);
                    startActivity(intent1);
                    finish();
                }

                // Reached by every branch except the token-only early return above.
                EventBus.getDefault().post(new HeartbeatEven(true));
            }
        };
        countDownTimer.start();
    }

    @Override
    public HandlerPresenter newP() {
        return new HandlerPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps a pending onFinish from starting another screen after this one is gone,
        // for example when the user leaves during the countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Copies the member fields, and the nested user when present, into two UserInfoDTO objects. It
     * stores both the raw bean and the member DTO, then sets data and the flag that onFinish
     * reads. It does not navigate; the countdown still decides when to leave.
     */
    public void loginSucceed(LoginBean data){
        Log.e("SHAN","我登录成功了");

        UserInfoDTO userDto = new UserInfoDTO();
        UserInfoDTO memberDto = new UserInfoDTO();

        if (data !=null){
            memberDto.setLastLoginTime(data.getLastLoginTime());
            memberDto.setToken(data.getToken());
            memberDto.setLoginType(data.getLoginType());
            memberDto.setOpenId(data.getOpenId());
            memberDto.setId(data.getId());

            memberDto.setLoginDevice(data.getLoginDevice());
            memberDto.setAvatar(data.getAvatar());
            memberDto.setBirthday(data.getBirthday());
            memberDto.setEmail(data.getEmail());
            memberDto.setMobile(data.getMobile());
            memberDto.setNickName(data.getNickName());
            memberDto.setSex(data.getSex());
            memberDto.setUserName(data.getUserName());
            if (data.getWeight() != null) {
                // Weight arrives as text and may carry decimals, so it is rounded; empty or
                // unparseable text leaves the weight unset.
                try {
                    // For example, " 62.6 " is trimmed, parsed and rounded to 63, and "62.5" also
                    // gives 63 because Math.round rounds halves up.
                    memberDto.setWeight((int) Math.round(Double.parseDouble(data.getWeight().trim())));
                } catch (NumberFormatException e) {
                    Log.e("SHAN", "weight not parsed: " + data.getWeight());
                }
            }

        }
        // The nested user is attached only when present; otherwise setUser is not called here.
        if (data != null && data.getUser() != null) {
            userDto.setId(data.getUser().getId());
            userDto.setMemberId(data.getUser().getMemberId());
            userDto.setAvatar(data.getUser().getAvatar());
            userDto.setBirthday(data.getUser().getBirthday());
            userDto.setHeight(data.getUser().getHeight());
            userDto.setSex(data.getUser().getSex());
            userDto.setNickName(data.getUser().getNickName());
            memberDto.setUser(userDto);

            Log.e("SHANA", "loginSucceed: " + data.getUser().getId());
        }

        // Persisted even when data is null.
        SharePreferenceUtil.saveLoginUser(data);
        SharePreferenceUser.saveShareMember(this, memberDto);
        this.data = data;

        isLoginSucceed = true;

    }

    /**
     * Unlike success, failure navigates at once. The timer is cancelled first so that its onFinish
     * cannot open a second login screen.
     */
    public void loginFaile(){
        Log.e("SHAN","我登录失败了");
        isLoginSucceed = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        startActivity(new Intent(HandlerActivity.this, LoginActivity.class));
        finish();
    }

    /**
     * Skip button: it leaves immediately, without the profile check and without the sharing and
     * push setup done in onFinish. A logged-in user with a stored third-party bean goes to login
     * instead; the index screen, with TYPE=login, opens only when no such bean exists.
     */
    @OnClick(R.id.tv_jump)
    public void onViewClicked() {
        Intent intent;
        if (isLoginSucceed){
            intent = new Intent(HandlerActivity.this, IndexActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", "login");
            intent.putExtras(bundle);
            if (SharePreferenceUtil.getLoginThirdBean() == null) {
                startActivity(intent);
            }

            EventBus.getDefault().post(new HeartbeatEven(true));
            finish();
            // Stops onFinish from navigating a second time after this handler has already chosen a
            // screen.
            countDownTimer.cancel();

            if (SharePreferenceUtil.getLoginThirdBean() != null) {
                intent = new Intent(HandlerActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }


        }else {
            intent = new Intent(HandlerActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
            countDownTimer.cancel();
        }

    }

    /**
     * Replaces the default logo and app name with the customer's; a null bean keeps the defaults.
     */
    public void getLogoSucceed(LogoBean data) {

        if (data != null) {
            Glide.with(context).load(data.getLogoUrl()).apply(options).into(logoWelcome);
            tvName.setText(data.getCustomerName());

        }
    }
}
