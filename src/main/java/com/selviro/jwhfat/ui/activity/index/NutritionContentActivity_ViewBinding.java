/*
 * Connects NutritionContentActivity's annotated fields to views in a layout and sends clicks on
 * the right icon and the clock icon to onViewClicked. The single-argument constructor uses the
 * activity window's decor view as the lookup root; the two-argument one does the lookups, and the
 * Utils helpers throw if a required view is missing or has the wrong type. unbind clears every
 * field and detaches both click listeners, and a second call throws.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys.module.view.MyViewPager;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.ChartView;

public class NutritionContentActivity_ViewBinding implements Unbinder {
  private NutritionContentActivity target;

  /**
   * Keeps the iv_right view so unbind can remove its click listener.
   */
  private View view2131296693;

  /**
   * Keeps the iv_clock view so unbind can remove its click listener.
   */
  private View view2131296662;

  @UiThread
  public NutritionContentActivity_ViewBinding(NutritionContentActivity target) {
    // Searches the whole window, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NutritionContentActivity_ViewBinding(final NutritionContentActivity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131296693 = view;
    // The debouncing listener ignores further clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.chartViewEnergy = Utils.findRequiredViewAsType(source, R.id.chart_view_energy, "field 'chartViewEnergy'", ChartView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", MyViewPager.class);
    target.numToday = Utils.findRequiredViewAsType(source, R.id.num_today, "field 'numToday'", TextView.class);
    target.numTarget = Utils.findRequiredViewAsType(source, R.id.num_target, "field 'numTarget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clock, "field 'ivClock' and method 'onViewClicked'");
    target.ivClock = Utils.castView(view, R.id.iv_clock, "field 'ivClock'", ImageView.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numEach = Utils.findRequiredViewAsType(source, R.id.num_each, "field 'numEach'", TextView.class);
    target.unitEach = Utils.findRequiredViewAsType(source, R.id.unit_each, "field 'unitEach'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvUnitCenter = Utils.findRequiredViewAsType(source, R.id.tv_unit_center, "field 'tvUnitCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NutritionContentActivity target = this.target;
    // target is cleared just below, so this check makes any second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.rvTime = null;
    target.chartViewEnergy = null;
    target.viewPager = null;
    target.numToday = null;
    target.numTarget = null;
    target.ivClock = null;
    target.numEach = null;
    target.unitEach = null;
    target.tvUnit = null;
    target.tvUnitCenter = null;

    // Detaching the listeners drops their references to the activity along with the field
    // references.
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
  }
}
