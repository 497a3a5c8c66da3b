/*
 * Connects the toolbar's fields to views in its inflated hierarchy and installs click listeners,
 * then undoes both on unbind. The constructor looks up each view by id and casts it to the field's
 * type. For the six clickable views it also keeps a reference and attaches a debounced listener
 * that forwards to AppToolbar.onClick. unbind clears the target's fields and detaches those
 * listeners, and can succeed only once.
 */
package com.selviro.jwhfat.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class AppToolbar_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private AppToolbar target;

  /**
   * References to the clickable views, kept so unbind can detach their listeners.
   */
  private View view7f0907af;

  private View view7f0907b0;

  private View view7f09028b;

  private View view7f09028a;

  private View view7f090289;

  private View view7f0903a1;

  public AppToolbar_ViewBinding(AppToolbar target) {
    // The toolbar itself is the root searched for its child views.
    this(target, target);
  }

  public AppToolbar_ViewBinding(final AppToolbar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, so a layout lacking
    // any of these ids fails at construction.
    view = Utils.findRequiredView(source, R.id.tv_tool_bar_title, "field 'tvToolbarTitle' and method 'onClick'");
    target.tvToolbarTitle = Utils.castView(view, R.id.tv_tool_bar_title, "field 'tvToolbarTitle'", TextView.class);
    view7f0907af = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tool_bar_title_right, "field 'tvToolbarRight' and method 'onClick'");
    target.tvToolbarRight = Utils.castView(view, R.id.tv_tool_bar_title_right, "field 'tvToolbarRight'", TextView.class);
    view7f0907b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tool_bar_title_right, "field 'ivToolbarRightTitle' and method 'onClick'");
    target.ivToolbarRightTitle = Utils.castView(view, R.id.iv_tool_bar_title_right, "field 'ivToolbarRightTitle'", ImageView.class);
    view7f09028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tool_bar_title_left, "field 'ivToolbarLeftTitle' and method 'onClick'");
    target.ivToolbarLeftTitle = Utils.castView(view, R.id.iv_tool_bar_title_left, "field 'ivToolbarLeftTitle'", ImageView.class);
    view7f09028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tool_bar_back, "field 'ivToolbarBack' and method 'onClick'");
    target.ivToolbarBack = Utils.castView(view, R.id.iv_tool_bar_back, "field 'ivToolbarBack'", ImageView.class);
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without click handling are looked up and cast in one call.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.appToolbarView = Utils.findRequiredViewAsType(source, R.id.app_toolbar_content, "field 'appToolbarView'", RelativeLayout.class);
    target.ivTitleIcon = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitleIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_toolbar_back, "field 'llToolbarBack' and method 'onClick'");
    target.llToolbarBack = Utils.castView(view, R.id.ll_toolbar_back, "field 'llToolbarBack'", LinearLayout.class);
    view7f0903a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivCenterIcon = Utils.findRequiredViewAsType(source, R.id.iv_center_icon, "field 'ivCenterIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppToolbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are nulled, toolbar setters that touch the views throw NullPointerException.
    target.tvToolbarTitle = null;
    target.tvToolbarRight = null;
    target.ivToolbarRightTitle = null;
    target.ivToolbarLeftTitle = null;
    target.ivToolbarBack = null;
    target.statusBarView = null;
    target.appToolbarView = null;
    target.ivTitleIcon = null;
    target.llToolbarBack = null;
    target.ivCenterIcon = null;

    // Removing the listeners drops their references back to the toolbar.
    view7f0907af.setOnClickListener(null);
    view7f0907af = null;
    view7f0907b0.setOnClickListener(null);
    view7f0907b0 = null;
    view7f09028b.setOnClickListener(null);
    view7f09028b = null;
    view7f09028a.setOnClickListener(null);
    view7f09028a = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
    view7f0903a1.setOnClickListener(null);
    view7f0903a1 = null;
  }
}
