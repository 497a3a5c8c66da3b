/*
 * Screen that records a baby's weight, height and, where the profile tracks it, head
 * circumference. initData reads the weight, unit and precision handed in through the intent, shows
 * the weight and keeps a kg copy, then asks the presenter for the latest record.
 * getLastestBabyscaleRecordSuccess pre-fills height and head size from the record it is given. The
 * height and head-size pickers update currentHeight and currentHeadSize. The save click checks
 * both, converts them to cm and hands everything to the presenter; saveBabyScaleDataSuccess then
 * broadcasts a weight change and opens the baby report.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.LastestBabyWeightRecordEntity;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.bleManager.DeviceUnits;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.present.AddBabyRecordPresenter;
import com.selviro.jwhfat.ui.activity.report.BabyReportActivity;
import com.selviro.jwhfat.ui.view.CustomRuleView;
import com.selviro.jwhfat.ui.view.PopDialogUtils;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.utils.UserInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class AddBabyRecordActivity extends BaseActivity<AddBabyRecordPresenter> {

    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_baby_hight)
    TextView tvHeight;
    @BindView(R.id.tv_baby_head_size)
    TextView tvBabyHeadSize;
    @BindView(R.id.tv_height_date)
    TextView tvHeightDate;
    @BindView(R.id.tv_head_size_date)
    TextView tvBabyHeadSizeDate;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.ll_baby_head_size)
    LinearLayout llBabyHeadSize;
    @BindView(R.id.tv_height_title)
    TextView tvHeightTitle;
    @BindView(R.id.tv_record_title)
    TextView tvRecordTitle;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;

    /**
     * Weight as passed in the intent, in the unit named by currentUnit; 0 when no extras arrive.
     */
    private double currentWeight;
    /**
     * -1 means no unit came with the intent; initData then goes through the fat-scale helpers, and
     * save sends currentWeight rather than weightKg.
     */
    private int currentUnit = -1;
    /**
     * Digits after the point when formatting the weight; 2 unless the intent says otherwise.
     */
    private int decimalPoint = 2;
    private double weightKg = 0;
    private UserInfoEntity selectUserInfo;
    /**
     * Height and head size are held in the same unit as the text from getHeightUnitName and are
     * converted to cm only at save; 0 means not yet chosen, which the save check rejects.
     */
    private int currentHeight;
    private double currentHeadSize;

    @Override
    public void initData(Bundle bundle) {
        // The base class's user is the default; a serialized user in the extras replaces it, so
        // the record is saved for the profile the caller passed.
        selectUserInfo= initUserInfo();
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            currentWeight = extrasData.getDouble("weight", 0);
            currentUnit = extrasData.getInt("unit", -1);
            decimalPoint = extrasData.getInt("decimalPoint", 2);
            if (extrasData.containsKey("selectUserInfo")) {
                selectUserInfo = (UserInfoEntity) extrasData.getSerializable("selectUserInfo");
            }

        }
        String weightStr ="";
        // With no unit, both the kg copy and the label come from the fat-scale helpers; with a
        // unit, parserWeightAndUnit formats the text and may set the label, while convertToKg
        // produces the kg copy.
        if (currentUnit == -1) {
            weightKg = parserFatWeight(currentWeight);
            tvUnit.setText(getFatUnitName());
            weightStr=  parserFatWeightStr(currentWeight);
        } else {
            weightStr = parserWeightAndUnit(currentWeight, currentUnit, decimalPoint);
            weightKg = DeviceUnits.BodyFat.convertToKg(currentUnit, currentWeight, 0);
        }

        tvWeight.setText( weightStr);
        // A profile with circumference gets the length title and the head-size row; without it the
        // row is hidden, so a zero head size never blocks saving.
        if (selectUserInfo.isHasCircumference()){
            tvHeightTitle.setText(R.string.v3_baby_height_length);
        }else{
            llBabyHeadSize.setVisibility(View.GONE);
            tvHeightTitle.setText(R.string.height);
        }
        UserInfoUtils.setUserinfo(context,selectUserInfo,tvNickName,ivHead);

        // Starts the fetch of the last record; until a result is handled, currentHeight stays 0.
        getP().getLastestBabyscaleRecord(selectUserInfo.getId());

    }
    /**
     * Splits the integer part into everything but its last digit and that last digit, as
     * "prefix:last": 123.7 gives "12:3", 5 gives "0:5", and 0 skips the work and returns "0:0";
     * any exception also leaves "0:0".
     */
    public  String parserJINLIANGEUnit(double weightUnite){
        String weightstr="0:0";
        if (weightUnite!=0) {
            try {
                String newStr=(int) weightUnite+"";
                String weightJin = newStr.substring(newStr.length() - 1);
                String weightLiang = newStr.substring(0, newStr.length() - 1);
                if (weightLiang.isEmpty()){
                    weightLiang="0";
                }
                weightstr=weightLiang+":"+weightJin;
            }catch (Exception e){
            }
        }
        return weightstr;
    }
    /**
     * ST:LB and the jin/liang unit build their own text and leave tvUnit untouched; any other
     * positive unit sets tvUnit from the unit table and formats to decimalPoint; a unit of 0 or
     * below goes through the fat-scale conversion first.
     */
    public String parserWeightAndUnit(double weight, int unit, int decimalPoint){
        String weightStr ="";
        if (unit > 0) {
            if(unit == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB){
                weightStr = parserSTLBUnit(weight);
            }else if (unit ==DeviceUnits.BodyFat.WEIGHT_UNIT_JIN_LIANG){
                String archaisticWeight= parserJINLIANGEUnit(weight);
                // Part 0 is the prefix and part 1 the last digit from parserJINLIANGEUnit, under
                // the names used here: "12:3" yields "12"+catty+"3"+sp_unit24, "0:5" only
                // "5"+sp_unit24, and "12:0" only "12"+catty.
                String weightJin=archaisticWeight.split(":")[0];
                String weightLiang=archaisticWeight.split(":")[1];
                if (weightJin.equals("0")){
                    weightStr=weightLiang+ getStr(R.string.sp_unit24);
                }else if (weightLiang.equals("0")){
                    weightStr=weightJin+ getStr(R.string.catty);
                }else{
                    weightStr=weightJin+ getStr(R.string.catty)+weightLiang+ getStr(R.string.sp_unit24);
                }
            } else {
                tvUnit.setText(DeviceUnits.BodyFat.getWeightUnitByUnit(unit));
                weightStr = toStringByDecimal(weight, decimalPoint);
            }
        } else {
            weight = parserFatWeight(weight);
            tvUnit.setText(getFatUnitName());
            weightStr = toStringByDecimal(weight, decimalPoint);
        }
        return  weightStr;
    }
    /**
     * Reads the whole part and the digits after the point as two integers joined by ':': 10.5
     * gives "10:5", 10.12 gives "10:12", 10.0 gives "10:0". If the double's text is not plain
     * decimal, as in exponent form, parsing fails and the empty string is returned.
     */
    public String parserSTLBUnit(double weightUnite) {
        String weightstr = "";
        int weightJin = (int) weightUnite;
        try {
            String weightFloat = weightUnite + "";
            String weightLiang = weightFloat.replace(weightJin+".","");
            weightstr = weightJin + ":" + (int) (float) Integer.parseInt(weightLiang);
        } catch (Exception e) {

        }
        return weightstr;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_baby_record;
    }

    /**
     * One handler for the three click targets, told apart by view id.
     */
    @OnClick({R.id.ll_baby_head_size, R.id.ll_baby_height, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {


            case R.id.ll_baby_head_size:
                // 婴儿围度选择
                float locationHeadSize = 1.7f;
                // Picker bounds are 20 and 60 passed through parserHeight and truncated, so they
                // are in the same unit as currentHeadSize.
                int headSizeMin= (int) parserHeight(20);
                int headSizeMax = (int) parserHeight(60);
                PopDialogUtils.showWeightSelect(getStr(R.string.v3_baby_add_circumference),currentHeadSize, headSizeMin, headSizeMax, getHeightUnitName(), locationHeadSize, true, selectUserInfo.isMan(), layoutMain, context, new CustomRuleView.OnValueChangedListener() {
                    @Override
                    public void onValueChanged(float fvalue, String value) {
                        // An empty value string is ignored, leaving the previous head size.
                        if (value.isEmpty()) return;
                        currentHeadSize = doubleScale(fvalue, 1);
                        tvBabyHeadSize.setText(currentHeadSize + "" + getHeightUnitName());
                    }
                });
                break;
            case R.id.ll_baby_height:
                // 婴儿身高选择
                setBackgroundAlpha(context, 0.5f);
                PopDialogUtils.showHeightSize(selectUserInfo.isHasCircumference()?getStr(R.string.v3_add_baby_height_length):getStr(R.string.yec_add_height), context, currentHeight, (int) parserHeight(30), (int) parserHeight(170), selectUserInfo.isMan(), true, layoutMain, new PopDialogUtils.onValueChangeCallback() {
                    @Override
                    public void onValueChange(double value) {

                    }

                    @Override
                    public void onValueConfirm(double value) {
                        // Truncated to a whole number, matching the int range of 30 to 170 passed
                        // through parserHeight.
                        currentHeight = (int) value;
                        tvHeight.setText(currentHeight + getHeightUnitName());
                    }

                    @Override
                    public void OnDismiss() {
                        setBackgroundAlpha(context, 1.0f);
                    }
                });
                break;
            case R.id.tv_save:
                // Height is always required; the error reuses the string the height row title
                // uses.
                if (currentHeight==0){
                    if (selectUserInfo.isHasCircumference()) {
                        Toasty.showToastError(R.string.v3_baby_height_length);
                    } else {
                        Toasty.showToastError(R.string.height);
                    }

                    return;
                }

                // Head size is required only for profiles with circumference, where its row is
                // visible.
                if (currentHeadSize==0&&selectUserInfo.isHasCircumference()){
                    Toasty.showToastError(R.string.yec_put_tip4);
                    return;
                }
                // Height reaches the presenter as whole cm after conversion, so 75.9 cm is sent as
                // 75; head size keeps its fraction.
                double heightCm = parserHeightToCm(currentHeight);
                // The server keeps kg: a weight that came with the scale's unit is sent converted.
                getP().saveBabyScaleData(selectUserInfo.getId(), currentUnit == -1 ? currentWeight : weightKg, (int) heightCm,parserHeightToCm(currentHeadSize));

                break;
        }
    }

    @Override
    public AddBabyRecordPresenter newP() {
        return new AddBabyRecordPresenter();
    }

    public void saveBabyScaleDataSuccess() {
        // Tells EventBus subscribers that the weight data changed before this screen closes.
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_WEIGHT_CHANGED));

        Bundle bundle = new Bundle();
        // The report screen gets the same profile so it shows this baby's data.
        bundle.putSerializable("selectUserInfo",selectUserInfo);
        showActivity(BabyReportActivity.class,bundle);
        // Closes this screen after starting the report, so the entry form does not stay behind the
        // report.
        onBackPressed();
        finish();

    }

    public void getLastestBabyscaleRecordSuccess(LastestBabyWeightRecordEntity dataBean) {

        if (dataBean!=null){
            // Rounded to the nearest whole number after parserHeight, so 75.6 becomes 76, and
            // stored so that a save can go ahead without picking again.
            int height = (int) Math.round(parserHeight(dataBean.getHeight()));
            currentHeight=height;

            tvHeight.setText(height+getHeightUnitName());


            // Passes through the same parserHeight as height so both rows use one unit.
            double circumference = parserHeight(dataBean.getCircumference());
            // 保留一位小数
            currentHeadSize=doubleScale(circumference,1);
            tvBabyHeadSize.setText(currentHeadSize+getHeightUnitName());


            // One date text serves both rows because height and head size come from the same
            // record.
            String heightDate = DateUtils.getTimeRange(dataBean.getRecordDate(), context);
            tvHeightDate.setText(heightDate);
            tvBabyHeadSizeDate.setText(heightDate);
            tvRecordTitle.setText(R.string.v3_last_record_text);
        }else{
            tvRecordTitle.setText(R.string.yec_title1);
            tvBabyHeadSize.setText(R.string.v3_please_select);
            tvHeight.setText(R.string.v3_please_select);
        }


    }

}
