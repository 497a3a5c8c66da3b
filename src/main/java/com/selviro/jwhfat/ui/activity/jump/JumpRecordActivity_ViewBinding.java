/*
 * Links the activity's view fields to views in its layout and clears them again. Each field is
 * looked up by resource id and checked against the expected type. If a view is missing or has the
 * wrong type, construction fails with a message naming the field. unbind nulls all eight fields.
 */
package com.selviro.jwhfat.ui.activity.jump;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class JumpRecordActivity_ViewBinding implements Unbinder {
  private JumpRecordActivity target;

  public JumpRecordActivity_ViewBinding(JumpRecordActivity target) {
    // Without a root view, the window's decor view is used, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JumpRecordActivity_ViewBinding(JumpRecordActivity target, View source) {
    this.target = target;

    target.tvJumpTotal = Utils.findRequiredViewAsType(source, R.id.tv_jump_total, "field 'tvJumpTotal'", TextView.class);
    target.tvJumpkcal = Utils.findRequiredViewAsType(source, R.id.tv_jump_kcal, "field 'tvJumpkcal'", TextView.class);
    target.tvJumpTimes = Utils.findRequiredViewAsType(source, R.id.tv_jump_times, "field 'tvJumpTimes'", TextView.class);
    target.tvJumpFrequency = Utils.findRequiredViewAsType(source, R.id.tv_jump_frequency, "field 'tvJumpFrequency'", TextView.class);
    target.homeLineChat = Utils.findRequiredViewAsType(source, R.id.home_line_chat, "field 'homeLineChat'", LineChart.class);
    target.tabJump = Utils.findRequiredViewAsType(source, R.id.tab_jump_record, "field 'tabJump'", TabLayout.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
  }

  @Override
  public void unbind() {
    JumpRecordActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJumpTotal = null;
    target.tvJumpkcal = null;
    target.tvJumpTimes = null;
    target.tvJumpFrequency = null;
    target.homeLineChat = null;
    target.tabJump = null;
    target.layoutMain = null;
    target.appToolbar = null;
  }
}
