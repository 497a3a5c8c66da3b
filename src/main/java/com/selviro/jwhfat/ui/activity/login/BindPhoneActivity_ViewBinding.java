/*
 * Connects BindPhoneActivity's annotated fields and its onClick method to the views of the
 * inflated layout, and disconnects them again. The constructor looks up each required view by id,
 * casts it and stores it in the activity. It routes clicks on the get-code, submit and finish
 * views to the single onClick method. It keeps those three views so that unbind can remove their
 * listeners, clear the activity's fields and drop the target.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View getCodeClickView;
  private View loginClickView;
  private View finishClickView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity activity) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etCode'", EditText.class);
    View view;
    // One lookup serves as both the field value and the click source; the description string names
    // the field and method in any error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetCode'", TextView.class);
    getCodeClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a fast
    // double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    // The finish view has no field in the activity and is looked up only so that it can be given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second call to unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tv_login = null;
    target.appToolbar = null;

    // The listeners are removed so that the views no longer hold a reference back to the activity
    // after unbinding.
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    finishClickView.setOnClickListener(null);
    finishClickView = null;
  }
}
