/*
 * Connects ForgetPswdActivity's annotated fields to the views with matching ids under a root view.
 * It routes taps on the code button, the submit button and both show-password rows to the
 * activity's single OnClick method. The one-argument constructor searches from the window's decor
 * view. unbind nulls every field, detaches all four listeners, and throws if it is called again.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class ForgetPswdActivity_ViewBinding implements Unbinder {
  private ForgetPswdActivity target;

  /**
   * Each of these four views is held so that unbind can detach its click listener: the code
   * button, the submit button, and the two show-password rows.
   */
  private View view7f090071;

  private View view7f09007f;

  private View view7f090238;

  private View view7f090239;

  @UiThread
  public ForgetPswdActivity_ViewBinding(ForgetPswdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPswdActivity_ViewBinding(final ForgetPswdActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_password2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'et_password2'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // The same view serves as both the btn_get_code field and a click source, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btn_get_code' and method 'OnClick'");
    target.btn_get_code = Utils.castView(view, R.id.btn_get_code, "field 'btn_get_code'", TextView.class);
    view7f090071 = view;
    // Debouncing filters quick repeated taps, which keeps one press from requesting two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'OnClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view7f09007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivShowPassword = Utils.findRequiredViewAsType(source, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
    target.ivShowPassword2 = Utils.findRequiredViewAsType(source, R.id.iv_show_password2, "field 'ivShowPassword2'", ImageView.class);
    // The show-password rows are bound only for clicks; no field on the activity stores them.
    view = Utils.findRequiredView(source, R.id.ll_show_password, "method 'OnClick'");
    view7f090238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_password2, "method 'OnClick'");
    view7f090239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPswdActivity target = this.target;
    // A null target means unbind already ran, since the first call clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_password = null;
    target.et_password2 = null;
    target.et_code = null;
    target.btn_get_code = null;
    target.btn_submit = null;
    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivShowPassword = null;
    target.ivShowPassword2 = null;

    // Listeners are removed after the fields are nulled, using the views kept here, because the
    // activity no longer holds them.
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
    view7f090239.setOnClickListener(null);
    view7f090239 = null;
  }
}
