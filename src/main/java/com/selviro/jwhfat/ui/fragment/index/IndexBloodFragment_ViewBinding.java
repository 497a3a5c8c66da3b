/*
 * Binds the blood-pressure index fragment's fields to views in a given root and sends the clicks
 * of nine views to the fragment's single onClick handler, following ButterKnife's Unbinder
 * contract. The constructor does every lookup at once and fails fast if a required id is absent or
 * a view has the wrong type. Each view that gets a listener is also kept in a field of this
 * binding so unbind can detach it later. unbind may run once: it clears the fragment's view
 * fields, removes every listener and drops the fragment reference, and a second call throws.
 */
package com.selviro.jwhfat.ui.fragment.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.component.IndexToolsView;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CustomTextSwitcher;

public class IndexBloodFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private IndexBloodFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the next eight fields
   * serve the same purpose.
   */
  private View tvChangeUserView;

  private View ivHeaderView;

  private View llSwitchIndexView;

  private View ivStartWeightView;

  private View llRecordPressureView;

  private View llGoWeightView;

  private View llArrowView;

  private View llBloodReportView;

  private View tvMoreReportView;

  /**
   * source must be the inflated root holding every id used below; a lookup that finds nothing in
   * its hierarchy throws IllegalStateException quoting the field or method text, so a layout
   * change that drops an id fails here rather than later.
   */
  public IndexBloodFragment_ViewBinding(IndexBloodFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so the same object can be cast into the fragment field and
    // then given a listener.
    View view;
    target.bloodMorningChart = Utils.findRequiredViewAsType(source, R.id.blood_chart_morning, "field 'bloodMorningChart'", LineChart.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", RelativeLayout.class);
    target.linlayHeader = Utils.findRequiredViewAsType(source, R.id.linlay_home_header, "field 'linlayHeader'", LinearLayout.class);
    target.scrollHome = Utils.findRequiredViewAsType(source, R.id.scroll_home, "field 'scrollHome'", NestedScrollView.class);
    // Views that are both a field and a click source are looked up untyped first; castView then
    // checks the widget type and names the field in its error if it does not match.
    view = Utils.findRequiredView(source, R.id.tv_change_user, "field 'tvChangeUser' and method 'onClick'");
    target.tvChangeUser = Utils.castView(view, R.id.tv_change_user, "field 'tvChangeUser'", TextView.class);
    tvChangeUserView = view;
    // The listener captures the constructor's target parameter rather than the binding field, so
    // it keeps the fragment reachable until unbind removes it; DebouncingOnClickListener drops a
    // repeat click that arrives before the library re-enables clicks on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_header, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.iv_home_header, "field 'ivHeader'", CircleImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch_index, "field 'llSwitchIndex' and method 'onClick'");
    target.llSwitchIndex = Utils.castView(view, R.id.ll_switch_index, "field 'llSwitchIndex'", LinearLayout.class);
    llSwitchIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_weight, "field 'ivStartWeight' and method 'onClick'");
    target.ivStartWeight = Utils.castView(view, R.id.iv_start_weight, "field 'ivStartWeight'", ImageView.class);
    ivStartWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views: bound with a type check but given no listener, so unbind only nulls
    // them.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.srflayHome = Utils.findRequiredViewAsType(source, R.id.srflay_home, "field 'srflayHome'", SwipeRefreshLayout.class);
    target.tvSystolic = Utils.findRequiredViewAsType(source, R.id.tv_systolic, "field 'tvSystolic'", TextView.class);
    target.tvDiastolic = Utils.findRequiredViewAsType(source, R.id.tv_diastolic, "field 'tvDiastolic'", TextView.class);
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.ivSystolicStatus = Utils.findRequiredViewAsType(source, R.id.iv_systolic_status, "field 'ivSystolicStatus'", ImageView.class);
    target.ivDiastolicStatus = Utils.findRequiredViewAsType(source, R.id.iv_diastolic_status, "field 'ivDiastolicStatus'", ImageView.class);
    target.llWeightTop = Utils.findRequiredViewAsType(source, R.id.ll_weight_top, "field 'llWeightTop'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvChartUnit = Utils.findRequiredViewAsType(source, R.id.tv_chat_unit, "field 'tvChartUnit'", TextView.class);
    target.tvGap = Utils.findRequiredViewAsType(source, R.id.tv_gap, "field 'tvGap'", TextView.class);
    target.ivSwitchIndex = Utils.findRequiredViewAsType(source, R.id.iv_switch_index, "field 'ivSwitchIndex'", ImageView.class);
    target.customTextSwitcher = Utils.findRequiredViewAsType(source, R.id.message_switcher, "field 'customTextSwitcher'", CustomTextSwitcher.class);
    target.llNotify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    target.indexToolsView = Utils.findRequiredViewAsType(source, R.id.index_tools_view, "field 'indexToolsView'", IndexToolsView.class);
    // These five views are clickable but have no field in the fragment; the binding fields are the
    // only references this code keeps to them, for unbind.
    view = Utils.findRequiredView(source, R.id.ll_record_pressure, "method 'onClick'");
    llRecordPressureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_weight, "method 'onClick'");
    llGoWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_arrow, "method 'onClick'");
    llArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blood_report, "method 'onClick'");
    llBloodReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_report, "method 'onClick'");
    tvMoreReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local so it can be nulled straight away; a later call then sees
    // null and throws instead of clearing twice.
    IndexBloodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected while the fragment object
    // lives on; any use of these fields after unbind fails with NullPointerException.
    target.bloodMorningChart = null;
    target.layoutMain = null;
    target.linlayHeader = null;
    target.scrollHome = null;
    target.tvChangeUser = null;
    target.ivHeader = null;
    target.llSwitchIndex = null;
    target.ivStartWeight = null;
    target.ivArrow = null;
    target.srflayHome = null;
    target.tvSystolic = null;
    target.tvDiastolic = null;
    target.tvHeartRate = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.ivSystolicStatus = null;
    target.ivDiastolicStatus = null;
    target.llWeightTop = null;
    target.tvDate = null;
    target.tvUnit = null;
    target.tvChartUnit = null;
    target.tvGap = null;
    target.ivSwitchIndex = null;
    target.customTextSwitcher = null;
    target.llNotify = null;
    target.indexToolsView = null;

    // Each listener must be removed before its field is nulled, since the field is the only way to
    // reach the view; without this the views would keep the listeners, and through them the
    // fragment, alive.
    tvChangeUserView.setOnClickListener(null);
    tvChangeUserView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    llSwitchIndexView.setOnClickListener(null);
    llSwitchIndexView = null;
    ivStartWeightView.setOnClickListener(null);
    ivStartWeightView = null;
    llRecordPressureView.setOnClickListener(null);
    llRecordPressureView = null;
    llGoWeightView.setOnClickListener(null);
    llGoWeightView = null;
    llArrowView.setOnClickListener(null);
    llArrowView = null;
    llBloodReportView.setOnClickListener(null);
    llBloodReportView = null;
    tvMoreReportView.setOnClickListener(null);
    tvMoreReportView = null;
  }
}
