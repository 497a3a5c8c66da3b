/*
 * Connects DwaterSettingActivity's layout views to its fields and sends clicks on the target row,
 * the switch, the reminder row and the bell row to the activity's onViewClicked. Each required
 * view is found by id and type-checked; a missing or wrong view throws with the quoted
 * description. The four clickable views are kept in this object so that unbind can remove their
 * listeners after it nulls every field of the activity. unbind may run only once.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class DwaterSettingActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes any further unbind throw.
   */
  private DwaterSettingActivity target;

  /**
   * These references outlive the activity's fields, because unbind removes listeners only after
   * clearing those fields.
   */
  private View rlTargetWaterView;
  private View btnSwitchView;
  private View rlNoticesView;
  private View rlBellView;

  @UiThread
  public DwaterSettingActivity_ViewBinding(DwaterSettingActivity target) {
    // Uses the whole window content as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DwaterSettingActivity_ViewBinding(final DwaterSettingActivity target, View source) {
    this.target = target;

    View view;
    // Only a View is needed here, so no type check is done.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvWaterMl = Utils.findRequiredViewAsType(source, R.id.tv_water_ml, "field 'tvWaterMl'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_target_water, "field 'rlTargetWater' and method 'onViewClicked'");
    target.rlTargetWater = Utils.castView(view, R.id.rl_target_water, "field 'rlTargetWater'", RelativeLayout.class);
    rlTargetWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The switch gets a click listener here as well as the checked-change listener set in
    // initView; a tap reaches both, and onViewClicked ignores it.
    view = Utils.findRequiredView(source, R.id.btn_switch, "field 'btnSwitch' and method 'onViewClicked'");
    target.btnSwitch = Utils.castView(view, R.id.btn_switch, "field 'btnSwitch'", Switch.class);
    btnSwitchView = view;
    // All four listeners call the one onViewClicked with the clicked view, which picks the action
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.more1 = Utils.findRequiredViewAsType(source, R.id.more1, "field 'more1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_notices, "field 'rlNotices' and method 'onViewClicked'");
    target.rlNotices = Utils.castView(view, R.id.rl_notices, "field 'rlNotices'", RelativeLayout.class);
    rlNoticesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSystem = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'tvSystem'", TextView.class);
    target.more2 = Utils.findRequiredViewAsType(source, R.id.more2, "field 'more2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_bell, "field 'rlBell' and method 'onViewClicked'");
    target.rlBell = Utils.castView(view, R.id.rl_bell, "field 'rlBell'", RelativeLayout.class);
    rlBellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DwaterSettingActivity target = this.target;
    // Clearing target first means a repeated call stops here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.tvWaterMl = null;
    target.more = null;
    target.rlTargetWater = null;
    target.btnSwitch = null;
    target.tvModel = null;
    target.more1 = null;
    target.rlNotices = null;
    target.tvSystem = null;
    target.more2 = null;
    target.rlBell = null;

    // The listeners are removed last, through the kept views, because the matching target fields
    // are already null.
    rlTargetWaterView.setOnClickListener(null);
    rlTargetWaterView = null;
    btnSwitchView.setOnClickListener(null);
    btnSwitchView = null;
    rlNoticesView.setOnClickListener(null);
    rlNoticesView = null;
    rlBellView.setOnClickListener(null);
    rlBellView = null;
  }
}
