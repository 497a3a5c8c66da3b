/*
 * Attaches BindDeviceActivity's layout views to its fields and sends clicks from nine of them to
 * the activity's single onViewClicked handler, which must tell them apart by the clicked view. The
 * constructor looks up every id, checks each view's type and installs a debouncing click listener.
 * It keeps each clickable view in its own field so that unbind can later detach the listener.
 * unbind reverses all of this once: it nulls the target's fields and the listeners, so the views
 * and the activity stop referencing each other.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.SpreadView;

public class BindDeviceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that is how a second unbind call is
   * detected and rejected.
   */
  private BindDeviceActivity target;

  /**
   * Each ...ClickView field holds a view that received a click listener, so unbind can still reach
   * it after the activity's own fields have been set to null.
   */
  private View toolBarRightClickView;

  private View ivRightClickView;

  private View spreadClickView;

  private View llFindingClickView;

  private View tvNoFindClickView;

  private View tvFindSucClickView;

  private View tvMacAddressClickView;

  private View tvBindClickView;

  private View llFindSucClickView;

  @UiThread
  public BindDeviceActivity_ViewBinding(BindDeviceActivity target) {
    // Binds against the window's decor view, so ids are searched in the whole window; the content
    // view must already be set, otherwise every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindDeviceActivity_ViewBinding(final BindDeviceActivity target, View source) {
    this.target = target;

    View view;
    // viewSystem is taken as a plain View with no type check; findRequiredView throws, naming the
    // quoted field, if the id is absent from the layout.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // Each clickable view is looked up once as a View and then cast to the field's type by
    // castView, which fails with the given description if the layout uses another widget class;
    // the same View object is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tool_bar_right, "field 'toolBarRight' and method 'onViewClicked'");
    target.toolBarRight = Utils.castView(view, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    toolBarRightClickView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick; every
    // clickable view here forwards to the same onViewClicked and passes the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spread, "field 'spread' and method 'onViewClicked'");
    // spread is cast to the custom SpreadView, so the layout must use that class for this id.
    target.spread = Utils.castView(view, R.id.spread, "field 'spread'", SpreadView.class);
    spreadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finding, "field 'llFinding' and method 'onViewClicked'");
    target.llFinding = Utils.castView(view, R.id.ll_finding, "field 'llFinding'", LinearLayout.class);
    llFindingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_find, "field 'tvNoFind' and method 'onViewClicked'");
    target.tvNoFind = Utils.castView(view, R.id.tv_no_find, "field 'tvNoFind'", TextView.class);
    tvNoFindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_suc, "field 'tvFindSuc' and method 'onViewClicked'");
    target.tvFindSuc = Utils.castView(view, R.id.tv_find_suc, "field 'tvFindSuc'", TextView.class);
    tvFindSucClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mac_address, "field 'tvMacAddress' and method 'onViewClicked'");
    target.tvMacAddress = Utils.castView(view, R.id.tv_mac_address, "field 'tvMacAddress'", TextView.class);
    tvMacAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    tvBindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find_suc, "field 'llFindSuc' and method 'onViewClicked'");
    target.llFindSuc = Utils.castView(view, R.id.ll_find_suc, "field 'llFindSuc'", LinearLayout.class);
    llFindSucClickView = view;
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
    // Copied to a local first so the activity's fields can still be cleared through it after
    // this.target is nulled.
    BindDeviceActivity target = this.target;
    // A second unbind call fails here with a clear message, before it reaches the listener views
    // that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBar = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.spread = null;
    target.llFinding = null;
    target.tvNoFind = null;
    target.tvFindSuc = null;
    target.tvMacAddress = null;
    target.tvBind = null;
    target.llFindSuc = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    toolBarRightClickView.setOnClickListener(null);
    toolBarRightClickView = null;
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
    spreadClickView.setOnClickListener(null);
    spreadClickView = null;
    llFindingClickView.setOnClickListener(null);
    llFindingClickView = null;
    tvNoFindClickView.setOnClickListener(null);
    tvNoFindClickView = null;
    tvFindSucClickView.setOnClickListener(null);
    tvFindSucClickView = null;
    tvMacAddressClickView.setOnClickListener(null);
    tvMacAddressClickView = null;
    tvBindClickView.setOnClickListener(null);
    tvBindClickView = null;
    llFindSucClickView.setOnClickListener(null);
    llFindSucClickView = null;
  }
}
