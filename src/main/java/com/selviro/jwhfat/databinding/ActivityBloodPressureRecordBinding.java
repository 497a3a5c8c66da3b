/*
 * Binds the activity_blood_pressure_record layout into final, typed fields: a toolbar, three line
 * charts, a tab bar, a list and several text views. Either inflate overload inflates the layout
 * without attaching it, optionally adds it to a parent, and passes it to bind. bind resolves ids
 * one by one and builds the instance only when none is missing. layoutMain and rootView hold the
 * same object, so code may use either one to reach the top LinearLayout.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

/**
 * The constructor is private, so instances come only from bind, and every field stays fixed once
 * it is set.
 */
public final class ActivityBloodPressureRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  /**
   * A LineChart from the charting library. It is only found by id here; nothing in this binding
   * configures it or gives it data.
   */
  @NonNull
  public final LineChart bloodChartHeart;

  @NonNull
  public final LineChart bloodChartMorning;

  @NonNull
  public final LineChart bloodChartNight;

  /**
   * Holds the root itself rather than a child, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llBloodValue;

  @NonNull
  public final RecyclerView rvBloodRecord;

  @NonNull
  public final TabLayout tabBlood;

  @NonNull
  public final TextView tvBloodUnit;

  @NonNull
  public final TextView tvDiastolicMax;

  @NonNull
  public final TextView tvDiastolicMin;

  @NonNull
  public final TextView tvLightUnit;

  @NonNull
  public final TextView tvNightUnit;

  @NonNull
  public final TextView tvSystolicMax;

  @NonNull
  public final TextView tvSystolicMin;

  @NonNull
  public final TextView tvTitile;

  /**
   * Arguments must stay in field order. bind passes the same instance as both rootView and
   * layoutMain.
   */
  private ActivityBloodPressureRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull LineChart bloodChartHeart,
      @NonNull LineChart bloodChartMorning, @NonNull LineChart bloodChartNight,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout llBloodValue,
      @NonNull RecyclerView rvBloodRecord, @NonNull TabLayout tabBlood,
      @NonNull TextView tvBloodUnit, @NonNull TextView tvDiastolicMax,
      @NonNull TextView tvDiastolicMin, @NonNull TextView tvLightUnit, @NonNull TextView tvNightUnit,
      @NonNull TextView tvSystolicMax, @NonNull TextView tvSystolicMin, @NonNull TextView tvTitile) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.bloodChartHeart = bloodChartHeart;
    this.bloodChartMorning = bloodChartMorning;
    this.bloodChartNight = bloodChartNight;
    this.layoutMain = layoutMain;
    this.llBloodValue = llBloodValue;
    this.rvBloodRecord = rvBloodRecord;
    this.tabBlood = tabBlood;
    this.tvBloodUnit = tvBloodUnit;
    this.tvDiastolicMax = tvDiastolicMax;
    this.tvDiastolicMin = tvDiastolicMin;
    this.tvLightUnit = tvLightUnit;
    this.tvNightUnit = tvNightUnit;
    this.tvSystolicMax = tvSystolicMax;
    this.tvSystolicMin = tvSystolicMin;
    this.tvTitile = tvTitile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, because addView is called on it.
   * Inflation itself never attaches, so bind receives the layout's root rather than parent.
   */
  @NonNull
  public static ActivityBloodPressureRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blood_pressure_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups follow field order, so the first missing id in that order is the one reported, and
    // one absent view skips all later lookups.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.blood_chart_heart;
      LineChart bloodChartHeart = ViewBindings.findChildViewById(rootView, id);
      if (bloodChartHeart == null) {
        break missingId;
      }

      id = R.id.blood_chart_morning;
      LineChart bloodChartMorning = ViewBindings.findChildViewById(rootView, id);
      if (bloodChartMorning == null) {
        break missingId;
      }

      id = R.id.blood_chart_night;
      LineChart bloodChartNight = ViewBindings.findChildViewById(rootView, id);
      if (bloodChartNight == null) {
        break missingId;
      }

      // Taken from the root itself, not found by id, so this entry can never be the one reported
      // missing. The cast throws ClassCastException at once if the root is not a LinearLayout,
      // before any later lookup runs.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.ll_blood_value;
      LinearLayout llBloodValue = ViewBindings.findChildViewById(rootView, id);
      if (llBloodValue == null) {
        break missingId;
      }

      id = R.id.rv_blood_record;
      RecyclerView rvBloodRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvBloodRecord == null) {
        break missingId;
      }

      id = R.id.tab_blood;
      TabLayout tabBlood = ViewBindings.findChildViewById(rootView, id);
      if (tabBlood == null) {
        break missingId;
      }

      id = R.id.tv_blood_unit;
      TextView tvBloodUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodUnit == null) {
        break missingId;
      }

      id = R.id.tv_diastolic_max;
      TextView tvDiastolicMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicMax == null) {
        break missingId;
      }

      id = R.id.tv_diastolic_min;
      TextView tvDiastolicMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicMin == null) {
        break missingId;
      }

      id = R.id.tv_light_unit;
      TextView tvLightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLightUnit == null) {
        break missingId;
      }

      id = R.id.tv_night_unit;
      TextView tvNightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNightUnit == null) {
        break missingId;
      }

      id = R.id.tv_systolic_max;
      TextView tvSystolicMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicMax == null) {
        break missingId;
      }

      id = R.id.tv_systolic_min;
      TextView tvSystolicMin = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicMin == null) {
        break missingId;
      }

      id = R.id.tv_titile;
      TextView tvTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitile == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. This cast cannot fail, since the same
      // cast already succeeded for layoutMain.
      return new ActivityBloodPressureRecordBinding((LinearLayout) rootView, appToolbar,
          bloodChartHeart, bloodChartMorning, bloodChartNight, layoutMain, llBloodValue,
          rvBloodRecord, tabBlood, tvBloodUnit, tvDiastolicMax, tvDiastolicMin, tvLightUnit,
          tvNightUnit, tvSystolicMax, tvSystolicMin, tvTitile);
    }
    // For example, a layout without tv_titile reports "Missing required view with ID:
    // com.selviro.jwhfat:id/tv_titile".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result: a missing view never yields a null field or a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
