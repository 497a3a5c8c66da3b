/*
 * Connects DrinkTargetActivity's view fields to the views with matching ids under a root view, and
 * sends taps on tv_drink_target and btn_submit to the same onClick, which then switches on the
 * view id. unbind nulls the fields and detaches both click listeners, and it can run only once.
 */
package com.selviro.jwhfat.ui.activity.drink;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.zjun.widget.RuleView;

public class DrinkTargetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already cleared.
   */
  private DrinkTargetActivity target;

  /**
   * tvDrinkTargetView and btnSubmitView are kept only so that unbind can remove their click
   * listeners.
   */
  private View tvDrinkTargetView;

  private View btnSubmitView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public DrinkTargetActivity_ViewBinding(DrinkTargetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrinkTargetActivity_ViewBinding(final DrinkTargetActivity target, View source) {
    this.target = target;

    View view;
    // tv_drink_target is both a bound field and a click source; btn_submit below is a click source
    // only, with no field.
    view = Utils.findRequiredView(source, R.id.tv_drink_target, "field 'tvDrinkTarget' and method 'onClick'");
    target.tvDrinkTarget = Utils.castView(view, R.id.tv_drink_target, "field 'tvDrinkTarget'", TextView.class);
    tvDrinkTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ruleDrink = Utils.findRequiredViewAsType(source, R.id.rule_drink, "field 'ruleDrink'", RuleView.class);
    target.tvDrinkSuggest = Utils.findRequiredViewAsType(source, R.id.tv_drink_sugesst_value, "field 'tvDrinkSuggest'", TextView.class);
    target.tvCurrentWeight = Utils.findRequiredViewAsType(source, R.id.tv_current_weight, "field 'tvCurrentWeight'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvExample = Utils.findRequiredViewAsType(source, R.id.tv_example, "field 'tvExample'", TextView.class);
    // A missing btn_submit id throws here, just as a missing field view does.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DrinkTargetActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrinkTarget = null;
    target.ruleDrink = null;
    target.tvDrinkSuggest = null;
    target.tvCurrentWeight = null;
    target.tvTips = null;
    target.tvExample = null;

    tvDrinkTargetView.setOnClickListener(null);
    tvDrinkTargetView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
