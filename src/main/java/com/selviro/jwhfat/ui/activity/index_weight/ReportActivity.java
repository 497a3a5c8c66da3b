/*
 * Builds a scrolling body-composition report for the current user from their newest stored
 * weigh-in. init reads the decimal preference and display unit, then hooks a ReportAdapter to the
 * shared list. onStart calls addView, which clears that list, looks up the user and their latest
 * WeightHistoryEntity, and runs HealthData.calculationData on the weight and resistance. It then
 * appends one ReportItemData row per metric. When HealthData reports an impedance exception, the
 * rows that depend on resistance are added with a -1 value and all flags false, while the weight
 * and BMI rows are still filled in.
 */
package com.selviro.jwhfat.ui.activity.index_weight;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ys.module.title.TitleBar;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.WeightBaseActivity;
import com.selviro.jwhfat.bean.ReportItemData;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.bean.WeightHistoryEntity;
import com.selviro.jwhfat.ble.HealthData;
import com.selviro.jwhfat.ui.adapter.index_weight.ReportAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class ReportActivity extends WeightBaseActivity {

    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.report_rey)
    RecyclerView reportRey;

    /**
     * Row models handed to the adapter in setReportReys. addView empties and refills this same
     * instance on every onStart, so it only ever holds rows for one report.
     */
    private List<ReportItemData> list = new ArrayList<>();
    private ReportAdapter adapter;

    /**
     * Display unit read in init, passed to the adapter and used for the ideal-weight conversion.
     * It is null until init runs and cannot be null afterwards because of the default fallback
     * there.
     */
    private SpUnit.Unit unit = null;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void init() {

        // Copied into the static flag before any row is built, because addView reads
        // Constans.isTwoDecimal to choose between "%.2f" and "%.1f" for the ideal-weight texts.
        Constans.isTwoDecimal = SharePreferenceUtil.getIsTwodecimal();

        tbTitle.setTitle(R.string.recort_title);
        unit = SpUnit.readShareMember(this);
        // When no unit has been saved, a fresh SpUnit.Unit is used, so later unit.getWeightUnit()
        // calls never dereference null.
        if (unit == null) {
            unit = new SpUnit.Unit();
        }
        // The adapter is created here with the unit, so the unit must already be resolved by the
        // lines above.
        setReportReys();
    }

    @Override
    protected void onStart() {
        // Rebuilds the report on every start rather than once in init, so returning to the screen
        // after a new weigh-in shows the newer record.
        super.onStart();
        addView();
    }

    //设置 体脂 身体评估报告
    private void setReportReys() {
        //设置
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
        reportRey.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        reportRey.setLayoutManager(manager);

        // The adapter is only created while it is still null, so a repeated call reuses it and
        // just hands over the list again.
        if(adapter == null) {
            adapter = new ReportAdapter(this, unit);
            reportRey.setAdapter(adapter);
        }
        adapter.setList(list);
    }

    //添加
    private void addView() {
        // Clearing first means that every early return below leaves an empty report instead of
        // rows from a previous start.
        list.clear();
        // Refreshes the inherited info field that getUser reads on the next line.
        initUserInfo();
        UserInfoDTO user = info.getUser();
        if (user == null) {
            return;
        }
        // LitePal filters by userId and sorts createTime descending, so findFirst gives this
        // user's latest weigh-in, or null when there is none.
        WeightHistoryEntity report = DataSupport.where("userId=?", user.getId())
                .order("createTime desc").findFirst(WeightHistoryEntity.class);

        if (report == null) return;

        double weight = report.getWeight();
        HealthData data = new HealthData();

        // Any result other than CODE_OK adds no rows at all, leaving the list empty.
        if (data.calculationData(user, weight, report.getResistanceValue()) == HealthData.CODE_OK) {

            // This one flag decides for the whole report which rows get real values. The weight
            // and BMI rows below are built either way.
            boolean isImpedanceException = data.isImpedanceException();
            if (isImpedanceException) {
                // str(-1) yields "-1.0". With no unit and all three flags false, the row carries
                // no real score.
                list.add(new ReportItemData(R.mipmap.ico_report_img1, R.string.item_name_score, str(-1),
                        "", false, false, false));
            } else {
                // The body type index selects both the comment and the suggestion, so both arrays
                // need an entry for every index HealthData can return.
                int index = data.getBodyTypeIndex();
                String[] comment = getResources().getStringArray(R.array.comment_body_score_arr);
                String[] suggests = getResources().getStringArray(R.array.suggest_body_score_arr);
                list.add(new ReportItemData(R.mipmap.ico_report_img1, R.string.item_name_score,
                        str(data.getBodyScore()), strUnit(R.string.unit_score), true, false, false)
                        .cfgBottomTexts(comment[index], suggests[index]));
            }

            int weigth_idx = data.getWeightResultIndex();
            int weight_comment = data.getWeightCommentIndex();

            String[] weightResultArr = getResources().getStringArray(R.array.weight_arr);
            String[] weightComment = getResources().getStringArray(R.array.comment_weight_arr);

            String idealVal = "";
            // Ideal weight is converted from kg to the chosen unit before formatting, and the
            // decimal flag only changes precision: a converted value of 60.456 prints as "60.46"
            // with two decimals or "60.5" with one.
            if (Constans.isTwoDecimal) {
                idealVal = getResources().getString(R.string.format_weight_ideal, String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(Double.valueOf(data.getWeightIdealVal()), unit.getWeightUnit())), UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));
            } else {
                idealVal = getResources().getString(R.string.format_weight_ideal, String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(Double.valueOf(data.getWeightIdealVal()), unit.getWeightUnit())), UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));
            }
            // Distance text is appended only when the weight is more than 1 kg above the ideal.
            // For example, with an ideal of 60 and a weight of 62.5, 62.5 > 61 holds, so dis =
            // 2.5, shown as "2.5" in the chosen unit. A weight of exactly 61 or less shows the
            // ideal alone.
            if (data.getWeightKg() > (Float.valueOf(data.getWeightIdealVal()) + 1)) {
                double dis = Math.abs(Float.valueOf(data.getWeightIdealVal()) - data.getWeightKg());
                String disStr = "";
                if (Constans.isTwoDecimal) {
                    disStr = getResources().getString(R.string.format_weight_ideal_distance, String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(dis, unit.getWeightUnit())), UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));
                } else {
                    disStr = getResources().getString(R.string.format_weight_ideal_distance, String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(dis, unit.getWeightUnit())), UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));
                }
                idealVal += disStr;
            }

            // The value is the raw record weight with a fixed "kg" label and is not converted,
            // unlike the ideal text above. Three colours are given for weight. The last cfgColor
            // argument is a distinct number per metric, running from 1 here to 10 for protein.
            list.add(new ReportItemData(R.mipmap.ico_report_img2, R.string.item_name_weight, str(weight),
                    "kg", true, true, true)
                    .cfgColor(new int[]{-284843, -10431373, -56027}, data.getWeightRange(), weightResultArr, 1)
                    .cfgResultIndx(weigth_idx)
                    .cfgBottomTexts(weightComment[weight_comment], idealVal));
            // Body fat depends on resistance, so it becomes a placeholder row when impedance is
            // flagged.
            if (isImpedanceException) {
                list.add(new ReportItemData(R.mipmap.ico_report_img3, R.string.item_name_bodyfat, str(-1),
                        "", false, false, false));
            } else {
                // fat_idx indexes fatComment directly, so that array must have an entry for every
                // body fat result index.
                int fat_idx = data.getBodyFatResultIndex();

                String[] fatResultArr = getResources().getStringArray(R.array.bodyfat_arr);
                String[] fatComment = getResources().getStringArray(R.array.comment_bodyfat_arr);
                String fatIdealVal = getResources().getString(R.string.format_bodyfat_ideal, data.getBodyFatIdealVal());
                list.add(new ReportItemData(R.mipmap.ico_report_img3, R.string.item_name_bodyfat,
                        str(data.getBodyFat()), strUnit(R.string.unit_precent), true, true, true)
                        .cfgColor(new int[]{-7340857, -10431373, -371893, -56027}, data.getBodyFatRange(), fatResultArr, 2)
                        .cfgResultIndx(fat_idx)
                        .cfgBottomTexts(fatComment[fat_idx], fatIdealVal));
            }

            // BMI is built whether or not impedance failed, with four colours and the BMI ideal
            // text.
            int bmi_idx = data.getBMIResultIndex();
            String[] bmiResultArr = getResources().getStringArray(R.array.bmi_arr);
            String[] bmiComment = getResources().getStringArray(R.array.comment_BMI_arr);
            String bmiIdealVal = getResources().getString(R.string.format_BMI_ideal, data.getBMIIdealVal());
            list.add(new ReportItemData(R.mipmap.ico_report_img4, R.string.item_name_bmi,
                    str(data.getBMI()), strUnit(R.string.unit_none), true, true, true)
                    .cfgColor(new int[]{-7340857, -10431373, -371893, -56027},
                            data.getBMIRange(), bmiResultArr, 3)
                    .cfgResultIndx(data.getBMIResultIndex())
                    .cfgBottomTexts(bmiComment[bmi_idx], bmiIdealVal));

            // All sixteen remaining rows become placeholders with "-1.0" and flags false. They use
            // the same icons and titles in the same order as the normal branch, so row positions
            // do not shift between the two cases.
            if (isImpedanceException) {
                list.add(new ReportItemData(R.mipmap.ico_report_img5, R.string.item_name_water,
                        str(-1), strUnit(R.string.unit_none), false, false, false));
                list.add(new ReportItemData(R.mipmap.ico_report_img6, R.string.item_name_muscle,
                        str(-1), strUnit(R.string.unit_none), false, false, false));
                list.add(new ReportItemData(R.mipmap.ico_report_img7, R.string.item_name_skelatalmuscle,
                        str(-1), strUnit(R.string.unit_none), false, false, false));
                list.add(new ReportItemData(R.mipmap.ico_report_img8, R.string.ite_name_boneweight,
                        str(-1), strUnit(R.string.unit_none), false, false, false));
                list.add(new ReportItemData(R.mipmap.ico_report_img9, R.string.ite_name_bmr,
                        str(-1), strUnit(R.string.unit_none), false, false, false));
                list.add(new ReportItemData(R.mipmap.ico_report_img10, R.string.ite_name_visceral_fat,
                        str(-1), strUnit(R.string.unit_none), false, false, false));
                list.add(new ReportItemData(R.mipmap.ico_report_img11, R.string.ite_name_protein,
                        str(-1), strUnit(R.string.unit_none), false, false, false));

                list.add(new ReportItemData(R.mipmap.ico_report_img12, R.string.ite_name_body_type,
                        str(-1), strUnit(R.string.unit_none), false, false, false));
                list.add(new ReportItemData(R.mipmap.ico_report_img13, R.string.ite_name_body_age,
                        str(-1), strUnit(R.string.unit_none), false, false, false));
                list.add(new ReportItemData(R.mipmap.ico_report_img14, R.string.ite_name_fat_level,
                        str(-1), strUnit(R.string.unit_none), false, false, false));
                list.add(new ReportItemData(R.mipmap.ico_report_img15, R.string.ite_name_stand_weight,
                        str(-1), strUnit(R.string.unit_none), false, false, false));
                list.add(new ReportItemData(R.mipmap.ico_report_img16, R.string.ite_name_contr_weight,
                        str(-1), strUnit(R.string.unit_none), false, false, false));
                list.add(new ReportItemData(R.mipmap.ico_report_img17, R.string.ite_name_bofat_weight,
                        str(-1), strUnit(R.string.unit_none), false, false, false));
                list.add(new ReportItemData(R.mipmap.ico_report_img18, R.string.ite_name_cut_fat_weight,
                        str(-1), strUnit(R.string.unit_none), false, false, false));
                list.add(new ReportItemData(R.mipmap.ico_report_img19, R.string.ite_name_cmuscle_weight,
                        str(-1), strUnit(R.string.unit_none), false, false, false));
                list.add(new ReportItemData(R.mipmap.ico_report_img20, R.string.ite_name_protein_weight,
                        str(-1), strUnit(R.string.unit_none), false, false, false));
            } else {
                // Each metric below follows one pattern: a result index from HealthData picks a
                // comment from the matching resource array, and the range, labels and colours go
                // into cfgColor.
                int water_idx = data.getWaterResultIndex();
                String[] waterResultArr = getResources().getStringArray(R.array.water_arr);
                String[] waterComment = getResources().getStringArray(R.array.comment_water_arr);
                list.add(new ReportItemData(R.mipmap.ico_report_img5, R.string.item_name_water,
                        str(data.getWater()), strUnit(R.string.unit_precent), true, true, true)
                        .cfgColor(new int[]{-371893, -10431373, -12664492},
                                data.getWaterRange(), waterResultArr, 4)
                        .cfgResultIndx(water_idx)
                        .cfgBottomTexts(waterComment[water_idx], ""));

                int muscle_idx = data.getMuscleResultIndex();
                String[] muscleResultArr = getResources().getStringArray(R.array.muscle_arr);
                String[] muscleComment = getResources().getStringArray(R.array.comment_muscle_arr);
                list.add(new ReportItemData(R.mipmap.ico_report_img6, R.string.item_name_muscle,
                        str(data.getMuscle()), strUnit(R.string.unit_precent), true, true, true)
                        .cfgColor(new int[]{-284843, -10496909, -12664492},
                                data.getMuscleRange(), muscleResultArr, 5)
                        .cfgResultIndx(muscle_idx)
                        .cfgBottomTexts(muscleComment[muscle_idx], ""));

                int skeletal_idx = data.getSkeletalMuscleResultIndex();
                String[] skeletalResultArr = getResources().getStringArray(R.array.skeletal_muscle_arr);
                String[] skeletalComment = getResources().getStringArray(R.array.comment_skeletalMuscle_arr);
                list.add(new ReportItemData(R.mipmap.ico_report_img7, R.string.item_name_skelatalmuscle,
                        str(data.getSkeletalMuscle()), strUnit(R.string.unit_precent), true, true, true)
                        .cfgColor(new int[]{-284843, -10431373, -12664492},
                                data.getSkeletalMuscleRange(), skeletalResultArr, 6)
                        .cfgResultIndx(skeletal_idx)
                        .cfgBottomTexts(skeletalComment[skeletal_idx], ""));

                int bone_idx = data.getBoneWeightResultIndex();
                String[] boneResultArr = getResources().getStringArray(R.array.bone_weight_arr);
                String[] boneComment = getResources().getStringArray(R.array.comment_boneWeight_arr);
                // Bone weight uses the kg unit resource and is not converted to the user's chosen
                // unit.
                list.add(new ReportItemData(R.mipmap.ico_report_img8, R.string.ite_name_boneweight,
                        str(data.getBoneWeightKg()), strUnit(R.string.unit_kg), true, true, true)
                        .cfgColor(new int[]{-371893, -10431373, -12664492},
                                data.getBoneWeightRange(), boneResultArr, 7)
                        .cfgResultIndx(data.getBoneWeightResultIndex())
                        .cfgBottomTexts(boneComment[bone_idx], ""));

                int bmr_idx = data.getBMRResultIndex();
                String[] bmrResultArr = getResources().getStringArray(R.array.bmr_arr);
                // Each BMR text array has exactly two entries, so getBMRResultIndex must return 0
                // or 1 or the final lookup throws ArrayIndexOutOfBoundsException.
                String[] bmr_text_1 = new String[2];
                // Both first texts embed the lower BMR bound, range[0], cut to an int by intValue,
                // which truncates rather than rounds.
                bmr_text_1[0] = getResources().getString(R.string.format_BMR_comment_1_arr_1, String.format("%d", Double.valueOf(data.getBMRRange()[0]).intValue()));
                bmr_text_1[1] = getResources().getString(R.string.format_BMR_comment_1_arr_2, String.format("%d", Double.valueOf(data.getBMRRange()[0]).intValue()));
                String[] bmr_text_2 = new String[2];
                // The second texts give a band of 1.3 and 1.5 times that lower bound. A bound of
                // 1400 gives roughly 1820 to 2100, with any fraction dropped.
                bmr_text_2[0] = getResources().getString(R.string.format_BMR_comment_2_arr_1, String.format("%d", Double.valueOf(data.getBMRRange()[0] * 1.3f).intValue()), String.format("%d", Double.valueOf(data.getBMRRange()[0] * 1.5f).intValue()));
                bmr_text_2[1] = getResources().getString(R.string.format_BMR_comment_2_arr_2, String.format("%d", Double.valueOf(data.getBMRRange()[0] * 1.3f).intValue()), String.format("%d", Double.valueOf(data.getBMRRange()[0] * 1.5f).intValue()));

                list.add(new ReportItemData(R.mipmap.ico_report_img9, R.string.ite_name_bmr,
                        str(data.getBMR()), strUnit(R.string.unit_kcal), true, true, true)
                        .cfgColor(new int[]{-372407, -10496909},
                                data.getBMRRange(), bmrResultArr, 8)
                        .cfgResultIndx(data.getBMRResultIndex())
                        .cfgBottomTexts(bmr_text_1[bmr_idx], bmr_text_2[bmr_idx]));

                int viscera_idx = data.getVisceralFatLevelResultIndex();
                String[] visceraResultArr = getResources().getStringArray(R.array.visceral_fat_level_arr);
                String[] visceraComment = getResources().getStringArray(R.array.comment_visceralFatLevel_arr);
                // Visceral fat is a level with no unit label, shown with three colours.
                list.add(new ReportItemData(R.mipmap.ico_report_img10, R.string.ite_name_visceral_fat,
                        str(data.getVisceralFatLevel()), strUnit(R.string.unit_none), true, true, true)
                        .cfgColor(new int[]{-10431373, -284843, -371893},
                                data.getVisceralFatLevelRange(), visceraResultArr, 9)
                        .cfgResultIndx(data.getVisceralFatLevelResultIndex())
                        .cfgBottomTexts(visceraComment[viscera_idx], ""));

                int protein_idx = data.getProteinResultIndex();
                String[] proteinResultArr = getResources().getStringArray(R.array.protein_arr);
                String[] proteinComment = getResources().getStringArray(R.array.comment_protein_arr);
                list.add(new ReportItemData(R.mipmap.ico_report_img11, R.string.ite_name_protein,
                        str(data.getProtein()), strUnit(R.string.unit_precent), true, true, true)
                        .cfgColor(new int[]{-371893, -10431373, -12664492},
                                data.getProteinRange(), proteinResultArr, 10)
                        .cfgResultIndx(protein_idx)
                        .cfgBottomTexts(proteinComment[protein_idx], ""));

                int bodytype_idx = data.getBodyTypeIndex();
                getResources().getStringArray(R.array.bodyType_arr);
                String[] bodytypeComment = getResources().getStringArray(R.array.suggest_body_type_arr);
                // The body type row carries the index itself as its value (index 2 becomes "2.0")
                // plus the bodyType_arr labels through cfgRangeTextArr, rather than a measured
                // number.
                list.add(new ReportItemData(R.mipmap.ico_report_img12, R.string.ite_name_body_type,
                        str(data.getBodyTypeIndex()), "", true, false, false)
                        .cfgBottomTexts(bodytypeComment[bodytype_idx], "")
                        .cfgRangeTextArr(getResources().getStringArray(R.array.bodyType_arr)));

                // From here on the rows only show a value, with all three flags false.
                list.add(new ReportItemData(R.mipmap.ico_report_img13, R.string.ite_name_body_age,
                        str(data.getBodyAge()), strUnit(R.string.unit_age), false, false, false));

                // Fat level reuses the body fat result index as its value, labelled by
                // bodyfat_arr.
                list.add(new ReportItemData(R.mipmap.ico_report_img14, R.string.ite_name_fat_level,
                        str(data.getBodyFatResultIndex()), "", false, false, false)
                        .cfgRangeTextArr(getResources().getStringArray(R.array.bodyfat_arr)));
                list.add(new ReportItemData(R.mipmap.ico_report_img15, R.string.ite_name_stand_weight,
                        str(data.getStandardWeightKg()), "kg", false, false, false));
                // Math.abs keeps only the size of the control weight, so amounts of +3 and -3 both
                // show "3.0".
                list.add(new ReportItemData(R.mipmap.ico_report_img16, R.string.ite_name_contr_weight,
                        str(Math.abs(data.getWeightControllKg())), "kg", false, false, false));
                list.add(new ReportItemData(R.mipmap.ico_report_img17, R.string.ite_name_bofat_weight,
                        str(data.getBodyFatKg()), "kg", false, false, false));
                list.add(new ReportItemData(R.mipmap.ico_report_img18, R.string.ite_name_cut_fat_weight,
                        str(data.getCutBodyFatWeightKg()), "kg", false, false, false));
                list.add(new ReportItemData(R.mipmap.ico_report_img19, R.string.ite_name_cmuscle_weight,
                        str(data.getMuscleKg()), "kg", false, false, false));
                list.add(new ReportItemData(R.mipmap.ico_report_img20, R.string.ite_name_protein_weight,
                        str(data.getProteinKg()), "kg", false, false, false));
            }
        }
    }

    /**
     * Resolves a string resource by id and is used for the unit labels.
     */
    private String strUnit(int id) {
        return getResources().getString(id);
    }

    /**
     * Uses Java's double-to-string conversion, so whole numbers keep ".0" (2 becomes "2.0", -1
     * becomes "-1.0"), and no rounding or unit formatting is applied.
     */
    private String str(double i) {
        return i + "";
    }
}
