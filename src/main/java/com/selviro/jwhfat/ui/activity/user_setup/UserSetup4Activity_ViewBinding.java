/*
 * Binds a UserSetup4Activity's views to its fields: the status-bar spacer, toolbar texts, the two
 * RuleView rulers and their readout texts. It also sends taps on the next button to onClick.
 * unbind nulls every bound field and detaches the click listener, and it may be called only once.
 * The constructor that takes only the activity looks views up from its window's decor view. A
 * missing or wrongly typed view makes the constructor throw.
 */
package com.selviro.jwhfat.ui.activity.user_setup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.zjun.widget.RuleView;

public class UserSetup4Activity_ViewBinding implements Unbinder {
  private UserSetup4Activity target;

  /**
   * Kept only so unbind can detach the button's listener.
   */
  private View btnSetup4Next;

  @UiThread
  public UserSetup4Activity_ViewBinding(UserSetup4Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSetup4Activity_ViewBinding(final UserSetup4Activity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    // The rulers must be RuleView instances in the layout, or findRequiredViewAsType throws.
    target.ruleWeight = Utils.findRequiredViewAsType(source, R.id.rule_weight, "field 'ruleWeight'", RuleView.class);
    target.tvWeightTarget = Utils.findRequiredViewAsType(source, R.id.tv_weight_target, "field 'tvWeightTarget'", TextView.class);
    target.ruleWeightTarget = Utils.findRequiredViewAsType(source, R.id.rule_weight_target, "field 'ruleWeightTarget'", RuleView.class);
    view = Utils.findRequiredView(source, R.id.btn_setup4_next, "method 'onClick'");
    btnSetup4Next = view;
    // Debounced so rapid repeated taps within one frame cause only one profile-update request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSetup4Activity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.tvWeight = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ruleWeight = null;
    target.tvWeightTarget = null;
    target.ruleWeightTarget = null;

    btnSetup4Next.setOnClickListener(null);
    btnSetup4Next = null;
  }
}
