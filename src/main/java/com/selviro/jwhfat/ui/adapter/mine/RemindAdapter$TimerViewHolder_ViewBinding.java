/*
 * Binds RemindAdapter.TimerViewHolder to the reminder row: the constructor looks up the time text,
 * on/off switch, content container and delete text by id in the row view and stores them in the
 * holder, and unbind nulls all four fields. It runs when ButterKnife.bind is called inside that
 * holder's constructor.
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

public class RemindAdapter$TimerViewHolder_ViewBinding implements Unbinder {
  private RemindAdapter.TimerViewHolder target;

  @UiThread
  public RemindAdapter$TimerViewHolder_ViewBinding(RemindAdapter.TimerViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Binding fails at this point if btn_switch in the layout is not a Switch.
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btnSwitch'", Switch.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindAdapter.TimerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.btnSwitch = null;
    target.rlContent = null;
    target.tvDelete = null;
  }
}
