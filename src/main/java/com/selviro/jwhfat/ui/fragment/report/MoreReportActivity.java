/*
 * Shows a body-composition report for one stored measurement as a scrolling list. initData loads
 * the user into the static currentUser and sends that profile through NotifyOrWriteUtil. It then
 * asks the presenter for either the record named by the "id" extra or the latest one.
 * getUserReportSuccess runs HealthData over the user, the weight and the resistance to get ranges
 * and result indexes, then appends nineteen ReportItemData rows in a fixed order.
 * MoreReportAdapter picks each row's level label and value format by list position, so that row
 * order must stay in step with both switch statements in convert.
 */
package com.selviro.jwhfat.ui.fragment.report;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.ReportItemData;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.ble.HealthData;
import com.selviro.jwhfat.ble.connect.DataUtils;
import com.selviro.jwhfat.present.MoreReportPresenter;
import com.selviro.jwhfat.util.NotifyOrWriteUtil;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 更多报告详情页面
 */
public class MoreReportActivity extends BaseActivity<MoreReportPresenter> {

    /**
     * The four bound views stay null until ButterKnife.bind runs in onCreate, and
     * MoreReportActivity_ViewBinding.unbind sets them back to null.
     */
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.rv_more_report)
    RecyclerView rvMoreReport;

    private MoreReportAdapter reportAdapter;
    /**
     * Weight-unit preference, set at the start of getUserReportSuccess; convert also reads it,
     * which works because the adapter is only created at the end of that method.
     */
    private SpUnit.Unit unit = null;
    /**
     * Static, so every instance of this activity shares it; initCurret replaces it on each
     * initData, and getUserReportSuccess passes it to HealthData.
     */
    public static UserInfoDTO currentUser;

    /**
     * Record id from the "id" extra; it stays null when the latest record is requested instead.
     */
    String id = null;

    /**
     * Rows handed to the adapter in initAdapter; each entry's index is the position that convert
     * switches on.
     */
    private List<ReportItemData> reportList = new ArrayList<>();

    @Override
    public MoreReportPresenter newP() {
        return new MoreReportPresenter();
    }

    @Override
    public int getLayoutId() {
        // The layout must hold view_system, tool_bar_title, tool_bar_right and rv_more_report,
        // since the binding requires all four.
        return R.layout.activity_more_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MoreReportActivity_ViewBinding, using the window's
        // decor view as the root.
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
        setToolbarBackClick();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Opaque white, with full alpha in the top byte.
        viewSystem.setBackgroundColor(0xffffffff);
        setSystemViewHeight(viewSystem);
        // Must run before either request, since both read currentUser.getId().
        initCurret();

        // 有指定记录 id 时查询该条记录，否则查询最近一条
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
            // Fetches the one record with this id for the current user, using the token of the
            // login user kept in preferences.
            getP().selectAssignUserTest(SharePreferenceUtil.getLoginUser().getToken(), currentUser.getId(), id);
        } else {
            getP().selectOneUserTest(SharePreferenceUtil.getLoginUser().getToken(), currentUser.getId());
        }
    }

    /**
     * Loads the current user, falling back to the object initUserInfoDTO returns when it has no
     * nested user. Then it sets the last weight and writes the profile out through
     * NotifyOrWriteUtil.
     */
    private void initCurret() {
        // On the fallback path initUserInfoDTO is called a second time, and that object itself
        // becomes the current user.
        currentUser = initUserInfoDTO().getUser();
        if (currentUser == null) {
            currentUser = initUserInfoDTO();
        }
        // A positive last-connected weight wins; zero or below counts as none, so the profile
        // weight is truncated to an int instead, e.g. 68.7 becomes 68.
        if (SharePreferenceUtil.getLastConnectWeight() > 0) {
            currentUser.setLastWeight(SharePreferenceUtil.getLastConnectWeight());
        } else {
            currentUser.setLastWeight(currentUser.getWeight().intValue());
        }

        // The profile is first encoded by DataUtils.setUserInfo, then handed to writeData.
        NotifyOrWriteUtil.writeData(DataUtils.setUserInfo(currentUser));
    }

    /**
     * Turns one test record into the report rows and shows them. HealthData supplies the range
     * bounds, result indexes and BMI ideal value, while most displayed numbers come straight from
     * the record. Rows are only appended to reportList, and initAdapter then builds a fresh
     * adapter over it.
     */
    @SuppressLint("SetTextI18n")
    public void getUserReportSuccess(SelectOneUserTest selectOneUserTest) {

        unit = SpUnit.readShareMember(this);
        // With no stored preference, a default Unit is used.
        if (unit == null) {
            unit = new SpUnit.Unit();
        }

        HealthData healthData = new HealthData();
        // Every HealthData getter below is read only after this call, which gets the user, the
        // record's weight as a double and its resistance value.
        healthData.calculationData(currentUser, selectOneUserTest.getWeight().doubleValue(), selectOneUserTest.getResistanceValue());


        // 各项指标的结果索引
        int weightResultIndex = healthData.getWeightResultIndex();
        int weightCommentIndex = healthData.getWeightCommentIndex();
        healthData.isImpedanceException();
        int bodyFatResultIndex = healthData.getBodyFatResultIndex();
        int boneWeightResultIndex = healthData.getBoneWeightResultIndex();
        int skeletalMuscleResultIndex = healthData.getSkeletalMuscleResultIndex();
        int fatLevelResultIndex = healthData.getBodyFatResultIndex();

        int muscleResultIndex = healthData.getMuscleResultIndex();
        int bmiResultIndex = healthData.getBMIResultIndex();
        int waterResultIndex = healthData.getWaterResultIndex();
        int proteinResultIndex = healthData.getProteinResultIndex();
        int bodyTypeResultIndex = healthData.getBodyTypeIndex();
        int visceralFatLevelResultIndex = healthData.getVisceralFatLevelResultIndex();

        String[] arrCommentWeight = getResources().getStringArray(R.array.weight_arr);
        String[] arrCommentWeightText = getResources().getStringArray(R.array.comment_weight_arr);
        // Row 0, weight: the raw value is converted out of kilograms in convert, and its bottom
        // text uses the separate comment index rather than the result index.
        reportList.add(new ReportItemData(R.mipmap.icon_weight, R.string.item_name_weight, selectOneUserTest.getWeight()+"", UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()), true, true, true)
                .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_high},
                        healthData.getWeightRange(), arrCommentWeight, 1)
                .cfgResultIndx(weightResultIndex)
                .cfgBottomTexts(arrCommentWeightText[weightCommentIndex], ""));

        String[] arrBodyfat = getResources().getStringArray(R.array.bodyfat_arr);
        String[] arrBodyfatText = getResources().getStringArray(R.array.comment_bodyfat_arr);
        // Row 1, body fat percentage, with four color bands; the bottom text is chosen by the same
        // index as the level label.
        reportList.add(new ReportItemData(R.mipmap.icon_tizhilv, R.string.item_name_bodyfat, str(selectOneUserTest.getFatOf().doubleValue()), strUnit(R.string.unit_precent), true, true, true)
                .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_high, R.drawable.shape_bg_report_higher},
                        healthData.getBodyFatRange(), arrBodyfat, 2)
                .cfgResultIndx(bodyFatResultIndex)
                .cfgBottomTexts(arrBodyfatText[bodyFatResultIndex], ""));

        String[] arrCommentBmi = getResources().getStringArray(R.array.bmi_arr);
        String[] arrCommentBmiText = getResources().getStringArray(R.array.comment_BMI_arr);
        // Puts HealthData's ideal BMI into the second bottom text of the BMI row.
        String moreTextBmi = getResources().getString(R.string.format_BMI_ideal, healthData.getBMIIdealVal());
        // Row 2, BMI, with four color bands.
        reportList.add(new ReportItemData(R.mipmap.icon_bmi, R.string.item_name_bmi, str(selectOneUserTest.getBmi().doubleValue()), strUnit(R.string.unit_none), true, true, true)
                .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_high, R.drawable.shape_bg_report_higher},
                        healthData.getBMIRange(), arrCommentBmi, 3)
                .cfgResultIndx(healthData.getBMIResultIndex())
                .cfgBottomTexts(arrCommentBmiText[bmiResultIndex], moreTextBmi));


        String[] arrBmrListPopuText = getResources().getStringArray(R.array.bmr_arr);
        // Row 3, basal metabolism: two color bands and no bottom texts; convert shows it
        // truncated, e.g. "1523.7" as 1523.
        reportList.add(new ReportItemData(R.mipmap.icon_jichudaixie, R.string.ite_name_bmr, str(selectOneUserTest.getBasalMetabolism().doubleValue()), strUnit(R.string.unit_kcal), true, true, true)
                .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_great}, healthData.getBMRRange(), arrBmrListPopuText, 8).cfgResultIndx(healthData.getBMRResultIndex()));

        String[] arrCommentBoneweight = getResources().getStringArray(R.array.bone_weight_arr);
        String[] arrCommentBoneweightText = getResources().getStringArray(R.array.comment_boneWeight_arr);
        // Row 4, bone weight; Locale.US keeps '.' as the decimal separator, so the BigDecimal
        // parse in convert succeeds where a comma from another default locale would not.
        reportList.add(new ReportItemData(R.mipmap.icon_guliang, R.string.ite_name_boneweight, String.format(Locale.US, "%.2f", selectOneUserTest.getBoneWeight()), UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()), true, true, true)
                .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_great},
                        healthData.getBoneWeightRange(), arrCommentBoneweight, 7)
                .cfgResultIndx(healthData.getBoneWeightResultIndex())
                .cfgBottomTexts(arrCommentBoneweightText[boneWeightResultIndex], ""));

        String[] arrCommentSkeletalmuscle = getResources().getStringArray(R.array.skeletal_muscle_arr);
        String[] arrCommentSkeletalmuscleText = getResources().getStringArray(R.array.comment_skeletalMuscle_arr);
        // Row 5, skeletal muscle percentage, with its value read from getBoneWeightOf.
        reportList.add(new ReportItemData(R.mipmap.icon_gugejilv, R.string.item_name_skelatalmuscle, str(selectOneUserTest.getBoneWeightOf().doubleValue()), strUnit(R.string.unit_precent), true, true, true)
                .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_great},
                        healthData.getSkeletalMuscleRange(), arrCommentSkeletalmuscle, 6)
                .cfgResultIndx(skeletalMuscleResultIndex)
                .cfgBottomTexts(arrCommentSkeletalmuscleText[skeletalMuscleResultIndex], ""));

        String[] arrShuifen = getResources().getStringArray(R.array.water_arr);
        String[] arrShuifenText = getResources().getStringArray(R.array.comment_water_arr);
        // Row 6, water percentage.
        reportList.add(new ReportItemData(R.mipmap.ic_shuifenlv, R.string.item_name_water, str(selectOneUserTest.getMoisture().doubleValue()), strUnit(R.string.unit_precent), true, true, true)
                .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_great},
                        healthData.getWaterRange(), arrShuifen, 4)
                .cfgResultIndx(waterResultIndex)
                .cfgBottomTexts(arrShuifenText[waterResultIndex], ""));

        String[] arrCommentFatLevel = getResources().getStringArray(R.array.bodyfat_arr);
        // Row 7, fat level: the value is HealthData's body fat result index as text (2 becomes
        // "2.0"), shown as an integer with no unit.
        reportList.add(new ReportItemData(R.mipmap.icon_feipangdu, R.string.ite_name_fat_level, str(healthData.getBodyFatResultIndex()), "", false, false, false)
                .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_great},
                        healthData.getBodyFatRange(), arrCommentFatLevel, 5)
                .cfgResultIndx(fatLevelResultIndex));

        String[] arrJirou = getResources().getStringArray(R.array.muscle_arr);
        String[] arrJirouText = getResources().getStringArray(R.array.comment_muscle_arr);
        // Row 8, muscle percentage, with its own range and comment arrays.
        reportList.add(new ReportItemData(R.mipmap.icon_jirouliang, R.string.item_name_muscle, str(selectOneUserTest.getMuscleOf().doubleValue()), strUnit(R.string.unit_precent), true, true, true)
                .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_great},
                        healthData.getMuscleRange(), arrJirou, 5)
                .cfgResultIndx(muscleResultIndex)
                .cfgBottomTexts(arrJirouText[muscleResultIndex], ""));

        // Row 9, muscle weight: no color or range setup; convert hides its label and converts the
        // value from kilograms.
        reportList.add(new ReportItemData(R.mipmap.icon_jirouliang, R.string.ite_name_cmuscle_weight, str(selectOneUserTest.getMuscle().doubleValue()), UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()), false, false, false));

        String[] arrNeizangzhifang = getResources().getStringArray(R.array.visceral_fat_level_arr);
        String[] arrNeizangzhifangText = getResources().getStringArray(R.array.comment_visceralFatLevel_arr);
        // Row 10, visceral fat level, whose three color bands start at normal rather than low.
        reportList.add(new ReportItemData(R.mipmap.icon_neizang, R.string.ite_name_visceral_fat, str(selectOneUserTest.getVisceralFatLevel().doubleValue()), strUnit(R.string.unit_none), true, true, true)
                .cfgColor(new int[]{R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_high, R.drawable.shape_bg_report_higher},
                        healthData.getVisceralFatLevelRange(), arrNeizangzhifang, 9).cfgResultIndx(healthData.getVisceralFatLevelResultIndex())
                .cfgBottomTexts(arrNeizangzhifangText[visceralFatLevelResultIndex], ""));

        String[] arrCommentType = getResources().getStringArray(R.array.bodyType_arr);
        String[] arrCommentTitleType = getResources().getStringArray(R.array.suggest_body_type_arr);
        // Row 11, body type: convert truncates getBodyLevel to an int and uses it as an index into
        // the bodyType_arr texts set by cfgRangeTextArr, so "3.0" shows entry 3 and -1 shows "--".
        reportList.add(new ReportItemData(R.mipmap.icon_tixing, R.string.ite_name_body_type, str(selectOneUserTest.getBodyLevel().doubleValue()), "", true, false, false)
                .cfgBottomTexts(arrCommentTitleType[bodyTypeResultIndex], "")
                .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_high},
                        healthData.getBodyFatRange(), arrCommentType, 9).cfgResultIndx(healthData.getBodyTypeIndex())
                .cfgRangeTextArr(getResources().getStringArray(R.array.bodyType_arr)));

        String[] arrProteinRatio = getResources().getStringArray(R.array.protein_arr);
        String[] arrProteinRatioTitle = getResources().getStringArray(R.array.comment_protein_arr);
        // Row 12, protein percentage, with protein_arr as both range names and range texts.
        reportList.add(new ReportItemData(R.mipmap.icon_danbailv, R.string.ite_name_protein, str(selectOneUserTest.getProteinOf().doubleValue()), strUnit(R.string.unit_precent), true, true, true)
                .cfgColor(new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_great},
                        healthData.getProteinRange(), arrProteinRatio, 10).cfgResultIndx(proteinResultIndex)
                .cfgRangeTextArr(getResources().getStringArray(R.array.protein_arr)));
        // Row 13, protein weight, formatted with Locale.US for the same parsing reason as bone
        // weight.
        reportList.add(new ReportItemData(R.mipmap.icon_danbailiang, R.string.ite_name_protein_weight, String.format(Locale.US, "%.2f", selectOneUserTest.getProtein()), UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()), false, false, false));

        // Rows 14 to 17 are plain weight rows, converted from kilograms in convert with their
        // level label hidden.
        reportList.add(new ReportItemData(R.mipmap.icon_biaozhuntizhong, R.string.ite_name_stand_weight, str(selectOneUserTest.getStandardWeight().doubleValue()), UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()), false, false, false));
        // The absolute value drops the sign, so a control weight of -2.5 is shown as 2.5.
        reportList.add(new ReportItemData(R.mipmap.icon_tizhongkongzhiliang, R.string.ite_name_contr_weight, str(Math.abs(selectOneUserTest.getControlWeight().doubleValue())), UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()), false, false, false));
        reportList.add(new ReportItemData(R.mipmap.icon_zhifangliang, R.string.ite_name_bofat_weight, str(selectOneUserTest.getFat().doubleValue()), UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()), false, false, false));
        reportList.add(new ReportItemData(R.mipmap.icon_quzhitizhong, R.string.ite_name_cut_fat_weight, str(selectOneUserTest.getReFatWeight().doubleValue()), UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()), false, false, false));
        // Row 18, body age, falls through to convert's default branch and is shown truncated to an
        // int.
        reportList.add(new ReportItemData(R.mipmap.icon_shentinianling, R.string.ite_name_body_age, str(selectOneUserTest.getBodyAge().doubleValue()), strUnit(R.string.unit_age), false, false, false));

        // Runs only once all nineteen rows are in the list.
        initAdapter();
    }

    // 获取单位字符串
    private String strUnit(int strId) {
        return getResources().getString(strId);
    }

    /**
     * Uses Double's own string form, always with '.', e.g. 1500 gives "1500.0"; very large or
     * small values take exponent form such as "1.0E7", which BigDecimal still parses.
     */
    private String str(double a) {
        return a + "";
    }


    /**
     * Binds ReportItemData rows into health_more_report_item views; since label and value handling
     * depend only on position, this adapter is tied to the row order built in
     * getUserReportSuccess.
     */
    public class MoreReportAdapter extends BaseQuickAdapter<ReportItemData, BaseViewHolder> {

        public MoreReportAdapter(int layoutResId, List<ReportItemData> data) {
            super(layoutResId, data);
        }

        @Override
        protected void startAnim(Animator anim, int index) {
            super.startAnim(anim, index);
            // Sets the load animation of each row to 500 ms once the base class has handled it.
            anim.setDuration(500);
        }


        @Override
        protected void convert(BaseViewHolder helper, ReportItemData item) {
            helper.setImageResource(R.id.iv_report_icon, item.getItemIconSrc());
            helper.setText(R.id.tv_report_title, item.getItemName());

            // Rounds the stored text half-up to two places, e.g. "61.456" gives 61.46; rows 3, 7
            // and 11 parse the item value again instead of using this.
            BigDecimal bDecimal = new BigDecimal(item.getItemValue()).setScale(2, BigDecimal.ROUND_HALF_UP);
            double dbValue = bDecimal.doubleValue();

            // 按列表位置决定是否显示等级标签
            switch (helper.getPosition()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 10:
                case 12:
                    // Positions 0 to 8, 10 and 12 show the range text at the item's result index.
                    helper.setText(R.id.tv_report_level, item.getResultRangeTextArr()[item.getResultIndex()]);
                    break;
                default:
                    // Positions 9, 11 and 13 to 18 hide the label, and nothing shows it again;
                    // getItemViewType keeps such a holder from being reused at another position.
                    helper.setGone(R.id.tv_report_level, false);
                    break;
            }
            // 按列表位置决定数值的显示格式
            switch (helper.getPosition()) {
                case 0:
                case 4:
                case 9:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                    // Weight rows 0, 4, 9 and 13 to 17: the rounded kilogram value is converted to
                    // the chosen unit and printed to two places in the default locale.
                    dbValue = UnitSwitchHelper.getWeightValFromKg(dbValue, unit.getWeightUnit());
                    helper.setText(R.id.tv_report_value, String.format("%.2f", dbValue) + item.getItemValueUnitStr());
                    break;
                case 1:
                case 10:
                    // Casts to float before printing to two places.
                    helper.setText(R.id.tv_report_value, String.format("%.2f", (float) dbValue) + item.getItemValueUnitStr());
                    break;
                case 2:
                case 5:
                case 6:
                case 8:
                case 12:
                    // Prints the rounded double as is, e.g. 22.5 gives "22.5" followed by the
                    // unit.
                    helper.setText(R.id.tv_report_value, dbValue + item.getItemValueUnitStr());
                    break;
                case 3:
                case 7:
                    // Truncates toward zero, e.g. "1523.7" gives 1523.
                    helper.setText(R.id.tv_report_value, Double.valueOf(item.getItemValue()).intValue() + item.getItemValueUnitStr());
                    break;
                case 11:
                    // The body type value is used as an index into the range texts, with -1
                    // standing for no type.
                    int index = (int) Double.valueOf(item.getItemValue()).doubleValue();
                    if (index == -1) {
                        helper.setText(R.id.tv_report_value, "--");
                    } else {
                        helper.setText(R.id.tv_report_value, item.getRangeTextArr()[index]);
                    }
                    break;
                default:
                    // Only body age (position 18) reaches this branch, shown as an int.
                    helper.setText(R.id.tv_report_value, (int) dbValue + item.getItemValueUnitStr());
                    break;
            }


            // Colors the label only when the item has a color array and the result index lies
            // inside it.
            if (item.getColorBarArr() != null && item.getResultIndex() < item.getColorBarArr().length) {
                helper.setBackgroundRes(R.id.tv_report_level, item.getColorBarArr()[item.getResultIndex()]);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Each position becomes its own view type, so RecyclerView only reuses a holder for
            // the position it was built for.
            return position;
        }
    }

    /**
     * Each call builds a new adapter over reportList with a scale-in load animation;
     * isFirstOnly(false) replays it whenever a row comes back on screen.
     */
    public void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvMoreReport.setLayoutManager(linearLayoutManager);
        reportAdapter = new MoreReportAdapter(R.layout.health_more_report_item, reportList);
        reportAdapter.isFirstOnly(false);
        reportAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);

        rvMoreReport.setAdapter(reportAdapter);
        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private String getStrFloat(String val) {
        // Parses the text and prints it to one place in the default locale, e.g. "61.46" gives
        // "61.5".
        return String.format("%.1f", Double.valueOf(val));
    }

    private String getStrFloat(double val) {
        // Two places when Constans.isTwoDecimal is set, otherwise one, e.g. 61.456 gives "61.46"
        // or "61.5".
        if (Constans.isTwoDecimal) {
            return String.format("%.2f", val);
        }
        return String.format("%.1f", val);
    }

    private String getStrInt(double val) {
        // Truncates toward zero before printing, e.g. -2.7 gives "-2".
        return String.format("%d", Double.valueOf(val).intValue());
    }
}
