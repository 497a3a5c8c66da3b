/*
 * Finds sixteen views of the blood record layout and stores them in BloodRecordActivity's fields.
 * These are a list, a container, three line charts, a tab bar, four systolic and diastolic maximum
 * and minimum labels, a value row, unit and title labels and the toolbar. No listeners are
 * attached here, and unbind only clears the fields.
 */
package com.selviro.jwhfat.ui.activity.record;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class BloodRecordActivity_ViewBinding implements Unbinder {
  private BloodRecordActivity target;

  public BloodRecordActivity_ViewBinding(BloodRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BloodRecordActivity_ViewBinding(BloodRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, naming the field in
    // the message. Layout changes must therefore keep every id and view type used here.
    target.rvBloodRecord = Utils.findRequiredViewAsType(source, R.id.rv_blood_record, "field 'rvBloodRecord'", RecyclerView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    // The three charts are separate views, found by the morning, night and heart layout ids.
    target.bloodmorningChart = Utils.findRequiredViewAsType(source, R.id.blood_chart_morning, "field 'bloodmorningChart'", LineChart.class);
    target.bloodNightChart = Utils.findRequiredViewAsType(source, R.id.blood_chart_night, "field 'bloodNightChart'", LineChart.class);
    target.heartRateChart = Utils.findRequiredViewAsType(source, R.id.blood_chart_heart, "field 'heartRateChart'", LineChart.class);
    target.tabBlood = Utils.findRequiredViewAsType(source, R.id.tab_blood, "field 'tabBlood'", TabLayout.class);
    // The maximum and minimum labels for systolic and diastolic values each have their own id, so
    // four lookups fill four fields.
    target.tvSystolicMax = Utils.findRequiredViewAsType(source, R.id.tv_systolic_max, "field 'tvSystolicMax'", TextView.class);
    target.tvSystolicMin = Utils.findRequiredViewAsType(source, R.id.tv_systolic_min, "field 'tvSystolicMin'", TextView.class);
    target.tvDiastolicMax = Utils.findRequiredViewAsType(source, R.id.tv_diastolic_max, "field 'tvDiastolicMax'", TextView.class);
    target.tvDiastolicMin = Utils.findRequiredViewAsType(source, R.id.tv_diastolic_min, "field 'tvDiastolicMin'", TextView.class);
    target.llBloodValue = Utils.findRequiredViewAsType(source, R.id.ll_blood_value, "field 'llBloodValue'", LinearLayout.class);
    target.tvLightUnit = Utils.findRequiredViewAsType(source, R.id.tv_light_unit, "field 'tvLightUnit'", TextView.class);
    target.tvNightUnit = Utils.findRequiredViewAsType(source, R.id.tv_night_unit, "field 'tvNightUnit'", TextView.class);
    // The title field is bound to the layout id spelled tv_titile. Renaming either the id or the
    // field means updating this line to match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitle'", TextView.class);
    target.tvBloodUnit = Utils.findRequiredViewAsType(source, R.id.tv_blood_unit, "field 'tvBloodUnit'", TextView.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
  }

  @Override
  public void unbind() {
    BloodRecordActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is set to null here, so none of the sixteen views stays referenced
    // by the activity after unbind.
    target.rvBloodRecord = null;
    target.layoutMain = null;
    target.bloodmorningChart = null;
    target.bloodNightChart = null;
    target.heartRateChart = null;
    target.tabBlood = null;
    target.tvSystolicMax = null;
    target.tvSystolicMin = null;
    target.tvDiastolicMax = null;
    target.tvDiastolicMin = null;
    target.llBloodValue = null;
    target.tvLightUnit = null;
    target.tvNightUnit = null;
    target.tvTitle = null;
    target.tvBloodUnit = null;
    target.appToolbar = null;
  }
}
