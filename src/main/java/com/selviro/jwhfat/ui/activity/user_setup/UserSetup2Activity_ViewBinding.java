/*
 * Binds UserSetup2Activity's seven annotated views under a root view. Clicks on the birthday row
 * and the Next button are routed to its onClick through debouncing listeners. Both clicked views
 * are kept so unbind can remove their listeners after it nulls the fields. A binding can be
 * unbound only once.
 */
package com.selviro.jwhfat.ui.activity.user_setup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class UserSetup2Activity_ViewBinding implements Unbinder {
  private UserSetup2Activity target;

  private View view2131296755;

  private View view2131296378;

  @UiThread
  public UserSetup2Activity_ViewBinding(UserSetup2Activity target) {
    // With no root given, the window's decor view is searched, so this needs the content view to
    // be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSetup2Activity_ViewBinding(final UserSetup2Activity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    // A view with the wrong type or a missing id fails here with the quoted field description.
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    // The birthday row is bound only for clicks, so it has no activity field to set or to clear.
    view = Utils.findRequiredView(source, R.id.linlay_user_setup_birthday, "method 'onClick'");
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setup2_next, "method 'onClick'");
    view2131296378 = view;
    // The debouncing listener keeps a fast double tap on Next from starting UserSetup3Activity
    // twice.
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
    UserSetup2Activity target = this.target;
    // A second unbind fails fast instead of running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.etNickName = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvDay = null;

    // Removing the listeners drops their references to the activity held by the views.
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
  }
}
