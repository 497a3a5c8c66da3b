/*
 * Connects UserSetup1Activity's annotated fields to views found under a root view. Clicks on the
 * two sex images and the Next button are routed to its onClick through debouncing listeners. Those
 * three views are kept in fields so unbind can detach their listeners. unbind also nulls every
 * bound field and may run only once per binding.
 */
package com.selviro.jwhfat.ui.activity.user_setup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class UserSetup1Activity_ViewBinding implements Unbinder {
  private UserSetup1Activity target;

  private View view2131296697;

  private View view2131296696;

  private View view2131296377;

  @UiThread
  public UserSetup1Activity_ViewBinding(UserSetup1Activity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSetup1Activity_ViewBinding(final UserSetup1Activity target, View source) {
    this.target = target;

    View view;
    // The quoted description is what appears in the exception raised when the id is missing from
    // the layout.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    // Each image is looked up once, cast into its field and then reused as the source of its click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_setup_women, "field 'ivWomen' and method 'onClick'");
    target.ivWomen = Utils.castView(view, R.id.iv_setup_women, "field 'ivWomen'", ImageView.class);
    view2131296697 = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setup_man, "field 'ivMan' and method 'onClick'");
    target.ivMan = Utils.castView(view, R.id.iv_setup_man, "field 'ivMan'", ImageView.class);
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_setup_man, "field 'tvMan'", TextView.class);
    target.tvWomen = Utils.findRequiredViewAsType(source, R.id.tv_setup_women, "field 'tvWomen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_setup1_next, "method 'onClick'");
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSetup1Activity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivWomen = null;
    target.ivMan = null;
    target.tvMan = null;
    target.tvWomen = null;

    // Listeners are detached so the views no longer hold a reference back to the activity.
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
  }
}
