/*
 * Connects a BloodReportActivity to the views of its layout. The constructor looks up each
 * required view by resource id under a root view, casts it to the field's type, and stores it in
 * the activity's fields. It also attaches click listeners to the iv_blood_agree and iv_heart_agree
 * views that forward to the activity's onClick. unbind reverses this: it nulls every field it
 * assigned and detaches both listeners. It can succeed only once, because the first call clears
 * target and any later call throws IllegalStateException.
 */
package com.selviro.jwhfat.ui.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.CircleImageView;

public class BloodReportActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind, so a null value marks the bindings
   * as already cleared.
   */
  private BloodReportActivity target;

  /**
   * Holds the iv_blood_agree view so that unbind can remove the click listener set on it.
   */
  private View view2131296537;

  /**
   * Holds the iv_heart_agree view so that unbind can remove the click listener set on it.
   */
  private View view2131296535;

  public BloodReportActivity_ViewBinding(BloodReportActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window; the
    // layout must already be inflated or the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public BloodReportActivity_ViewBinding(final BloodReportActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only to build the error message when the id is missing or the
    // view has the wrong type; the lookup then throws and aborts the constructor, leaving later
    // fields unassigned.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    // Field names and ids differ here and below (tvNikeName reads tv_nick_name, tvDate reads
    // tv_create_time), so renaming a layout id means editing the id here, not the field.
    target.tvNikeName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNikeName'", TextView.class);
    target.tvYearsold = Utils.findRequiredViewAsType(source, R.id.tv_yearsold, "field 'tvYearsold'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvDate'", TextView.class);
    target.tvSystolic = Utils.findRequiredViewAsType(source, R.id.tv_systolic, "field 'tvSystolic'", TextView.class);
    target.tvDiastolic = Utils.findRequiredViewAsType(source, R.id.tv_diastolic, "field 'tvDiastolic'", TextView.class);
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
    target.llArrowContent = Utils.findRequiredViewAsType(source, R.id.ll_arrow_content, "field 'llArrowContent'", LinearLayout.class);
    target.ivBloodCursor = Utils.findRequiredViewAsType(source, R.id.iv_blood_cursor, "field 'ivBloodCursor'", ImageView.class);
    target.ivHeartCursor = Utils.findRequiredViewAsType(source, R.id.iv_heart_cursor, "field 'ivHeartCursor'", ImageView.class);
    target.ivBloodReport = Utils.findRequiredViewAsType(source, R.id.iv_blood_report, "field 'ivBloodReport'", ImageView.class);
    target.llReportDes = Utils.findRequiredViewAsType(source, R.id.ll_report_des, "field 'llReportDes'", LinearLayout.class);
    target.tvDesHigh = Utils.findRequiredViewAsType(source, R.id.tv_des_high, "field 'tvDesHigh'", TextView.class);
    target.ivSystolicStatus = Utils.findRequiredViewAsType(source, R.id.iv_systolic_status, "field 'ivSystolicStatus'", ImageView.class);
    target.ivDiastolicStatus = Utils.findRequiredViewAsType(source, R.id.iv_diastolic_status, "field 'ivDiastolicStatus'", ImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.ivHeartStatus = Utils.findRequiredViewAsType(source, R.id.iv_heart_status, "field 'ivHeartStatus'", ImageView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", NestedScrollView.class);
    target.llSuggest = Utils.findRequiredViewAsType(source, R.id.ll_suggest, "field 'llSuggest'", LinearLayout.class);
    target.llShareBottom = Utils.findRequiredViewAsType(source, R.id.ll_share_bottom, "field 'llShareBottom'", LinearLayout.class);
    target.rlShareTitle = Utils.findRequiredViewAsType(source, R.id.rl_share_title, "field 'rlShareTitle'", RelativeLayout.class);
    target.llTopBg = Utils.findRequiredViewAsType(source, R.id.ll_top_bg, "field 'llTopBg'", LinearLayout.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    // The local view is reused for each clickable view, and the reference is also kept in a field
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_blood_agree, "method 'onClick'");
    view2131296537 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // dispatching, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both listeners call the same onClick, so the activity must tell the two views apart by
        // clickedView's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_heart_agree, "method 'onClick'");
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BloodReportActivity target = this.target;
    // Copying to a local and clearing the field before any other work makes a repeated unbind fail
    // fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads these fields gets null, so it must not touch
    // them once bindings are cleared.
    target.ivHead = null;
    target.tvNikeName = null;
    target.tvYearsold = null;
    target.tvSex = null;
    target.tvDate = null;
    target.tvSystolic = null;
    target.tvDiastolic = null;
    target.tvHeartRate = null;
    target.llArrowContent = null;
    target.ivBloodCursor = null;
    target.ivHeartCursor = null;
    target.ivBloodReport = null;
    target.llReportDes = null;
    target.tvDesHigh = null;
    target.ivSystolicStatus = null;
    target.ivDiastolicStatus = null;
    target.tvWeight = null;
    target.ivHeartStatus = null;
    target.tvUnit = null;
    target.rootView = null;
    target.llSuggest = null;
    target.llShareBottom = null;
    target.rlShareTitle = null;
    target.llTopBg = null;
    target.tvSuggest = null;
    target.appToolbar = null;

    // The anonymous listeners captured the constructor's target parameter, not this.target, so
    // clicks would still reach the activity until the listener itself is removed here.
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
  }
}
