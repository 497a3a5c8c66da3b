/*
 * Assigns FoodFragment's refresh header, content list and refresh layout from the given view tree,
 * and nulls them again on unbind. Each lookup throws when its id is missing or the view has
 * another type. unbind may run only once and throws on a second call.
 */
package com.selviro.jwhfat.ui.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

/**
 * Binds FoodFragment's views to its fields.
 */
public class FoodFragment_ViewBinding implements Unbinder {
  private FoodFragment target;

  /**
   * source must be a tree that holds the header, rv_content and refresh ids.
   */
  @UiThread
  public FoodFragment_ViewBinding(final FoodFragment target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.rvContent = null;
    target.refresh = null;
  }
}
