/*
 * Connects the activity's @BindView fields to views found under a root view with Butter Knife's
 * required lookups, so a missing id or a view of the wrong type fails at bind time instead of
 * leaving a null field. The one-argument constructor uses the window's decor view as that root.
 * unbind clears every field and may run only once.
 */
package com.selviro.jwhfat.ui.fragment.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.widget.CircleImageView;

public class HealthReportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private HealthReportActivity target;

  @UiThread
  public HealthReportActivity_ViewBinding(HealthReportActivity target) {
    // The decor view roots the whole window, so every id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthReportActivity_ViewBinding(HealthReportActivity target, View source) {
    // Kept so unbind knows which activity's fields to clear.
    this.target = target;

    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.rvHealthReport = Utils.findRequiredViewAsType(source, R.id.rv_health_report, "field 'rvHealthReport'", RecyclerView.class);
    target.tvCurrentWeight = Utils.findRequiredViewAsType(source, R.id.tv_current_weight, "field 'tvCurrentWeight'", RunTextView.class);
    target.tvTargetWeight = Utils.findRequiredViewAsType(source, R.id.tv_target_weight, "field 'tvTargetWeight'", RunTextView.class);
    target.tvWeightChange = Utils.findRequiredViewAsType(source, R.id.tv_weight_change, "field 'tvWeightChange'", RunTextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvBodyScore = Utils.findRequiredViewAsType(source, R.id.tv_body_score, "field 'tvBodyScore'", RunTextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.ivWeightChange = Utils.findRequiredViewAsType(source, R.id.iv_weight_change, "field 'ivWeightChange'", ImageView.class);
    target.tvCurrentUnit = Utils.findRequiredViewAsType(source, R.id.tv_current_weight_unit, "field 'tvCurrentUnit'", TextView.class);
    target.tvTargetUnit = Utils.findRequiredViewAsType(source, R.id.tv_target_weight_unit, "field 'tvTargetUnit'", TextView.class);
    target.tvChangeUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_change_unit, "field 'tvChangeUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears the reference before the fields, so a second call sees null and throws
    // IllegalStateException instead of silently running again.
    HealthReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view so the activity no longer holds views after unbinding.
    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.rvHealthReport = null;
    target.tvCurrentWeight = null;
    target.tvTargetWeight = null;
    target.tvWeightChange = null;
    target.tvNickName = null;
    target.tvDate = null;
    target.ivHead = null;
    target.tvBodyScore = null;
    target.tvTips = null;
    target.tvSuggest = null;
    target.ivWeightChange = null;
    target.tvCurrentUnit = null;
    target.tvTargetUnit = null;
    target.tvChangeUnit = null;
  }
}
