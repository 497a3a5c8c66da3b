/*
 * Binds JumpSettingActivity's two value labels and routes clicks on its two setting rows to the
 * activity's onClick, through debouncing listeners. The row views are kept in fields so that
 * unbind() can detach their listeners after it clears the labels.
 */
package com.selviro.jwhfat.ui.activity.jump;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class JumpSettingActivity_ViewBinding implements Unbinder {
  private JumpSettingActivity target;

  /**
   * Held only so unbind can remove the click listeners; the activity gets no field for these rows.
   */
  private View llJumpCountDownView;
  private View llJumpVoiceTimeView;

  public JumpSettingActivity_ViewBinding(JumpSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JumpSettingActivity_ViewBinding(final JumpSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvJumpCountDown = Utils.findRequiredViewAsType(source, R.id.tv_jump_count_down, "field 'tvJumpCountDown'", TextView.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    // The row is required because a click handler is bound to it, so a missing row fails
    // construction.
    view = Utils.findRequiredView(source, R.id.ll_jump_count_down, "method 'onClick'");
    llJumpCountDownView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jump_voice_time, "method 'onClick'");
    llJumpVoiceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JumpSettingActivity target = this.target;
    // A second unbind call throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJumpCountDown = null;
    target.tvVoiceTime = null;

    // Detaching the listeners breaks their link to the activity, so the released views cannot call
    // back into it.
    llJumpCountDownView.setOnClickListener(null);
    llJumpCountDownView = null;
    llJumpVoiceTimeView.setOnClickListener(null);
    llJumpVoiceTimeView = null;
  }
}
