/*
 * Runs the last profile-setup step. It reads sex, nickname, birthday and height from the previous
 * step's intent extras and takes current and target weight from two ruler widgets, which echo
 * their values into text views. The next button sends all of these to
 * SetupUserInfoPresenter.UpdateUserInfo. changeUserInfo takes an UpdateUserInfoBean and posts a
 * UserInfoEven. It saves the profile as a UserInfoDTO in shared preferences, opens IndexActivity
 * and finishes with a result code. updateUserInfo reads the weights from the text views, not from
 * the rulers, so it depends on the listeners that initData registers.
 */
package com.selviro.jwhfat.ui.activity.user_setup;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.LoginThirdBean;
import com.selviro.jwhfat.bean.UpdateUserInfoBean;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.even.UserInfoEven;
import com.selviro.jwhfat.present.SetupUserInfoPresenter;
import com.selviro.jwhfat.ui.IndexActivity;
import com.selviro.jwhfat.util.SharePreferenceUser;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.zjun.widget.RuleView;

import org.greenrobot.eventbus.EventBus;

public class UserSetup4Activity extends BaseActivity<SetupUserInfoPresenter> {

    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(2131297636)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.rule_weight)
    RuleView ruleWeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.rule_weight_target)
    RuleView ruleWeightTarget;
    @BindView(R.id.tv_weight_target)
    TextView tvWeightTarget;

    /**
     * These defaults apply only when no extras bundle arrives. If a bundle exists but lacks a key,
     * getString returns null and replaces the default.
     */
    private String sex="GIRL";
    private String  nickName="哈哈哈哈";
    private String birthday="2000-1-1";
    private String height="170";
    /**
     * Read from SpUnit in onCreate.
     */
    private SpUnit.Unit unit = null;
    /**
     * Avatar from the third-party login bean; it stays empty when no such bean is stored.
     */
    private String avater = "";//图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        setToolbarBackClick();
        unit = SpUnit.readShareMember(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);

        toolBarTitle.setText(getStr(R.string.personal_info_text));//个人信息
        toolBarRight.setText(getStr(R.string.v3_toolbar_pre));//前一步


        // The avatar is taken from the stored login bean before the extras are read, so the bundle
        // cannot override it.
        LoginThirdBean loginBean = SharePreferenceUtil.getLoginThirdBean();
        if (loginBean != null) {
            avater = loginBean.getAvatar();
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            sex = bundle.getString("sex");
            nickName=bundle.getString("nickName");
            birthday = bundle.getString("birthday");
            height = bundle.getString("height");
        }
        // Float.toString shows whole values with a trailing ".0", for example 60 becomes "60.0".
        // updateUserInfo strips that suffix before sending.
        ruleWeight.setOnValueChangedListener(new RuleView.OnValueChangedListener() {
            @Override
            public void onValueChanged(float value) {
                tvWeight.setText(Float.toString(value));
            }
        });
        ruleWeightTarget.setOnValueChangedListener(new RuleView.OnValueChangedListener() {
            @Override
            public void onValueChanged(float value) {
                tvWeightTarget.setText(Float.toString(value));
            }
        });
        // The right-hand toolbar text acts as a back button: it only finishes this screen, and
        // nothing is sent.
        toolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick({R.id.btn_setup4_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_setup4_next://开启我的健身之旅
                updateUserInfo();
                break;
        }
    }

    /**
     * Builds the stored DTO from the top-level bean fields. The nested user profile (member id,
     * height and others) is attached only when bean.getUser() is non-null; otherwise the saved DTO
     * has no user part.
     */
    public void changeUserInfo(UpdateUserInfoBean bean) {
        EventBus.getDefault().post(new UserInfoEven());
        Log.e("SHAN1", "getToken11111: [hidden]");
        UserInfoDTO mInfo = new UserInfoDTO();
        UserInfoDTO userDto = new UserInfoDTO();
        userDto.setLastLoginTime(bean.getLastLoginTime());
        userDto.setToken(bean.getToken());
        userDto.setId(bean.getId());
        userDto.setAvatar(bean.getAvatar());
        userDto.setBirthday(bean.getBirthday());
        userDto.setEmail(bean.getEmail());
        userDto.setNickName(bean.getNickName());
        userDto.setSex(bean.getSex());
        userDto.setUserName(bean.getUserName());
        if (bean.getUser() != null) {
            mInfo.setId(bean.getUser().getId());
            mInfo.setMemberId(bean.getUser().getMemberId());
            mInfo.setAvatar(bean.getUser().getAvatar());
            mInfo.setBirthday(bean.getUser().getBirthday());
            mInfo.setHeight(bean.getUser().getHeight());
            mInfo.setSex(bean.getUser().getSex());
            mInfo.setNickName(bean.getUser().getNickName());
            userDto.setUser(mInfo);
        }
        // The profile is saved before IndexActivity starts, so the next screen can read it from
        // shared preferences.
        SharePreferenceUser.saveShareMember(this, userDto);
        showActivity(IndexActivity.class);
        // Result code 100010 reaches whichever activity started this one for a result.
        setResult(100010);
        finish();
    }


    public void showError(String msg) {
        showTs(msg);
    }


    /**
     * replace(".0","") removes every ".0" in the text. For example, "60.0" becomes "60", while
     * "60.5" is left unchanged.
     */
    public void updateUserInfo(){
       
        getP().UpdateUserInfo(
                SharePreferenceUtil.getLoginUser().getToken(),          //token
                avater,                                           //头像
                birthday,                                         //出生年月日
                sex,                                              //性别
                tvWeight.getText().toString().replace(".0",""),   //体重
                tvWeightTarget.getText().toString().replace(".0",""),//目标体重
                height,                                           //身高
                nickName,                                         //昵称
                "一句话让人了解你"                                  //个性签名
        );

    }

    @Override
    public SetupUserInfoPresenter newP() {
        return new SetupUserInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setup4;
    }
}
