/*
 * Wires a MealDetailActivity to its layout. The constructor finds ten views by id and assigns each
 * one to the matching activity field, and unbind nulls those same fields. No click listeners are
 * set, so the activity receives only view references. A binding can be unbound only once.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;

public class MealDetailActivity_ViewBinding implements Unbinder {
  private MealDetailActivity target;

  @UiThread
  public MealDetailActivity_ViewBinding(MealDetailActivity target) {
    // With only the activity given, views are looked up under the window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MealDetailActivity_ViewBinding(MealDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id throws with the field named in the message, and the
    // typed lookups also fail if the view has a different class.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvWrongContent = Utils.findRequiredViewAsType(source, R.id.tv_wrong_content, "field 'tvWrongContent'", TextView.class);
    target.llLoadWrong = Utils.findRequiredViewAsType(source, R.id.ll_load_wrong, "field 'llLoadWrong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealDetailActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object lives on.
    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.header = null;
    target.rvContent = null;
    target.refresh = null;
    target.tvWrongContent = null;
    target.llLoadWrong = null;
  }
}
