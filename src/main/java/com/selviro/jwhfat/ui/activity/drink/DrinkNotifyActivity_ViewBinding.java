/*
 * Generated ButterKnife binding that looks up each annotated view field of DrinkNotifyActivity by
 * id, casts it, and routes clicks on the save button to the activity's onClick. unbind undoes this
 * by clearing the fields and the listener and can run only once.
 */
package com.selviro.jwhfat.ui.activity.drink;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.OptionView;

/**
 * 喝水提醒
 */
public class DrinkNotifyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the bindings as already released.
   */
  private DrinkNotifyActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View tvSaveView;

  /**
   * Uses the window's decor view as the root for all id lookups.
   */
  public DrinkNotifyActivity_ViewBinding(DrinkNotifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrinkNotifyActivity_ViewBinding(final DrinkNotifyActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a view of another type makes ButterKnife throw, naming the
    // field in the message.
    target.stAppendWater = Utils.findRequiredViewAsType(source, R.id.st_append_water, "field 'stAppendWater'", Switch.class);
    target.llNotifySetting = Utils.findRequiredViewAsType(source, R.id.ll_notify_setting, "field 'llNotifySetting'", LinearLayout.class);
    target.ovStartTime = Utils.findRequiredViewAsType(source, R.id.ov_start_time, "field 'ovStartTime'", OptionView.class);
    target.ovEndTime = Utils.findRequiredViewAsType(source, R.id.ov_end_time, "field 'ovEndTime'", OptionView.class);
    target.ovGap = Utils.findRequiredViewAsType(source, R.id.ov_gap, "field 'ovGap'", OptionView.class);
    target.ovRepateType = Utils.findRequiredViewAsType(source, R.id.ov_repate_type, "field 'ovRepateType'", OptionView.class);
    target.stNotify = Utils.findRequiredViewAsType(source, R.id.st_notify, "field 'stNotify'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap on save sends the plan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrinkNotifyActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stAppendWater = null;
    target.llNotifySetting = null;
    target.ovStartTime = null;
    target.ovEndTime = null;
    target.ovGap = null;
    target.ovRepateType = null;
    target.stNotify = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
