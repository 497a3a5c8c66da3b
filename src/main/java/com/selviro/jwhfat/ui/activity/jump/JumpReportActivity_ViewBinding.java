/*
 * Binds the report screen's views into the fields of a JumpReportActivity and releases them again.
 * One constructor looks the views up under the activity's window decor view; the other takes any
 * root view. Each lookup goes through ButterKnife's Utils, which fails at bind time if an id is
 * absent or has the wrong type. unbind() then clears the same fields, and it may run only once per
 * binding.
 */
package com.selviro.jwhfat.ui.activity.jump;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.HarfCompletedView;

public class JumpReportActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null on unbind, which also marks this binding as used up.
   */
  private JumpReportActivity target;

  /**
   * Searches the whole window, so the activity's content view must already be set before this
   * runs.
   */
  public JumpReportActivity_ViewBinding(JumpReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source is the root under which every id below must exist; a missing or mistyped view stops
   * construction with an exception naming the field.
   */
  public JumpReportActivity_ViewBinding(JumpReportActivity target, View source) {
    this.target = target;

    target.rvJumpAnalyze = Utils.findRequiredViewAsType(source, R.id.rv_jump_analyze, "field 'rvJumpAnalyze'", RecyclerView.class);
    target.homeLineChat = Utils.findRequiredViewAsType(source, R.id.home_line_chat, "field 'homeLineChat'", LineChart.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvJumpCount = Utils.findRequiredViewAsType(source, R.id.tv_jump_count, "field 'tvJumpCount'", TextView.class);
    target.tvJumpKcal = Utils.findRequiredViewAsType(source, R.id.tv_jump_kcal, "field 'tvJumpKcal'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llSpeed = Utils.findRequiredViewAsType(source, R.id.ll_speed, "field 'llSpeed'", LinearLayout.class);
    target.llShareBottom = Utils.findRequiredViewAsType(source, R.id.ll_share_bottom, "field 'llShareBottom'", LinearLayout.class);
    // The field is named rootview but is found under R.id.root_view as a NestedScrollView.
    target.rootview = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootview'", NestedScrollView.class);
    // The id completedView_jump is bound to the harfCompletedView field.
    target.harfCompletedView = Utils.findRequiredViewAsType(source, R.id.completedView_jump, "field 'harfCompletedView'", HarfCompletedView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
  }

  @Override
  public void unbind() {
    JumpReportActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a later call takes the error path above.
    this.target = null;

    target.rvJumpAnalyze = null;
    target.homeLineChat = null;
    target.tvNickName = null;
    target.ivHead = null;
    target.tvJumpCount = null;
    target.tvJumpKcal = null;
    target.tvDate = null;
    target.llSpeed = null;
    target.llShareBottom = null;
    target.rootview = null;
    target.harfCompletedView = null;
    target.tvTitle = null;
    target.appToolbar = null;
  }
}
