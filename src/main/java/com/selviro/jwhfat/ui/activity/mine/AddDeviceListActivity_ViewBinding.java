/*
 * Connects AddDeviceListActivity's annotated fields to views found by id under a source view. It
 * also attaches click listeners to the two add buttons that forward to the activity's
 * onViewClicked. The constructor needs the views to already exist under the source. unbind
 * reverses every assignment and detaches both listeners. A second unbind throws because the target
 * reference has already been cleared.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.selviro.jwhfat.R;

public class AddDeviceListActivity_ViewBinding implements Unbinder {
  private AddDeviceListActivity target;

  /**
   * Keeps the tv_add_device view so unbind can remove its click listener after the field on the
   * activity is cleared.
   */
  private View view2131297289;

  /**
   * Keeps the tv_add_device1 view for the same reason.
   */
  private View view2131297290;

  @UiThread
  public AddDeviceListActivity_ViewBinding(AddDeviceListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceListActivity_ViewBinding(final AddDeviceListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView raises an exception whose message uses the given description when the id is
    // not found. Each required field fails fast the same way.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_device, "field 'tvAddDevice' and method 'onViewClicked'");
    // castView raises an exception naming the field when the found view is not a Button.
    target.tvAddDevice = Utils.castView(view, R.id.tv_add_device, "field 'tvAddDevice'", Button.class);
    view2131297289 = view;
    // DebouncingOnClickListener ignores a rapid repeat click, so a double tap triggers
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNoDevice = Utils.findRequiredViewAsType(source, R.id.iv_no_device, "field 'ivNoDevice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_device1, "field 'tvAddDevice1' and method 'onViewClicked'");
    target.tvAddDevice1 = Utils.castView(view, R.id.tv_add_device1, "field 'tvAddDevice1'", Button.class);
    view2131297290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWith = Utils.findRequiredViewAsType(source, R.id.ll_with, "field 'llWith'", LinearLayout.class);
    target.llNothing = Utils.findRequiredViewAsType(source, R.id.ll_nothing, "field 'llNothing'", LinearLayout.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceListActivity target = this.target;
    // A null target means unbind has already run. Throwing here prevents the listener cleanup
    // below from dereferencing the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.rvList = null;
    target.tvAddDevice = null;
    target.ivNoDevice = null;
    target.tvAddDevice1 = null;
    target.llWith = null;
    target.llNothing = null;
    target.viewBottom = null;

    // Detaching the listeners releases their reference to the activity, since the anonymous
    // listeners capture target.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297290.setOnClickListener(null);
    view2131297290 = null;
  }
}
