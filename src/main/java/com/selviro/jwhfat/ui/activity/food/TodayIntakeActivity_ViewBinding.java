/*
 * Binds the views of a daily intake screen to fields of a TodayIntakeActivity through ButterKnife.
 * It covers a calendar and its layout, a progress widget, nutrient totals, suggestion labels, and
 * a recycler view with total and count labels for each of six meal sections. Eight views get click
 * listeners, and every one forwards to the activity's single onViewClick method. unbind clears the
 * bound fields, then detaches and drops all eight listeners, and it can succeed only once per
 * binding.
 */
package com.selviro.jwhfat.ui.activity.food;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.widget.CompletedView;

public class TodayIntakeActivity_ViewBinding implements Unbinder {
  /**
   * Reference to the bound activity. It is null after unbind, which is what the repeat-unbind
   * check tests.
   */
  private TodayIntakeActivity target;

  /**
   * Each of the eight views below is kept only so unbind can remove its listener. Seven of them
   * have no activity field, so this is their only reference from the binding.
   */
  private View tvMonthDayView;

  private View llSwitchCalendarView;

  private View ivAddBreakfastFoodView;

  private View ivAddLunchFoodView;

  private View ivAddDinnerFoodView;

  private View ivAddBreakfastAppendFoodView;

  private View ivAddLunchAppendFoodView;

  private View ivAddDinnerAppendFoodView;

