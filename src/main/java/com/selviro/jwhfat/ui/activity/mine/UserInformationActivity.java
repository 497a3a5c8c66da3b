/*
 * Lets the user view and edit a profile (avatar, nickname, sex, birthday, height, target and
 * current weight, group, signature) and sends it to the server through GetUserInfoPresenter. The
 * TYPE extra picks the flow in onResume: "userInfo" and most other entries fetch the profile, and
 * getUserSucceed fills the form from it. "register" and some "login" cases fill local starting
 * values through setDefaultData. Pickers read lists built in onCreate from the stored unit
 * settings, and the birthday and group choices are cross-checked through the shared betweenYears
 * and groupType fields. An avatar goes from camera or gallery through scaling and Luban
 * compression to upload; the save button checks the texts, strips unit suffixes, calls
 * UpdateUserInfo and ends in changeUserInfo.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.SeletedUserBean;
import com.selviro.jwhfat.bean.UpdateUserInfoBean;
import com.selviro.jwhfat.bean.UserInfoBean;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.even.UserInfoEven;
import com.selviro.jwhfat.present.GetUserInfoPresenter;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.ImageUtil;
import com.selviro.jwhfat.util.RandomUtils;
import com.selviro.jwhfat.util.SharePreferenceUser;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.StringUtil;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CommitDialog;
import com.selviro.jwhfat.widget.EditDialog;
import com.selviro.jwhfat.widget.SelectDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人资料设置
 */

public class UserInformationActivity extends BaseActivity<GetUserInfoPresenter> {


