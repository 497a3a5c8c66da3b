/*
 * Binds the report screen's views to the activity's fields and releases them again. The
 * constructors look up each of the thirteen @BindView views by id and assign it to its field;
 * unbind sets those same fields back to null. Views must be bound before the activity's initData
 * touches them, and unbind may run only once per binding.
 */
package com.selviro.jwhfat.ui.activity.drink;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class DrinkRecordActivity_ViewBinding implements Unbinder {
  private DrinkRecordActivity target;

  public DrinkRecordActivity_ViewBinding(DrinkRecordActivity target) {
    // Uses the window's decor view as the root, so each id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DrinkRecordActivity_ViewBinding(DrinkRecordActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of the wrong class fails here, naming the
    // field in the message, rather than surfacing later as a null field.
    target.drinkChart = Utils.findRequiredViewAsType(source, R.id.drink_chart, "field 'drinkChart'", BarChart.class);
    target.tvDrinkCount = Utils.findRequiredViewAsType(source, R.id.tv_drink_count, "field 'tvDrinkCount'", TextView.class);
    target.tvDrinkVolume = Utils.findRequiredViewAsType(source, R.id.tv_total_volume, "field 'tvDrinkVolume'", TextView.class);
    target.tvAvgVolume = Utils.findRequiredViewAsType(source, R.id.tv_avg_volume, "field 'tvAvgVolume'", TextView.class);
    target.tabRecord = Utils.findRequiredViewAsType(source, R.id.tab_drink_record, "field 'tabRecord'", TabLayout.class);
    target.ivStandardStatus = Utils.findRequiredViewAsType(source, R.id.iv_standard_status, "field 'ivStandardStatus'", ImageView.class);
    target.tvStandardStatus = Utils.findRequiredViewAsType(source, R.id.tv_standard_status, "field 'tvStandardStatus'", TextView.class);
    target.tvStandardDay = Utils.findRequiredViewAsType(source, R.id.tv_standard_day, "field 'tvStandardDay'", TextView.class);
    target.tvStandardDayTitle = Utils.findRequiredViewAsType(source, R.id.tv_standard_day_title, "field 'tvStandardDayTitle'", TextView.class);
    target.llAvgVolume = Utils.findRequiredViewAsType(source, R.id.ll_avg_volume, "field 'llAvgVolume'", LinearLayout.class);
    target.tvDrinkCountUnit = Utils.findRequiredViewAsType(source, R.id.tv_drink_count_unit, "field 'tvDrinkCountUnit'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
  }

  @Override
  public void unbind() {
    DrinkRecordActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails with this exception
    // instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once they are no longer
    // needed.
    target.drinkChart = null;
    target.tvDrinkCount = null;
    target.tvDrinkVolume = null;
    target.tvAvgVolume = null;
    target.tabRecord = null;
    target.ivStandardStatus = null;
    target.tvStandardStatus = null;
    target.tvStandardDay = null;
    target.tvStandardDayTitle = null;
    target.llAvgVolume = null;
    target.tvDrinkCountUnit = null;
    target.layoutMain = null;
    target.appToolbar = null;
  }
}
