/*
 * Fills the six view fields of FoodListFragment from an inflated view by resource id, and clears
 * them again in unbind. Each lookup uses findRequiredViewAsType, which fails when a view with that
 * id is absent or has another type. FoodListFragment binds in onCreateView and unbinds in
 * onDestroyView.
 */
package com.selviro.jwhfat.ui.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;

public class FoodListFragment_ViewBinding implements Unbinder {
  private FoodListFragment target;

  @UiThread
  public FoodListFragment_ViewBinding(FoodListFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvWrongContent = Utils.findRequiredViewAsType(source, R.id.tv_wrong_content, "field 'tvWrongContent'", TextView.class);
    target.llLoadWrong = Utils.findRequiredViewAsType(source, R.id.ll_load_wrong, "field 'llLoadWrong'", LinearLayout.class);
    target.tvAddFood = Utils.findRequiredViewAsType(source, R.id.tv_add_food, "field 'tvAddFood'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding holds no reference to the fragment
    // afterward.
    this.target = null;

    target.header = null;
    target.rvContent = null;
    target.refresh = null;
    target.tvWrongContent = null;
    target.llLoadWrong = null;
    target.tvAddFood = null;
  }
}