    /**
     * Request code used both for the camera permission request and for the camera intent, so
     * onRequestPermissionsResult and onActivityResult each branch on it.
     */
    private static final int TAKE_PHOTO = 512;
    /**
     * Group labels from R.array.groups. Their order defines groupType: the save handler maps index
     * n to type n + 1, and groupList is copied from this array in the same order.
     */
    private String[] groups;
    int i;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.img_erweima)
    ImageView imgErweima;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.rl_erweima)
    RelativeLayout rlErweima;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.rl_username)
    RelativeLayout rlUsername;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_group)
    RelativeLayout rlAge;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_boy)
    TextView tvBoy;
    @BindView(R.id.tv_girl)
    TextView tvGirl;

    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    /**
     * Sex value sent on save. It starts as "BOY" and only the two toggle handlers and
     * setDefaultData change it.
     */
    String sex = "BOY";
    int year;
    String token;
    private TimePickerView pvTime;
    private EditDialog editDialog;
    private long startData, endData;
    /**
     * Null until initData reads it. Every list builder, display path and the save handler
     * dereference it.
     */
    private SpUnit.Unit unit = null;
    /**
     * Picker lists filled once in initPickData. Each entry is display text with the unit suffix
     * appended, and a picker's selected index maps straight back into its list.
     */
    private List<String> groupList = new ArrayList<>();
    private List<String> weightList = new ArrayList<>();
    private List<String> weightTargetList = new ArrayList<>();
    private List<String> heightList = new ArrayList<>();
    /**
     * Set only for the "editRelation" entry, from the "userBean" extra.
     */
    private SeletedUserBean.ListBean listBean;

    /**
     * File the camera writes into, kept from the camera launch until onActivityResult; for the
     * gallery it is replaced by the resolved file.
     */
    private File pictureFile;

    /**
     * Set once a picked avatar image comes back, so that onResume stops refetching.
     */
    private boolean isUploadImage = false;

    /**
     * Group type 1 to 8, as last chosen or derived from tvGroup. A value of -1 means none yet,
     * which turns off the age check in the two-argument date picker.
     */
    private int groupType = -1;

    private String fileContent = "";
    /**
     * True once setDefaultData has run. It blocks a second default fill in onResume for
     * "register", and on save it enables the fallback avatar and the jump to IndexActivity.
     */
    boolean isSetDefault = false;
    private SelectDialog selectDialog;
    /**
     * Whole years from the chosen birthday to now (days / 365, truncated). A value of -1 means no
     * birthday has been computed yet, which turns off the group check in showPicker.
     */
    private int betweenYears = -1;

    @BindView(R.id.tv_weight_now)
    TextView tvWeightNow;
    /**
     * Entry mode from the TYPE extra. onResume calls equals on it, so every launch must carry it.
     */
    private String type;
    @BindView(R.id.rl_weight_now)
    RelativeLayout rlWeightNow;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    @BindView(R.id.rl_signature)
    RelativeLayout rlSignature;
    @BindView(R.id.rl_height)
    RelativeLayout rlHeight;
    /**
     * Glide options built in initView; the same image is used on load failure and as the
     * placeholder.
     */
    RequestOptions options;
    /**
     * Status-bar spacer view, sized in initData through setSystemViewHeight.
     */
    @BindView(2131297636)
    View viewSystem;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.rl_weight)
    RelativeLayout rlWeight;


    /**
     * Reads TYPE, and for "editRelation" the related user bean, then builds the picker data and
     * Glide options; the profile itself is loaded in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loaded before initPickData so the lists and later displays read the current setting.
        Constans.isTwoDecimal = SharePreferenceUtil.getIsTwodecimal();

        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            type = intent.getString("TYPE");
            if (type.equals("editRelation")) {
                listBean = (SeletedUserBean.ListBean) intent.getSerializable("userBean");
            }
        }
        // initPickData reads unit, which only initData assigns, so initData must have run before
        // this point or the first unit call throws.
        initPickData();
        initView();
    }

    /**
     * Fills the form with starting values for a new profile: "FitUser" plus four random digits as
     * nickname, girl selected, a birthday text, height 165, target weight 45 and current weight 50
     * in the stored units, and a group label. It also sets betweenYears, so the group check in
     * showPicker is active right away.
     */
    private void setDefaultData() {
        isSetDefault = true;
        tvUsername.setText("FitUser" + RandomUtils.getRandomNumString(4));

        tvBoy.setBackground(getResources().getDrawable(R.drawable.bg_gray_left));
        tvBoy.setTextColor(getResources().getColor(R.color.black_B3B3B3));
        tvGirl.setBackground(getResources().getDrawable(R.drawable.bg_blue_shadow_right));
        tvGirl.setTextColor(getResources().getColor(R.color.white));
        sex = "GIRL";

        // betweenYears is computed from this calendar, not from the birthday text set below, so a
        // change to one needs the same change in the other.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(Calendar.YEAR, 2000);
        selectedDate.set(Calendar.MONTH, 1);
        selectedDate.set(Calendar.DAY_OF_YEAR, 1);
        // The day count is divided by 365 and truncated: 9125 days gives 25, and 9124 gives 24.
        betweenYears = (int) (DateUtils.dayBetween(selectedDate.getTime(), new Date(System.currentTimeMillis())) / 365);
        tvBirthday.setText("2000-01-01");

        // A weight unit code of 5 is labelled and converted as code 1 here and throughout the
        // class.
        tvHeight.setText("165" + UnitSwitchHelper.getHeightUnitStr(unit.getHeightUnit()));
        tvWeight.setText("45" + UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit() == 5 ? 1 : unit.getWeightUnit()));
        tvWeightNow.setText("50" + UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit() == 5 ? 1 : unit.getWeightUnit()));

        tvGroup.setText("青年");
    }

    /**
     * Builds the Glide options used for every server avatar load.
     */
    private void initView() {
        options = new RequestOptions().error(R.mipmap.ic_error).placeholder(R.mipmap.ic_error);
    }


    /**
     * Builds the picker lists. Group labels come first, then 297 weight entries for 3 to 299 kg
     * and 150 height entries for 50 to 199. Each value is converted to the stored unit, truncated
     * to an int and suffixed with the unit label.
     */
    private void initPickData() {
        groups = context.getResources().getStringArray(R.array.groups);
        for (int i = 0; i < groups.length; i++) {
            groupList.add(groups[i]);
        }

        // Index k holds the value for k + 3 kg, so a preselect of 42 lands on the 45 kg entry.
        for (int i = 3; i < 300; i++) {


            weightList.add((Constans.isTwoDecimal ? (unit.getWeightUnit() == 5 ? (int) UnitSwitchHelper.getWeightValFromKg(i, 1) : (int) UnitSwitchHelper.getWeightValFromKg(i, unit.getWeightUnit())) : (unit.getWeightUnit() == 5 ? (int) UnitSwitchHelper.getWeightValFromKg(i, 1) : (int) UnitSwitchHelper.getWeightValFromKg(i, unit.getWeightUnit()))) + (unit.getWeightUnit() == 5 ? UnitSwitchHelper.getWeightUnitStr(1) : UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit())));
        }

        // Same range as weightList; the preselect of 45 used for the target weight lands on the 48
        // kg entry.
        for (int i = 3; i < 300; i++) {


            weightTargetList.add((Constans.isTwoDecimal ? (unit.getWeightUnit() == 5 ? (int) UnitSwitchHelper.getWeightValFromKg(i, 1) : (int) UnitSwitchHelper.getWeightValFromKg(i, unit.getWeightUnit())) : (unit.getWeightUnit() == 5 ? (int) UnitSwitchHelper.getWeightValFromKg(i, 1) : (int) UnitSwitchHelper.getWeightValFromKg(i, unit.getWeightUnit()))) + (unit.getWeightUnit() == 5 ? UnitSwitchHelper.getWeightUnitStr(1) : UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit())));
        }

        // Index k holds the value for k + 50, so a preselect of 115 lands on the 165 entry.
        for (int i = 50; i < 200; i++) {


            heightList.add((Constans.isTwoDecimal ? (int) UnitSwitchHelper.getHeightValToCm(i, unit.getHeightUnit()) : (int) UnitSwitchHelper.getHeightValToCm(i, unit.getHeightUnit())) + UnitSwitchHelper.getHeightUnitStr(unit.getHeightUnit()));
        }


    }


    /**
     * Chooses by type whether to fetch the profile, fill defaults or leave the form as it is. It
     * runs on every return to the screen, including after the camera, the gallery or
     * WxCodeActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // onActivityResult runs before onResume, so isUploadImage is already set when a picked
        // image comes back.
        if (type.equals("userInfo")) {
            // An avatar upload brings the user back here through onResume. A refetch would let
            // getUserSucceed load the server avatar over the new preview, so the fetch is skipped
            // once a picked image has come back.
            if (!isUploadImage) {
                // The first call's result is discarded; the second call supplies the token.
                SharePreferenceUtil.getLoginUser();
                getP().GetUserInfo(SharePreferenceUtil.getLoginUser().getToken());
                Log.e("SHAN", "getToken");
            }
        } else if (type.equals("login")) {

            // For a login entry, an empty stored token still triggers a fetch with that token; a
            // non-empty one fills local defaults.
            if (TextUtils.isEmpty(SharePreferenceUtil.getLoginUser().getToken())) {
                Log.e("SHAN1", "getToken1");
                getP().GetUserInfo(SharePreferenceUtil.getLoginUser().getToken());
            } else {
                if (type.equals("editRelation")) {
                    setUserInfo();
                } else {
                    setDefaultData();
                }

            }

        } else {
            // Register fills defaults only once; isSetDefault keeps later resumes from wiping the
            // user's edits.
            if ("register".equals(type)) {

                if (!isSetDefault) setDefaultData();
            } else {
                // Any other type, "editRelation" included, fetches the profile on every resume.
                getP().GetUserInfo(SharePreferenceUtil.getLoginUser().getToken());
            }

        }

    }

    private void setUserInfo() {
    }

    /**
     * Upload result handler. It sets isUploadImage, keeps the address in uri for the next save and
     * shows the image in ivHead with the shared Glide options.
     */
    public void uploadFileSucceed(String uri) {
        isUploadImage = true;
        Log.e("SHAN1", "图片链接 = " + uri);
        this.uri = uri;
        Glide.with(context).load(uri).apply(options).into(ivHead);
    }

    /**
     * Avatar address sent on save. uploadFileSucceed sets it, or the save handler fills in a
     * fallback when defaults were applied.
     */
    String uri;

    /**
     * Presenter callback with the fetched profile; a null bean leaves the form untouched. For
     * "login" and "register" it writes prompt texts and then setDefaultData replaces them; for
     * other types it copies the server fields into the views.
     */
    public void getUserSucceed(UserInfoBean bean) {
        Log.e("SHAN", "onNext:拿到用户信息了");
        if (bean != null) {
            if ("login".equals(type) || "register".equals(type)) {

                tvUsername.setText(R.string.please_input_nick);
                tvBirthday.setText(R.string.please_choice);
                tvWeight.setText(R.string.please_choice);
                tvWeightNow.setText(R.string.please_choice);
                tvHeight.setText(R.string.please_choice);
                setDefaultData();
            } else {

                Glide.with(context).load(bean.getAvatar()).apply(options).into(ivHead);
                tvUsername.setText(bean.getNickName());
                tvBirthday.setText(bean.getBirthday());
                // Height is shown as the truncated int from getHeightValToCm in the stored unit.
                // When that unit's label is "in", the int is then scaled by 0.3959008 and
                // truncated, so 170 becomes 67.30 and shows as 67in.
                int height = bean.getHeight();


                Integer cm = (Constans.isTwoDecimal ? (int) UnitSwitchHelper.getHeightValToCm(height, unit.getHeightUnit()) : (int) UnitSwitchHelper.getHeightValToCm(height, unit.getHeightUnit()));
                Log.e("SHAN", "getUserSucceed: " + UnitSwitchHelper.getHeightUnitStr(unit.getHeightUnit()));
                if (UnitSwitchHelper.getHeightUnitStr(unit.getHeightUnit()).equals("in")) {
                    Integer in = (int) (cm * 0.3959008);
                    Log.e("SHAN", "getUserSucceed: " + in);
                    tvHeight.setText(in + UnitSwitchHelper.getHeightUnitStr(unit.getHeightUnit()));

                } else {

                    tvHeight.setText(cm + UnitSwitchHelper.getHeightUnitStr(unit.getHeightUnit()));
                }


                tvSignature.setText(bean.getSelfIntroduction());

                double weight = bean.getWeight();
                double currentWeight = bean.getCurrentWeight();

                // Weight is converted from kg, with unit code 5 treated as 1, and truncated. When
                // the unit label is "lb", it is then divided by 2.2246226 and truncated, so 150
                // becomes 67.
                Integer we = (Constans.isTwoDecimal ? (unit.getWeightUnit() == 5 ? (int) UnitSwitchHelper.getWeightValFromKg(weight, 1) : (int) UnitSwitchHelper.getWeightValFromKg(weight, unit.getWeightUnit())) : (unit.getWeightUnit() == 5 ? (int) UnitSwitchHelper.getWeightValFromKg(weight, 1) : (int) UnitSwitchHelper.getWeightValFromKg(weight, unit.getWeightUnit())));
                if (UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()).equals("lb")) {
                    Integer lbWe = (int) (we / 2.2246226);
                    tvWeight.setText(lbWe + UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));
                    Log.e("SHAN-------", "getUserSucceed: " + lbWe);
                } else {
                    tvWeight.setText(we + UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit() == 5 ? 1 : unit.getWeightUnit()));
                }
                // The tag holds the unconverted server weight next to the formatted text.
                tvWeight.setTag(weight);


                // Current weight goes through the same conversion and "lb" division as the target
                // weight above.
                Integer current = (Constans.isTwoDecimal ? (int) UnitSwitchHelper.getWeightValFromKg(currentWeight, unit.getWeightUnit() == 5 ? 1 : unit.getWeightUnit()) : (int) UnitSwitchHelper.getWeightValFromKg(currentWeight, unit.getWeightUnit() == 5 ? 1 : unit.getWeightUnit()));
                if (UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()).equals("lb")) {
                    Integer lbCurrent = (int) (current / 2.2246226);
                    tvWeightNow.setText(lbCurrent + UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));
                    Log.e("SHAN-------1", "getUserSucceed: " + lbCurrent);
                } else {
                    tvWeightNow.setText(current + UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit() == 5 ? 1 : unit.getWeightUnit()));
                }
                tvWeightNow.setTag(weight);
                // Maps group types 1 to 8 onto fixed labels; any other value keeps the current
                // group text.
                if (bean.getGroupType() == 1) {
                    tvGroup.setText("婴幼儿");
                } else if (bean.getGroupType() == 2) {
                    tvGroup.setText("少儿");
                } else if (bean.getGroupType() == 3) {
                    tvGroup.setText("青少年");
                } else if (bean.getGroupType() == 4) {
                    tvGroup.setText("青年");
                } else if (bean.getGroupType() == 5) {
                    tvGroup.setText("中年");
                } else if (bean.getGroupType() == 6) {
                    tvGroup.setText("老年");
                } else if (bean.getGroupType() == 7) {
                    tvGroup.setText("孕妇");
                } else if (bean.getGroupType() == 8) {
                    tvGroup.setText("三高人群");
                }


                Log.e("SHAN", "onNext:拿到用户信息了" + bean.getSex());
                // "GIRL" highlights the right toggle and any other non-empty value highlights the
                // left one; an empty sex keeps the current styling.
                if (!TextUtils.isEmpty(bean.getSex())) {
                    if (bean.getSex().equals("GIRL")) {
                        tvBoy.setBackground(getResources().getDrawable(R.drawable.bg_gray_left));
                        tvBoy.setTextColor(getResources().getColor(R.color.black_B3B3B3));
                        tvGirl.setBackground(getResources().getDrawable(R.drawable.bg_blue_shadow_right));
                        tvGirl.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        tvBoy.setBackground(getResources().getDrawable(R.drawable.bg_blue_shadow_left));
                        tvBoy.setTextColor(getResources().getColor(R.color.white));
                        tvGirl.setBackground(getResources().getDrawable(R.drawable.bg_gray_right));
                        tvGirl.setTextColor(getResources().getColor(R.color.black_B3B3B3));
                    }
                }
            }
        }
    }


    /**
     * True when the configured locale's language code ends with "zh".
     */
    public static boolean isZh(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        if (language.endsWith("zh"))
            return true;
        else
            return false;
    }

    /**
     * Presenter error callback. It shows a generic toast and leaves the form open for another try.
     */
    public void showError(UpdateUserInfoBean updateUserInfoBean) {
        showTs(getResources().getString(R.string.show_error));
    }



    /**
     * Save-success callback. It posts UserInfoEven to EventBus subscribers, refetches the profile
     * and stores a UserInfoDTO built from the result through SharePreferenceUser, then closes the
     * screen.
     */
    public void changeUserInfo(UpdateUserInfoBean bean) {
        EventBus.getDefault().post(new UserInfoEven());
        Log.e("SHAN1", "getToken11111");
        getP().GetUserInfo(SharePreferenceUtil.getLoginUser().getToken());

        // share carries the top-level account fields. userInfo gets the nested profile fields and
        // is attached only when the result has a user object; otherwise share's user stays unset.
        UserInfoDTO userInfo = new UserInfoDTO();
        UserInfoDTO share = new UserInfoDTO();
        share.setLastLoginTime(bean.getLastLoginTime());
        share.setToken(bean.getToken());
        share.setId(bean.getId());
        share.setAvatar(bean.getAvatar());
        share.setBirthday(bean.getBirthday());
        share.setEmail(bean.getEmail());
        share.setNickName(bean.getNickName());
        share.setSex(bean.getSex());
        share.setUserName(bean.getUserName());

        if (null != bean.getUser()) {
            userInfo.setId(bean.getUser().getId());
            userInfo.setMemberId(bean.getUser().getMemberId());
            userInfo.setAvatar(bean.getUser().getAvatar());
            userInfo.setBirthday(bean.getUser().getBirthday());
            userInfo.setHeight(bean.getUser().getHeight());
            userInfo.setSex(bean.getUser().getSex());
            userInfo.setNickName(bean.getUser().getNickName());
            share.setUser(userInfo);
        }
        SharePreferenceUser.saveShareMember(this, share);
        showTs(getResources().getString(R.string.save_success));
        // If the profile was filled with defaults and the account is flagged as deleted, the flag
        // is cleared and IndexActivity opens before this screen finishes.
        if (isSetDefault && SharePreferenceUtil.getHasDeleteAccount()) {
            SharePreferenceUtil.setHasDeleteAccount(false);
            showActivity(IndexActivity.class);
        }
        finish();
    }

    /**
     * Sets up the status-bar spacer and the white toolbar with its back icon, title and Save
     * action. It then reads the unit settings that the list builders and displays need.
     */
    @Override
    public void initData(Bundle bundle) {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.edit_personal_information);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        toolBarRight.setText(R.string.save);
        toolBarRight.setTextColor(getResources().getColor(R.color.black_333333));

        unit = SpUnit.readShareMember(this);
    }

    /**
     * Presenter for this screen; every fetch, upload and update goes through getP().
     */
    @Override
    public GetUserInfoPresenter newP() {
        return new GetUserInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_information;
    }

    /**
     * 出生日期
     */
    private void showDateChoice(TextView tvData, String title, int start, int end) {
        // Writes the chosen date as year-month-day into tvData and its millis into startData, with
        // no group check.
        Calendar selectedDate = Calendar.getInstance();

        selectedDate.set(Calendar.YEAR, start);

        Calendar startDate = Calendar.getInstance();
        // Calendar resolves day 0 leniently to the last day of the previous month, and that
        // becomes the picker's initial date.
        startDate.set(2020, 0, 0);


        // The picker shows only year, month and day columns and can't be dismissed by tapping
        // outside.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                startData = date.getTime();
                tvData.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
            }
        }).setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setTitleSize(18)
                .setDate(startDate).setTitleText(getResources().getString(R.string.birth_day))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
    }


    /**
     * Dismisses the avatar source dialog if it is still showing. It is called once a picked image
     * returns and from onDestroy.
     */
    private void dialogDismiss() {
        if (selectDialog != null && selectDialog.isShowing()) {
            selectDialog.dismiss();
        }
    }

    /**
     * TAKE_PHOTO needs two granted results, camera then storage, in the order the header dialog
     * requests them; 256 is the storage-only request for the gallery. A refusal only shows a
     * toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == TAKE_PHOTO) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                pictureFile = ImageUtil.PHOTO.takePhoto(this, TAKE_PHOTO);
            } else {
                showTs("您没有授予应用拍照权限");
            }
        } else if (requestCode == 256) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImageUtil.getPhotoFromPhotoGallery(this);
            } else {
                showTs("您没有授予读取手机存储权限");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set for any successful camera or gallery result before processing, so onResume skips the
        // refetch even if the file turns out to be missing.
        if (resultCode == RESULT_OK && (requestCode == ImageUtil.REQUEST_GALLERY || requestCode == TAKE_PHOTO)) {
            isUploadImage = true;
        }
        if (requestCode == ImageUtil.REQUEST_GALLERY) {
            if (resultCode == RESULT_OK) {
                dialogDismiss();
                // The content URI is resolved to a file path, and that file replaces pictureFile.
                String filePath = ImageUtil.getRealPathFromUri(UserInformationActivity.this, data.getData());
                pictureFile = new File(filePath);
                if (pictureFile.exists()) {
                    // The scaled copy is compressed, not the original; a null or missing scaled
                    // file ends the flow with no message.
                    File scaledBitmap = ImageUtil.scalePicture(pictureFile);
                    // Luban leaves files under 50 KB uncompressed and reports to compressListener,
                    // whose onSuccess previews and uploads the result.
                    if (scaledBitmap != null && scaledBitmap.exists()) {
                        //开始压缩,压缩完成之后,在 onSuccess 中回调压缩图片
                        Luban.with(this)
                                .load(scaledBitmap)
                                .ignoreBy(50)
                                .filter(compressionPredicate)
                                .setCompressListener(compressListener)
                                .launch();    //启动压缩
                    }
                } else {
                    showTs("图片不存在");
                }
            }
        } else if (requestCode == TAKE_PHOTO) {
            if (resultCode == RESULT_OK) {
                dialogDismiss();
                // pictureFile is the file set when the camera was launched.
                if (pictureFile.exists()) {
                    File scaledBitmap = ImageUtil.scalePicture(pictureFile);
                    if (scaledBitmap != null && scaledBitmap.exists()) {
                        //开始压缩,压缩完成之后,在 onSuccess 中回调压缩图片
                        Luban.with(this)
                                .load(scaledBitmap)
                                .ignoreBy(50)
                                .filter(compressionPredicate)
                                .setCompressListener(compressListener)
                                .launch();    //启动压缩
                    }
                } else {
                    showTs("图片不存在");
                }
            }
        }
    }

    /**
     * Compression callbacks: onStart shows the loading dialog, onSuccess previews the compressed
     * file and uploads it with the login token, and onError only hides the loading dialog.
     */
    public OnCompressListener compressListener = new OnCompressListener() {
        @Override
        public void onStart() {
            showLoadDialog();
        }

        @Override
        public void onSuccess(File file) {
            //从这里拿到压缩的图片
            ivHead.setVisibility(View.VISIBLE);
            // The local file is shown at once, before the upload finishes.
            Glide.with(context).load(file).into(ivHead);
            getP().Upload(file, SharePreferenceUtil.getLoginUser().getToken());
        }

        @Override
        public void onError(Throwable e) {
            // 当压缩过程出现问题时调用
            dissmissLoadingDialog();
        }
    };

    /**
     * Lets a path through to compression only when it is non-empty.
     */
    CompressionPredicate compressionPredicate = new CompressionPredicate() {
        @Override
        public boolean apply(String path) {
            if (TextUtils.isEmpty(path)) {
                return false;
            }
            return true;
        }
    };


    /**
     * One click handler for every editable row, the two sex toggles and the Save action.
     */
    @OnClick({R.id.rl_birthday, R.id.rl_erweima, R.id.rl_group, R.id.rl_height, R.id.rl_weight, R.id.rl_signature, R.id.rl_header, R.id.tool_bar_right, R.id.rl_weight_now, R.id.tv_boy, R.id.tv_girl, R.id.rl_username})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rl_height:
                // Preselects index 115, the 165 entry of heightList.
                showPicker(heightList, tvHeight, context.getResources().getString(R.string.height), 115);
                break;
            case R.id.rl_weight:
                // Target weight uses weightTargetList; index 45 is its 48 kg entry.
                showPicker(weightTargetList, tvWeight, context.getResources().getString(R.string.weight_target), 45);
                break;
            case R.id.rl_signature:
                // The signature editor writes only into tvSignature; an empty submit only shows a
                // hint.
                editDialog = new EditDialog(this, this, getResources().getString(R.string.change_signature),1);
                editDialog.show();

                InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
                editDialog.OnClickListener(new EditDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        editDialog.dismiss();
                    }

                    @Override
                    public void commitNotInput() {
                        showTs(context.getString(R.string.no_sign));

                    }

                    @Override
                    public void onSure(String content) {
                        tvSignature.setText(content);
                        editDialog.dismiss();
                    }

                });
                break;
            case R.id.rl_erweima:
                showActivity(WxCodeActivity.class);
                break;
            case R.id.rl_header:


                // Position 0 is the camera and position 1 the gallery, matching the switch below.
                List<String> dataResource = new ArrayList<>();
                dataResource.add(getString(R.string.take_photo));
                dataResource.add(getString(R.string.take_from_photo_album));
                selectDialog = new SelectDialog(this, R.style.dialog, new SelectDialog.SelectDialogListenerWithContext() {
                    @Override
                    public void onItemClick(Activity activity, AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                // The camera needs mounted external storage; otherwise it shows a
                                // toast and takes no photo.
                                if (Environment.getExternalStorageState().equals(
                                        Environment.MEDIA_MOUNTED)) {
                                    // On API 23 and above only the camera permission is checked,
                                    // but camera and storage are both requested under TAKE_PHOTO.
                                    // The photo is then taken from onRequestPermissionsResult once
                                    // both are granted.
                                    if (Build.VERSION.SDK_INT >= 23 && context.checkSelfPermission(Manifest.permission.CAMERA)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, TAKE_PHOTO);
                                    } else {
                                        pictureFile = ImageUtil.PHOTO.takePhoto(UserInformationActivity.this, TAKE_PHOTO);
                                    }
                                } else {
                                    Toast.makeText(UserInformationActivity.this, "sdcard不可用",
                                            Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 1:
                                // Below API 23 permissions are granted at install time, so the
                                // gallery opens directly.
                                if (Build.VERSION.SDK_INT >= 23) {
                                    if (context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 256);
                                    } else {
                                        ImageUtil.getPhotoFromPhotoGallery(UserInformationActivity.this);
                                    }
                                } else {
                                    ImageUtil.getPhotoFromPhotoGallery(UserInformationActivity.this);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }, dataResource, getResources().getString(R.string.open_way));
                selectDialog.show();
                break;
            case R.id.rl_birthday:
                // Uses the group-checking date picker, started with the current year.
                showDateChoice(tvBirthday, Calendar.getInstance().get(Calendar.YEAR));
                break;
            case R.id.tool_bar_right:
                // Save. Any required text still showing its prompt stops the save with a toast,
                // checked in this order: nickname, birthday, height, group, target weight.
                if (context.getResources().getString(R.string.input_nickname_text).equals(tvUsername.getText().toString())) {

                    showTs(getResources().getString(R.string.please_input_nickname));
                    return;
                }
                if (context.getResources().getString(R.string.please_choice).equals(tvBirthday.getText().toString())) {

                    showTs(getResources().getString(R.string.please_choice_birthday));
                    return;
                }
                if (context.getResources().getString(R.string.please_choice).equals(tvHeight.getText().toString())) {
                    showTs(getResources().getString(R.string.please_choice_height));
                    return;
                }

                if (context.getResources().getString(R.string.please_choice).equals(tvGroup.getText().toString())) {

                    showTs(getResources().getString(R.string.please_choice_group));
                    return;
                }
                if (context.getResources().getString(R.string.please_choice).equals(tvWeight.getText().toString())) {
                    showTs(getResources().getString(R.string.please_choice_weight));
                    return;
                }

                // Maps the group label back to a type: its index in groups plus one. A label not
                // found in groups leaves groupType as it was.
                if (groups[0].equals(tvGroup.getText().toString())) {
                    groupType = 1;
                } else if (groups[1].equals(tvGroup.getText().toString())) {
                    groupType = 2;
                } else if (groups[2].equals(tvGroup.getText().toString())) {
                    groupType = 3;
                }else if (groups[3].equals(tvGroup.getText().toString())) {
                    groupType = 4;
                }else if (groups[4].equals(tvGroup.getText().toString())) {
                    groupType = 5;
                }else if (groups[5].equals(tvGroup.getText().toString())) {
                    groupType = 6;
                }else if (groups[6].equals(tvGroup.getText().toString())) {
                    groupType = 7;
                }else if (groups[7].equals(tvGroup.getText().toString())) {
                    groupType = 8;
                }
                // With no uploaded avatar on a default-filled profile, a fixed default avatar
                // address is sent.
                if (TextUtils.isEmpty(uri) && isSetDefault) {
                    uri = "https://cdn.example/file/img/2020-07-02/74d16feee8e44b7eb9329af637d18ee1.jpg";
                }
                Log.e("SHAN1", "getToken22222");
                // Each measurement text has its unit suffix removed before sending, so "67in" goes
                // as "67". Birthday, nickname and signature go as shown, and current weight comes
                // before target weight in the call.
                getP().UpdateUserInfo(SharePreferenceUtil.getLoginUser().getToken(), uri, tvBirthday.getText().toString(), sex, tvWeightNow.getText().toString().replace(UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit() == 5 ? 1 : unit.getWeightUnit()), "")
                        ,tvWeight.getText().toString().replace(UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit() == 5 ? 1 : unit.getWeightUnit()), "")
                        , tvHeight.getText().toString().replace(UnitSwitchHelper.getHeightUnitStr(unit.getHeightUnit()), ""), tvUsername.getText().toString(), groupType, tvSignature.getText().toString());
                break;
            case R.id.rl_weight_now:
                // Preselects index 42, the 45 kg entry of weightList.
                showPicker(weightList, tvWeightNow, context.getResources().getString(R.string.weight_now), 42);
                break;
            // Each toggle restyles both buttons and sets sex; nothing reaches the server until
            // Save.
            case R.id.tv_boy:
                tvBoy.setBackground(getResources().getDrawable(R.drawable.bg_blue_shadow_left));
                tvBoy.setTextColor(getResources().getColor(R.color.white));

                tvGirl.setBackground(getResources().getDrawable(R.drawable.bg_gray_right));
                tvGirl.setTextColor(getResources().getColor(R.color.black_B3B3B3));

                sex = "BOY";
                break;
            case R.id.tv_girl:
                tvBoy.setBackground(getResources().getDrawable(R.drawable.bg_gray_left));
                tvBoy.setTextColor(getResources().getColor(R.color.black_B3B3B3));
                tvGirl.setBackground(getResources().getDrawable(R.drawable.bg_blue_shadow_right));
                tvGirl.setTextColor(getResources().getColor(R.color.white));

                sex = "GIRL";

                break;
            case R.id.rl_username:


                // Nickname editor. onSure writes the content into tvUsername, and an empty submit
                // only shows a hint.
                editDialog = new EditDialog(this, this, getResources().getString(R.string.change_username),1);
                editDialog.show();

                editDialog.OnClickListener(new EditDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        editDialog.dismiss();
                    }

                    @Override
                    public void commitNotInput() {
                        showTs(context.getString(R.string.no_nick));

                    }

                    @Override
                    public void onSure(String content) {
                        tvUsername.setText(content);
                        editDialog.dismiss();
                    }

                });
                break;
            case R.id.rl_group:

                // This group picker sets groupType to the index plus one with no age check, unlike
                // showPicker, and preselects index 3.
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(UserInformationActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String tx = groupList.get(options1);
                        tvGroup.setText(tx);
                        groupType = options1+1;
                    }
                }).setDividerColor(0)
                        .setTextColorCenter(getResources().getColor(R.color.black_333333)) //设置选中项文字颜色
                        .setContentTextSize(16)
                        .setTitleText(getResources().getString(R.string.group))
                        .setOutSideCancelable(false)
                        .setCancelColor(getResources().getColor(R.color.black_333333))
                        .setSubmitColor(getResources().getColor(R.color.black_333333))
                        .setTitleColor(getResources().getColor(R.color.black_333333))
                        .setSubCalSize(15).setSelectOptions(3).setTitleSize(18)
                        .build();
                pvOptions.setPicker(groupList);
                pvOptions.show();
                break;
        }
    }


    /**
     * Shows a one-button CommitDialog with the message. The button reopens the picker named by
     * type so the user can correct the value; "relation" only sets the dialog's relation flag, and
     * unlisted types do nothing on the button.
     */
    private void showErrorDialog(String message,String type){
        CommitDialog commitDialog = new CommitDialog(UserInformationActivity.this, message, false, "", "", context.getString(R.string.commit));
        if ("relation".equals(type)){
            commitDialog.setRelation(true);
        }

        commitDialog.setOnOperationCliclListener(new CommitDialog.OnOperationClickListener() {
            @Override
            public void onBottomOneClickClick() {
                switch (type){
                    case "height":

                        showPicker(heightList, tvHeight,  context.getResources().getString(R.string.height), 115);
                        break;
                    case "weight":

                        showPicker(weightList, tvWeight, context.getResources().getString(R.string.weight), 42);
                        break;
                    case "map_wrong_group":
                    case "group":

                        // The group picker opened here runs showPicker's age check again, with
                        // index 2 preselected.
                        showPicker(groupList, tvGroup, context.getResources().getString(R.string.group), 2);

                        break;
                    case "birthday":
                    case "map_wrong_birday":

                        showDateChoice(tvBirthday, Calendar.getInstance().get(Calendar.YEAR));
                        break;

                }
            }

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        commitDialog.show();
    }


    /**
     * Generic options picker that writes the chosen entry into tv. When title is the group string,
     * it also sets groupType; once betweenYears is known and the type is below 6, it checks that
     * type against the age band.
     */
    private void showPicker(List<String> mlist, TextView tv, String title, int checkedPosition) {

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(UserInformationActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = mlist.get(options1);
                tv.setText(tx);

                // Groups are detected by the title text, so a group picker must pass exactly the
                // group string.
                if (context.getResources().getString(R.string.group).equals(title)){
                    groupType = options1 + 1;
                    // Age bands in whole years: 0–5 need type 1, 6–11 type 2, 12–16 type 3, 17–44
                    // type 4, 45–68 type 5, 69 and up type 6. For example, betweenYears 30 with
                    // index 1 gives type 2, but band 17–44 wants 4, so the text resets. Types 6 to
                    // 8 skip the check.
                    if (betweenYears != -1&&groupType<6){
                        if (betweenYears>=0&& betweenYears<6){
                            if (groupType != 1){
                                // The prompt text makes the save check on tvGroup refuse until a
                                // valid group is picked, even though groupType already holds the
                                // rejected value.
                                tv.setText(context.getString(R.string.please_choice));
                                showErrorDialog(context.getResources().getString(R.string.please_choice_group_right),"map_wrong_group");
                            }

                        }else if (betweenYears<12){
                            if (groupType != 2){
                                tv.setText(context.getString(R.string.please_choice));
                                showErrorDialog(context.getResources().getString(R.string.please_choice_group_right),"map_wrong_group");
                            }

                        }else if (betweenYears<17){

                            if (groupType!= 3){
                                tv.setText(context.getString(R.string.please_choice));
                                showErrorDialog(context.getResources().getString(R.string.please_choice_group_right),"map_wrong_group");
                            }
                        }else if (betweenYears<45){
                            if(groupType!= 4){
                                tv.setText(context.getString(R.string.please_choice));
                                showErrorDialog(context.getResources().getString(R.string.please_choice_group_right),"map_wrong_group");
                            }
                        }else if(betweenYears<69){
                            if(groupType!= 5){
                                tv.setText(context.getString(R.string.please_choice));
                                showErrorDialog(context.getResources().getString(R.string.please_choice_group_right),"map_wrong_group");
                            }
                        }else {

                            if( groupType!= 6){

                                tv.setText(context.getString(R.string.please_choice));
                                showErrorDialog(context.getResources().getString(R.string.please_choice_group_right),"map_wrong_group");
                            }
                        }
                    }
                }
            }
        }).setDividerColor(0)
                .setTextColorCenter(getResources().getColor(R.color.black_333333)) //设置选中项文字颜色
                .setContentTextSize(16)
                .setTitleText(title)
                .setOutSideCancelable(false)
                .setSelectOptions(checkedPosition)
                .setCancelColor(getResources().getColor(R.color.black_333333))
                .setSubmitColor(getResources().getColor(R.color.black_333333))
                .setTitleColor(getResources().getColor(R.color.black_333333))
                .setSubCalSize(15).setTitleSize(18)
                .build();
        // The list is set before show so the wheel is filled when it appears.
        pvOptions.setPicker(mlist);
        pvOptions.show();
    }
    /**
     * Birthday picker with the group check. It recomputes betweenYears from the picked date and,
     * when a group below type 6 is set, writes the date only if the age falls in that group's
     * band.
     */
    private void showDateChoice(TextView tvData, int start) {
        Calendar selectedDate = Calendar.getInstance();

        selectedDate.set(Calendar.YEAR, start);

        Calendar startDate = Calendar.getInstance();
        // The wheel opens on this fixed starting date.
        startDate.set(2020, 0, 1);


        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // betweenYears changes before the check, so a rejected date still updates it, and
                // later group choices are checked against that date.
                betweenYears = (int) (DateUtils.dayBetween(date, new Date(System.currentTimeMillis())) / 365);
                if (groupType!= -1&&groupType<6){

                    if (betweenYears>=0&& betweenYears<6){
                        if (groupType ==1){
                            tvData.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                        }else {

                            // A rejected date leaves tvData unchanged and offers to reopen the
                            // date picker through showErrorDialog's "map_wrong_birday" case. For
                            // example, 20 years with groupType 3 falls in the 17–44 band, which
                            // needs type 4, so the date is rejected.
                            showErrorDialog(context.getResources().getString(R.string.please_choice_group_right),"map_wrong_birday");
                        }

                    }else if (betweenYears< 12){
                        if (groupType ==2) {
                            tvData.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                        }else {

                            showErrorDialog(context.getResources().getString(R.string.please_choice_group_right),"map_wrong_birday");
                        }

                    }else if (betweenYears< 17){
                        if (groupType ==3) {
                            tvData.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                        }else {

                            showErrorDialog(context.getResources().getString(R.string.please_choice_group_right),"map_wrong_birday");
                        }

                   }else if (betweenYears< 45){
                        if (groupType ==4) {
                            tvData.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                        }else {

                            showErrorDialog(context.getResources().getString(R.string.please_choice_group_right),"map_wrong_birday");
                        }

                    }else if (betweenYears< 69){

                        if (groupType ==5) {
                            tvData.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                        }else {

                            showErrorDialog(context.getResources().getString(R.string.please_choice_group_right),"map_wrong_birday");
                        }
                    }else {
                        if (groupType ==6) {
                            tvData.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                        }else {

                            showErrorDialog(context.getResources().getString(R.string.please_choice_group_right),"map_wrong_birday");
                        }
                    }


                }else {

                    // With no group yet, or a group of type 6 to 8, any date is accepted.
                    tvData.setText(StringUtil.formatDateYMD(new Date(date.getTime())));
                }




                Log.e("SHAN", "相差的天数 = " + DateUtils.dayBetween(date, new Date(System.currentTimeMillis())) / 365);
            }
        }).setCancelColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setTitleSize(18)
                .setDate(startDate).setTitleText(getResources().getString(R.string.birth_day))
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.show();
    }


    /**
     * Starts this screen with userInfo as the TYPE extra, which onCreate and onResume read to
     * choose the flow.
     */
    public static void toUserInfoActivity(Activity activity, String userInfo) {
        Router.newIntent(activity)
                .to(UserInformationActivity.class)
                .putString("TYPE", userInfo)
                .launch();
    }


    /**
     * Dismisses any open dialogs so they don't outlive the activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (editDialog != null && editDialog.isShowing()) {
            editDialog.dismiss();
        }
        dialogDismiss();
    }


    /**
     * Consumes every key, back included, so the system back press doesn't close this screen; the
     * finish in changeUserInfo closes it after a save.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }


}
