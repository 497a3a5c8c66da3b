/*
 * Binds TimerAdapter.TimerViewHolder to the item_reminder row views: the constructor finds the
 * time text, switch, content container and delete text by id in the row view and stores them in
 * the holder, and unbind nulls them. Both TimerAdapter and RemindAdapter create this holder, so
 * this binding serves the rows of both.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class TimerAdapter$TimerViewHolder_ViewBinding implements Unbinder {
  private TimerAdapter.TimerViewHolder target;

  @UiThread
  public TimerAdapter$TimerViewHolder_ViewBinding(TimerAdapter.TimerViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btnSwitch'", Switch.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimerAdapter.TimerViewHolder target = this.target;
    // Clearing target before the fields makes any second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.btnSwitch = null;
    target.rlContent = null;
    target.tvDelete = null;
  }
}
