/*
 * Connects DrugWarehouseActivity's annotated fields to its layout and sends taps on the toolbar's
 * right text to the activity's onViewClicked. The constructor assigns every field by id, and
 * unbind clears them and the single listener. A second unbind call on the same binding throws.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;

public class DrugWarehouseActivity_ViewBinding implements Unbinder {
  private DrugWarehouseActivity target;

  private View toolBarRightView;

  @UiThread
  public DrugWarehouseActivity_ViewBinding(DrugWarehouseActivity target) {
    // Uses the decor view as the search root so the toolbar and content ids are found in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrugWarehouseActivity_ViewBinding(final DrugWarehouseActivity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    // The same lookup supplies both the toolBarRight field and the click target. Its error text
    // therefore names both.
    view = Utils.findRequiredView(source, R.id.tool_bar_right, "field 'toolBarRight' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and fails with the given description if it
    // is not.
    target.toolBarRight = Utils.castView(view, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    // Saved separately because unbind nulls target.toolBarRight before it detaches the listener.
    toolBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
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
    DrugWarehouseActivity target = this.target;
    // Clearing target first makes the binding single-use; a repeated call hits this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Detaching the listener drops the anonymous listener's reference to the activity.
    toolBarRightView.setOnClickListener(null);
    toolBarRightView = null;
  }
}
