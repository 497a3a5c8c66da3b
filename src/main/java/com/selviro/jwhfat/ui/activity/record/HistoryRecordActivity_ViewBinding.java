/*
 * Assigns HistoryRecordActivity's 27 bound view fields from its view tree and routes clicks on
 * seven views to the activity's single onClick method. The constructor does all lookups and
 * listener setup in one pass, and unbind undoes both. Six click views also fill a field, while
 * ll_arrow only gets a listener. Each click view is kept in its own field so unbind can detach
 * exactly the listeners it added.
 */
package com.selviro.jwhfat.ui.activity.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.CircleImageView;

public class HistoryRecordActivity_ViewBinding implements Unbinder {
  private HistoryRecordActivity target;

  /**
   * One field per clickable view; unbind uses them to remove the listeners set in the constructor.
   */
  private View ivHeadClickView;

  private View tvNickNameClickView;

  private View tvHelfYearClickView;

  private View tvWeekDayClickView;

  private View tvMonthDayClickView;

  private View tvShareClickView;

  private View llArrowClickView;

  @UiThread
  public HistoryRecordActivity_ViewBinding(HistoryRecordActivity target) {
    // Uses the window's decor view, so ids are looked up in the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryRecordActivity_ViewBinding(final HistoryRecordActivity target, View source) {
    this.target = target;

    // The string argument only names the field in the exception thrown when the id is missing or
    // the view has another type; here the id stb_title fills tabReport.
    target.tabReport = Utils.findRequiredViewAsType(source, R.id.stb_title, "field 'tabReport'", TabLayout.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
    target.recordLineChat = Utils.findRequiredViewAsType(source, R.id.record_line, "field 'recordLineChat'", LineChart.class);
    target.ivChangeArrow = Utils.findRequiredViewAsType(source, R.id.iv_change_arrow, "field 'ivChangeArrow'", ImageView.class);
    View view;
    // Clickable views are found untyped first so the same instance can be cast for its field, kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.iv_head, "field 'ivHeader'", CircleImageView.class);
    ivHeadClickView = view;
    // All seven listeners call the same onClick, which tells views apart by the view it receives;
    // the debouncing listener drops a repeated click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'onClick'");
    target.tvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    tvNickNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvDateNew = Utils.findRequiredViewAsType(source, R.id.tv_date_new, "field 'tvDateNew'", TextView.class);
    target.tvDateOld = Utils.findRequiredViewAsType(source, R.id.tv_date_old, "field 'tvDateOld'", TextView.class);
    target.tvTimeNew = Utils.findRequiredViewAsType(source, R.id.tv_time_new, "field 'tvTimeNew'", TextView.class);
    target.tvTimeOld = Utils.findRequiredViewAsType(source, R.id.tv_time_old, "field 'tvTimeOld'", TextView.class);
    target.tvTotalDay = Utils.findRequiredViewAsType(source, R.id.tv_total_day, "field 'tvTotalDay'", TextView.class);
    // The id tv_helf_year_day fills the field tvHelfYear, so renaming either side means changing
    // this lookup.
    view = Utils.findRequiredView(source, R.id.tv_helf_year_day, "field 'tvHelfYear' and method 'onClick'");
    target.tvHelfYear = Utils.castView(view, R.id.tv_helf_year_day, "field 'tvHelfYear'", TextView.class);
    tvHelfYearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_day, "field 'tvWeekDay' and method 'onClick'");
    target.tvWeekDay = Utils.castView(view, R.id.tv_week_day, "field 'tvWeekDay'", TextView.class);
    tvWeekDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_day, "field 'tvMonthDay' and method 'onClick'");
    target.tvMonthDay = Utils.castView(view, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    tvMonthDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups run in this order, so the first missing id stops the constructor and leaves later
    // fields unassigned.
    target.ivVs = Utils.findRequiredViewAsType(source, R.id.iv_vs, "field 'ivVs'", ImageView.class);
    target.tvChatUnit = Utils.findRequiredViewAsType(source, R.id.tv_chat_unit, "field 'tvChatUnit'", TextView.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    target.tvChangeValue = Utils.findRequiredViewAsType(source, R.id.tv_change_value, "field 'tvChangeValue'", TextView.class);
    target.tvCompareStart = Utils.findRequiredViewAsType(source, R.id.tv_compare_start, "field 'tvCompareStart'", TextView.class);
    target.tvCompareEnd = Utils.findRequiredViewAsType(source, R.id.tv_compare_end, "field 'tvCompareEnd'", TextView.class);
    target.tvChangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_title, "field 'tvChangeTitle'", TextView.class);
    target.tvHighTitle = Utils.findRequiredViewAsType(source, R.id.tv_high_title, "field 'tvHighTitle'", TextView.class);
    target.tvLowTitle = Utils.findRequiredViewAsType(source, R.id.tv_low_title, "field 'tvLowTitle'", TextView.class);
    target.tvHighValue = Utils.findRequiredViewAsType(source, R.id.tv_high_value, "field 'tvHighValue'", TextView.class);
    target.tvLowValue = Utils.findRequiredViewAsType(source, R.id.tv_low_value, "field 'tvLowValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_arrow has no field in the activity; only its listener is set and kept.
    view = Utils.findRequiredView(source, R.id.ll_arrow, "method 'onClick'");
    llArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryRecordActivity target = this.target;
    // Unbinding is allowed once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to views that belong to this window.
    target.tabReport = null;
    target.layoutMain = null;
    target.recordLineChat = null;
    target.ivChangeArrow = null;
    target.ivHeader = null;
    target.tvNickName = null;
    target.ivArrow = null;
    target.tvDateNew = null;
    target.tvDateOld = null;
    target.tvTimeNew = null;
    target.tvTimeOld = null;
    target.tvTotalDay = null;
    target.tvHelfYear = null;
    target.tvWeekDay = null;
    target.tvMonthDay = null;
    target.ivVs = null;
    target.tvChatUnit = null;
    target.appToolbar = null;
    target.tvChangeValue = null;
    target.tvCompareStart = null;
    target.tvCompareEnd = null;
    target.tvChangeTitle = null;
    target.tvHighTitle = null;
    target.tvLowTitle = null;
    target.tvHighValue = null;
    target.tvLowValue = null;
    target.tvShare = null;

    // Each stored click view loses its listener so later clicks cannot reach the released
    // activity; ll_arrow is cleared here too, although no field was assigned for it.
    ivHeadClickView.setOnClickListener(null);
    ivHeadClickView = null;
    tvNickNameClickView.setOnClickListener(null);
    tvNickNameClickView = null;
    tvHelfYearClickView.setOnClickListener(null);
    tvHelfYearClickView = null;
    tvWeekDayClickView.setOnClickListener(null);
    tvWeekDayClickView = null;
    tvMonthDayClickView.setOnClickListener(null);
    tvMonthDayClickView = null;
    tvShareClickView.setOnClickListener(null);
    tvShareClickView = null;
    llArrowClickView.setOnClickListener(null);
    llArrowClickView = null;
  }
}
