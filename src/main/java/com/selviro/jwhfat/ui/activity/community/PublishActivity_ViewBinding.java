/*
 * Fills PublishActivity's view fields from a layout root and sends clicks on three of its views to
 * the activity's onViewClicked. Each required lookup fails with a message naming the field if the
 * id is missing or the view has the wrong type. The three clickable views are also kept here, so
 * that unbind can detach their listeners after it nulls the activity's fields. unbind may run only
 * once per binding.
 */
package com.selviro.jwhfat.ui.activity.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  private View toolBarRightView;
  private View tvRemindView;
  private View tvTopicView;

  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target) {
    // With no explicit root, lookups search the activity window's decor view, so the content view
    // must already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    // The lookup and the cast are separate steps so that the raw View can be kept in
    // toolBarRightView for unbind, and the message names both the field and the click method that
    // need this id.
    view = Utils.findRequiredView(source, R.id.tool_bar_right, "field 'toolBarRight' and method 'onViewClicked'");
    target.toolBarRight = Utils.castView(view, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    toolBarRightView = view;
    // DebouncingOnClickListener forwards a tap to doClick only while its debounce is open, so a
    // rapid second tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onViewClicked, which has to tell them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
    target.cbOnlySelf = Utils.findRequiredViewAsType(source, R.id.cb_only_self, "field 'cbOnlySelf'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_remind, "field 'tvRemind' and method 'onViewClicked'");
    target.tvRemind = Utils.castView(view, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    tvRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_topic, "field 'tvTopic' and method 'onViewClicked'");
    target.tvTopic = Utils.castView(view, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    tvTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.etContent = null;
    target.rvPicture = null;
    target.cbOnlySelf = null;
    target.tvRemind = null;
    target.tvTopic = null;
    target.llBottom = null;

    // Each listener holds the activity through the captured target, so detaching them stops these
    // views from referring to the activity.
    toolBarRightView.setOnClickListener(null);
    toolBarRightView = null;
    tvRemindView.setOnClickListener(null);
    tvRemindView = null;
    tvTopicView.setOnClickListener(null);
    tvTopicView = null;
  }
}
