/*
 * Shows a user's health summary: a profile header, the latest weight with BMI and body-fat labels,
 * blood pressure, pulse rate and a weight-management plan card. initData asks the presenter for
 * the plan and the health file, and the public methods getUserPlanSuccess and getUserInforSuccess
 * fill the ButterKnife-bound views from the HealthFileManageBean and HealthFileBean they receive.
 * onBindClick routes the three buttons. From API 31 up, the plan button opens CommunityActivity
 * with a page path, and below that level it only shows a notice dialog. The two data buttons open
 * the same connect activity.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.HealthFileBean;
import com.selviro.jwhfat.bean.HealthFileManageBean;
import com.selviro.jwhfat.bleManager.HealthData;
import com.selviro.jwhfat.present.HealthViewPresenter;
import com.selviro.jwhfat.ui.activity.community.CommunityActivity;
import com.selviro.jwhfat.ui.activity.healthkit.ConnectHuaweiHealthActivity;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.widget.CircleImageView;

/**
 * Blood pressure and pulse each switch between a data layout and a prompt layout through
 * visibility flags, and both branches set every view involved, so data from an earlier call cannot
 * stay visible.
 */
public class HealthViewActivity extends BaseActivity<HealthViewPresenter> {
    /**
     * A new instance is created on each getUserInforSuccess call. calculationData must run on it
     * before getBMIResultIndex or getBodyFatRange is read, and the resistance-value checks in that
     * method ensure this.
     */
    HealthData healthDataSDK;
    /**
     * One Bundle serves all clicks. The plan button puts a "page" entry that is never removed, so
     * later taps on either connect button carry that entry too.
     */
    private Bundle bundle = new Bundle();

    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_tz_timedate)
    TextView tvTzTimedate;
    @BindView(R.id.tv_tz_kg)
    TextView tvTzKg;
    @BindView(R.id.tv_tz_bmi)
    TextView tvTzBmi;
    @BindView(R.id.tv_tz_bmi_status)
    TextView tvTzBmiStatus;
    @BindView(R.id.tv_tz_tzl)
    TextView tvTzTzl;
    @BindView(R.id.tv_tz_tzl_status)
    TextView tvTzTzlStatus;
    @BindView(R.id.line_xy_data)
    LinearLayout lineXyData;
    @BindView(R.id.tv_xy_default)
    TextView tvXyDefault;
    @BindView(R.id.tv_xy_status)
    TextView tvXyStatus;
    @BindView(R.id.tv_xy_timedate)
    TextView tvXyTimedate;
    @BindView(R.id.tv_xy_ssy)
    TextView tvXySsy;
    @BindView(R.id.tv_xy_ssy_status)
    TextView tvXySsyStatus;
    @BindView(R.id.tv_xy_szy)
    TextView tvXySzy;
    @BindView(R.id.tv_xy_szy_status)
    TextView tvXySzyStatus;
    @BindView(R.id.line_xl_data)
    LinearLayout lineXlData;
    @BindView(R.id.tv_xl_default)
    TextView tvXlDefault;
    @BindView(R.id.tv_xl_status)
    TextView tvXlStatus;
    @BindView(R.id.tv_xl_xl)
    TextView tvXlXl;
    @BindView(R.id.tv_xl_timedate)
    TextView tvXlTimedate;
    /**
     * Visible only when there is no blood-pressure reading; it opens the connect activity.
     */
    @BindView(R.id.btn_xy_sq)
    Button btnXySq;

    /**
     * Visible only when there is no pulse reading; it opens the same activity as btnXySq.
     */
    @BindView(R.id.btn_xl_sq)
    Button btnXlSq;
    @BindView(R.id.btn_tzgl_zd)
    Button btnTzglZd;
    /**
     * lineTzgl1 is shown for plan status "0", lineTzgl2 is shown for status "1" with the plan
     * details, and statuses "2" and "3" hide both.
     */
    @BindView(R.id.line_tzgl1)
    LinearLayout lineTzgl1;
    @BindView(R.id.line_tzgl2)
    LinearLayout lineTzgl2;
    @BindView(R.id.tv_tzgl_plan)
    TextView tvTzglPlan;
    @BindView(R.id.tv_tzgl_sport)
    TextView tvTzglSport;
    @BindView(R.id.tv_tzgl_week)
    TextView tvTzglWeek;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_view;
    }

    @Override
    public HealthViewPresenter newP() {
        return new HealthViewPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only requests the plan and the health file here. All view updates happen in the two
        // public success methods.
        getP().getHealthFilesPlanTest();
        getP().getHealthFilesTest();
    }

    /**
     * All three buttons share this handler, which branches on the clicked view's id. The binding
     * class wires it up with debounced listeners.
     */
    @OnClick({R.id.btn_xy_sq, R.id.btn_xl_sq,R.id.btn_tzgl_zd})
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.btn_tzgl_zd:
                // API level 31 is Android 12. Below it only a notice dialog is shown, and both of
                // its callbacks are empty, so either button just closes it.
                if (Build.VERSION.SDK_INT < 31) {
                    new AlertMessageUtils.Builder()
                            .setTitle(getStr(R.string.New_Login_remind))
                            .setMessage(getStr(R.string.update_webview_notice))
                            .setCancleBgRes(R.drawable.index_shape_red_bg_60)
                            .setConfirmBgRes(R.drawable.model_dark_bg)
                            .setCancleTextColor(Color.WHITE)
                            .setConfirmTextColor(Color.WHITE)
                            .setConfirmText(getStr(R.string.v3_cancle))
                            .setCancleText(getStr(R.string.New_LoginRegister_close2))
                            .build(HealthViewActivity.this, new AlertMessageUtils.AlertMessageClick() {
                                //确定点击事件
                                @Override
                                public void onConfirm() {

                                }

                                //取消点击事件
                                @Override
                                public void onCancle() {

                                }
                            });
                } else {
                    LogUtils.e("传递参数10001");
                    // Stores the page path under "page" in the shared bundle, which is not cleared
                    // afterwards.
                    bundle.putString("page", "pages/weightplan/weightplan-create");
                    showActivity(CommunityActivity.class, bundle);
                }
                break;
            case R.id.btn_xy_sq:
                // Both data buttons open the same activity with the shared bundle, which may still
                // hold the "page" entry from an earlier plan click.
                showActivity(ConnectHuaweiHealthActivity.class, bundle);
                break;
            case R.id.btn_xl_sq:
                showActivity(ConnectHuaweiHealthActivity.class, bundle);
                break;
        }
    }

    /**
     * The status is compared as a string, so a null status throws NullPointerException. Any value
     * other than "0" to "3" leaves both plan layouts as they were.
     */
    public void getUserPlanSuccess(HealthFileManageBean healthFileManageBean) {
        if (healthFileManageBean.getStatus().equals("0")) {
            lineTzgl2.setVisibility(View.GONE);
            lineTzgl1.setVisibility(View.VISIBLE);
        } else if (healthFileManageBean.getStatus().equals("1")) {
            //计划
            lineTzgl1.setVisibility(View.GONE);
            lineTzgl2.setVisibility(View.VISIBLE);
            // An intention outside "1" to "3" leaves the previous plan text in place. Intention
            // and activity level must be non-null because equals is called on them.
            if (healthFileManageBean.getIntention().equals("1")) {
                tvTzglPlan.setText(R.string.Weight_reduction);
            } else if (healthFileManageBean.getIntention().equals("2")) {
                tvTzglPlan.setText(R.string.Weight_Add);
            } else if (healthFileManageBean.getIntention().equals("3")) {
                tvTzglPlan.setText("保持不变");
            }
            // An activity level outside "1" to "4" leaves the previous sport text unchanged.
            if (healthFileManageBean.getActivityLevel().equals("1")) {
                tvTzglSport.setText("地震了我都懒得动");
            } else if (healthFileManageBean.getActivityLevel().equals("2")) {
                tvTzglSport.setText("微风吹动般的水平");
            } else if (healthFileManageBean.getActivityLevel().equals("3")) {
                tvTzglSport.setText("似骤雨如风驰闪电");
            } else if (healthFileManageBean.getActivityLevel().equals("4")) {
                tvTzglSport.setText("我已飞到月球上");
            }
            // A duration of 0 gets a fixed long-term label. Any other value is followed by a space
            // and the choose_week string, so 8 gives "8 " plus that text.
            if (healthFileManageBean.getDuration() == 0) {
                tvTzglWeek.setText("长期");
            } else {
                tvTzglWeek.setText(healthFileManageBean.getDuration() + " " + getString(R.string.choose_week));
            }
        } else if (healthFileManageBean.getStatus().equals("2")) {
            // Statuses "2" and "3" are handled the same way, with both plan layouts GONE.
            lineTzgl1.setVisibility(View.GONE);
            lineTzgl2.setVisibility(View.GONE);
        } else if (healthFileManageBean.getStatus().equals("3")) {
            lineTzgl1.setVisibility(View.GONE);
            lineTzgl2.setVisibility(View.GONE);

        }
    }

    /**
     * Fills the header, weight, blood pressure and pulse sections in that order. Each section
     * checks its own timestamp for null and shows placeholders when it is missing. getAge and
     * getSex are dereferenced unconditionally, so they must be non-null.
     */
    public void getUserInforSuccess(HealthFileBean healthFileBean) {
        healthDataSDK = new HealthData();
        tvUsername.setText(healthFileBean.getNickName());
        tvAge.setText(healthFileBean.getAge().toString() + " " + getString(R.string.unit_age));
        // Any sex value other than "BOY" gets the female label and icon. The icon serves as both
        // the placeholder and the error image while Glide loads the avatar.
        if (healthFileBean.getSex().toString().equals("BOY")) {
            tvSex.setText(R.string.boy);
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.ic_setup_man)
                    .placeholder(R.mipmap.ic_setup_man);
            Glide.with(this).load(healthFileBean.getAvatar()).apply(options).into(imgHead);
        } else {
            tvSex.setText(R.string.girl);
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.ic_setup_woman)
                    .placeholder(R.mipmap.ic_setup_woman);
            Glide.with(this).load(healthFileBean.getAvatar()).apply(options).into(imgHead);
        }

        // A weight timestamp marks that a weighing exists. Without it every weight value shows
        // "--", and the status labels become INVISIBLE, so they keep their layout space.
        if (healthFileBean.getWeightTime() != null) {
            tvTzTimedate.setVisibility(View.VISIBLE);
            tvTzTimedate.setText(healthFileBean.getWeightTime());
            tvTzKg.setText("" + healthFileBean.getWeight());
            tvTzBmi.setText("" + healthFileBean.getBmi());
            // calculationData needs the resistance value, so the BMI label is computed and shown
            // only when that value is present. Height must then be non-null as well.
            if (healthFileBean.getResistanceValue() != null) {
                tvTzBmiStatus.setVisibility(View.VISIBLE);
                healthDataSDK.calculationData(getCurrentUser(), healthFileBean.getHeight().intValue(), healthFileBean.getWeight(), healthFileBean.getResistanceValue().intValue(), healthFileBean.getAge().intValue());
                // The index selects one of four labels with matching backgrounds. An index outside
                // 0 to 3 leaves the label's old text and background.
                int bmiindex = healthDataSDK.getBMIResultIndex();
                if (bmiindex == 0) {
                    tvTzBmiStatus.setText("偏廋");
                    tvTzBmiStatus.setBackground(getDrawable(R.drawable.healthdap_shape_bg));
                } else if (bmiindex == 1) {
                    tvTzBmiStatus.setText("标准");
                    tvTzBmiStatus.setBackground(getDrawable(R.drawable.healthda2_shape_bg));
                } else if (bmiindex == 2) {
                    tvTzBmiStatus.setText("偏胖");
                    tvTzBmiStatus.setBackground(getDrawable(R.drawable.healthday_shape_bg));
                } else if (bmiindex == 3) {
                    tvTzBmiStatus.setText("肥胖");
                    tvTzBmiStatus.setBackground(getDrawable(R.drawable.healthda_shape_bg));
                }
            } else {
                tvTzBmiStatus.setVisibility(View.INVISIBLE);
            }
            // A body-fat value of 0 is treated as no reading and shows "--". The range is read
            // only when resistance is non-null, so calculationData has already run above.
            double xz = healthFileBean.getFatOf();
            if (xz != 0 && healthFileBean.getResistanceValue() != null) {
                double min = healthDataSDK.getBodyFatRange()[0];
                double max = healthDataSDK.getBodyFatRange()[1];
                double high = healthDataSDK.getBodyFatRange()[2];
                Log.d("Nhh_Test", "---min:" + min + " max:" + max + " high:" + high + " xz:" + xz);
                tvTzTzl.setText("" + healthFileBean.getFatOf());
                tvTzTzlStatus.setVisibility(View.VISIBLE);
                // The four checks are separate ifs. When min <= max <= high they cover disjoint
                // ranges: below min, min to max, above max up to high, and above high. For
                // example, min 10, max 20, high 25 and xz 22 fall into the third range.
                if (xz >= min && xz <= max) {
                    tvTzTzlStatus.setText("标准");
                    tvTzTzlStatus.setBackground(getDrawable(R.drawable.healthda2_shape_bg));
                }
                if (xz < min) {
                    tvTzTzlStatus.setText("偏廋");
                    tvTzTzlStatus.setBackground(getDrawable(R.drawable.healthdap_shape_bg));
                }
                if (xz > max && xz <= high) {
                    tvTzTzlStatus.setText("偏胖");
                    tvTzTzlStatus.setBackground(getDrawable(R.drawable.healthday_shape_bg));
                }
                if (xz > high) {
                    tvTzTzlStatus.setText("过胖");
                    tvTzTzlStatus.setBackground(getDrawable(R.drawable.healthda_shape_bg));
                }
            } else {
                tvTzTzl.setText("--");
                tvTzTzlStatus.setVisibility(View.INVISIBLE);
            }
        } else {
            tvTzKg.setText("--");
            tvTzTzl.setText("--");
            tvTzBmi.setText("--");
            tvTzBmiStatus.setVisibility(View.INVISIBLE);
            tvTzTzlStatus.setVisibility(View.INVISIBLE);
            tvTzTimedate.setVisibility(View.INVISIBLE);
        }
        //血压
        if (healthFileBean.getBloodPressureTime() != null) {
            // A blood-pressure timestamp switches the card from its prompt button and default text
            // to the readings. Status codes 0, 1 and 2 map to normal, high and low, and they reuse
            // the backgrounds the weight labels use for standard, obese and lean. Any other code
            // leaves the label unchanged.
            tvXyStatus.setVisibility(View.VISIBLE);
            btnXySq.setVisibility(View.GONE);
            tvXyDefault.setVisibility(View.GONE);
            tvXyTimedate.setVisibility(View.VISIBLE);
            lineXyData.setVisibility(View.VISIBLE);
            // getSystolic and getDiastolic are dereferenced with toString, so they must be
            // non-null whenever the timestamp is set.
            tvXySsy.setText(healthFileBean.getSystolic().toString());
            tvXySzy.setText(healthFileBean.getDiastolic().toString());
            tvXyTimedate.setText(healthFileBean.getBloodPressureTime());
            if (healthFileBean.getBloodPressureStatus() == 0) {
                tvXyStatus.setText(R.string.v3_height_normal);
                tvXyStatus.setBackground(getDrawable(R.drawable.healthda2_shape_bg));
            } else if (healthFileBean.getBloodPressureStatus() == 1) {
                tvXyStatus.setText(R.string.v3_high_blood);
                tvXyStatus.setBackground(getDrawable(R.drawable.healthda_shape_bg));
            } else if (healthFileBean.getBloodPressureStatus() == 2) {
                tvXyStatus.setText(R.string.v3_lower_blood);
                tvXyStatus.setBackground(getDrawable(R.drawable.healthdap_shape_bg));
            }
            //收缩压
            if (healthFileBean.getSystolicStatus() == 0) {
                tvXySsyStatus.setText("正常");
                tvXySsyStatus.setBackground(getDrawable(R.drawable.healthda2_shape_bg));
            } else if (healthFileBean.getSystolicStatus() == 1) {
                tvXySsyStatus.setText("高");
                tvXySsyStatus.setBackground(getDrawable(R.drawable.healthda_shape_bg));
            } else if (healthFileBean.getSystolicStatus() == 2) {
                tvXySsyStatus.setText("低");
                tvXySsyStatus.setBackground(getDrawable(R.drawable.healthdap_shape_bg));
            }
            //舒张压
            if (healthFileBean.getDiastolicStatus() == 0) {
                tvXySzyStatus.setText("正常");
                tvXySzyStatus.setBackground(getDrawable(R.drawable.healthda2_shape_bg));
            } else if (healthFileBean.getDiastolicStatus() == 1) {
                tvXySzyStatus.setText("高");
                tvXySzyStatus.setBackground(getDrawable(R.drawable.healthda_shape_bg));
            } else if (healthFileBean.getDiastolicStatus() == 2) {
                tvXySzyStatus.setText("低");
                tvXySzyStatus.setBackground(getDrawable(R.drawable.healthdap_shape_bg));
            }
        } else {
            // Without a reading, the status label becomes INVISIBLE while the data row and time
            // become GONE, so the prompt button and default text take their place.
            tvXyStatus.setVisibility(View.INVISIBLE);
            btnXySq.setVisibility(View.VISIBLE);
            tvXyDefault.setVisibility(View.VISIBLE);
            tvXyTimedate.setVisibility(View.GONE);
            lineXyData.setVisibility(View.GONE);
        }
        //脉率
        if (healthFileBean.getPulseRateTime() != null) {
            // Pulse follows the same prompt/data switch and 0/1/2 code mapping as blood pressure.
            // getPulseRate must be non-null when the timestamp is set.
            btnXlSq.setVisibility(View.GONE);
            tvXlDefault.setVisibility(View.GONE);
            tvXlStatus.setVisibility(View.VISIBLE);
            lineXlData.setVisibility(View.VISIBLE);
            tvXlTimedate.setVisibility(View.VISIBLE);
            if (healthFileBean.getPulseRateStatus() == 0) {
                tvXlStatus.setText("正常");
                tvXlStatus.setBackground(getDrawable(R.drawable.healthda2_shape_bg));
            } else if (healthFileBean.getPulseRateStatus() == 1) {
                tvXlStatus.setText("高");
                tvXlStatus.setBackground(getDrawable(R.drawable.healthda_shape_bg));
            } else if (healthFileBean.getPulseRateStatus() == 2) {
                tvXlStatus.setText("低");
                tvXlStatus.setBackground(getDrawable(R.drawable.healthdap_shape_bg));
            }
            tvXlXl.setText(healthFileBean.getPulseRate().toString());
            tvXlTimedate.setText(healthFileBean.getPulseRateTime());
        } else {
            btnXlSq.setVisibility(View.VISIBLE);
            tvXlDefault.setVisibility(View.VISIBLE);
            tvXlStatus.setVisibility(View.INVISIBLE);
            lineXlData.setVisibility(View.GONE);
            tvXlTimedate.setVisibility(View.GONE);
        }
    }
}
