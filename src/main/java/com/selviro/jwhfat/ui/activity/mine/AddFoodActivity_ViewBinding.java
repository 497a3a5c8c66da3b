/*
 * Binds nine views of an AddFoodActivity layout into the activity's fields by id and clears them
 * again on unbind. No click listeners are attached here, so unbind only has to null the fields.
 * Each lookup is required and names the field in its failure message, so a layout missing an id or
 * holding a view of another type fails at bind time rather than later.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class AddFoodActivity_ViewBinding implements Unbinder {
  private AddFoodActivity target;

  @UiThread
  public AddFoodActivity_ViewBinding(AddFoodActivity target) {
    // The decor view of the activity window is the lookup root, so the layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFoodActivity_ViewBinding(AddFoodActivity target, View source) {
    this.target = target;

    // Bound as a plain View, so any view type with this id is accepted.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tbFood = Utils.findRequiredViewAsType(source, R.id.tb_food, "field 'tbFood'", TabLayout.class);
    target.vpFood = Utils.findRequiredViewAsType(source, R.id.vp_food, "field 'vpFood'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFoodActivity target = this.target;
    // Clearing target first means a repeated unbind reaches this guard and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.etSearch = null;
    target.llSearch = null;
    target.tbFood = null;
    target.vpFood = null;
  }
}
