/*
 * Connects a HealthReportActivity to the views of its report layout. The constructor looks up each
 * required view by resource id under a root view, casts it to the declared widget type, and
 * assigns it to the matching activity field. It also hooks three clickable views (iv_heart_agree,
 * iv_vascular_age_agree, iv_pwv_agree) to the activity's onCick through debouncing listeners.
 * unbind undoes all of this by nulling each assigned field and detaching the three listeners.
 * Construction must happen before unbind, and unbind works only once, since it clears target first
 * and throws on any later call.
 */
package com.selviro.jwhfat.ui.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.SegmentView;

public class HealthReportActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value is how unbind detects
   * that bindings were already released.
   */
  private HealthReportActivity target;

  /**
   * Keeps the iv_heart_agree view so that unbind can detach its click listener.
   */
  private View view2131296557;

  /**
   * Keeps the iv_vascular_age_agree view so that unbind can detach its click listener.
   */
  private View view2131296567;

  /**
   * Keeps the iv_pwv_agree view so that unbind can detach its click listener.
   */
  private View view2131296558;

  public HealthReportActivity_ViewBinding(HealthReportActivity target) {
    // Searches from the window's decor view, so every id below must be present somewhere in the
    // window's inflated content; the activity's layout has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public HealthReportActivity_ViewBinding(final HealthReportActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in order, and the first missing id throws IllegalStateException whose message
    // includes the quoted field description. The constructor then aborts with the remaining fields
    // unassigned and no binding object to unbind.
    target.rvHealthReport = Utils.findRequiredViewAsType(source, R.id.rv_health_report, "field 'rvHealthReport'", RecyclerView.class);
    // RunTextView is a project widget type; the layout must hold that type or a subclass at
    // tv_current_weight, otherwise the cast fails with IllegalStateException instead of a raw
    // ClassCastException.
    target.tvCurrentWeight = Utils.findRequiredViewAsType(source, R.id.tv_current_weight, "field 'tvCurrentWeight'", RunTextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvBodyScore = Utils.findRequiredViewAsType(source, R.id.tv_body_score, "field 'tvBodyScore'", RunTextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    // The field name differs from the id: chart is read from radar_report, so a rename of either
    // must be matched here.
    target.chart = Utils.findRequiredViewAsType(source, R.id.radar_report, "field 'chart'", RadarChart.class);
    target.tvCurrentUnit = Utils.findRequiredViewAsType(source, R.id.tv_current_weight_unit, "field 'tvCurrentUnit'", TextView.class);
    target.llWeightLower = Utils.findRequiredViewAsType(source, R.id.ll_weight_lower, "field 'llWeightLower'", LinearLayout.class);
    target.tvWeightStandard = Utils.findRequiredViewAsType(source, R.id.tv_weight_standard, "field 'tvWeightStandard'", TextView.class);
    target.tvWeightCurrent = Utils.findRequiredViewAsType(source, R.id.tv_weight_current, "field 'tvWeightCurrent'", TextView.class);
    target.tvWeightCurrentRight = Utils.findRequiredViewAsType(source, R.id.tv_weight_current_right, "field 'tvWeightCurrentRight'", TextView.class);
    target.tvReportWeightTitle = Utils.findRequiredViewAsType(source, R.id.tv_report_weight_title, "field 'tvReportWeightTitle'", TextView.class);
    target.tvBmiStandard = Utils.findRequiredViewAsType(source, R.id.tv_bmi_standard, "field 'tvBmiStandard'", TextView.class);
    target.tvBmiCurrent = Utils.findRequiredViewAsType(source, R.id.tv_bmi_current, "field 'tvBmiCurrent'", TextView.class);
    target.tvBmiCurrentRight = Utils.findRequiredViewAsType(source, R.id.tv_bmi_current_right, "field 'tvBmiCurrentRight'", TextView.class);
    target.tvBodyFatTitle = Utils.findRequiredViewAsType(source, R.id.tv_body_fat_title, "field 'tvBodyFatTitle'", TextView.class);
    target.tvFatTitle = Utils.findRequiredViewAsType(source, R.id.tv_fat_title, "field 'tvFatTitle'", TextView.class);
    target.tvFatofCurrent = Utils.findRequiredViewAsType(source, R.id.tv_fatof_current, "field 'tvFatofCurrent'", TextView.class);
    target.tvFatofCurrentRight = Utils.findRequiredViewAsType(source, R.id.tv_fatof_current_right, "field 'tvFatofCurrentRight'", TextView.class);
    target.tvFatofStandard = Utils.findRequiredViewAsType(source, R.id.tv_fatof_standard, "field 'tvFatofStandard'", TextView.class);
    target.tvBoneWeightCurrent = Utils.findRequiredViewAsType(source, R.id.tv_bone_weight_current, "field 'tvBoneWeightCurrent'", TextView.class);
    target.tvBoneWeightCurrentRight = Utils.findRequiredViewAsType(source, R.id.tv_bone_weight_current_right, "field 'tvBoneWeightCurrentRight'", TextView.class);
    target.tvBoneWeightStandard = Utils.findRequiredViewAsType(source, R.id.tv_bone_weight_standard, "field 'tvBoneWeightStandard'", TextView.class);
    target.ivBodyType = Utils.findRequiredViewAsType(source, R.id.iv_body_type, "field 'ivBodyType'", ImageView.class);
    target.tvBodyType = Utils.findRequiredViewAsType(source, R.id.tv_body_type, "field 'tvBodyType'", TextView.class);
    target.linlayPersonCard = Utils.findRequiredViewAsType(source, R.id.linlay_person_card, "field 'linlayPersonCard'", LinearLayout.class);
    target.linlayReportCard = Utils.findRequiredViewAsType(source, R.id.linlay_report_card, "field 'linlayReportCard'", LinearLayout.class);
    target.linlayChartCard = Utils.findRequiredViewAsType(source, R.id.linlay_chart_card, "field 'linlayChartCard'", LinearLayout.class);
    // llSharView reads ll_share; the field spelling differs from the id and is kept as it stands.
    target.llSharView = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llSharView'", LinearLayout.class);
    target.llShareBottom = Utils.findRequiredViewAsType(source, R.id.ll_share_bottom, "field 'llShareBottom'", LinearLayout.class);
    target.rlShareTitle = Utils.findRequiredViewAsType(source, R.id.rl_share_title, "field 'rlShareTitle'", RelativeLayout.class);
    target.tvRadarBodyFat = Utils.findRequiredViewAsType(source, R.id.tv_radar_bodyfat, "field 'tvRadarBodyFat'", TextView.class);
    target.tvRadarBone = Utils.findRequiredViewAsType(source, R.id.tv_radar_bone, "field 'tvRadarBone'", TextView.class);
    target.tvRadarMuscle = Utils.findRequiredViewAsType(source, R.id.tv_radar_muscle, "field 'tvRadarMuscle'", TextView.class);
    target.tvRadarWater = Utils.findRequiredViewAsType(source, R.id.tv_radar_water, "field 'tvRadarWater'", TextView.class);
    target.tvRadarProtein = Utils.findRequiredViewAsType(source, R.id.tv_radar_protein, "field 'tvRadarProtein'", TextView.class);
    target.llReportBodyFat = Utils.findRequiredViewAsType(source, R.id.ll_report_bodyfat, "field 'llReportBodyFat'", LinearLayout.class);
    target.llReportSkelatalmuscle = Utils.findRequiredViewAsType(source, R.id.ll_report_skelatalmuscle, "field 'llReportSkelatalmuscle'", LinearLayout.class);
    target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi_value, "field 'tvBmi'", TextView.class);
    target.tvReportLevel = Utils.findRequiredViewAsType(source, R.id.tv_report_level, "field 'tvReportLevel'", TextView.class);
    target.llBmi = Utils.findRequiredViewAsType(source, R.id.ll_bmi, "field 'llBmi'", LinearLayout.class);
    // srflayReport is a SwipeRefreshLayout, so the layout at srflay_report must be that class or a
    // subclass.
    target.srflayReport = Utils.findRequiredViewAsType(source, R.id.srflay_report, "field 'srflayReport'", SwipeRefreshLayout.class);
    target.segmentBmi = Utils.findRequiredViewAsType(source, R.id.segment_bmi, "field 'segmentBmi'", SegmentView.class);
    target.tvBaike = Utils.findRequiredViewAsType(source, R.id.tv_baike, "field 'tvBaike'", TextView.class);
    target.llSuggest = Utils.findRequiredViewAsType(source, R.id.ll_suggest, "field 'llSuggest'", LinearLayout.class);
    target.llBaike = Utils.findRequiredViewAsType(source, R.id.ll_baike, "field 'llBaike'", LinearLayout.class);
    target.llHeartRate = Utils.findRequiredViewAsType(source, R.id.ll_heart_rate, "field 'llHeartRate'", LinearLayout.class);
    target.llVascularAge = Utils.findRequiredViewAsType(source, R.id.ll_vascular_age, "field 'llVascularAge'", LinearLayout.class);
    // segmentHearRate reads segment_heart, and the next line reads tv_hear_rate_tag; these
    // spellings must match the layout exactly, since ids are resolved by name at build time.
    target.segmentHearRate = Utils.findRequiredViewAsType(source, R.id.segment_heart, "field 'segmentHearRate'", SegmentView.class);
    target.tvHeartRateTag = Utils.findRequiredViewAsType(source, R.id.tv_hear_rate_tag, "field 'tvHeartRateTag'", TextView.class);
    target.tvVascularAgeTag = Utils.findRequiredViewAsType(source, R.id.tv_vascular_age_tag, "field 'tvVascularAgeTag'", TextView.class);
    target.segmentVascularAge = Utils.findRequiredViewAsType(source, R.id.segment_vascular_age, "field 'segmentVascularAge'", SegmentView.class);
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
    target.tvVascularAge = Utils.findRequiredViewAsType(source, R.id.tv_vascular_age, "field 'tvVascularAge'", TextView.class);
    target.llReport = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    // Despite its prefix, rlPersonalityCard is typed as LinearLayout, so the view at
    // rl_personality_card must be a LinearLayout or subclass or the cast fails.
    target.rlPersonalityCard = Utils.findRequiredViewAsType(source, R.id.rl_personality_card, "field 'rlPersonalityCard'", LinearLayout.class);
    target.segmentPwv = Utils.findRequiredViewAsType(source, R.id.segment_pwv, "field 'segmentPwv'", SegmentView.class);
    target.tvPwv = Utils.findRequiredViewAsType(source, R.id.tv_pwv, "field 'tvPwv'", TextView.class);
    target.tvPwvTag = Utils.findRequiredViewAsType(source, R.id.tv_pwv_tag, "field 'tvPwvTag'", TextView.class);
    target.llPwv = Utils.findRequiredViewAsType(source, R.id.ll_pwv, "field 'llPwv'", LinearLayout.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    // Bound with findRequiredView and no cast, so viewLegend stays a plain View and any view type
    // at view_legend is accepted.
    target.viewLegend = Utils.findRequiredView(source, R.id.view_legend, "field 'viewLegend'");
    target.ivManufacturerLogo = Utils.findRequiredViewAsType(source, R.id.iv_manufacturer_logo, "field 'ivManufacturerLogo'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    // tvResitanceZero reads the id resistance_zero, which has no tv_ prefix.
    target.tvResitanceZero = Utils.findRequiredViewAsType(source, R.id.resistance_zero, "field 'tvResitanceZero'", TextView.class);
    // Unlike the field lookups, this view is not stored on the activity; only this binding keeps
    // it, in a field, so unbind can later clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_heart_agree, "method 'onCick'");
    view2131296557 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a fast double tap triggers onCick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same onCick, so the activity has to branch on clickedView's
        // id to know which explanation was tapped.
        target.onCick(clickedView);
      }
    });
    // Same pattern for iv_vascular_age_agree: required view, stored for unbind, click forwarded to
    // onCick.
    view = Utils.findRequiredView(source, R.id.iv_vascular_age_agree, "method 'onCick'");
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCick(clickedView);
      }
    });
    // Same pattern for iv_pwv_agree; if this id is missing the constructor throws after the first
    // two listeners are already attached.
    view = Utils.findRequiredView(source, R.id.iv_pwv_agree, "method 'onCick'");
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HealthReportActivity target = this.target;
    // Reading target into a local and nulling the field before clearing anything makes a second
    // call fail at once rather than half repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, activity code that runs after unbind and touches any bound view gets
    // null, so such code must check the fields or run only while bound.
    target.rvHealthReport = null;
    target.tvCurrentWeight = null;
    target.tvNickName = null;
    target.tvDate = null;
    target.ivHead = null;
    target.tvBodyScore = null;
    target.tvTips = null;
    target.tvSuggest = null;
    target.chart = null;
    target.tvCurrentUnit = null;
    target.llWeightLower = null;
    target.tvWeightStandard = null;
    target.tvWeightCurrent = null;
    target.tvWeightCurrentRight = null;
    target.tvReportWeightTitle = null;
    target.tvBmiStandard = null;
    target.tvBmiCurrent = null;
    target.tvBmiCurrentRight = null;
    target.tvBodyFatTitle = null;
    target.tvFatTitle = null;
    target.tvFatofCurrent = null;
    target.tvFatofCurrentRight = null;
    target.tvFatofStandard = null;
    target.tvBoneWeightCurrent = null;
    target.tvBoneWeightCurrentRight = null;
    target.tvBoneWeightStandard = null;
    target.ivBodyType = null;
    target.tvBodyType = null;
    target.linlayPersonCard = null;
    target.linlayReportCard = null;
    target.linlayChartCard = null;
    target.llSharView = null;
    target.llShareBottom = null;
    target.rlShareTitle = null;
    target.tvRadarBodyFat = null;
    target.tvRadarBone = null;
    target.tvRadarMuscle = null;
    target.tvRadarWater = null;
    target.tvRadarProtein = null;
    target.llReportBodyFat = null;
    target.llReportSkelatalmuscle = null;
    target.tvBmi = null;
    target.tvReportLevel = null;
    target.llBmi = null;
    target.srflayReport = null;
    target.segmentBmi = null;
    target.tvBaike = null;
    target.llSuggest = null;
    target.llBaike = null;
    target.llHeartRate = null;
    target.llVascularAge = null;
    target.segmentHearRate = null;
    target.tvHeartRateTag = null;
    target.tvVascularAgeTag = null;
    target.segmentVascularAge = null;
    target.tvHeartRate = null;
    target.tvVascularAge = null;
    target.llReport = null;
    target.rlPersonalityCard = null;
    target.segmentPwv = null;
    target.tvPwv = null;
    target.tvPwvTag = null;
    target.llPwv = null;
    target.appToolbar = null;
    // viewLegend is cleared like the typed fields, even though it was bound without a cast.
    target.viewLegend = null;
    target.ivManufacturerLogo = null;
    target.tvDeviceName = null;
    target.tvResitanceZero = null;

    // The listeners were created with the constructor's final target parameter, not this.target,
    // so they keep forwarding clicks to the activity until they are removed here.
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
  }
}
