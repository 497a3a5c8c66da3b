/*
 * Final user-setup screen: it collects current and target weight from two ruler widgets and
 * submits them through the presenter's UpdateUserInfo. Sex, nickname, birthday and height come
 * from the intent extras, and the avatar comes from the stored third-party login. Each ruler
 * change is mirrored into a text view, and those texts are what get sent. changeUserInfo takes an
 * update response, writes it into the stored login user and the shared member record, then opens
 * IndexActivity, sets result 100010 and finishes. The toolbar's right text acts as a back step
 * that simply finishes.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.LoginBean;
import com.selviro.jwhfat.bean.LoginThirdBean;
import com.selviro.jwhfat.bean.UpdateUserInfoBean;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.present.SetupUserInfoPresenter;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.utils.SharePreferenceUser;
import com.selviro.jwhfat.utils.SharePreferenceUtil;
import com.zjun.widget.RuleView;

public class UserSetup4Activity extends BaseActivity<SetupUserInfoPresenter> {


    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.rule_weight)
    RuleView ruleWeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.rule_weight_target)
    RuleView ruleWeightTarget;
    @BindView(R.id.tv_weight_target)
    TextView tvWeightTarget;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;

    /**
     * Fallbacks used only when the intent carries no extras bundle; if a bundle exists, each key
     * missing from it overwrites its default with null.
     */
    private String sex = "GIRL";
    private String nickName = "哈哈哈哈";
    private String birthday = "2000-1-1";
    private String height = "170";
    private String avater = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        setToolbarBackClick();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        toolBarTitle.setText(getStr(R.string.personal_info_text));
        toolBarRight.setText(getStr(R.string.v3_toolbar_pre));

        // extrasData is an inherited field; it is refreshed here from the intent before the values
        // below are read.
        extrasData = getIntent().getExtras();
        LoginThirdBean loginThirdBean = SharePreferenceUtil.getLoginThirdBean();
        if (loginThirdBean != null) {
            avater = loginThirdBean.getAvatar();
        }
        // A null or empty avatar from the stored login, or no stored login at all, leaves avater
        // as an empty string rather than null.
        if (avater == null || avater.isEmpty()) {
            avater = "";
        }
        if (extrasData != null) {
            sex = extrasData.getString("sex");
            nickName = extrasData.getString("nickName");
            birthday = extrasData.getString("birthday");
            height = extrasData.getString("height");
        }
        // Float.toString keeps a decimal part, so a ruler value of 65 shows as "65.0";
        // updateUserInfo later strips that suffix.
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
        // Finishing returns to the previous setup step without saving anything from this screen.
        toolBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick({R.id.btn_setup4_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_setup4_next:
                updateUserInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Two UserInfoDTO objects are built: member holds the response's top-level fields, and
     * userInfoDTO holds its nested user, which is attached to member only when the response has
     * one. The same nested values are copied onto the stored LoginBean's user, while the top-level
     * avatar, birthday, nickname, weight and height are copied onto the LoginBean in every case.
     */
    public void changeUserInfo(UpdateUserInfoBean updateUserInfoBean) {
        LoginBean loginBean = SharePreferenceUtil.getLoginUser();
        LoginBean.UserBean user = loginBean.getUser();
        UserInfoDTO userInfoDTO = new UserInfoDTO();
        UserInfoDTO member = new UserInfoDTO();
        member.setLastLoginTime(updateUserInfoBean.getLastLoginTime());
        member.setToken(updateUserInfoBean.getToken());
        member.setId(updateUserInfoBean.getId());
        member.setAvatar(updateUserInfoBean.getAvatar());
        member.setBirthday(updateUserInfoBean.getBirthday());
        member.setEmail(updateUserInfoBean.getEmail());
        member.setNickName(updateUserInfoBean.getNickName());
        member.setSex(updateUserInfoBean.getSex());
        member.setUserName(updateUserInfoBean.getUserName());
        member.setUserAgeGroup(updateUserInfoBean.getUserAgeGroup());
        member.setWeight(updateUserInfoBean.getWeight());
        if (updateUserInfoBean.getUser() != null) {
            userInfoDTO.setId(updateUserInfoBean.getUser().getId());
            userInfoDTO.setMemberId(updateUserInfoBean.getUser().getMemberId());
            userInfoDTO.setAvatar(updateUserInfoBean.getUser().getAvatar());
            userInfoDTO.setBirthday(updateUserInfoBean.getUser().getBirthday());
            userInfoDTO.setHeight(updateUserInfoBean.getUser().getHeight());
            userInfoDTO.setSex(updateUserInfoBean.getUser().getSex());
            userInfoDTO.setWeight(updateUserInfoBean.getUser().getWeight());
            userInfoDTO.setTargetWeight(updateUserInfoBean.getUser().getTargetWeight());
            userInfoDTO.setNickName(updateUserInfoBean.getUser().getNickName());
            member.setUser(userInfoDTO);
            user.setAvatar(updateUserInfoBean.getUser().getAvatar());
            user.setBirthday(updateUserInfoBean.getUser().getBirthday());
            user.setSex(updateUserInfoBean.getUser().getSex());
            user.setWeight(updateUserInfoBean.getUser().getWeight());
            user.setTargetWeight(updateUserInfoBean.getUser().getTargetWeight());
            user.setHeight(updateUserInfoBean.getUser().getHeight());
            user.setNickName(updateUserInfoBean.getUser().getNickName());
            loginBean.setUser(user);
        }
        loginBean.setAvatar(updateUserInfoBean.getAvatar());
        loginBean.setBirthday(updateUserInfoBean.getBirthday());
        loginBean.setNickName(updateUserInfoBean.getNickName());
        loginBean.setWeight(updateUserInfoBean.getWeight());
        loginBean.setHeight(updateUserInfoBean.getHeight());
        // Both stores are written before navigation, so the update is persisted even though this
        // screen then finishes.
        SharePreferenceUtil.saveLoginUser(loginBean);
        SharePreferenceUser.saveShareMember(UserSetup4Activity.this, member);
        showActivity(IndexActivity.class);
        // The result must be set before finish to reach the activity that started this one.
        setResult(100010);
        finish();
    }

    @Override
    public void showError(String msg) {
        showTs(msg);
    }

    /**
     * Weights are sent as the ruler texts with ".0" removed, so "65.0" becomes "65" while "65.5"
     * is unchanged; the other arguments come from the extras, the stored token and login, and a
     * localized about-you string.
     */
    public void updateUserInfo() {
        LoginBean loginBean = SharePreferenceUtil.getLoginUser();
        getP().UpdateUserInfo(
                SharePreferenceUtil.getToken(),
                avater,
                birthday, sex,
                tvWeight.getText().toString().replace(".0", ""),
                tvWeightTarget.getText().toString().replace(".0", ""),
                height,
                nickName, getStr(R.string.about_you), loginBean.getCountriesAndRegions());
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
