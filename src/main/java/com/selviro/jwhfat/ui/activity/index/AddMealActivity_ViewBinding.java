/*
 * Looks up each of AddMealActivity's view fields in its layout and sends clicks on the save label
 * and the add row to the same onViewClicked, which tells them apart by view id. Every lookup is
 * required, so a missing id fails at bind time rather than later. unbind clears the fields and
 * listeners again.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class AddMealActivity_ViewBinding implements Unbinder {
  private AddMealActivity target;

  private View toolBarRightView;

  private View llAddView;

  @UiThread
  public AddMealActivity_ViewBinding(AddMealActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMealActivity_ViewBinding(final AddMealActivity target, View source) {
    this.target = target;

    View view;
    // viewSystem is declared as a plain View, so it needs no cast.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tool_bar_right, "field 'toolBarRight' and method 'onViewClicked'");
    target.toolBarRight = Utils.castView(view, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    // Clicked views are kept in fields so that unbind can remove their listeners after the target
    // fields are cleared.
    toolBarRightView = view;
    // ButterKnife's debouncing listener drops a repeated click that arrives before the previous
    // one has been processed, which limits double taps on save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.mealName = Utils.findRequiredViewAsType(source, R.id.meal_name, "field 'mealName'", EditText.class);
    target.tvHeat = Utils.findRequiredViewAsType(source, R.id.tv_heat, "field 'tvHeat'", TextView.class);
    target.rvFood = Utils.findRequiredViewAsType(source, R.id.rv_food, "field 'rvFood'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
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
    AddMealActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.mealName = null;
    target.tvHeat = null;
    target.rvFood = null;
    target.llAdd = null;

    // Removing the listeners releases the anonymous classes that still hold a reference to target.
    toolBarRightView.setOnClickListener(null);
    toolBarRightView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}
