/*
 * Connects the activity's annotated views and clicks. The constructor looks up each view under a
 * root view, stores it in the activity's field and attaches a debouncing listener that forwards to
 * onViewClicked; unbind reverses both steps. Each lookup is required and throws if the id is
 * absent, and the message names the field or method that needed it. Every clickable view is also
 * kept in a private field here so that its listener can be detached after the activity's fields
 * are nulled.
 */
package com.selviro.jwhfat.ui.activity.index_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

/**
 * Binds one activity; target is non-null from construction until unbind.
 */
public class AddDeviceActivity_ViewBinding implements Unbinder {
  private AddDeviceActivity target;

  /**
   * Each view* field holds a clicked view for unbind. tv_device_instruction, btn_scan_ageen and
   * tv_finish have no activity field and are reachable only through these fields.
   */
  private View viewManual;

  private View viewAutomatic;

  private View viewTizhicheng;

  private View viewYingyangcheng;

  private View viewBack;

  private View viewDeviceInstruction;

  private View viewScanAgain;

  private View viewFinish;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be in place.
   */
  @UiThread
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view has this id; the string names the field for that
    // message.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_manual, "field 'llManual' and method 'onViewClicked'");
    // The same view found above is cast to LinearLayout for the field, then kept in viewManual so
    // that the same instance can be detached later.
    target.llManual = Utils.castView(view, R.id.ll_manual, "field 'llManual'", LinearLayout.class);
    viewManual = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the clicked view, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_automatic, "field 'llAutomatic' and method 'onViewClicked'");
    target.llAutomatic = Utils.castView(view, R.id.ll_automatic, "field 'llAutomatic'", LinearLayout.class);
    viewAutomatic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llViewAutomatic = Utils.findRequiredViewAsType(source, R.id.ll_View_automatic, "field 'llViewAutomatic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_tizhicheng, "field 'llTizhicheng' and method 'onViewClicked'");
    target.llTizhicheng = Utils.castView(view, R.id.ll_tizhicheng, "field 'llTizhicheng'", LinearLayout.class);
    viewTizhicheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yingyangcheng, "field 'llYingyangcheng' and method 'onViewClicked'");
    target.llYingyangcheng = Utils.castView(view, R.id.ll_yingyangcheng, "field 'llYingyangcheng'", LinearLayout.class);
    viewYingyangcheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llViewManual = Utils.findRequiredViewAsType(source, R.id.ll_View_manual, "field 'llViewManual'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_tool_bar_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.ll_tool_bar_back, "field 'imgBack'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llScanError = Utils.findRequiredViewAsType(source, R.id.ll_View_scan_error, "field 'llScanError'", LinearLayout.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.tvTizhiStatus = Utils.findRequiredViewAsType(source, R.id.tv_tizhicheng_status, "field 'tvTizhiStatus'", TextView.class);
    target.tvYingyangStatus = Utils.findRequiredViewAsType(source, R.id.tv_yingyangcheng_status, "field 'tvYingyangStatus'", TextView.class);
    // Only the click is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_device_instruction, "method 'onViewClicked'");
    viewDeviceInstruction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan_ageen, "method 'onViewClicked'");
    viewScanAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May be called only once; a second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so the binding counts as cleared even if a later step
    // fails.
    this.target = null;

    // Nulls every activity field that the constructor set.
    target.viewSystem = null;
    target.tvLeft = null;
    target.llManual = null;
    target.tvRight = null;
    target.llAutomatic = null;
    target.llViewAutomatic = null;
    target.llTizhicheng = null;
    target.llYingyangcheng = null;
    target.llViewManual = null;
    target.imgBack = null;
    target.llScanError = null;
    target.layoutMain = null;
    target.tvTizhiStatus = null;
    target.tvYingyangStatus = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks.
    viewManual.setOnClickListener(null);
    viewManual = null;
    viewAutomatic.setOnClickListener(null);
    viewAutomatic = null;
    viewTizhicheng.setOnClickListener(null);
    viewTizhicheng = null;
    viewYingyangcheng.setOnClickListener(null);
    viewYingyangcheng = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDeviceInstruction.setOnClickListener(null);
    viewDeviceInstruction = null;
    viewScanAgain.setOnClickListener(null);
    viewScanAgain = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
