/*
 * Connects DwaterActivity's layout views to its fields and sends clicks on the drink-water text
 * and the right toolbar icon to the activity's onViewClicked. The constructor finds each required
 * view by id, checks its type and stores it in the matching field; a missing or wrongly typed view
 * makes the lookup throw, and the exception carries the quoted description. unbind undoes this
 * once: it nulls every field and removes both click listeners.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.WaveProgress;

public class DwaterActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value marks bindings as cleared, so a second unbind throws.
   */
  private DwaterActivity target;

  /**
   * The two clickable views are also kept here, because unbind nulls the activity's fields before
   * it removes their listeners.
   */
  private View tvDrinkWaterView;
  private View ivRightView;

  @UiThread
  public DwaterActivity_ViewBinding(DwaterActivity target) {
    // The window's decor view is the root for every lookup, so views anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DwaterActivity_ViewBinding(final DwaterActivity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    view = Utils.findRequiredView(source, R.id.tv_drink_water, "field 'tvDrinkWater' and method 'onViewClicked'");
    target.tvDrinkWater = Utils.castView(view, R.id.tv_drink_water, "field 'tvDrinkWater'", TextView.class);
    tvDrinkWaterView = view;
    // Both listeners call the same onViewClicked with the clicked view, so the handler must tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling only need a lookup and a type check.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.llWaterList = Utils.findRequiredViewAsType(source, R.id.ll_water_list, "field 'llWaterList'", LinearLayout.class);
    target.waveProgressBar = Utils.findRequiredViewAsType(source, R.id.wave_progress_bar, "field 'waveProgressBar'", WaveProgress.class);
    target.tv100ml = Utils.findRequiredViewAsType(source, R.id.tv_100ml, "field 'tv100ml'", TextView.class);
    target.tv200ml = Utils.findRequiredViewAsType(source, R.id.tv_200ml, "field 'tv200ml'", TextView.class);
    target.tv350ml = Utils.findRequiredViewAsType(source, R.id.tv_350ml, "field 'tv350ml'", TextView.class);
    target.tv500ml = Utils.findRequiredViewAsType(source, R.id.tv_500ml, "field 'tv500ml'", TextView.class);
    target.tvTargetWater = Utils.findRequiredViewAsType(source, R.id.tv_target_water, "field 'tvTargetWater'", TextView.class);
    target.needDrink = Utils.findRequiredViewAsType(source, R.id.need_drink, "field 'needDrink'", TextView.class);
    target.tvNeedDrink = Utils.findRequiredViewAsType(source, R.id.tv_need_drink, "field 'tvNeedDrink'", TextView.class);
    target.tvNeedComplete = Utils.findRequiredViewAsType(source, R.id.tv_need_complete, "field 'tvNeedComplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DwaterActivity target = this.target;
    // Guards against unbinding twice; the target is cleared before the fields so that a repeat
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.tvDrinkWater = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.llWaterList = null;
    target.waveProgressBar = null;
    target.tv100ml = null;
    target.tv200ml = null;
    target.tv350ml = null;
    target.tv500ml = null;
    target.tvTargetWater = null;
    target.needDrink = null;
    target.tvNeedDrink = null;
    target.tvNeedComplete = null;

    // The kept references are used because target.tvDrinkWater and target.ivRight are already null
    // at this point.
    tvDrinkWaterView.setOnClickListener(null);
    tvDrinkWaterView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
