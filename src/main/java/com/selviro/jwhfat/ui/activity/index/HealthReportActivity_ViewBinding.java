/*
 * Binds HealthReportActivity's view fields to the views with matching ids, and routes taps on
 * iv_right to the activity's onViewClicked. The constructor fills every field from one root view
 * and fails when a required view is absent or has the wrong type. It also keeps the clickable view
 * in a field. unbind nulls the activity's fields and then detaches that view's listener, so the
 * binding releases both the views and the listener's hold on the activity. It may run only once.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.ChartView;

public class HealthReportActivity_ViewBinding implements Unbinder {
  private HealthReportActivity target;

  /**
   * Holds the iv_right view after the activity's field is nulled, so unbind can still remove its
   * click listener.
   */
  private View view2131296693;

  /**
   * Uses the window's decor view as the root, so the lookups cover the whole window.
   */
  @UiThread
  public HealthReportActivity_ViewBinding(HealthReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthReportActivity_ViewBinding(final HealthReportActivity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    // A single lookup serves both the field and the click listener; the cast to ImageView is done
    // separately so the failure message names the field.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131296693 = view;
    // The debouncing listener collapses rapid repeated taps, so onViewClicked does not fire
    // several times for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    target.numWeight = Utils.findRequiredViewAsType(source, R.id.num_weight, "field 'numWeight'", TextView.class);
    target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
    target.pbWeight = Utils.findRequiredViewAsType(source, R.id.pb_weight, "field 'pbWeight'", ProgressBar.class);
    target.suggestWeight = Utils.findRequiredViewAsType(source, R.id.suggest_weight, "field 'suggestWeight'", TextView.class);
    target.pbMuscle = Utils.findRequiredViewAsType(source, R.id.pb_muscle, "field 'pbMuscle'", ProgressBar.class);
    target.suggestMuscle = Utils.findRequiredViewAsType(source, R.id.suggest_muscle, "field 'suggestMuscle'", TextView.class);
    target.pbFat = Utils.findRequiredViewAsType(source, R.id.pb_fat, "field 'pbFat'", ProgressBar.class);
    target.suggestFat = Utils.findRequiredViewAsType(source, R.id.suggest_fat, "field 'suggestFat'", TextView.class);
    target.energyBudget = Utils.findRequiredViewAsType(source, R.id.energy_budget, "field 'energyBudget'", TextView.class);
    target.suggestEnergy = Utils.findRequiredViewAsType(source, R.id.suggest_energy, "field 'suggestEnergy'", TextView.class);
    target.chartViewWeight = Utils.findRequiredViewAsType(source, R.id.chart_view_weight, "field 'chartViewWeight'", ChartView.class);
    target.tvWeightType = Utils.findRequiredViewAsType(source, R.id.tv_weight_type, "field 'tvWeightType'", TextView.class);
    target.tvWeightType1 = Utils.findRequiredViewAsType(source, R.id.tv_weight_type1, "field 'tvWeightType1'", TextView.class);
    target.tvBaseWeight = Utils.findRequiredViewAsType(source, R.id.tv_base_weight, "field 'tvBaseWeight'", TextView.class);
    target.parentHealth = Utils.findRequiredViewAsType(source, R.id.parent_health, "field 'parentHealth'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthReportActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.tvTitle2 = null;
    target.numWeight = null;
    target.tvBmi = null;
    target.pbWeight = null;
    target.suggestWeight = null;
    target.pbMuscle = null;
    target.suggestMuscle = null;
    target.pbFat = null;
    target.suggestFat = null;
    target.energyBudget = null;
    target.suggestEnergy = null;
    target.chartViewWeight = null;
    target.tvWeightType = null;
    target.tvWeightType1 = null;
    target.tvBaseWeight = null;
    target.parentHealth = null;

    // The anonymous listener captured the final target, so detaching it here drops that last
    // reference to the activity held through the view.
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
  }
}