  /**
   * Searches from the window's decor view, so the whole window is covered. Every lookup is
   * required, so this must run after the content view is set or the first lookup throws.
   */
  public TodayIntakeActivity_ViewBinding(TodayIntakeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TodayIntakeActivity_ViewBinding(TodayIntakeActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this fixed order, and the first missing or wrongly typed view throws out of
    // the constructor. Fields assigned before that point stay set, and no listeners are attached.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    // Fetched without a type check, so any view class at this id is accepted.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.calendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'calendarLayout'", CalendarLayout.class);
    target.completedView = Utils.findRequiredViewAsType(source, R.id.tasks_view, "field 'completedView'", CompletedView.class);
    // The typed lookup needs the app's RunTextView here, so a plain TextView at this id makes
    // construction fail.
    target.tvKcal = Utils.findRequiredViewAsType(source, R.id.tv_kcal, "field 'tvKcal'", RunTextView.class);
    target.rvBreakfast = Utils.findRequiredViewAsType(source, R.id.rv_breakfast, "field 'rvBreakfast'", RecyclerView.class);
    target.rvLunch = Utils.findRequiredViewAsType(source, R.id.rv_lunch, "field 'rvLunch'", RecyclerView.class);
    target.rvDinner = Utils.findRequiredViewAsType(source, R.id.rv_dinner, "field 'rvDinner'", RecyclerView.class);
    target.rvBreakfastAppend = Utils.findRequiredViewAsType(source, R.id.rv_breakfast_append, "field 'rvBreakfastAppend'", RecyclerView.class);
    target.rvLunchAppend = Utils.findRequiredViewAsType(source, R.id.rv_lunch_append, "field 'rvLunchAppend'", RecyclerView.class);
    target.rvDinnerAppend = Utils.findRequiredViewAsType(source, R.id.rv_dinner_append, "field 'rvDinnerAppend'", RecyclerView.class);
    target.tvBreakfastTotal = Utils.findRequiredViewAsType(source, R.id.tv_breakfast_total, "field 'tvBreakfastTotal'", TextView.class);
    target.tvLunchTotal = Utils.findRequiredViewAsType(source, R.id.tv_lunch_total, "field 'tvLunchTotal'", TextView.class);
    target.tvDinnerTotal = Utils.findRequiredViewAsType(source, R.id.tv_dinner_total, "field 'tvDinnerTotal'", TextView.class);
    target.tvBreakfastAppendTotal = Utils.findRequiredViewAsType(source, R.id.tv_breakfast_append_total, "field 'tvBreakfastAppendTotal'", TextView.class);
    target.tvLunchAppendTotal = Utils.findRequiredViewAsType(source, R.id.tv_lunch_append_total, "field 'tvLunchAppendTotal'", TextView.class);
    target.tvDinnerAppendTotal = Utils.findRequiredViewAsType(source, R.id.tv_dinner_append_total, "field 'tvDinnerAppendTotal'", TextView.class);
    // The field and id names differ here: tvTitle is bound from the toolbar title id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'tvTitle'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.tvBreakfastCount = Utils.findRequiredViewAsType(source, R.id.tv_breakfast_count, "field 'tvBreakfastCount'", TextView.class);
    target.tvLunchCount = Utils.findRequiredViewAsType(source, R.id.tv_lunch_count, "field 'tvLunchCount'", TextView.class);
    target.tvDinnerCount = Utils.findRequiredViewAsType(source, R.id.tv_dinner_count, "field 'tvDinnerCount'", TextView.class);
    target.tvBreakfastAppendCount = Utils.findRequiredViewAsType(source, R.id.tv_breakfast_append_count, "field 'tvBreakfastAppendCount'", TextView.class);
    target.tvLunchAppendCount = Utils.findRequiredViewAsType(source, R.id.tv_lunch_append_count, "field 'tvLunchAppendCount'", TextView.class);
    target.tvDinnerAppendCount = Utils.findRequiredViewAsType(source, R.id.tv_dinner_append_count, "field 'tvDinnerAppendCount'", TextView.class);
    target.tvFatValue = Utils.findRequiredViewAsType(source, R.id.tv_fat_value, "field 'tvFatValue'", TextView.class);
    target.tvProteinValue = Utils.findRequiredViewAsType(source, R.id.tv_protein_value, "field 'tvProteinValue'", TextView.class);
    target.tvCarbohydrateValue = Utils.findRequiredViewAsType(source, R.id.tv_carbohydrate_value, "field 'tvCarbohydrateValue'", TextView.class);
    target.tvTotalKcal = Utils.findRequiredViewAsType(source, R.id.tv_total_kcal, "field 'tvTotalKcal'", TextView.class);
    // Fetched untyped so the same instance can be cast into tvMonthDay and also kept in
    // tvMonthDayView for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_month_day, "field 'tvMonthDay' and method 'onViewClick'");
    target.tvMonthDay = Utils.castView(view, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    tvMonthDayView = view;
    // The listener captures the constructor's target parameter rather than the field. It keeps the
    // activity reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight listeners in this class pass the clicked view to the same onViewClick, so that
        // method receives the view it must act on.
        target.onViewClick(clickedView);
      }
    });
    target.tvFoodTips = Utils.findRequiredViewAsType(source, R.id.tv_food_tips, "field 'tvFoodTips'", TextView.class);
    target.tvSuggestLunch = Utils.findRequiredViewAsType(source, R.id.tv_suggest_lunch, "field 'tvSuggestLunch'", TextView.class);
    target.tvSuggestBreakfast = Utils.findRequiredViewAsType(source, R.id.tv_suggest_breakfast, "field 'tvSuggestBreakfast'", TextView.class);
    target.tvSuggestDinner = Utils.findRequiredViewAsType(source, R.id.tv_suggest_dinner, "field 'tvSuggestDinner'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // Only a click handler is bound here. The view is looked up but neither cast nor stored on the
    // activity, and the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_switch_calendar, "method 'onViewClick'");
    llSwitchCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // The six add buttons follow, one per meal section including the three append sections. Each
    // repeats the same steps: a required lookup, storing the view for unbind, and forwarding
    // clicks to onViewClick.
    view = Utils.findRequiredView(source, R.id.iv_add_breakfast_food, "method 'onViewClick'");
    ivAddBreakfastFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_lunch_food, "method 'onViewClick'");
    ivAddLunchFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_dinner_food, "method 'onViewClick'");
    ivAddDinnerFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_breakfast_append_food, "method 'onViewClick'");
    ivAddBreakfastAppendFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_lunch_append_food, "method 'onViewClick'");
    ivAddLunchAppendFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_dinner_append_food, "method 'onViewClick'");
    ivAddDinnerAppendFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before any clearing, so a second call fails at
    // the check below with IllegalStateException.
    TodayIntakeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are reset. The seven click-only views have no
    // activity field to clear.
    target.mCalendarView = null;
    target.viewSystem = null;
    target.calendarLayout = null;
    target.completedView = null;
    target.tvKcal = null;
    target.rvBreakfast = null;
    target.rvLunch = null;
    target.rvDinner = null;
    target.rvBreakfastAppend = null;
    target.rvLunchAppend = null;
    target.rvDinnerAppend = null;
    target.tvBreakfastTotal = null;
    target.tvLunchTotal = null;
    target.tvDinnerTotal = null;
    target.tvBreakfastAppendTotal = null;
    target.tvLunchAppendTotal = null;
    target.tvDinnerAppendTotal = null;
    target.tvTitle = null;
    target.layoutMain = null;
    target.tvBreakfastCount = null;
    target.tvLunchCount = null;
    target.tvDinnerCount = null;
    target.tvBreakfastAppendCount = null;
    target.tvLunchAppendCount = null;
    target.tvDinnerAppendCount = null;
    target.tvFatValue = null;
    target.tvProteinValue = null;
    target.tvCarbohydrateValue = null;
    target.tvTotalKcal = null;
    target.tvMonthDay = null;
    target.tvFoodTips = null;
    target.tvSuggestLunch = null;
    target.tvSuggestBreakfast = null;
    target.tvSuggestDinner = null;
    target.ivArrow = null;

    // Each stored view has its listener set to null before the reference is dropped. Without this
    // the view would still hold the activity and call into it after unbind.
    tvMonthDayView.setOnClickListener(null);
    tvMonthDayView = null;
    llSwitchCalendarView.setOnClickListener(null);
    llSwitchCalendarView = null;
    ivAddBreakfastFoodView.setOnClickListener(null);
    ivAddBreakfastFoodView = null;
    ivAddLunchFoodView.setOnClickListener(null);
    ivAddLunchFoodView = null;
    ivAddDinnerFoodView.setOnClickListener(null);
    ivAddDinnerFoodView = null;
    ivAddBreakfastAppendFoodView.setOnClickListener(null);
    ivAddBreakfastAppendFoodView = null;
    ivAddLunchAppendFoodView.setOnClickListener(null);
    ivAddLunchAppendFoodView = null;
    ivAddDinnerAppendFoodView.setOnClickListener(null);
    ivAddDinnerAppendFoodView = null;
  }
}
