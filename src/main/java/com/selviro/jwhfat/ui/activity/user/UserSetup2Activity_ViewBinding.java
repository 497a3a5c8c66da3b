/*
 * Connects UserSetup2Activity's seven annotated fields to views under the given root and sends
 * clicks on the birthday row and the Next button to the activity's `onClick`. `unbind` nulls those
 * fields and removes both listeners, and it throws if called a second time.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class UserSetup2Activity_ViewBinding implements Unbinder {
  private UserSetup2Activity target;

  /**
   * Kept, with `nextView`, only so `unbind` can detach their listeners.
   */
  private View birthdayView;

  private View nextView;

  public UserSetup2Activity_ViewBinding(UserSetup2Activity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserSetup2Activity_ViewBinding(final UserSetup2Activity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    // Throws if the view is missing or is not an EditText, so a layout change surfaces at bind
    // time.
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    // The birthday row is bound only for clicks, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.linlay_user_setup_birthday, "method 'onClick'");
    birthdayView = view;
    // Debounced, so a double tap on the row does not open two date pickers at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setup2_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSetup2Activity target = this.target;
    // A second `unbind` throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.etNickName = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.tvDay = null;

    birthdayView.setOnClickListener(null);
    birthdayView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
