/*
 * First screen of the profile setup flow, where the user picks a sex before going on to
 * UserSetup2Activity. On start it may preselect a value from the stored third-party login record.
 * Taps on the two images change `sexIndex` and redraw both options through `changeSexImage`. The
 * Next button sends "GIRL" or "BOY" to step two, started for a result. If a later step returns
 * result code 100010, this screen closes too, and the back button calls `logout()` instead of
 * simply finishing.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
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
import com.selviro.jwhfat.present.UserSetupPresenter;
import com.selviro.jwhfat.utils.SharePreferenceUtil;

//设置第一步
public class UserSetup1Activity extends BaseActivity<UserSetupPresenter> {

    @BindView(R.id.iv_setup_women)
    ImageView ivWomen;
    @BindView(R.id.iv_setup_man)
    ImageView ivMan;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tv_setup_man)
    TextView tvMan;
    @BindView(R.id.tv_setup_women)
    TextView tvWomen;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;

    /**
     * 0 selects the women option and 1 the man option. The default of 0 means women is highlighted
     * when no stored login value changes it.
     */
    private int sexIndex = 0;

    @Override
    public UserSetupPresenter newP() {

        return new UserSetupPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setup1;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        toolBarTitle.setText(getStr(R.string.personal_info_text));
        LoginThirdBean loginThirdBean = SharePreferenceUtil.getLoginThirdBean();
        if (loginThirdBean != null) {
            // QQ logins are compared against the text "男", and any other sex text gives 0. Other
            // login types use codes: "1" gives 1 and "2" gives 0, while any other code leaves the
            // default 0 in place.
            if (loginThirdBean.getLoginType() != null && loginThirdBean.getSex() != null) {
                if (loginThirdBean.getLoginType().equals("QQ")) {
                    if (loginThirdBean.getSex().equals("男")) {
                        sexIndex = 1;
                    } else {
                        sexIndex = 0;
                    }
                } else {
                    if (loginThirdBean.getSex().equals("1")) {
                        sexIndex = 1;
                    } else if (loginThirdBean.getSex().equals("2")) {
                        sexIndex = 0;
                    }

                }
            }
        }

        // Runs after the stored value is resolved, so the first drawing already shows the
        // preselected option.
        changeSexImage();
    }

    public void deleteUserSuccess() {

        logout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the `@BindView` fields and attaches the `@OnClick` handler through
        // UserSetup1Activity_ViewBinding.
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        setToolbarBackClick();
    }

    @OnClick({R.id.btn_setup1_next, R.id.iv_setup_man, R.id.iv_setup_women, R.id.ll_back})
    public void onClick(View mView) {
        switch (mView.getId()) {
            case R.id.ll_back:
                logout();

                break;
            case R.id.iv_setup_man:
                sexIndex = 1;
                changeSexImage();
                break;
            case R.id.iv_setup_women:
                sexIndex = 0;
                changeSexImage();
                break;
            case R.id.btn_setup1_next:
                Bundle mBundle = new Bundle();
                // Any `sexIndex` other than 0 is sent as "BOY". UserSetup2Activity reads this
                // value under the same "sex" key.
                mBundle.putString("sex", sexIndex == 0 ? "GIRL" : "BOY");
                Intent mIntent = new Intent(this, UserSetup2Activity.class);
                mIntent.putExtras(mBundle);
                // The request code is not checked on return. Only the result code matters in
                // `onActivityResult`.
                startActivityForResult(mIntent, 0);
                break;
        }
    }

    /**
     * Draws the chosen option with its `ic_setup_*` image and a 333333 label. The other option
     * gets its `*_no` image and a 999999 label.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Later steps set 100010 and finish, so the whole chain closes back to here. Any other
        // result, including a plain back press, leaves this screen open.
        if (resultCode == 100010) {
            finish();
        }
    }
}
