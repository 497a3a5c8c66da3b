/*
 * Drives the profile tab: a header with avatar, nickname and self-introduction, plus rows that
 * open related screens. Each time the fragment resumes with a logged-in user, it asks
 * NewMinePresenter for the user's info using the stored token. getUserSucceed fills the header
 * from a UserInfoBean. Clicks on all the registered views go through onViewClicked, and one result
 * code coming back from settings closes the host activity.
 */
package com.selviro.jwhfat.ui.fragment.mine_new;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.UserInfoBean;
import com.selviro.jwhfat.present.NewMinePresenter;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.mine.AddDeviceListActivity;
import com.selviro.jwhfat.ui.activity.mine.HelpFeedbackActivity;
import com.selviro.jwhfat.ui.activity.mine.MemberActivity;
import com.selviro.jwhfat.ui.activity.mine.NotifyListActivity;
import com.selviro.jwhfat.ui.activity.mine.SettingActivity;
import com.selviro.jwhfat.ui.activity.mine.UnitSetActivity;
import com.selviro.jwhfat.ui.activity.user.UpdateUserInfoActivity;
import com.selviro.jwhfat.ui.activity.mine.WxCodeActivity;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.CircleImageView;

public class MineFragment extends BaseFragment<NewMinePresenter> {
    /**
     * Passed to the base class's setSystemViewHeight in initData.
     */
    @BindView(2131297636)
    View viewSystem;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.img_erweima)
    ImageView imgErweima;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.linlay_person)
    LinearLayout linlayPerson;
    @BindView(R.id.linlay_device)
    LinearLayout linlayDevice;
    @BindView(R.id.linlay_unit)
    LinearLayout linlayUnit;
    @BindView(R.id.iv_setting)
    ImageView tvSetting;
    Unbinder unbinder;
    /**
     * Rebuilt on every getUserSucceed call so the fallback icon matches the user's sex.
     */
    private RequestOptions optionsHead;

    /**
     * Sets an empty arguments bundle; nothing in this class reads arguments.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        //每次回来获取用户信息刷新数据
        if (SharePreferenceUtil.getLoginUser() == null) return;
        getP().GetUserInfo(SharePreferenceUtil.getLoginUser().getToken());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        StatusBarUtil.setDarkMode(getActivity());
        setSystemViewHeight(viewSystem);
    }

    @Override
    public NewMinePresenter newP() {
        return new NewMinePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens here, and the resulting Unbinder must be released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and click listeners; MineFragment_ViewBinding.unbind throws if
        // it is called a second time.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_new;
    }

    @OnClick({R.id.img_head, R.id.tv_username, R.id.tv_content, R.id.iv_message, R.id.ll_head,
            R.id.img_erweima, R.id.ll_main, R.id.ll_help, R.id.linlay_person,
            R.id.linlay_device, R.id.linlay_unit, R.id.iv_setting})
    public void onViewClicked(View view) {
        // img_head, tv_username, tv_content and ll_main all open the profile editor in "edit"
        // mode; ll_head is registered in the annotation but has no case, so its clicks do nothing.
        switch (view.getId()) {
            case R.id.iv_message:
                startActivity(new Intent(getActivity(), NotifyListActivity.class));
                break;
            case R.id.img_erweima:
                WxCodeActivity.toWxCodeActivity(getActivity());
                break;
            case R.id.img_head:
                UpdateUserInfoActivity.toUserInfoActivity(getActivity(), "edit");
                break;
            case R.id.tv_username:
                UpdateUserInfoActivity.toUserInfoActivity(getActivity(), "edit");
                break;
            case R.id.tv_content:
                UpdateUserInfoActivity.toUserInfoActivity(getActivity(), "edit");
                break;
            case R.id.ll_main:
                UpdateUserInfoActivity.toUserInfoActivity(getActivity(), "edit");
                break;
            case R.id.ll_help:
                startActivity(new Intent(getActivity(), HelpFeedbackActivity.class));
                break;
            case R.id.linlay_person:
                startActivity(new Intent(getActivity(), MemberActivity.class));
                break;
            case R.id.linlay_device:
                startActivity(new Intent(getActivity(), AddDeviceListActivity.class));
                break;
            case R.id.linlay_unit:
                startActivity(new Intent(getActivity(), UnitSetActivity.class));
                break;
            case R.id.iv_setting:
                // Started for a result so onActivityResult can react to how settings closes;
                // request code 0 is not checked there.
                startActivityForResult(new Intent(getActivity(), SettingActivity.class),0);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is tested, so any activity returning 100012 here finishes the host.
        // The cast requires the host to be an IndexActivity, or it throws ClassCastException.
        if(resultCode==100012){
            ((IndexActivity) getActivity()).finish();
        }
    }

    /**
     * Fills the header from a user record; a null record leaves the header unchanged.
     */
    public void getUserSucceed(UserInfoBean userInfoBean) {
        Log.e("SHAN", "onNext:拿到用户信息了");
        if (userInfoBean!=null) {
            Log.e("SHAN", "onNext:拿到头像了"+userInfoBean.getAvatar());
            // getSex() must not be null or equals throws; any value other than "BOY" gets the
            // woman icons.
            if (userInfoBean.getSex().equals("BOY")) {
                optionsHead = new RequestOptions().error(R.mipmap.ic_setup_man).placeholder(R.mipmap.ic_setup_man);
            } else {
                optionsHead = new RequestOptions().error(R.mipmap.ic_setup_woman).placeholder(R.mipmap.ic_setup_woman);
            }
            // The sex-specific icon shows while the avatar loads and stays in place if loading
            // fails.
            Glide.with(context).load(userInfoBean.getAvatar()).apply(optionsHead).into(imgHead);
            tvUsername.setText(userInfoBean.getNickName());
            tvContent.setText(userInfoBean.getSelfIntroduction());
        }
    }
}
