/*
 * Records a growth measurement for the current user with ruler-style pickers from PopDialogUtils.
 * initData loads the current user, asks the presenter for the latest baby record, sets the units
 * and the record time, and hides or relabels rows depending on whether head circumference is
 * tracked. Each option row opens a picker whose listener stores the value in a current* field. The
 * save click checks the rows and passes the values to saveBabyScaleData; success posts a
 * weight-changed event and opens the report.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.LastestBabyWeightRecordEntity;
import com.selviro.jwhfat.bean.SaveBabyScaleDateEntity;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.present.AddGrowRecordPresenterOld;
import com.selviro.jwhfat.ui.activity.report.BabyReportActivity;
import com.selviro.jwhfat.ui.popup.TimeSelectView;
import com.selviro.jwhfat.ui.view.CustomRuleView;
import com.selviro.jwhfat.ui.view.PopDialogUtils;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.InputDialogUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.widget.OptionView;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class AddGrowRecordActivityOld extends BaseActivity<AddGrowRecordPresenterOld> implements View.OnClickListener {

    @BindView(R.id.opv_record_time)
    OptionView opvRecordTime;
    @BindView(R.id.opv_weight)
    OptionView opvWeight;
    @BindView(R.id.opv_head_size)
    OptionView opvHeadSize;
    @BindView(R.id.opv_height)
    OptionView opvHeight;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    /**
     * The values the pickers open at: weight 2, height 30 and head size 20. initData converts head
     * size to the display height unit.
     */
    private double currentWeight = 2;
    private double currentHeight = 30;
    private double currentHeadSize = 20;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status bar mode is applied after the base onCreate has run.
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // currentUser must be set before the presenter request and the circumference checks below,
        // because both read it.
        currentUser = initUserInfo();

        opvWeight.setOnClickListener(this);
        opvHeight.setOnClickListener(this);
        opvHeadSize.setOnClickListener(this);
        opvRecordTime.setOnClickListener(this);

        getP().getLastestBabyscaleRecord(currentUser.getId());
        opvWeight.setEndTitle(getFatUnitName());
        opvHeadSize.setEndTitle(getHeightUnitName());
        opvHeight.setEndTitle(getHeightUnitName());
        opvRecordTime.setContent(DateUtils.getDateAndTime());

        if (!currentUser.isHasCircumference()) {
            goneView(opvHeadSize);
        } else {
            opvHeight.setTitle(getStr(R.string.v3_baby_height_length));
            opvHeight.setHint(getStr(R.string.yec_put_tip2));
        }

        // The starting head size of 20 cm is converted to the display height unit and rounded to
        // one decimal.
        currentHeadSize = parserHeight(currentHeadSize);
        currentHeadSize = doubleScale(currentHeadSize, 1);
    }

    @OnClick({R.id.tv_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:

                if (opvWeight.isEmpty()) {
                    Toasty.showToastError(R.string.yec_put_tip3);
                    return;
                }

                if (opvHeight.isEmpty()) {
                    if (currentUser.isHasCircumference()) {
                        Toasty.showToastError(R.string.yec_put_tip2);
                    } else {
                        Toasty.showToastError(R.string.New_information6);
                    }
                    return;
                }

                if (opvHeadSize.isEmpty() && currentUser.isHasCircumference()) {
                    Toasty.showToastError(R.string.yec_put_tip4);
                    return;
                }


                // Head size and height are converted back to cm, and height is then cut to a whole
                // number, so 75.8 cm is sent as 75. Weight is passed as stored, and the weight
                // picker stores it in kg.
                double headSizeCm = parserHeightToCm(currentHeadSize);
                double heightCm = parserHeightToCm(currentHeight);

                getP().saveBabyScaleData(currentUser.getId(), currentWeight, (int) heightCm, headSizeCm, opvRecordTime.getContent() + ":00");
                break;
        }
    }

    public void showDatePicker() {

        Calendar c = Calendar.getInstance();
        c.set(DateUtils.getYear(), DateUtils.getMonth() - 1, DateUtils.getDay());

        // The current row text is parsed so the picker opens at it. The range runs from the
        // birthday at midnight to the present moment, with hours and minutes selectable.
        Date selectDate = DateUtils.parseDate(opvRecordTime.getContent(), "yyyy-MM-dd HH:mm");

        new TimeSelectView(context).setTitle(getString(R.string.birthday_nm))
                .setStartDate(currentUser.getBirthday() + " 00:00:00")
                .setEndDate(DateUtils.getDateAndFullTime())
                .setShowDateAndHourAndMinute(true)
                .setCurrentDate(DateUtils.parseDate(selectDate.getTime()))
                .show((s, date1) -> opvRecordTime.setContent(DateUtils.DATE_YMDHM(date1)));
    }

    @Override
    public AddGrowRecordPresenterOld newP() {
        return new AddGrowRecordPresenterOld();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.opv_weight:
                // The weight ruler runs from 2 to 200. An empty content string re-shows
                // currentWeight in the display unit. Otherwise the value is stored in kg and the
                // picker's text is shown as given.
                PopDialogUtils.showWeightSelect(getStr(R.string.yec_put_tip3), currentWeight, 2, 200, getFatUnitName(), 3f, false, currentUser.isMan(), layoutMain, context, new CustomRuleView.OnValueChangedListener() {
                    @Override
                    public void onValueChanged(float value, String mStringContent) {
                        if (mStringContent.isEmpty()) {
                            opvWeight.setContent(parserFatWeightStr(currentWeight));
                        } else {
                            currentWeight = parserFatWeightToKg(value);
                            opvWeight.setContent(mStringContent);
                        }
                    }
                });

                break;
            case R.id.opv_height:

                // The height ruler spans 30–200 cm in display units, cast to int. Only the confirm
                // callback stores the value, and the row shows its whole-number part.
                PopDialogUtils.showHeightSize(getStr(
                        currentUser.isHasCircumference() ? R.string.yec_put_tip2 : R.string.New_information6)
                        , context, currentHeight, (int) parserHeight(30), (int) parserHeight(200), currentUser.isMan(), true, layoutMain, new PopDialogUtils.onValueChangeCallback() {
                    @Override
                    public void onValueChange(double height) {

                    }

                    @Override
                    public void onValueConfirm(double height) {
                        currentHeight = height;
                        opvHeight.setContent((int) height + "");
                    }

                    @Override
                    public void OnDismiss() {

                    }
                });
                break;
            case R.id.opv_head_size:

                // The head size ruler spans 20–60 cm in display units. An empty content string
                // leaves both the stored value and the row unchanged.
                PopDialogUtils.showWeightSelect(getStr(R.string.yec_put_tip4), currentHeadSize, (int) parserHeight(20), (int) parserHeight(60), getHeightUnitName(), 1.7f, true, currentUser.isMan(), layoutMain, context, new CustomRuleView.OnValueChangedListener() {
                    @Override
                    public void onValueChanged(float value, String mStringContent) {
                        if (mStringContent.isEmpty()) {
                            return;
                        }

                        currentHeadSize = doubleScale(value, 1);
                        opvHeadSize.setContent(toStringBy1(value));


                    }
                });
                break;
            case R.id.opv_record_time:
                showDatePicker();
                break;
        }

    }

    /**
     * Shows a text input that is limited to min–max and cannot be left empty. With isDouble it
     * accepts one decimal place, otherwise whole numbers only, and the entered text goes straight
     * into the given row.
     */
    public void showInputDialog(int min, int max, String titleStr, OptionView ov, boolean isDouble) {


        InputDialogUtils.Builder build = new InputDialogUtils.Builder()
                .setMinNumber(min)
                .setMaxNumber(max)
                .setCanEmpty(false)
                .setTitle(titleStr)
                .setContext(context);

        if (isDouble) {
            build.setInputTypeDouble();
            build.setDecimalPoint(1);
        } else {
            build.setInputTypeNumber();
        }

        build.show(text -> ov.setContent(text));
    }

    /**
     * Posts the weight-changed event, opens the report with only the saved record id, and finishes
     * this screen.
     */
    public void saveBabyScaleDataSuccess(SaveBabyScaleDateEntity saveBabyScaleDateEntity) {
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_WEIGHT_CHANGED));
        Intent intent = new Intent(this, BabyReportActivity.class);
        intent.putExtra("id", saveBabyScaleDateEntity.getId());
        startActivity(intent);
        finish();
    }

    public void getLastestBabyscaleRecordSuccess(LastestBabyWeightRecordEntity lastestBabyWeightRecordEntity) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_grow_record_old;
    }
}
