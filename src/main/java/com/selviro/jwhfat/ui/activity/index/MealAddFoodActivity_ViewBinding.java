/*
 * Wires a MealAddFoodActivity to its layout. The constructor finds nine views by id, stores them
 * in the activity's fields, and connects the tool_bar_right and ll_food views to the activity's
 * onViewClicked. unbind reverses all of this: it nulls those fields and removes both click
 * listeners, and it may be called only once per binding.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class MealAddFoodActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which marks the binding as cleared.
   */
  private MealAddFoodActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the tool_bar_right view.
   */
  private View view2131297252;

  /**
   * Kept so that unbind can remove the click listener set on the ll_food view.
   */
  private View view2131296788;

  @UiThread
  public MealAddFoodActivity_ViewBinding(MealAddFoodActivity target) {
    // With no root given, views are looked up under the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MealAddFoodActivity_ViewBinding(final MealAddFoodActivity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    // The lookup throws if the id is absent and puts the description string in its message.
    // castView then checks that the view really is a TextView.
    view = Utils.findRequiredView(source, R.id.tool_bar_right, "field 'toolBarRight' and method 'onViewClicked'");
    target.toolBarRight = Utils.castView(view, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    view2131297252 = view;
    // The debouncing listener drops repeat clicks that arrive before the pending one is handled.
    // The clicked view is passed on, so one onViewClicked serves both clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.numEnergy = Utils.findRequiredViewAsType(source, R.id.num_energy, "field 'numEnergy'", TextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_food, "field 'llFood' and method 'onViewClicked'");
    target.llFood = Utils.castView(view, R.id.ll_food, "field 'llFood'", LinearLayout.class);
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MealAddFoodActivity target = this.target;
    // A second call to unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.tvFoodName = null;
    target.numEnergy = null;
    target.etWeight = null;
    target.llFood = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
  }
}
