/*
 * Connects a TimeOptionActivity to its layout views. A constructor looks up each field's view by
 * id, either in the given root or in the window's decor view when no root is given, and stores it
 * on the activity; unbind later clears the same fields. Lookups go through Utils.findRequiredView,
 * which throws with the field description when an id is absent, and the typed variant also casts
 * the view to the expected class.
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

public class TimeOptionActivity_ViewBinding implements Unbinder {
  private TimeOptionActivity target;

  @UiThread
  public TimeOptionActivity_ViewBinding(TimeOptionActivity target) {
    // Using the decor view lets the lookups search the whole window content, for callers that pass
    // only the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeOptionActivity_ViewBinding(TimeOptionActivity target, View source) {
    this.target = target;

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
    TimeOptionActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
