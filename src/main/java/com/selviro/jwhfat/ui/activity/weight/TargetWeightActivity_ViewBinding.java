/*
 * Binds TargetWeightActivity's ruler and text views into its fields and routes clicks on
 * btn_submit to its onClick. Every lookup is required and typed, so a missing view or a view of
 * another class throws, naming the field in the message. unbind clears the fields and the submit
 * listener, and a second call throws because target is already null.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.CustomRuleView;

public class TargetWeightActivity_ViewBinding implements Unbinder {
  private TargetWeightActivity target;

  /**
   * Held only so that unbind can remove the submit button's click listener.
   */
  private View view7f0900c0;

  public TargetWeightActivity_ViewBinding(TargetWeightActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public TargetWeightActivity_ViewBinding(final TargetWeightActivity target, View source) {
    this.target = target;

    View view;
    target.ruleWeightTarget = Utils.findRequiredViewAsType(source, R.id.rule_weight, "field 'ruleWeightTarget'", CustomRuleView.class);
    target.tvWeightTarget = Utils.findRequiredViewAsType(source, R.id.tv_weight_target, "field 'tvWeightTarget'", TextView.class);
    target.tv_weight_unit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tv_weight_unit'", TextView.class);
    target.tvWeightSugeest = Utils.findRequiredViewAsType(source, R.id.tv_weight_sugesst, "field 'tvWeightSugeest'", TextView.class);
    target.tvSuggestValue = Utils.findRequiredViewAsType(source, R.id.tv_weight_sugesst_value, "field 'tvSuggestValue'", TextView.class);
    target.tvCurrentWeight = Utils.findRequiredViewAsType(source, R.id.tv_current_weight, "field 'tvCurrentWeight'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The button gets no field in the activity; it is kept here only so its listener can be
    // attached and later removed.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view7f0900c0 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one was
    // handled, so rapid double taps are reduced to one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TargetWeightActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ruleWeightTarget = null;
    target.tvWeightTarget = null;
    target.tv_weight_unit = null;
    target.tvWeightSugeest = null;
    target.tvSuggestValue = null;
    target.tvCurrentWeight = null;
    target.tvTips = null;

    // Detaches the listener so the button no longer calls back into the activity.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
