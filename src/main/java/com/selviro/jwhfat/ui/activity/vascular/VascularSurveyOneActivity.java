/*
 * First page of the vascular-health questionnaire: it fills sex, birthday, nickname, weight and
 * height from the current user and lets birthday and height be changed through pickers. On next it
 * starts VascularSurveyTwoActivity for a result, passing sex, height in cm and birthday. Answers
 * that step two hands back with result 100209 are kept and sent along again on the next visit.
 * Result 100010 from step two, or quitting from the back dialog, sets 100010 and finishes this
 * screen, so the code passes up the chain.
 */
package com.selviro.jwhfat.ui.activity.vascular;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.ui.view.PopDialogUtils;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.StringUtil;
import com.selviro.jwhfat.widget.OptionView;

import java.util.Calendar;
import java.util.Date;

/**
 * 血管健康 问卷1
 */
public class VascularSurveyOneActivity extends BaseActivity implements OptionView.OnOptionClick {
    @BindView(R.id.tool_bar_back)
    ImageView toolbarBack;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar)
    RelativeLayout toolbar;
    @BindView(R.id.opv_birthday)
    OptionView opvBirthday;
    @BindView(R.id.opv_height)
    OptionView opvHeight;
    @BindView(R.id.opv_weight)
    OptionView opvWeight;
    @BindView(R.id.opv_nickname)
    OptionView opvNickName;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.layoutMain)
    RelativeLayout layoutMain;

    /**
     * Always held in centimetres, while the text and the picker use the display unit via
     * parserHeight; initData replaces this 160 with the user's height.
     */
    private double currentHeight = 160;

    /**
     * Null until step two returns 100209; kept so re-entering step two gets its earlier answers.
     */
    private Bundle setpTwo;//第二步问卷返回的数据


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewSystem.setBackgroundColor(Color.TRANSPARENT);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        setSystemViewHeight(viewSystem);
        toolbarBack.setImageResource(R.mipmap.ic_back_white);
        currentUser = initUserInfo();
        if (currentUser.isMan()) {
            rgSex.check(R.id.rb_man);
        } else {
            rgSex.check(R.id.rb_women);
        }
        opvBirthday.setContent(currentUser.getBirthday());
        opvNickName.setContent(currentUser.getNickName());
        // Weight and height are converted for display and given the current unit name.
        opvWeight.setContent(parserFatWeightStr(currentUser.getWeight()) + getFatUnitName());
        currentHeight = currentUser.getHeight();
        opvHeight.setContent(parserHeight(currentHeight) + BaseActivity.getHeightUnitName());

        // Only birthday and height get this screen as their option listener; those clicks land in
        // the birthday and height cases of onClick.
        opvBirthday.setOnOptionClick(this);
        opvHeight.setOnOptionClick(this);

    }

    /**
     * super is not called, so back never closes the screen directly: the quit button sets 100010
     * and finishes, and the continue button does nothing, leaving the user on the page.
     */
    @Override
    public void onBackPressed() {
        new AlertMessageUtils.Builder()
                .setTitle(getStr(R.string.xg_sure_quit))
                .setMessage(getStr(R.string.xg_tip4))
                .setCancleText(getStr(R.string.xg_quit2))
                .setConfirmText(getStr(R.string.xg_btn_continue))
                .build(context, new AlertMessageUtils.AlertMessageClick() {
                    @Override
                    public void onCancle() {
                        setResult(100010);
                        finish();
                    }

                    @Override
                    public void onConfirm() {

                    }
                });
    }

    /**
     * The picker shows year, month and day only, starts at the given birthday string and has no
     * lower bound. Its upper bound is built from DateUtils with the year minus 15, so a year value
     * of Y caps choices at Y-15. The chosen date is formatted by StringUtil.formatDateYMD into the
     * birthday option.
     */
    private void showDateChoice(String birthday) {
        Calendar star = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        end.set(DateUtils.getYear() - 15, DateUtils.getMonth() - 1, DateUtils.getDay());
        TimePickerView pvCustomTime = new TimePickerView.Builder(context, (date, v) -> {
            opvBirthday.setContent(StringUtil.formatDateYMD(new Date(date.getTime())));
        }).setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setTextColorCenter(getResources().getColor(R.color.black))
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setOutSideCancelable(true)
                .setTitleBgColor(Color.WHITE)
                .setDate(DateUtils.getCalendarFromStr(birthday))
                .setSubCalSize(15)
                .setTitleText("")
                .setRangDate(null, end)
                .setLabel(getStr(R.string.year), getStr(R.string.month), getStr(R.string.ri), "", "", "")
                .setType(new boolean[]{true, true, true, false, false, false}).build();
        pvCustomTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two checks are independent; 100010 is passed on upward so the whole questionnaire
        // closes together.
        if (resultCode == 100010) {
            setResult(100010);
            finish();
        }
        if (resultCode == 100209) {
            setpTwo = data.getExtras();
        }
    }

    @OnClick({R.id.tv_next, R.id.ll_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.tv_next:
                Bundle bundle = new Bundle();
                // Sex is encoded as "BOY" when the man button is checked and "GIRL" for any other
                // state, including none checked.
                if (rgSex.getCheckedRadioButtonId() == R.id.rb_man) {
                    bundle.putString("sex", "BOY");
                } else {
                    bundle.putString("sex", "GIRL");
                }
                bundle.putDouble("height", currentHeight);
                bundle.putString("birthday", opvBirthday.getContent());
                // Step-two answers from an earlier round trip are forwarded so that page starts
                // with them.
                if (setpTwo != null) {
                    bundle.putString("systolic", setpTwo.getString("systolic"));
                    bundle.putString("diastolic", setpTwo.getString("diastolic"));
                    bundle.putInt("smoke", setpTwo.getInt("smoke"));
                    bundle.putInt("trtbp", setpTwo.getInt("trtbp"));
                    bundle.putInt("diab", setpTwo.getInt("diab"));
                }
                showActivityForResult(VascularSurveyTwoActivity.class, bundle);
                break;
            case R.id.opv_birthday:
                showDateChoice(opvBirthday.getContent());
                break;
            case R.id.opv_height:
                // The picker works in the display unit: the start value and the bounds 50 and 200
                // go through parserHeight, and the confirmed value is turned back into cm.
                PopDialogUtils.showHeightSize(getStr(R.string.height), context, parserHeight(currentHeight), (int) parserHeight(50), (int) parserHeight(200), currentUser.isMan(), false, layoutMain, new PopDialogUtils.onValueChangeCallback() {
                    @Override
                    public void onValueConfirm(double value) {
                        // The option shows the picked value with its unit, while currentHeight
                        // keeps the cm form that is sent on next.
                        currentHeight = parserHeightToCm(value);
                        opvHeight.setContent(value + BaseActivity.getHeightUnitName());
                    }

                    @Override
                    public void onValueChange(double value) {

                    }

                    @Override
                    public void OnDismiss() {

                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vascular_survey_one;
    }

    /**
     * Returns null since this page never calls getP.
     */
    @Override
    public Object newP() {
        return null;
    }


}
