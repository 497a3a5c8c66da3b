/*
 * Shows and saves the blood-pressure, smoking, diabetes and blood-pressure-treatment answers for
 * the user held in currentUser, as the second step of a vascular survey. initData fills the form
 * from the stored user values, or from the intent extras when a previous step passed answers back,
 * then asks the presenter for the server profile. That profile arrives through getUserSucceed and
 * must be present before save will send anything. save validates the two pressures, converts them
 * to mmHg and sends them through one of two presenter calls, depending on whether the user is the
 * current one or a family member.
 */
package com.selviro.jwhfat.ui.activity.vascular;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.app.Constants;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.LoginBean;
import com.selviro.jwhfat.bean.UserInfoBean;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.present.VascularPresenter;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.InputDialogUtils;
import com.selviro.jwhfat.utils.SharePreferenceUtil;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.widget.OptionView;

import org.greenrobot.eventbus.EventBus;

public class VascularSurveyTwoActivity extends BaseActivity<VascularPresenter> implements OptionView.OnOptionClick {


    @BindView(R.id.tool_bar_back)
    ImageView toolbarBack;
    @BindView(R.id.tool_bar)
    RelativeLayout toolbar;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.scroll_survey)
    NestedScrollView scrollSurvey;
    @BindView(R.id.opv_systolic)
    OptionView opvSystolic;
    @BindView(R.id.opv_diastolic)
    OptionView opvDiastolic;
    @BindView(R.id.rg_bloodpressure)
    RadioGroup rgBloodpressure;
    @BindView(R.id.rg_smoke)
    RadioGroup rgSmoke;
    @BindView(R.id.rg_diabetes)
    RadioGroup rgDiabetes;
    /**
     * Alpha-blended toolbar and status-bar colour; it starts at 0 (fully transparent) and is
     * rewritten by the scroll listener.
     */
    private int toolbarColor = 0;
    private UserInfoBean userInfoBean;
    /**
     * Fallback profile values, used when the intent extras lack the matching keys; initData
     * overwrites them from the extras, and save sends them with either update call.
     */
    private String sex = "BOY";
    private double hight = 160.0;
    private String birthday = "2022-1-22";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vascular_survey_two;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewSystem.setBackgroundColor(toolbarColor);
        toolbar.setBackgroundColor(toolbarColor);
        setSystemViewHeight(viewSystem);
        toolbarBack.setImageResource(R.mipmap.ic_back_white);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the toolbar
        // stays transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollSurvey.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The scroll offset is used directly as the alpha, so the bar fades in over
                    // the first 255 pixels. For example, scrollY 100 gives alpha 100 of 255, about
                    // 39% opaque, and scrollY 400 is clamped to 255, fully opaque.
                    if (scrollY <= 255) {
                        toolbarColor = Color.argb(scrollY, 70, 219, 217);
                    } else {
                        toolbarColor = Color.argb(255, 70, 219, 217);
                    }
                    viewSystem.setBackgroundColor(toolbarColor);
                    toolbar.setBackgroundColor(toolbarColor);
                }
            });
        }

        // initUserInfo supplies the member being surveyed; save later reads and changes this same
        // object.
        currentUser = initUserInfo();

        opvDiastolic.setEndTitle(getPressureUnitName());
        opvSystolic.setEndTitle(getPressureUnitName());
        String dp = "";
        String sbp = "";
        // A stored pressure of 0 or below counts as "not yet entered" and leaves the field blank
        // rather than showing a converted zero.
        if (currentUser.getSbp() > 0) {
            sbp = "" + parserPressure(currentUser.getSbp());
        }
        if (currentUser.getDp() > 0) {
            dp = "" + parserPressure(currentUser.getDp());
        }

        int smoke = currentUser.getSmoke();
        int diab = currentUser.getDiab();
        int trtbp = currentUser.getTrtbp();

        // The extras are read only while extrasData is still null, so this block runs at most once
        // per instance and expects the intent to carry extras.
        if (extrasData == null) {
            extrasData = getIntent().getExtras();
            sex = extrasData.getString("sex", "BOY");
            hight = extrasData.getDouble("height", 160);
            birthday = extrasData.getString("birthday", DateUtils.getDateAndFullTime());

            // The "systolic" key marks a bundle of earlier answers (the same keys onBackPressed
            // writes), and these override the stored user values.
            if (extrasData.containsKey("systolic")) {
                sbp = extrasData.getString("systolic", "");
                dp = extrasData.getString("diastolic", "");
                smoke = extrasData.getInt("smoke");
                diab = extrasData.getInt("diab");
                trtbp = extrasData.getInt("trtbp");
            }
        }

        opvSystolic.setContent(sbp);
        opvDiastolic.setContent(dp);
        // A stored value of 0 selects "no"; any other value, not only 1, selects "yes".
        if (smoke == 0) {
            rgSmoke.check(R.id.rb_smoke_no);
        } else {
            rgSmoke.check(R.id.rb_smoke_yes);
        }

        if (diab == 0) {
            rgDiabetes.check(R.id.rb_diabetes_no);
        } else {
            rgDiabetes.check(R.id.rb_diabetes_yes);
        }

        if (trtbp == 0) {
            rgBloodpressure.check(R.id.rb_pressure_no);
        } else {
            rgBloodpressure.check(R.id.rb_pressure_yes);
        }

        // Registering this activity with the option views is what lets the opv_systolic and
        // opv_diastolic cases in onClick be reached, since they are not in the @OnClick list.
        opvSystolic.setOnOptionClick(this);
        opvDiastolic.setOnOptionClick(this);

        // The reply lands in getUserSucceed. Until then userInfoBean stays null and save returns
        // without doing anything.
        getP().getUserInfo(SharePreferenceUtil.getToken());
    }

    @OnClick({R.id.tv_exit, R.id.tv_save, R.id.iv_blood_agree, R.id.ll_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.opv_systolic:
                // The dialog takes at most 3 numeric characters, so the text that save later
                // passes to Integer.parseInt is a short digit string.
                new InputDialogUtils.Builder().setContext(context).setInputTypeNumber().setTitle(getStr(R.string.xg_put1)).setMaxWorld(3).show(new InputDialogUtils.InputDialogClick() {
                    @Override
                    public void onConfirm(String string) {
                        opvSystolic.setContent(string);
                    }

                });
                break;
            case R.id.opv_diastolic:
                new InputDialogUtils.Builder().setContext(context).setInputTypeNumber().setTitle(getStr(R.string.xg_put1)).setMaxWorld(3).show(new InputDialogUtils.InputDialogClick() {
                    @Override
                    public void onConfirm(String string) {
                        opvDiastolic.setContent(string);
                    }
                });
                break;

            case R.id.tv_exit:
                onBack();
                break;

            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                save();
                break;
            default:
                break;
        }
    }

    /**
     * Hands the current answers back to the caller under the same keys initData reads, so
     * returning to this screen restores them. The result code 100209 marks this path.
     */
    @Override
    public void onBackPressed() {
        Bundle mBundle = new Bundle();
        mBundle.putString("systolic", opvSystolic.getContent());
        mBundle.putString("diastolic", opvDiastolic.getContent());
        // Any checked button other than the "no" one maps to 1, including the case where nothing
        // is checked.
        int smoke = rgSmoke.getCheckedRadioButtonId() == R.id.rb_smoke_no ? 0 : 1;
        int trtbp = rgBloodpressure.getCheckedRadioButtonId() == R.id.rb_pressure_no ? 0 : 1;
        int diab = rgDiabetes.getCheckedRadioButtonId() == R.id.rb_diabetes_no ? 0 : 1;
        mBundle.putInt("smoke",smoke);
        mBundle.putInt("trtbp",trtbp);
        mBundle.putInt("diab",diab);
        Intent mIntent = new Intent();
        mIntent.putExtras(mBundle);
        setResult(100209, mIntent);
        finish();
        super.onBackPressed();
    }

    /**
     * Asks before leaving. Only the cancel button quits, with result 100010; the confirm
     * ("continue") handler is empty, so the screen stays as it is.
     */
    public void onBack() {
        new AlertMessageUtils.Builder()
                .setTitle(getStr(R.string.xg_sure_quit))
                .setMessage(getStr(R.string.xg_tip4))
                .setCancleText(getStr(R.string.xg_quit2))
                .setConfirmText(getStr(R.string.xg_btn_continue))
                .build(context, new AlertMessageUtils.AlertMessageClick() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancle() {
                        setResult(100010);
                        finish();
                    }
                });
    }


    /**
     * Needs the server profile from getUserSucceed; without it the method returns silently.
     */
    public void save() {
        if (userInfoBean == null) {
            return;
        }
        String systolic = opvSystolic.getContent();
        String diastolic = opvDiastolic.getContent();

        if (TextUtils.isEmpty(systolic)) {
            Toasty.showErrorMessage(getStr(R.string.v3_input_blood_systolic));
            return;
        }

        // The checks run in a fixed order: systolic present, systolic in range, diastolic present,
        // diastolic in range, then diastolic below systolic. Only the first failure is reported.
        int sysInt = Integer.parseInt(systolic);
        // The 50 to 300 bounds go through parserPressure, the same conversion initData uses for
        // the values it displays, so they are compared in the unit the user typed. If that
        // conversion leaves mmHg unchanged, 310 is rejected with a message ending "50-300" plus
        // the unit name.
        int boltDeviceBPMaxLimit = parserPressure(300);
        int boltDeviceBPMinLimit = parserPressure(50);

        if (sysInt > boltDeviceBPMaxLimit || sysInt < boltDeviceBPMinLimit) {
            Toasty.showErrorMessage(getStr(R.string.v3_systolic_range) + boltDeviceBPMinLimit + "-" + boltDeviceBPMaxLimit + getPressureUnitName());
            return;
        }

        if (TextUtils.isEmpty(diastolic)) {
            Toasty.showErrorMessage(R.string.v3_input_blood_diastolic);
            return;
        }

        int disInt = Integer.parseInt(diastolic);
        boltDeviceBPMaxLimit = parserPressure(300);
        boltDeviceBPMinLimit = parserPressure(50);

        if (disInt > boltDeviceBPMaxLimit || disInt < boltDeviceBPMinLimit) {
            Toasty.showToastError(getStr(R.string.v3_diastolic_range) + boltDeviceBPMinLimit + "-" + boltDeviceBPMaxLimit + getPressureUnitName());
            return;
        }

        // Equal values are rejected too. For example, 120/80 passes, while 80/120 and 90/90 fail
        // here.
        if (disInt >= sysInt) {
            Toasty.showErrorMessage(R.string.v3_diastolic_cant_biger_systolic);
            return;
        }

        // The inputs are converted back to mmHg for storage, and the int cast drops any fraction.
        int sbpmmhg = (int) parserBloodPressureToMMHg(sysInt);
        int dpmmhg = (int)  parserBloodPressureToMMHg(disInt);
        int smoke = rgSmoke.getCheckedRadioButtonId() == R.id.rb_smoke_no ? 0 : 1;
        int trtbp = rgBloodpressure.getCheckedRadioButtonId() == R.id.rb_pressure_no ? 0 : 1;
        int diab = rgDiabetes.getCheckedRadioButtonId() == R.id.rb_diabetes_no ? 0 : 1;

        // The current user's avatar is taken from the fetched server profile; other members keep
        // the avatar on currentUser.
        String head = currentUser.getAvatar();
        if (currentUser.isCurrent()) {
            head = userInfoBean.getAvatar();
        }

        // Default or missing avatars are replaced by the default head for the chosen sex
        if (head.contains("boy.png") || head.contains("girl.png") || head.equals("")) {
            head = Constants.getUserHeadByUserAge(sex, 3);
        }

        // currentUser is updated locally before the request is sent, so it keeps the new values
        // whatever the request returns.
        currentUser.setDiab(diab);
        currentUser.setTrtbp(trtbp);
        currentUser.setSmoke(smoke);
        currentUser.setDp(dpmmhg);
        currentUser.setSbp(sbpmmhg);

        if (currentUser.isCurrent()) {
            LoginBean loginUser = SharePreferenceUtil.getLoginUser();
            // The height is sent as a truncated whole number, for example 170.6 becomes "170". The
            // weights come from the server profile, while a member's weights come from currentUser
            // and go through doubleScale with 1 as its second argument.
            getP().updateUserInfo(SharePreferenceUtil.getToken(), head, birthday, sex, toStringBy2(userInfoBean.getCurrentWeight()), toStringBy2(userInfoBean.getWeight()), "" + (int) hight, userInfoBean.getNickName(), userInfoBean.getSelfIntroduction(), loginUser.getCountriesAndRegions(), sbpmmhg, dpmmhg, smoke, trtbp, diab);
        } else {
            getP().addAndUpdateUserNoQr(SharePreferenceUtil.getToken(), currentUser.getId(), 1, sex, birthday, currentUser.getNickName(), "" + (int) hight,
                    doubleScale(currentUser.getCurrentWeight(), 1), doubleScale(currentUser.getWeight(), 1), head, currentUser.getRelationship(), sbpmmhg, dpmmhg, smoke, trtbp, diab);
        }

    }

    @Override
    public VascularPresenter newP() {
        return new VascularPresenter();
    }

    /**
     * Tells other screens, over EventBus, which member was added or updated, then shows a dialog
     * with no cancel button. Its confirm finishes with 100010, the same code the quit path uses.
     */
    public void addAndUpdateUserNoQrSucceed() {

        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_ADD_MEMBER, currentUser.getId()));

        new AlertMessageUtils.Builder()
                .setTitle(getStr(R.string.xg_save))
                .setMessage(getStr(R.string.xg_tips3))
                .setConfirmText(getStr(R.string.v3_ok))
                .setShowCancle(false)
                .build(context, new AlertMessageUtils.AlertMessageClick() {
                    @Override
                    public void onConfirm() {
                        setResult(100010);
                        finish();
                    }

                    @Override
                    public void onCancle() {

                    }
                });
    }

    /**
     * Stores the profile that save depends on; until this runs, save does nothing.
     */
    public void getUserSucceed(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }
}
