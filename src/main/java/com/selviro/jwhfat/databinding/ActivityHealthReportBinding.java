/*
 * Binds the views of the activity_health_report layout to typed final fields so callers can reach
 * them without repeated lookups. A caller gets an instance from one of the inflate overloads,
 * which inflate the layout and hand its root to bind. A caller can also call bind directly on a
 * root that is already inflated. bind looks up each required child by id in a fixed order, stops
 * at the first one it cannot find and throws a NullPointerException naming that id. Only when
 * every lookup succeeds does it call the private constructor, which stores each view in its field;
 * the root must be a LinearLayout and is also exposed as llReport.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.RadarChart;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.SegmentView;

public final class ActivityHealthReportBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. It is the same object as llReport,
   * because bind fills both from the one cast of the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final ImageView ivBodyType;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHeartAgree;

  @NonNull
  public final ImageView ivManufacturerLogo;

  @NonNull
  public final ImageView ivPwvAgree;

  @NonNull
  public final ImageView ivVascularAgeAgree;

  @NonNull
  public final LinearLayout linlayChartCard;

  @NonNull
  public final LinearLayout linlayPersonCard;

  @NonNull
  public final LinearLayout linlayReportCard;

  @NonNull
  public final LinearLayout llBaike;

  @NonNull
  public final LinearLayout llBmi;

  @NonNull
  public final LinearLayout llHeartRate;

  @NonNull
  public final LinearLayout llPwv;

  /**
   * Unlike the other layout fields, this one is not found by id lookup: bind assigns the root view
   * itself. So llReport and getRoot() always return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llReportBodyfat;

  @NonNull
  public final LinearLayout llReportSkelatalmuscle;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareBottom;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final LinearLayout llVascularAge;

  @NonNull
  public final LinearLayout llWeightLower;

  /**
   * Typed as the charting library's RadarChart, so the view at radar_report must be that class or
   * a subclass. Otherwise the typed assignment in bind fails with a ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public final RadarChart radarReport;

  @NonNull
  public final TextView resistanceZero;

  /**
   * Declared as a LinearLayout, so whatever view carries the rl_personality_card id must be a
   * LinearLayout for bind to succeed.
   */
  @NonNull
  public final LinearLayout rlPersonalityCard;

  @NonNull
  public final RelativeLayout rlShareTitle;

  @NonNull
  public final RecyclerView rvHealthReport;

  /**
   * The four SegmentView fields (bmi, heart, pwv, vascular age) are separate instances found under
   * separate ids. Changing one of them never touches the others.
   */
  @NonNull
  public final SegmentView segmentBmi;

  @NonNull
  public final SegmentView segmentHeart;

  @NonNull
  public final SegmentView segmentPwv;

  @NonNull
  public final SegmentView segmentVascularAge;

  /**
   * The SwipeRefreshLayout found under srflay_report. It is a descendant of the root like every
   * looked-up view, not the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout srflayReport;

  @NonNull
  public final TextView tvBaike;

  @NonNull
  public final TextView tvBmiCurrent;

  @NonNull
  public final TextView tvBmiCurrentRight;

  @NonNull
  public final TextView tvBmiStandard;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvBodyFatTitle;

  /**
   * tvBodyScore and tvCurrentWeight are the only two RunTextView fields. The layout must declare
   * those two ids with that class, while the remaining text fields accept a plain TextView or any
   * subclass.
   */
  @NonNull
  public final RunTextView tvBodyScore;

  @NonNull
  public final TextView tvBodyType;

  @NonNull
  public final TextView tvBoneWeightCurrent;

  @NonNull
  public final TextView tvBoneWeightCurrentRight;

  @NonNull
  public final TextView tvBoneWeightStandard;

  @NonNull
  public final RunTextView tvCurrentWeight;

  @NonNull
  public final TextView tvCurrentWeightUnit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFatTitle;

  @NonNull
  public final TextView tvFatofCurrent;

  @NonNull
  public final TextView tvFatofCurrentRight;

  @NonNull
  public final TextView tvFatofStandard;

  @NonNull
  public final TextView tvHearRateTag;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPwv;

  @NonNull
  public final TextView tvPwvTag;

  @NonNull
  public final TextView tvRadarBodyfat;

  @NonNull
  public final TextView tvRadarBone;

  @NonNull
  public final TextView tvRadarMuscle;

  @NonNull
  public final TextView tvRadarProtein;

  @NonNull
  public final TextView tvRadarWater;

  @NonNull
  public final TextView tvReportLevel;

  @NonNull
  public final TextView tvReportWeightTitle;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVascularAge;

  @NonNull
  public final TextView tvVascularAgeTag;

  @NonNull
  public final TextView tvWeightCurrent;

  @NonNull
  public final TextView tvWeightCurrentRight;

  @NonNull
  public final TextView tvWeightStandard;

  /**
   * Typed only as View, so bind checks that view_legend is present but puts no limit on its class.
   */
  @NonNull
  public final View viewLegend;

  /**
   * Private, so bind is the only way to build a binding. Many neighbouring parameters share the
   * type TextView or LinearLayout. If two arguments in bind's call were swapped, the code would
   * still compile but the fields would point at the wrong views, so the call must keep this exact
   * order.
   */
  private ActivityHealthReportBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar appToolbar,
      @NonNull ImageView ivBodyType, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivHeartAgree, @NonNull ImageView ivManufacturerLogo,
      @NonNull ImageView ivPwvAgree, @NonNull ImageView ivVascularAgeAgree,
      @NonNull LinearLayout linlayChartCard, @NonNull LinearLayout linlayPersonCard,
      @NonNull LinearLayout linlayReportCard, @NonNull LinearLayout llBaike,
      @NonNull LinearLayout llBmi, @NonNull LinearLayout llHeartRate, @NonNull LinearLayout llPwv,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llReportBodyfat,
      @NonNull LinearLayout llReportSkelatalmuscle, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShareBottom, @NonNull LinearLayout llSuggest,
      @NonNull LinearLayout llVascularAge, @NonNull LinearLayout llWeightLower,
      @NonNull RadarChart radarReport, @NonNull TextView resistanceZero,
      @NonNull LinearLayout rlPersonalityCard, @NonNull RelativeLayout rlShareTitle,
      @NonNull RecyclerView rvHealthReport, @NonNull SegmentView segmentBmi,
      @NonNull SegmentView segmentHeart, @NonNull SegmentView segmentPwv,
      @NonNull SegmentView segmentVascularAge, @NonNull SwipeRefreshLayout srflayReport,
      @NonNull TextView tvBaike, @NonNull TextView tvBmiCurrent,
      @NonNull TextView tvBmiCurrentRight, @NonNull TextView tvBmiStandard,
      @NonNull TextView tvBmiValue, @NonNull TextView tvBodyFatTitle,
      @NonNull RunTextView tvBodyScore, @NonNull TextView tvBodyType,
      @NonNull TextView tvBoneWeightCurrent, @NonNull TextView tvBoneWeightCurrentRight,
      @NonNull TextView tvBoneWeightStandard, @NonNull RunTextView tvCurrentWeight,
      @NonNull TextView tvCurrentWeightUnit, @NonNull TextView tvDate,
      @NonNull TextView tvDeviceName, @NonNull TextView tvFatTitle,
      @NonNull TextView tvFatofCurrent, @NonNull TextView tvFatofCurrentRight,
      @NonNull TextView tvFatofStandard, @NonNull TextView tvHearRateTag,
      @NonNull TextView tvHeartRate, @NonNull TextView tvNickName, @NonNull TextView tvPwv,
      @NonNull TextView tvPwvTag, @NonNull TextView tvRadarBodyfat, @NonNull TextView tvRadarBone,
      @NonNull TextView tvRadarMuscle, @NonNull TextView tvRadarProtein,
      @NonNull TextView tvRadarWater, @NonNull TextView tvReportLevel,
      @NonNull TextView tvReportWeightTitle, @NonNull TextView tvSuggest, @NonNull TextView tvTips,
      @NonNull TextView tvVascularAge, @NonNull TextView tvVascularAgeTag,
      @NonNull TextView tvWeightCurrent, @NonNull TextView tvWeightCurrentRight,
      @NonNull TextView tvWeightStandard, @NonNull View viewLegend) {
    // Plain assignments with no null checks. The constructor relies on bind having already
    // rejected every missing view before it gets here.
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.ivBodyType = ivBodyType;
    this.ivHead = ivHead;
    this.ivHeartAgree = ivHeartAgree;
    this.ivManufacturerLogo = ivManufacturerLogo;
    this.ivPwvAgree = ivPwvAgree;
    this.ivVascularAgeAgree = ivVascularAgeAgree;
    this.linlayChartCard = linlayChartCard;
    this.linlayPersonCard = linlayPersonCard;
    this.linlayReportCard = linlayReportCard;
    this.llBaike = llBaike;
    this.llBmi = llBmi;
    this.llHeartRate = llHeartRate;
    this.llPwv = llPwv;
    this.llReport = llReport;
    this.llReportBodyfat = llReportBodyfat;
    this.llReportSkelatalmuscle = llReportSkelatalmuscle;
    this.llShare = llShare;
    this.llShareBottom = llShareBottom;
    this.llSuggest = llSuggest;
    this.llVascularAge = llVascularAge;
    this.llWeightLower = llWeightLower;
    this.radarReport = radarReport;
    this.resistanceZero = resistanceZero;
    this.rlPersonalityCard = rlPersonalityCard;
    this.rlShareTitle = rlShareTitle;
    this.rvHealthReport = rvHealthReport;
    this.segmentBmi = segmentBmi;
    this.segmentHeart = segmentHeart;
    this.segmentPwv = segmentPwv;
    this.segmentVascularAge = segmentVascularAge;
    this.srflayReport = srflayReport;
    this.tvBaike = tvBaike;
    this.tvBmiCurrent = tvBmiCurrent;
    this.tvBmiCurrentRight = tvBmiCurrentRight;
    this.tvBmiStandard = tvBmiStandard;
    this.tvBmiValue = tvBmiValue;
    this.tvBodyFatTitle = tvBodyFatTitle;
    this.tvBodyScore = tvBodyScore;
    this.tvBodyType = tvBodyType;
    this.tvBoneWeightCurrent = tvBoneWeightCurrent;
    this.tvBoneWeightCurrentRight = tvBoneWeightCurrentRight;
    this.tvBoneWeightStandard = tvBoneWeightStandard;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvCurrentWeightUnit = tvCurrentWeightUnit;
    this.tvDate = tvDate;
    this.tvDeviceName = tvDeviceName;
    this.tvFatTitle = tvFatTitle;
    this.tvFatofCurrent = tvFatofCurrent;
    this.tvFatofCurrentRight = tvFatofCurrentRight;
    this.tvFatofStandard = tvFatofStandard;
    this.tvHearRateTag = tvHearRateTag;
    this.tvHeartRate = tvHeartRate;
    this.tvNickName = tvNickName;
    this.tvPwv = tvPwv;
    this.tvPwvTag = tvPwvTag;
    this.tvRadarBodyfat = tvRadarBodyfat;
    this.tvRadarBone = tvRadarBone;
    this.tvRadarMuscle = tvRadarMuscle;
    this.tvRadarProtein = tvRadarProtein;
    this.tvRadarWater = tvRadarWater;
    this.tvReportLevel = tvReportLevel;
    this.tvReportWeightTitle = tvReportWeightTitle;
    this.tvSuggest = tvSuggest;
    this.tvTips = tvTips;
    this.tvVascularAge = tvVascularAge;
    this.tvVascularAgeTag = tvVascularAgeTag;
    this.tvWeightCurrent = tvWeightCurrent;
    this.tvWeightCurrentRight = tvWeightCurrentRight;
    this.tvWeightStandard = tvWeightStandard;
    this.viewLegend = viewLegend;
  }

  /**
   * Fulfils the ViewBinding contract by returning the LinearLayout root that bind received, so
   * callers get the outermost view of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for inflating without a parent.
   */
  @NonNull
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no parent from which to generate
    // layout params for the root. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. attachToParent only decides whether the root is added to
   * parent afterwards.
   */
  @NonNull
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search the wrong tree. Passing a non-null parent
    // still lets the inflater build layout params that fit that parent.
    View root = inflater.inflate(R.layout.activity_health_report, parent, false);
    // Attachment is done by hand so that bind still receives the layout root. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before binding. If bind then throws for a missing view, the
    // view stays in the parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, whether inflate produced it or not.
   * rootView must be a LinearLayout: the cast used for llReport and the constructor throws a
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivityHealthReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out of it, so the code after the block runs only
    // when a required view is missing. When every lookup succeeds, the method returns from inside
    // the block.
    missingId: {
      // Lookups run in this fixed order. When several views are missing, only the first in this
      // sequence is reported. For example, if both iv_head and tv_date are absent, the exception
      // names iv_head.
      id = R.id.app_toolbar;
      // The generic result is checked against the variable's declared type when it is assigned. A
      // view found under this id but of another class therefore throws a ClassCastException here,
      // not the missing-view exception.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.iv_body_type;
      ImageView ivBodyType = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyType == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_heart_agree;
      ImageView ivHeartAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartAgree == null) {
        break missingId;
      }

      id = R.id.iv_manufacturer_logo;
      ImageView ivManufacturerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivManufacturerLogo == null) {
        break missingId;
      }

      id = R.id.iv_pwv_agree;
      ImageView ivPwvAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivPwvAgree == null) {
        break missingId;
      }

      id = R.id.iv_vascular_age_agree;
      ImageView ivVascularAgeAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivVascularAgeAgree == null) {
        break missingId;
      }

      id = R.id.linlay_chart_card;
      LinearLayout linlayChartCard = ViewBindings.findChildViewById(rootView, id);
      if (linlayChartCard == null) {
        break missingId;
      }

      id = R.id.linlay_person_card;
      LinearLayout linlayPersonCard = ViewBindings.findChildViewById(rootView, id);
      if (linlayPersonCard == null) {
        break missingId;
      }

      id = R.id.linlay_report_card;
      LinearLayout linlayReportCard = ViewBindings.findChildViewById(rootView, id);
      if (linlayReportCard == null) {
        break missingId;
      }

      id = R.id.ll_baike;
      LinearLayout llBaike = ViewBindings.findChildViewById(rootView, id);
      if (llBaike == null) {
        break missingId;
      }

      id = R.id.ll_bmi;
      LinearLayout llBmi = ViewBindings.findChildViewById(rootView, id);
      if (llBmi == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate;
      LinearLayout llHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRate == null) {
        break missingId;
      }

      id = R.id.ll_pwv;
      LinearLayout llPwv = ViewBindings.findChildViewById(rootView, id);
      if (llPwv == null) {
        break missingId;
      }

      // The root is taken straight from the parameter rather than looked up, so ll_report needs no
      // separate null check. This cast has the same type rule as the constructor call at the end.
      LinearLayout llReport = (LinearLayout) rootView;

      // The lookups resume after the root assignment. Like every other step, this one sets id
      // before searching, so a failure here reports ll_report_bodyfat.
      id = R.id.ll_report_bodyfat;
      LinearLayout llReportBodyfat = ViewBindings.findChildViewById(rootView, id);
      if (llReportBodyfat == null) {
        break missingId;
      }

      id = R.id.ll_report_skelatalmuscle;
      LinearLayout llReportSkelatalmuscle = ViewBindings.findChildViewById(rootView, id);
      if (llReportSkelatalmuscle == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share_bottom;
      LinearLayout llShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (llShareBottom == null) {
        break missingId;
      }

      id = R.id.ll_suggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.ll_vascular_age;
      LinearLayout llVascularAge = ViewBindings.findChildViewById(rootView, id);
      if (llVascularAge == null) {
        break missingId;
      }

      id = R.id.ll_weight_lower;
      LinearLayout llWeightLower = ViewBindings.findChildViewById(rootView, id);
      if (llWeightLower == null) {
        break missingId;
      }

      // The declared type RadarChart comes from the charting library. A plain View under
      // radar_report would fail the typed assignment.
      id = R.id.radar_report;
      RadarChart radarReport = ViewBindings.findChildViewById(rootView, id);
      if (radarReport == null) {
        break missingId;
      }

      id = R.id.resistance_zero;
      TextView resistanceZero = ViewBindings.findChildViewById(rootView, id);
      if (resistanceZero == null) {
        break missingId;
      }

      id = R.id.rl_personality_card;
      LinearLayout rlPersonalityCard = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalityCard == null) {
        break missingId;
      }

      id = R.id.rl_share_title;
      RelativeLayout rlShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlShareTitle == null) {
        break missingId;
      }

      id = R.id.rv_health_report;
      RecyclerView rvHealthReport = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthReport == null) {
        break missingId;
      }

      // The four SegmentView lookups each need their own id. Reusing one id in the layout would
      // leave the later lookups pointing at the first match.
      id = R.id.segment_bmi;
      SegmentView segmentBmi = ViewBindings.findChildViewById(rootView, id);
      if (segmentBmi == null) {
        break missingId;
      }

      id = R.id.segment_heart;
      SegmentView segmentHeart = ViewBindings.findChildViewById(rootView, id);
      if (segmentHeart == null) {
        break missingId;
      }

      id = R.id.segment_pwv;
      SegmentView segmentPwv = ViewBindings.findChildViewById(rootView, id);
      if (segmentPwv == null) {
        break missingId;
      }

      id = R.id.segment_vascular_age;
      SegmentView segmentVascularAge = ViewBindings.findChildViewById(rootView, id);
      if (segmentVascularAge == null) {
        break missingId;
      }

      // If this lookup fails, id still holds srflay_report when the block is left. That value is
      // then turned into the resource name used in the exception message.
      id = R.id.srflay_report;
      SwipeRefreshLayout srflayReport = ViewBindings.findChildViewById(rootView, id);
      if (srflayReport == null) {
        break missingId;
      }

      id = R.id.tv_baike;
      TextView tvBaike = ViewBindings.findChildViewById(rootView, id);
      if (tvBaike == null) {
        break missingId;
      }

      id = R.id.tv_bmi_current;
      TextView tvBmiCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiCurrent == null) {
        break missingId;
      }

      id = R.id.tv_bmi_current_right;
      TextView tvBmiCurrentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiCurrentRight == null) {
        break missingId;
      }

      id = R.id.tv_bmi_standard;
      TextView tvBmiStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiStandard == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      TextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_body_fat_title;
      TextView tvBodyFatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatTitle == null) {
        break missingId;
      }

      // Needs a RunTextView under tv_body_score, the first of the two places where the layout's
      // class must match exactly this subclass.
      id = R.id.tv_body_score;
      RunTextView tvBodyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyScore == null) {
        break missingId;
      }

      id = R.id.tv_body_type;
      TextView tvBodyType = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyType == null) {
        break missingId;
      }

      id = R.id.tv_bone_weight_current;
      TextView tvBoneWeightCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvBoneWeightCurrent == null) {
        break missingId;
      }

      id = R.id.tv_bone_weight_current_right;
      TextView tvBoneWeightCurrentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBoneWeightCurrentRight == null) {
        break missingId;
      }

      id = R.id.tv_bone_weight_standard;
      TextView tvBoneWeightStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoneWeightStandard == null) {
        break missingId;
      }

      // The second RunTextView lookup. It is checked in the same way as tv_body_score.
      id = R.id.tv_current_weight;
      RunTextView tvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.tv_current_weight_unit;
      TextView tvCurrentWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_fat_title;
      TextView tvFatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFatTitle == null) {
        break missingId;
      }

      id = R.id.tv_fatof_current;
      TextView tvFatofCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvFatofCurrent == null) {
        break missingId;
      }

      id = R.id.tv_fatof_current_right;
      TextView tvFatofCurrentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFatofCurrentRight == null) {
        break missingId;
      }

      id = R.id.tv_fatof_standard;
      TextView tvFatofStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvFatofStandard == null) {
        break missingId;
      }

      id = R.id.tv_hear_rate_tag;
      TextView tvHearRateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHearRateTag == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_pwv;
      TextView tvPwv = ViewBindings.findChildViewById(rootView, id);
      if (tvPwv == null) {
        break missingId;
      }

      id = R.id.tv_pwv_tag;
      TextView tvPwvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPwvTag == null) {
        break missingId;
      }

      id = R.id.tv_radar_bodyfat;
      TextView tvRadarBodyfat = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarBodyfat == null) {
        break missingId;
      }

      id = R.id.tv_radar_bone;
      TextView tvRadarBone = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarBone == null) {
        break missingId;
      }

      id = R.id.tv_radar_muscle;
      TextView tvRadarMuscle = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarMuscle == null) {
        break missingId;
      }

      id = R.id.tv_radar_protein;
      TextView tvRadarProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarProtein == null) {
        break missingId;
      }

      id = R.id.tv_radar_water;
      TextView tvRadarWater = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarWater == null) {
        break missingId;
      }

      id = R.id.tv_report_level;
      TextView tvReportLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvReportLevel == null) {
        break missingId;
      }

      id = R.id.tv_report_weight_title;
      TextView tvReportWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_vascular_age;
      TextView tvVascularAge = ViewBindings.findChildViewById(rootView, id);
      if (tvVascularAge == null) {
        break missingId;
      }

      id = R.id.tv_vascular_age_tag;
      TextView tvVascularAgeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVascularAgeTag == null) {
        break missingId;
      }

      id = R.id.tv_weight_current;
      TextView tvWeightCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightCurrent == null) {
        break missingId;
      }

      id = R.id.tv_weight_current_right;
      TextView tvWeightCurrentRight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightCurrentRight == null) {
        break missingId;
      }

      id = R.id.tv_weight_standard;
      TextView tvWeightStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightStandard == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required view, from app_toolbar
      // through view_legend, was found.
      id = R.id.view_legend;
      View viewLegend = ViewBindings.findChildViewById(rootView, id);
      if (viewLegend == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one. The root is cast once
      // more here, and llReport holds the same object.
      return new ActivityHealthReportBinding((LinearLayout) rootView, appToolbar, ivBodyType, ivHead,
          ivHeartAgree, ivManufacturerLogo, ivPwvAgree, ivVascularAgeAgree, linlayChartCard,
          linlayPersonCard, linlayReportCard, llBaike, llBmi, llHeartRate, llPwv, llReport,
          llReportBodyfat, llReportSkelatalmuscle, llShare, llShareBottom, llSuggest,
          llVascularAge, llWeightLower, radarReport, resistanceZero, rlPersonalityCard,
          rlShareTitle, rvHealthReport, segmentBmi, segmentHeart, segmentPwv, segmentVascularAge,
          srflayReport, tvBaike, tvBmiCurrent, tvBmiCurrentRight, tvBmiStandard, tvBmiValue,
          tvBodyFatTitle, tvBodyScore, tvBodyType, tvBoneWeightCurrent, tvBoneWeightCurrentRight,
          tvBoneWeightStandard, tvCurrentWeight, tvCurrentWeightUnit, tvDate, tvDeviceName,
          tvFatTitle, tvFatofCurrent, tvFatofCurrentRight, tvFatofStandard, tvHearRateTag,
          tvHeartRate, tvNickName, tvPwv, tvPwvTag, tvRadarBodyfat, tvRadarBone, tvRadarMuscle,
          tvRadarProtein, tvRadarWater, tvReportLevel, tvReportWeightTitle, tvSuggest, tvTips,
          tvVascularAge, tvVascularAgeTag, tvWeightCurrent, tvWeightCurrentRight, tvWeightStandard,
          viewLegend);
    }
    // id still holds the constant from the lookup that failed. getResourceName turns it into the
    // full package:type/entry form, so a missing tv_date is reported under its id entry name
    // rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here, not a null binding. Callers of bind and of both
    // inflate overloads therefore never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
