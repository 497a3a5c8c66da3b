/*
 * Shows a disease-risk screen for one user, with four progress bars and matching result texts for
 * hypertension, fatty liver, hyperlipidemia and diabetes. Each is rated low_risk, low_side, normal
 * or height_risk with a green, yellow or red bar drawable and progress 20, 40, 60 or 80. The user
 * id arrives as the USER_ID extra and the login token comes from SharePreferenceUtil, and each
 * onResume asks the presenter for the BMI report and the user's info with them. getBmiSuccess
 * rates the bars from the BMI alone when the user has no stored hypertension value, and from
 * stored measurements otherwise; setDiseaseAssessmentSuc rates them from values typed into a
 * RiskDialog. A share dialog turns the whole window into a bitmap that is shared, uploaded for a
 * community post or saved to the gallery.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.BMIReportBean;
import com.selviro.jwhfat.bean.RiskBean;
import com.selviro.jwhfat.bean.SeleteUserInfoBean;
import com.selviro.jwhfat.present.BMIReportPresenter;
import com.selviro.jwhfat.ui.activity.community.PublishActivity;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.ShareUtils;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.widget.CommitDialog;
import com.selviro.jwhfat.widget.RiskDialog;
import com.selviro.jwhfat.widget.ShareDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * Binds its views with ButterKnife and reaches the server only through the BMIReportPresenter that
 * newP creates and getP() returns.
 */
public class IllnessAssessActivity extends BaseActivity<BMIReportPresenter> {

    /**
     * Toolbar views; initView makes the toolbar transparent, sets the title and turns iv_right
     * into the share button.
     */
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    /**
     * tvWeightType shows the weight unit name and numWeight the converted current weight; both
     * need unit, so they can only be filled after initView has read it.
     */
    @BindView(R.id.tv_weight_type)
    TextView tvWeightType;
    @BindView(R.id.num_weight)
    TextView numWeight;
    @BindView(R.id.tv_bmi)
    TextView tvBmi;
    @BindView(R.id.tv_illness_asses_explain)
    TextView tvIllnessAssesExplain;
    /**
     * One bar per condition. Each rating branch swaps the progress drawable and sets the progress
     * together, while the fallback branches only zero the progress and leave the old drawable.
     */
    @BindView(R.id.pb_hypertension)
    ProgressBar pbHypertension;
    @BindView(R.id.pb_fatty_liver)
    ProgressBar pbFattyLiver;
    @BindView(R.id.pb_hyperlipidemia)
    ProgressBar pbHyperlipidemia;
    @BindView(R.id.pb_diabetes)
    ProgressBar pbDiabetes;
    /**
     * Result labels paired with the bars above. A fallback branch hides a label with GONE, and
     * only the measurement branch of getBmiSuccess or setDiseaseAssessmentSuc makes all four
     * visible again.
     */
    @BindView(R.id.result_hypertension)
    TextView resultHypertension;
    @BindView(R.id.result_fatty_liver)
    TextView resultFattyLiver;
    @BindView(R.id.result_hyperlipidemia)
    TextView resultHyperlipidemia;
    @BindView(R.id.resultdiabetes)
    TextView resultdiabetes;
    /**
     * Placeholder for the status-bar area; setSystemViewHeight gives it its height in initView.
     */
    @BindView(R.id.view_system)
    View viewSystem;
    /**
     * tv_add opens the manual-entry RiskDialog and iv_question the explanation screen; both clicks
     * go through onViewClicked.
     */
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Unit settings read by SpUnit.readShareMember in initView. The field is null until then, and
     * getBmiSuccess and GetUserInfo call unit.getWeightUnit() directly, so initView has to have
     * run before either is called.
     */
    private SpUnit.Unit unit = null;
    /**
     * Latest report, kept so the manual-entry dialog can be prefilled with it; stays null until
     * the first getBmiSuccess.
     */
    private BMIReportBean bmiReportBean = null;
    /**
     * Created once in initView and reused for every press of the share button.
     */
    private ShareDialog shareDialog;
    /**
     * Taken from the USER_ID extra and sent with every presenter request; it stays null when the
     * activity is started without extras.
     */
    String userId;
    /**
     * BMI of the latest report, read by the four BMI-based rating ladders in getBmiSuccess.
     */
    double BMI;

