/*
 * First step of the profile setup: the user picks a sex by tapping one of two images. When a
 * stored third-party login record exists, it sets the starting choice. sexIndex holds the choice
 * as 0 or 1, and changeSexImage redraws both images and labels from it. Next passes "GIRL" or
 * "BOY" to UserSetup2Activity and waits for a result. When result code 100010 comes back, logout
 * posts HeartbeatEven(false), wipes the stored login data, clears the push alias and restarts at
 * LoginActivity in a fresh task.
 */
package com.selviro.jwhfat.ui.activity.user_setup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.LoginThirdBean;
import com.selviro.jwhfat.even.HeartbeatEven;
import com.selviro.jwhfat.jpush.JpushUtil;
import com.selviro.jwhfat.ui.activity.login.LoginActivity;
import com.selviro.jwhfat.util.SharePreferenceUser;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;

public class UserSetup1Activity extends BaseActivity {
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_setup_women)
    ImageView ivWomen;
    @BindView(R.id.iv_setup_man)
    ImageView ivMan;
    @BindView(R.id.tv_setup_man)
    TextView tvMan;
    @BindView(R.id.tv_setup_women)
    TextView tvWomen;
    //0:女 1：男
    private int sexIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        //初始化Titlebar
        setToolbarBackClick();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        toolBarTitle.setText(getStr(R.string.personal_info_text));
        // The stored third-party record, when present, preselects the sex. QQ logins are compared
        // against the male label from sexIndex's comment, while other logins use "1" for male and
        // "2" for female. Any other non-QQ value keeps the default 0.
        LoginThirdBean loginThirdBean = SharePreferenceUtil.getLoginThirdBean();
        if (loginThirdBean != null) {
            if (loginThirdBean.getLoginType().equals("QQ")) {
                if (loginThirdBean.getSex().equals("男"))
                    sexIndex = 1;
                else
                    sexIndex = 0;
            } else {
                if (loginThirdBean.getSex().equals("1"))
                    sexIndex = 1;
                else if (loginThirdBean.getSex().equals("2")) {
                    sexIndex = 0;
                }
            }
        }
        // This runs even without a stored record, so the screen can open with the female option
        // (index 0) selected.
        changeSexImage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setup1;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Tapping either image only changes the selection; only the Next button carries it forward.
     */
    @OnClick({R.id.btn_setup1_next, R.id.iv_setup_women, R.id.iv_setup_man})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_setup_women:
                sexIndex = 0;
                changeSexImage();
                break;
            case R.id.iv_setup_man:
                sexIndex = 1;
                changeSexImage();
                break;
            case R.id.btn_setup1_next:
                //下一步 用户信息设置
                Bundle bundle = new Bundle();
                // Only the strings "GIRL" and "BOY" leave this screen, and UserSetup3Activity
                // later tests for "BOY".
                bundle.putString("sex", sexIndex == 0 ? "GIRL" : "BOY");
                Intent intent = new Intent(this, UserSetup2Activity.class);
                intent.putExtras(bundle);
                // Request code 0 is never checked on return, because onActivityResult reacts to
                // the result code alone.
                startActivityForResult(intent, 0);
                break;
        }
    }


    /**
     * The selected side gets its active image and color_333333 text, and the other side gets its
     * inactive image and color_999999 text, so exactly one option always looks chosen.
     */
    public void changeSexImage() {
        if (sexIndex == 0) {
            ivWomen.setImageResource(R.mipmap.ic_setup_woman);
            ivMan.setImageResource(R.mipmap.man_no);
            tvMan.setTextColor(getResources().getColor(R.color.color_999999));
            tvWomen.setTextColor(getResources().getColor(R.color.color_333333));
        } else {
            ivWomen.setImageResource(R.mipmap.woman_no);
            ivMan.setImageResource(R.mipmap.ic_setup_man);
            tvMan.setTextColor(getResources().getColor(R.color.color_333333));
            tvWomen.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UserSetup2Activity and UserSetup3Activity finish with 100010 when they receive it, so
        // that code travels back down the chain to this screen, which performs the logout. All
        // other result codes are ignored.
        switch (resultCode) {
            case 100010:
                logout();
                break;
        }
    }

    @Override
    public void logout() {
        // The heartbeat event is posted before any stored login data is cleared.
        EventBus.getDefault().post(new HeartbeatEven(false));
        SharePreferenceUtil.saveLoginUser(null);
        SharePreferenceUtil.saveAccountInfo(SharePreferenceUtil.getLoginAccount(), "");
        SharePreferenceUtil.saveLoginType("");
        SharePreferenceUtil.savLoginThirdBean(null);
        SharePreferenceUser.saveShareMember(this, null);
        SharePreferenceUtil.clear();
        // This separately blanks two entries in the private "userInfo" file. commit writes
        // synchronously, so they are already empty when the login screen starts.
        SharedPreferences userInfo = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userInfo.edit();
        edit.putString("responseInfo", "");
        edit.putString("LOGIN_THIRD_BEAN", "");
        edit.commit();
        JpushUtil.clearAlias(this);
        //解除三方绑定
        SharePreferenceUtil.savLoginThirdBean(null);
        //跳转到登录界面
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK removes the existing task's activities, so Back from
        // the login screen cannot return to these setup screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // 100012 reports to whichever activity started this one that the session was ended here.
        setResult(100012);
        finish();

    }
}
