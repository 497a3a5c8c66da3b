/*
 * Wires ManualActivity's layout to its fields and its click handler. The constructor looks up each
 * required view by id and stores it in the matching target field. It also routes clicks on the
 * retry, finish and instruction views to target.onClick. unbind reverses this once, clearing the
 * fields and the three listeners.
 */
package com.selviro.jwhfat.ui.activity.index_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class ManualActivity_ViewBinding implements Unbinder {
  private ManualActivity target;

  /**
   * Kept so unbind can remove the retry button's listener; the two fields below do the same for
   * the finish and instruction views.
   */
  private View view2131296376;

  private View view2131297388;

  private View view2131297361;

  /**
   * Uses the window's decor view as the root for all id lookups.
   */
  @UiThread
  public ManualActivity_ViewBinding(ManualActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManualActivity_ViewBinding(final ManualActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and the quoted text names the
    // field or method in its message.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.llScanError = Utils.findRequiredViewAsType(source, R.id.ll_View_scan_error, "field 'llScanError'", LinearLayout.class);
    target.llViewAutomatic = Utils.findRequiredViewAsType(source, R.id.ll_View_automatic, "field 'llViewAutomatic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_scan_ageen, "method 'onClick'");
    view2131296376 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    view2131297388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_instruction, "method 'onClick'");
    view2131297361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.layoutMain = null;
    target.llScanError = null;
    target.llViewAutomatic = null;

    // Clearing the listeners drops the references to target that the anonymous listeners hold.
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    view2131297361.setOnClickListener(null);
    view2131297361 = null;
  }
}