    @Override
    public void initData(Bundle bundle) {
        // The user id is read before initView and the token after it; onResume needs both for its
        // two requests.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getString("USER_ID");
        }
        initView();
        // Precondition: a logged-in user must exist, since getToken() is called on the result
        // directly.
        token = SharePreferenceUtil.getLoginUser().getToken();

    }

    /**
     * Login token passed to the presenter calls on this screen; onCommunityShare reads it from
     * SharePreferenceUtil again instead of using this field.
     */
    String token;

    @Override
    public BMIReportPresenter newP() {
        return new BMIReportPresenter();
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 into an Ask folder at the root of external storage
     * and returns the file. A file with the same name is replaced, so the fixed name "11" passed
     * by onCommunityShare means each community share overwrites the image of the previous one.
     */
    public File saveFile(Bitmap bm, String fileName) throws IOException {
        String path = Environment.getExternalStorageDirectory() + "/Ask";
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        File myCaptureFile = new File(dirFile, fileName);
        // flush and close push the buffered bytes to the file before the File is returned for
        // upload.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        return myCaptureFile;
    }

    /**
     * Paints the report: unit name, BMI text and the four ratings. The user's hypertension field
     * picks the mode: when it is null or empty, every bar is rated from the BMI with its own
     * threshold ladder; otherwise the bars come from stored measurements. Example with no stored
     * hypertension and BMI 24.0: hypertension 23.4–26.3 gives yellow 60 normal, fatty liver at or
     * above 23.1 gives red 80, hyperlipidemia at or above 22.8 gives red 80, and diabetes
     * 16.2–26.0 gives green 20.
     */
    @SuppressLint("ResourceType")
    public void getBmiSuccess(BMIReportBean bmiReportBean) {
        // Stored first so a RiskDialog opened later is prefilled with this report.
        this.bmiReportBean = bmiReportBean;
        tvWeightType.setText(UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()));
        DecimalFormat df = new DecimalFormat("######0.00");
        if (bmiReportBean != null) {
            // %.1f rounds for display only, e.g. 23.456 shows as BMI:23.5, while the unrounded
            // value goes into BMI for the ladders.
            tvBmi.setText("BMI:" + String.format("%.1f", bmiReportBean.getUser().getBmi()));
            BMI = bmiReportBean.getUser().getBmi();
        }

        // No stored hypertension value means there are no measurements to show, so the BMI ladders
        // below decide all four bars.
        if (bmiReportBean.getUser().getHypertension() == null || TextUtils.isEmpty(bmiReportBean.getUser().getHypertension())) {
            Log.e("SHAN", "getBmiSuccess: 根据BMI");
            // Hypertension ladder on BMI; the first true test wins. Example: BMI 22.9 lies in
            // 22.5–23.4 and gives yellow, progress 40 and low_side. A BMI under 16.2 falls through
            // to the else branch, which zeroes the bar and hides the label.
            if (16.2 <= BMI && BMI < 22.5) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
                pbHypertension.setProgress(20);
                resultHypertension.setText(R.string.low_risk);
            } else if (22.5 <= BMI && BMI < 23.4) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHypertension.setProgress(40);
                resultHypertension.setText(R.string.low_side);
            } else if (23.4 <= BMI && BMI < 26.3) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHypertension.setProgress(60);
                resultHypertension.setText(R.string.normal);
            } else if (26.1 <= BMI) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                pbHypertension.setProgress(80);
                resultHypertension.setText(R.string.height_risk);
            } else {
                // Fallback clears only the progress; the drawable from the previous rating stays
                // on the bar.
                pbHypertension.setProgress(0);
                resultHypertension.setVisibility(View.GONE);
            }


            // Fatty-liver ladder with lower cut points, 20.4, 21.0 and 23.1, so the same BMI can
            // rate higher here: BMI 22.0 is green 20 low_risk for hypertension but lands in
            // 21.0–23.1 here and shows yellow 60 normal.
            if (16.2 <= BMI && BMI < 20.4) {
                pbFattyLiver.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
                pbFattyLiver.setProgress(20);
                resultFattyLiver.setText(R.string.low_risk);
            } else if (20.4 <= BMI && BMI < 21.0) {
                pbFattyLiver.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbFattyLiver.setProgress(40);
                resultFattyLiver.setText(R.string.low_side);
            } else if (21.0 <= BMI && BMI < 23.1) {
                pbFattyLiver.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbFattyLiver.setProgress(60);
                resultFattyLiver.setText(R.string.normal);
            } else if (23.1 <= BMI) {
                pbFattyLiver.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                pbFattyLiver.setProgress(80);
                resultFattyLiver.setText(R.string.height_risk);
            } else {
                pbFattyLiver.setProgress(0);
                resultFattyLiver.setVisibility(View.GONE);
            }


            // Hyperlipidemia ladder with cut points 19.3, 20.1 and 22.8; for example BMI 20.5
            // lands in 20.1–22.8 and shows yellow 60 normal.
            if (16.2 <= BMI && BMI < 19.3) {
                pbHyperlipidemia.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
                pbHyperlipidemia.setProgress(20);
                resultHyperlipidemia.setText(R.string.low_risk);
            } else if (19.3 <= BMI && BMI < 20.1) {
                pbHyperlipidemia.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHyperlipidemia.setProgress(40);
                resultHyperlipidemia.setText(R.string.low_side);
            } else if (20.1 <= BMI && BMI < 22.8) {
                pbHyperlipidemia.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHyperlipidemia.setProgress(60);
                resultHyperlipidemia.setText(R.string.normal);
            } else if (22.8 <= BMI) {
                pbHyperlipidemia.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                pbHyperlipidemia.setProgress(80);
                resultHyperlipidemia.setText(R.string.height_risk);
            } else {
                pbHyperlipidemia.setProgress(0);
                resultHyperlipidemia.setVisibility(View.GONE);
            }


            // Diabetes ladder with the highest cut points, 26.0, 27.4 and 32.0. BMI 28.0 gives
            // yellow 60 normal here while the other three ladders already rate it red 80
            // height_risk.
            if (16.2 <= BMI && BMI < 26.0) {
                pbDiabetes.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
                pbDiabetes.setProgress(20);
                resultdiabetes.setText(R.string.low_risk);
            } else if (26.0 <= BMI && BMI < 27.4) {
                pbDiabetes.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbDiabetes.setProgress(40);
                resultdiabetes.setText(R.string.low_side);
            } else if (27.4 <= BMI && BMI < 32.0) {
                pbDiabetes.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbDiabetes.setProgress(60);
                resultdiabetes.setText(R.string.normal);
            } else if (32.0 <= BMI) {
                pbDiabetes.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                pbDiabetes.setProgress(80);
                resultdiabetes.setText(R.string.height_risk);
            } else {
                pbDiabetes.setProgress(0);
                resultdiabetes.setVisibility(View.GONE);
            }

        } else {
            // Measurement mode first makes all four labels visible again, undoing any GONE left by
            // an earlier BMI-mode fallback.
            resultHyperlipidemia.setVisibility(View.VISIBLE);
            resultdiabetes.setVisibility(View.VISIBLE);
            resultFattyLiver.setVisibility(View.VISIBLE);
            resultHypertension.setVisibility(View.VISIBLE);
            //血压, stored as "high,low"
            if (bmiReportBean.getHypertension() != null && !TextUtils.isEmpty(bmiReportBean.getHypertension())) {
                // Index 0 is the high reading and index 1 the low one. The string must hold a
                // comma and two numbers: a missing part throws ArrayIndexOutOfBoundsException and
                // non-numeric text makes Double.valueOf throw NumberFormatException.
                String[] Hypertension = bmiReportBean.getHypertension().split(",");
                //高血压
                if ((Double.valueOf(Hypertension[0]) > 180) && (100 <= Double.valueOf(Hypertension[1])) && (Double.valueOf(Hypertension[1]) < 109)) {
                    // The chain walks a grid of high bands (above 180, 160–179, 140–159, 120–139,
                    // below 120) against low bands (above 110, 100–109, 90–99, 80–89, below 80),
                    // and the first matching pair sets colour, progress and label. This first
                    // cell, high above 180 with low 100–109, is red 80 height_side, as is each
                    // cell in the above-180 row.
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                    pbHypertension.setProgress(80);
                    resultHypertension.setText(R.string.height_side);
                } else if ((Double.valueOf(Hypertension[0]) > 180) && (90 <= Double.valueOf(Hypertension[1])) && (Double.valueOf(Hypertension[1]) < 99)) {
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                    pbHypertension.setProgress(80);
                    resultHypertension.setText(R.string.height_side);
                } else if ((Double.valueOf(Hypertension[0]) > 180) && (80 <= Double.valueOf(Hypertension[1])) && (Double.valueOf(Hypertension[1]) < 89)) {
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                    pbHypertension.setProgress(80);
                    resultHypertension.setText(R.string.height_side);
                } else if ((Double.valueOf(Hypertension[0]) > 180) && (Double.valueOf(Hypertension[1]) < 80)) {
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                    pbHypertension.setProgress(80);
                    resultHypertension.setText(R.string.height_side);
                } else if ((160 <= Double.valueOf(Hypertension[0])) && (Double.valueOf(Hypertension[0]) < 179) && (Double.valueOf(Hypertension[1]) > 110)) {
                    // Each cell with a low reading above 110 shows red 80, labelled height_side
                    // for high readings of 140–179 and height_risk for lower ones.
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                    pbHypertension.setProgress(80);
                    resultHypertension.setText(R.string.height_side);
                } else if ((160 <= Double.valueOf(Hypertension[0])) && (Double.valueOf(Hypertension[0]) < 179) && (100 <= Double.valueOf(Hypertension[1])) && (Double.valueOf(Hypertension[1]) < 109)) {
                    // Example "170,105": high 160–179 with low 100–109 gives yellow 60
                    // height_risk.
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbHypertension.setProgress(60);
                    resultHypertension.setText(R.string.height_risk);
                } else if ((160 <= Double.valueOf(Hypertension[0])) && (Double.valueOf(Hypertension[0]) < 179) && (90 <= Double.valueOf(Hypertension[1])) && (Double.valueOf(Hypertension[1]) < 99)) {
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbHypertension.setProgress(60);
                    resultHypertension.setText(R.string.height_risk);
                } else if ((160 <= Double.valueOf(Hypertension[0])) && (Double.valueOf(Hypertension[0]) < 179) && (Double.valueOf(Hypertension[1]) < 80)) {
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbHypertension.setProgress(60);
                    resultHypertension.setText(R.string.height_risk);
                } else if ((140 <= Double.valueOf(Hypertension[0])) && (Double.valueOf(Hypertension[0]) < 159) && (Double.valueOf(Hypertension[1]) > 110)) {
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                    pbHypertension.setProgress(80);
                    resultHypertension.setText(R.string.height_side);
                } else if ((140 <= Double.valueOf(Hypertension[0])) && (Double.valueOf(Hypertension[0]) < 159) && (100 <= Double.valueOf(Hypertension[1])) && (Double.valueOf(Hypertension[1]) < 109)) {
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbHypertension.setProgress(60);
                    resultHypertension.setText(R.string.height_risk);
                } else if ((140 <= Double.valueOf(Hypertension[0])) && (Double.valueOf(Hypertension[0]) < 159) && (90 <= Double.valueOf(Hypertension[1])) && (Double.valueOf(Hypertension[1]) < 99)) {
                    // In the 140–159 row, low readings under 100 only reach yellow 60 normal; for
                    // example "150,95" lands here.
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbHypertension.setProgress(60);
                    resultHypertension.setText(R.string.normal);
                } else if ((140 <= Double.valueOf(Hypertension[0])) && (Double.valueOf(Hypertension[0]) < 159) && (80 <= Double.valueOf(Hypertension[1])) && (Double.valueOf(Hypertension[1]) < 89)) {
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbHypertension.setProgress(60);
                    resultHypertension.setText(R.string.normal);
                } else if ((140 <= Double.valueOf(Hypertension[0])) && (Double.valueOf(Hypertension[0]) < 159) && (Double.valueOf(Hypertension[1]) < 80)) {
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbHypertension.setProgress(60);
                    resultHypertension.setText(R.string.normal);
                } else if ((120 <= Double.valueOf(Hypertension[0])) && (Double.valueOf(Hypertension[0]) < 139) && (Double.valueOf(Hypertension[1]) > 110)) {
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                    pbHypertension.setProgress(80);
                    resultHypertension.setText(R.string.height_risk);
                } else if ((120 <= Double.valueOf(Hypertension[0])) && (Double.valueOf(Hypertension[0]) < 139) && (100 <= Double.valueOf(Hypertension[1])) && (Double.valueOf(Hypertension[1]) < 109)) {
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbHypertension.setProgress(60);
                    resultHypertension.setText(R.string.height_side);
                } else if ((120 <= Double.valueOf(Hypertension[0])) && (Double.valueOf(Hypertension[0]) < 139) && (90 <= Double.valueOf(Hypertension[1])) && (Double.valueOf(Hypertension[1]) < 99)) {
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbHypertension.setProgress(60);
                    resultHypertension.setText(R.string.normal);
                } else if ((120 <= Double.valueOf(Hypertension[0])) && (Double.valueOf(Hypertension[0]) < 139) && (80 <= Double.valueOf(Hypertension[1])) && (Double.valueOf(Hypertension[1]) < 89)) {
                    // The 120–139 row drops to yellow 40 low_side once the low reading is under
                    // 90, e.g. "130,85".
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbHypertension.setProgress(40);
                    resultHypertension.setText(R.string.low_side);
                } else if ((120 <= Double.valueOf(Hypertension[0])) && (Double.valueOf(Hypertension[0]) < 139) && (Double.valueOf(Hypertension[1]) < 80)) {
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbHypertension.setProgress(40);
                    resultHypertension.setText(R.string.low_side);
                } else if ((Double.valueOf(Hypertension[0]) < 120) && (Double.valueOf(Hypertension[1]) > 110)) {
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                    pbHypertension.setProgress(80);
                    resultHypertension.setText(R.string.height_risk);
                } else if ((Double.valueOf(Hypertension[0]) < 120) && (100 <= Double.valueOf(Hypertension[1])) && (Double.valueOf(Hypertension[1]) < 109)) {
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbHypertension.setProgress(60);
                    resultHypertension.setText(R.string.height_side);
                } else if ((Double.valueOf(Hypertension[0]) < 120) && (90 <= Double.valueOf(Hypertension[1])) && (Double.valueOf(Hypertension[1]) < 99)) {
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbHypertension.setProgress(60);
                    resultHypertension.setText(R.string.normal);
                } else if ((Double.valueOf(Hypertension[0]) < 120) && (80 <= Double.valueOf(Hypertension[1])) && (Double.valueOf(Hypertension[1]) < 89)) {
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
                    pbHypertension.setProgress(40);
                    resultHypertension.setText(R.string.low_side);
                } else if ((Double.valueOf(Hypertension[0]) < 120) && (Double.valueOf(Hypertension[1]) < 80)) {
                    // In this chain, only a high reading under 120 together with a low reading
                    // under 80 earns green 20 low_risk.
                    pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
                    pbHypertension.setProgress(20);
                    resultHypertension.setText(R.string.low_risk);
                }
            }

            // Fatty-liver value from the user's record, rated at 240, 280 and 320. The four ranges
            // together cover every number, so the final else is reached only when the text parses
            // to NaN. Example 300: 280–320 gives yellow 60 normal.
            if (bmiReportBean.getUser().getFattyLiver() != null && !TextUtils.isEmpty(bmiReportBean.getUser().getFattyLiver())) {
                if (Double.parseDouble(bmiReportBean.getUser().getFattyLiver()) < 240) {
                    pbFattyLiver.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
                    pbFattyLiver.setProgress(20);
                    resultFattyLiver.setText(R.string.low_risk);
                } else if ((240 <= Double.parseDouble(bmiReportBean.getUser().getFattyLiver())) && (Double.parseDouble(bmiReportBean.getUser().getFattyLiver()) < 280)) {
                    pbFattyLiver.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbFattyLiver.setProgress(40);
                    resultFattyLiver.setText(R.string.low_side);
                } else if ((280 <= Double.parseDouble(bmiReportBean.getUser().getFattyLiver())) && (Double.parseDouble(bmiReportBean.getUser().getFattyLiver()) < 320)) {
                    pbFattyLiver.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbFattyLiver.setProgress(60);
                    resultFattyLiver.setText(R.string.normal);
                } else if (320 <= Double.parseDouble(bmiReportBean.getUser().getFattyLiver())) {
                    pbFattyLiver.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                    pbFattyLiver.setProgress(80);
                    resultFattyLiver.setText(R.string.height_risk);
                } else {
                    pbFattyLiver.setProgress(0);
                    resultFattyLiver.setVisibility(View.GONE);
                }
            }

            // Hyperlipemia value rated at 5.2, 5.7 and 6.2. The at-or-below test runs first, so
            // exactly 5.2 is green 20 low_risk. Example 5.5: 5.2–5.7 gives yellow 40 low_side.
            if (bmiReportBean.getUser().getHyperlipemia() != null && !TextUtils.isEmpty(bmiReportBean.getUser().getHyperlipemia())) {
                if (5.2 >= Double.parseDouble(bmiReportBean.getUser().getHyperlipemia())) {
                    pbHyperlipidemia.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
                    pbHyperlipidemia.setProgress(20);
                    resultHyperlipidemia.setText(R.string.low_risk);
                } else if ((5.2 <= Double.parseDouble(bmiReportBean.getUser().getHyperlipemia())) && (Double.parseDouble(bmiReportBean.getUser().getHyperlipemia()) < 5.7)) {
                    pbHyperlipidemia.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbHyperlipidemia.setProgress(40);
                    resultHyperlipidemia.setText(R.string.low_side);
                } else if ((5.7 <= Double.parseDouble(bmiReportBean.getUser().getHyperlipemia())) && (Double.parseDouble(bmiReportBean.getUser().getHyperlipemia()) < 6.2)) {
                    pbHyperlipidemia.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbHyperlipidemia.setProgress(60);
                    resultHyperlipidemia.setText(R.string.normal);
                } else if (6.2 <= Double.parseDouble(bmiReportBean.getUser().getHyperlipemia())) {
                    pbHyperlipidemia.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                    pbHyperlipidemia.setProgress(80);
                    resultHyperlipidemia.setText(R.string.height_risk);
                } else {
                    pbHyperlipidemia.setProgress(0);
                    resultHyperlipidemia.setVisibility(View.GONE);
                }
            }

            // Diabetes value rated at 7, 8.4 and 11.1. Example 9.0: 8.4–11.1 gives yellow 60
            // normal, while 11.1 itself is already red 80 height_risk.
            if (bmiReportBean.getUser().getDiabetes() != null && !TextUtils.isEmpty(bmiReportBean.getUser().getDiabetes())) {
                if (Double.parseDouble(bmiReportBean.getUser().getDiabetes()) < 7) {
                    pbDiabetes.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
                    pbDiabetes.setProgress(20);
                    resultdiabetes.setText(R.string.low_risk);
                } else if ((7 <= Double.parseDouble(bmiReportBean.getUser().getDiabetes())) && (Double.parseDouble(bmiReportBean.getUser().getDiabetes()) < 8.4)) {
                    pbDiabetes.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbDiabetes.setProgress(40);
                    resultdiabetes.setText(R.string.low_side);
                } else if ((8.4 <= Double.parseDouble(bmiReportBean.getUser().getDiabetes())) && (Double.parseDouble(bmiReportBean.getUser().getDiabetes()) < 11.1)) {
                    pbDiabetes.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                    pbDiabetes.setProgress(60);
                    resultdiabetes.setText(R.string.normal);

                } else if (11.1 <= Double.parseDouble(bmiReportBean.getUser().getDiabetes())) {
                    pbDiabetes.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                    pbDiabetes.setProgress(80);
                    resultdiabetes.setText(R.string.height_risk);

                } else {
                    pbDiabetes.setProgress(0);
                    resultdiabetes.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Shows the current weight, passed through UnitSwitchHelper.getWeightValFromKg with the user's
     * weight unit and formatted by the nutrition decimal setting. "1", "2" and "3" give that many
     * decimals, "0" rounds to a whole number, and any other value falls back to one decimal.
     * Example: a converted 70.456 shows as 70.46 with "2" and as 70 with "0". A null bean shows 0.
     */
    public void GetUserInfo(SeleteUserInfoBean selectUserInfoBean) {
        if (selectUserInfoBean != null) {
            //体重
            double currentWeight = selectUserInfoBean.getCurrentWeight();
            String decimalStyle = SharePreferenceUtil.getNutritionTwoDecimal();
            String weightUnity = "";
            if ("1".equals(decimalStyle)) {
                weightUnity = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(currentWeight, unit.getWeightUnit()));
            } else if ("2".equals(decimalStyle)) {
                weightUnity = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(currentWeight, unit.getWeightUnit()));
            } else  if ("3".equals(decimalStyle)){
                weightUnity = String.format("%.3f", UnitSwitchHelper.getWeightValFromKg(currentWeight, unit.getWeightUnit()));
            }else  if ("0".equals(decimalStyle)){
                // Math.round on a double returns a long, which is why this branch formats with %d
                // instead of a decimal pattern.
                weightUnity = String.format("%d", Math.round(UnitSwitchHelper.getWeightValFromKg(currentWeight, unit.getWeightUnit())));
            }else  {
                weightUnity = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(currentWeight, unit.getWeightUnit()));
            }

            numWeight.setText(weightUnity + "  ");
        } else {
            numWeight.setText("0");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("SHAN", "onResume: "+userId );
        getP().GetBmiReport(token, userId, "", "");
        getP().GetUserInfo(token, userId);

    }


    /**
     * Sets up the transparent toolbar and status-bar area, the share button, the unit settings the
     * weight texts need, and the share dialog with its handlers.
     */
    private void initView() {
        setSystemViewHeight(viewSystem);
        // The placeholder and the toolbar both get the transparent colour, so whatever is drawn
        // beneath them shows through.
        viewSystem.setBackground(context.getResources().getDrawable(R.color.color_trans));
        toolBar.setBackground(context.getResources().getDrawable(R.color.color_trans));

        setToolBar(toolBar, true);
        toolBarTitle.setText(R.string.illness_assess);
        toolBar.setNavigationIcon(R.mipmap.ic_back);
        // iv_right is made visible with the share icon; its click in onViewClicked opens
        // shareDialog.
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_share);


        unit = SpUnit.readShareMember(this);
        //分享弹窗
        shareDialog = new ShareDialog(this, this);
        // Each handler draws the window's decor view into a bitmap first. The four social targets
        // pass it to ShareUtils.WxBitmapShare and differ only in the SHARE_MEDIA constant; the
        // community target uploads it and the save target writes it to the gallery.
        shareDialog.setOnShareClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void onFriendShare() {
                // The decor view is the root of the window, so the capture includes the toolbar
                // and status-bar placeholder, not only the risk content.
                View view = getWindow().getDecorView();
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                Bitmap bitmap = view2Bitmap(view);
                ShareUtils.WxBitmapShare(context, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);

            }

            @Override
            public void onWechatShare() {
                View view = getWindow().getDecorView();
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                Bitmap bitmap = view2Bitmap(view);
                ShareUtils.WxBitmapShare(context, bitmap, SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void onQQShare() {
                View view = getWindow().getDecorView();
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                Bitmap bitmap = view2Bitmap(view);
                ShareUtils.WxBitmapShare(context, bitmap, SHARE_MEDIA.QQ);
            }

            @Override
            public void onWeiboShare() {
                View view = getWindow().getDecorView();
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                Bitmap bitmap = view2Bitmap(view);
                ShareUtils.WxBitmapShare(context, bitmap, SHARE_MEDIA.SINA);
            }

            @Override
            public void onCommunityShare() {
                View view = getWindow().getDecorView();
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                Bitmap bitmap = view2Bitmap(view);
                // The image is written under the fixed name "11" in the Ask folder and then
                // uploaded; on an IOException the stack trace is printed and no upload request is
                // made. uploadFileSucceed is the method that opens the publish screen with an
                // image link.
                File file = null;
                try {
                    file = saveFile(bitmap, "11");
                    getP().Upload(file, SharePreferenceUtil.getLoginUser().getToken());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onSaveClick() {
                // Unlike the other targets, this copies the view's drawing cache, just filled by
                // buildDrawingCache, instead of redrawing through view2Bitmap.
                View view = getWindow().getDecorView();
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                Bitmap b = Bitmap.createBitmap(view.getDrawingCache());
                if (b != null) {
                    try {
                        // Any exception from saving is dropped here, so a failed save shows no
                        // message; the success toast sits at the end of saveBitmap.
                        saveBitmap(b);
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    /**
     * Draws a view into a new ARGB_8888 bitmap of its current size: first the background drawable,
     * or plain white when there is none, then the view itself on top. A 1080×1920 view takes
     * 1080×1920×4 = 8,294,400 bytes. The view must already be laid out, because
     * Bitmap.createBitmap throws for a width or height of 0. A null view returns null.
     */
    public static Bitmap view2Bitmap(View view) {
        if (view == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            // The white fill gives the capture an opaque base when the view has no background.
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }


    //社区发布图片成功
    public void uploadFileSucceed(String adUrl) {
        // Receives the uploaded image's link and opens PublishActivity with it and the string
        // "health".
        Log.e("SHAN1", "图片链接 = " + adUrl);
        PublishActivity.toPublishActivity(this, adUrl, "health");
    }

    /**
     * Saves a JPEG at quality 60 into the public Pictures folder, named after
     * System.currentTimeMillis() so successive saves get distinct names instead of overwriting one
     * another.
     */
    private void saveBitmap(Bitmap bm) throws IOException {
        File f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(f.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        bm.compress(Bitmap.CompressFormat.JPEG, 60, out);
        out.flush();
        out.close();
        // The media-scanner broadcast makes the new file visible to gallery apps; the toast after
        // it is reached only when writing did not throw.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        showTs("保存成功");
    }

    /**
     * Starts this screen with the user id stored under USER_ID, the same key initData reads back.
     */
    public static void toIllnessAssessActivity(Activity activity, String userId) {
        Router.newIntent(activity).to(IllnessAssessActivity.class).putString("USER_ID", userId).launch();
    }


    /**
     * Created anew on each tv_add click; setDiseaseAssessmentSuc dismisses it, so that method
     * relies on the dialog having been created first.
     */
    RiskDialog riskDialog;
    CommitDialog commitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields; any code that touches them, like the tvBmi log
        // below, has to run after this call.
        ButterKnife.bind(this);
        Log.e("SHAN", "onCreate: "+tvBmi.getText().toString() );
    }



    @OnClick({R.id.iv_right, R.id.tv_add, R.id.iv_question})
    public void onViewClicked(View view) {
        // Dispatches the three views listed in the annotation: share, explanation and manual
        // entry.
        switch (view.getId()) {
            case R.id.iv_right:
                shareDialog.show();
                break;
            case R.id.iv_question:
                IllnessAssessExplainActivity.toIllnessAssessExplainActivity(IllnessAssessActivity.this);
                break;
            case R.id.tv_add:
                // A new RiskDialog is built on each click and prefilled with the latest report,
                // which is still null if no report has arrived yet.
                riskDialog = new RiskDialog(IllnessAssessActivity.this, getResources().getString(R.string.Manually_add_value));
                riskDialog.setValue(bmiReportBean);
                riskDialog.OnClickListener(new RiskDialog.OnClickListener() {
                    @Override
                    public void onSure(String hypertension, String Hypertension, String FattyLiver, String Hyperlipemia, String Diabetes) {
                        if (TextUtils.isEmpty(hypertension)) {
                            showTs(getResources().getString(R.string.no_input_hypertensionHigh));
                        } else if (TextUtils.isEmpty(Hypertension)) {
                            showTs(getResources().getString(R.string.no_input_hypertensionLow));
                        } else if (Double.parseDouble(hypertension) == 0) {
                            showTs(getResources().getString(R.string.input_right_value));
                        } else if (Double.parseDouble(Hypertension) == 0) {
                            showTs(getResources().getString(R.string.input_right_value));
                        } else if (TextUtils.isEmpty(FattyLiver) || Double.parseDouble(FattyLiver) == 0) {
                            showTs(getResources().getString(R.string.input_right_value));
                        } else if (TextUtils.isEmpty(Hyperlipemia) || Double.parseDouble(Hyperlipemia) == 0) {
                            showTs(getResources().getString(R.string.input_right_value));
                        } else if (TextUtils.isEmpty(Diabetes) || Double.parseDouble(Diabetes) == 0) {
                            showTs(getResources().getString(R.string.input_right_value));
                        } else {
                            Log.e("SHAN", "onSure: " + hypertension + "," + Hypertension);
                            if (TextUtils.isEmpty(hypertension)) {
                                showTs(getResources().getString(R.string.no_input_hypertensionHigh));
                            } else if (TextUtils.isEmpty(Hypertension)) {
                                showTs(getResources().getString(R.string.no_input_hypertensionLow));
                            }else {
                                // Joining with a comma produces the "high,low" form that the
                                // rating code splits into index 0 and index 1.
                                getP().setDiseaseAssessment(token, userId, hypertension + "," + Hypertension, FattyLiver, Hyperlipemia, Diabetes);
                            }
                        }

                    }

                    @Override
                    public void Cancel() {

                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_illness_assess;
    }

    /**
     * Shows the ratings for values just saved. It makes all four labels visible, closes the entry
     * dialog and requests a fresh report, then paints the bars from the returned RiskBean using
     * the same thresholds as the measurement mode of getBmiSuccess, so any threshold change has to
     * be made in both places.
     */
    public void setDiseaseAssessmentSuc(RiskBean bean) {
        resultHyperlipidemia.setVisibility(View.VISIBLE);
        resultdiabetes.setVisibility(View.VISIBLE);
        resultFattyLiver.setVisibility(View.VISIBLE);
        resultHypertension.setVisibility(View.VISIBLE);
        riskDialog.dialogDissmiss();
        DecimalFormat df = new DecimalFormat("######0.00");
        getP().GetBmiReport(token, userId, "", "");
        //高血压, stored as "high,low"
        String[] HDL = bean.getHypertension().split(",");

        if (bean.getHypertension() != null && !TextUtils.isEmpty(bean.getHypertension())) {
            // Example "150,95": high 140–159 with low 90–99 gives yellow 60 normal; "110,75" is
            // the only pair here that reaches green 20 low_risk.
            if ((Double.valueOf(HDL[0]) > 180) && (100 <= Double.valueOf(HDL[1])) && (Double.valueOf(HDL[1]) < 109)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                pbHypertension.setProgress(80);
                resultHypertension.setText(R.string.height_side);
            } else if ((Double.valueOf(HDL[0]) > 180) && (90 <= Double.valueOf(HDL[1])) && (Double.valueOf(HDL[1]) < 99)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                pbHypertension.setProgress(80);
                resultHypertension.setText(R.string.height_side);
            } else if ((Double.valueOf(HDL[0]) > 180) && (80 <= Double.valueOf(HDL[1])) && (Double.valueOf(HDL[1]) < 89)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                pbHypertension.setProgress(80);
                resultHypertension.setText(R.string.height_side);
            } else if ((Double.valueOf(HDL[0]) > 180) && (Double.valueOf(HDL[1]) < 80)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                pbHypertension.setProgress(80);
                resultHypertension.setText(R.string.height_side);
            } else if ((160 <= Double.valueOf(HDL[0])) && (Double.valueOf(HDL[0]) < 179) && (Double.valueOf(HDL[1]) > 110)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                pbHypertension.setProgress(80);
                resultHypertension.setText(R.string.height_side);
            } else if ((160 <= Double.valueOf(HDL[0])) && (Double.valueOf(HDL[0]) < 179) && (100 <= Double.valueOf(HDL[1])) && (Double.valueOf(HDL[1]) < 109)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHypertension.setProgress(60);
                resultHypertension.setText(R.string.height_risk);
            } else if ((160 <= Double.valueOf(HDL[0])) && (Double.valueOf(HDL[0]) < 179) && (90 <= Double.valueOf(HDL[1])) && (Double.valueOf(HDL[1]) < 99)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHypertension.setProgress(60);
                resultHypertension.setText(R.string.height_risk);
            } else if ((160 <= Double.valueOf(HDL[0])) && (Double.valueOf(HDL[0]) < 179) && (Double.valueOf(HDL[1]) < 80)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHypertension.setProgress(60);
                resultHypertension.setText(R.string.height_risk);
            } else if ((140 <= Double.valueOf(HDL[0])) && (Double.valueOf(HDL[0]) < 159) && (Double.valueOf(HDL[1]) > 110)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                pbHypertension.setProgress(80);
                resultHypertension.setText(R.string.height_side);
            } else if ((140 <= Double.valueOf(HDL[0])) && (Double.valueOf(HDL[0]) < 159) && (100 <= Double.valueOf(HDL[1])) && (Double.valueOf(HDL[1]) < 109)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHypertension.setProgress(60);
                resultHypertension.setText(R.string.height_risk);
            } else if ((140 <= Double.valueOf(HDL[0])) && (Double.valueOf(HDL[0]) < 159) && (90 <= Double.valueOf(HDL[1])) && (Double.valueOf(HDL[1]) < 99)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHypertension.setProgress(60);
                resultHypertension.setText(R.string.normal);
            } else if ((140 <= Double.valueOf(HDL[0])) && (Double.valueOf(HDL[0]) < 159) && (80 <= Double.valueOf(HDL[1])) && (Double.valueOf(HDL[1]) < 89)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHypertension.setProgress(60);
                resultHypertension.setText(R.string.normal);
            } else if ((140 <= Double.valueOf(HDL[0])) && (Double.valueOf(HDL[0]) < 159) && (Double.valueOf(HDL[1]) < 80)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHypertension.setProgress(60);
                resultHypertension.setText(R.string.normal);
            } else if ((120 <= Double.valueOf(HDL[0])) && (Double.valueOf(HDL[0]) < 139) && (Double.valueOf(HDL[1]) > 110)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                pbHypertension.setProgress(80);
                resultHypertension.setText(R.string.height_risk);
            } else if ((120 <= Double.valueOf(HDL[0])) && (Double.valueOf(HDL[0]) < 139) && (100 <= Double.valueOf(HDL[1])) && (Double.valueOf(HDL[1]) < 109)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHypertension.setProgress(60);
                resultHypertension.setText(R.string.height_side);
            } else if ((120 <= Double.valueOf(HDL[0])) && (Double.valueOf(HDL[0]) < 139) && (90 <= Double.valueOf(HDL[1])) && (Double.valueOf(HDL[1]) < 99)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHypertension.setProgress(60);
                resultHypertension.setText(R.string.normal);
            } else if ((120 <= Double.valueOf(HDL[0])) && (Double.valueOf(HDL[0]) < 139) && (80 <= Double.valueOf(HDL[1])) && (Double.valueOf(HDL[1]) < 89)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHypertension.setProgress(40);
                resultHypertension.setText(R.string.low_side);
            } else if ((120 <= Double.valueOf(HDL[0])) && (Double.valueOf(HDL[0]) < 139) && (Double.valueOf(HDL[1]) < 80)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHypertension.setProgress(40);
                resultHypertension.setText(R.string.low_side);
            } else if ((Double.valueOf(HDL[0]) < 120) && (Double.valueOf(HDL[1]) > 110)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                pbHypertension.setProgress(80);
                resultHypertension.setText(R.string.height_risk);
            } else if ((Double.valueOf(HDL[0]) < 120) && (100 <= Double.valueOf(HDL[1])) && (Double.valueOf(HDL[1]) < 109)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHypertension.setProgress(60);
                resultHypertension.setText(R.string.height_side);
            } else if ((Double.valueOf(HDL[0]) < 120) && (90 <= Double.valueOf(HDL[1])) && (Double.valueOf(HDL[1]) < 99)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHypertension.setProgress(60);
                resultHypertension.setText(R.string.normal);
            } else if ((Double.valueOf(HDL[0]) < 120) && (80 <= Double.valueOf(HDL[1])) && (Double.valueOf(HDL[1]) < 89)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHypertension.setProgress(40);
                resultHypertension.setText(R.string.low_side);
            } else if ((Double.valueOf(HDL[0]) < 120) && (Double.valueOf(HDL[1]) < 80)) {
                pbHypertension.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
                pbHypertension.setProgress(20);
                resultHypertension.setText(R.string.low_risk);
            }
        }
        // Fatty liver from the saved values; for example 250 falls in 240–280 and shows yellow 40
        // low_side.
        if (bean.getFattyLiver() != null && !TextUtils.isEmpty(bean.getFattyLiver())) {
            if (Double.parseDouble(bean.getFattyLiver()) < 240) {
                pbFattyLiver.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
                pbFattyLiver.setProgress(20);
                resultFattyLiver.setText(R.string.low_risk);
            } else if ((240 <= Double.parseDouble(bean.getFattyLiver())) && (Double.parseDouble(bean.getFattyLiver()) < 280)) {
                pbFattyLiver.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbFattyLiver.setProgress(40);
                resultFattyLiver.setText(R.string.low_side);
            } else if ((280 <= Double.parseDouble(bean.getFattyLiver())) && (Double.parseDouble(bean.getFattyLiver()) < 320)) {
                pbFattyLiver.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbFattyLiver.setProgress(60);
                resultFattyLiver.setText(R.string.normal);
            } else if (320 <= Double.parseDouble(bean.getFattyLiver())) {
                pbFattyLiver.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                pbFattyLiver.setProgress(80);
                resultFattyLiver.setText(R.string.height_risk);
            } else {
                pbFattyLiver.setProgress(0);
                resultFattyLiver.setVisibility(View.GONE);
            }
        }

        // Hyperlipemia from the saved values; for example 6.5 is at or above 6.2, so red 80
        // height_risk, while 5.0 is at or below 5.2 and green 20 low_risk.
        if (bean.getHyperlipemia() != null && !TextUtils.isEmpty(bean.getHyperlipemia())) {
            if (5.2 >= Double.parseDouble(bean.getHyperlipemia())) {
                pbHyperlipidemia.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
                pbHyperlipidemia.setProgress(20);
                resultHyperlipidemia.setText(R.string.low_risk);
            } else if ((5.2 <= Double.parseDouble(bean.getHyperlipemia())) && (Double.parseDouble(bean.getHyperlipemia()) < 5.7)) {
                pbHyperlipidemia.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHyperlipidemia.setProgress(40);
                resultHyperlipidemia.setText(R.string.low_side);
            } else if ((5.7 <= Double.parseDouble(bean.getHyperlipemia())) && (Double.parseDouble(bean.getHyperlipemia()) < 6.2)) {
                pbHyperlipidemia.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbHyperlipidemia.setProgress(60);
                resultHyperlipidemia.setText(R.string.normal);
            } else if (6.2 <= Double.parseDouble(bean.getHyperlipemia())) {
                pbHyperlipidemia.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                pbHyperlipidemia.setProgress(80);
                resultHyperlipidemia.setText(R.string.height_risk);
            } else {
                pbHyperlipidemia.setProgress(0);
                resultHyperlipidemia.setVisibility(View.GONE);
            }
        }

        if (bean.getDiabetes() != null && !TextUtils.isEmpty(bean.getDiabetes())) {

            // Example 6.8 is under 7, so green 20 low_risk; since the four ranges cover every
            // number, only a value parsed as NaN reaches the final else.
            if (Double.parseDouble(bean.getDiabetes()) < 7) {
                pbDiabetes.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_green));
                pbDiabetes.setProgress(20);
                resultdiabetes.setText(R.string.low_risk);
            } else if ((7 <= Double.parseDouble(bean.getDiabetes())) && (Double.parseDouble(bean.getDiabetes()) < 8.4)) {
                pbDiabetes.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbDiabetes.setProgress(40);
                resultdiabetes.setText(R.string.low_side);
            } else if ((8.4 <= Double.parseDouble(bean.getDiabetes())) && (Double.parseDouble(bean.getDiabetes()) < 11.1)) {
                pbDiabetes.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_yellow));
                pbDiabetes.setProgress(60);
                resultdiabetes.setText(R.string.normal);
            } else if (11.1 <= Double.parseDouble(bean.getDiabetes())) {
                pbDiabetes.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_red));
                pbDiabetes.setProgress(80);
                resultdiabetes.setText(R.string.height_risk);
            } else {
                pbDiabetes.setProgress(0);
                resultdiabetes.setVisibility(View.GONE);
            }

        }
    }
}
