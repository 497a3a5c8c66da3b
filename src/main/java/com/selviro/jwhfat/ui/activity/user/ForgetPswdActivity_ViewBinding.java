/*
 * Binds the ForgetPswdActivity layout into its fields and routes taps on four views to the
 * activity's single OnClick method, which switches on view id. Two of the clickable views are also
 * stored as activity fields, and the two show-password rows are used only for their listeners. The
 * one-argument constructor uses the window's decor view as the lookup root. unbind clears the
 * twelve fields and detaches the four listeners, and it may be called only once.
 */
package com.selviro.jwhfat.ui.activity.user;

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
   * These four fields exist only so unbind can remove the listeners set on them.
   */
  private View btnGetCodeView;

  private View btnSubmitView;

  private View llShowPasswordView;

  private View llShowPassword2View;

  public ForgetPswdActivity_ViewBinding(ForgetPswdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPswdActivity_ViewBinding(final ForgetPswdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws during construction if the id is missing or the view has a
    // different class, so the activity never sees a null view while bound.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_password2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'et_password2'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // For views with both a field and a click handler, the view is found once, cast for the field,
    // kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btn_get_code' and method 'OnClick'");
    target.btn_get_code = Utils.castView(view, R.id.btn_get_code, "field 'btn_get_code'", TextView.class);
    btnGetCodeView = view;
    // Debouncing drops repeat taps that arrive before the previous one has been handled, so one
    // quick double tap on get code triggers a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'OnClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.tvAccountLable = Utils.findRequiredViewAsType(source, R.id.tv_account_lable, "field 'tvAccountLable'", TextView.class);
    target.ivShowPassword = Utils.findRequiredViewAsType(source, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
    target.ivShowPassword2 = Utils.findRequiredViewAsType(source, R.id.iv_show_password2, "field 'ivShowPassword2'", ImageView.class);
    // No activity field refers to this row, so the kept reference is the only way unbind can reach
    // it.
    view = Utils.findRequiredView(source, R.id.ll_show_password, "method 'OnClick'");
    llShowPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_password2, "method 'OnClick'");
    llShowPassword2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners forward to the same method, so adding a clickable id means adding a
        // case to the activity's switch as well.
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPswdActivity target = this.target;
    // Nulling target first makes a second unbind throw before it touches any field.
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
    target.tvAccountLable = null;
    target.ivShowPassword = null;
    target.ivShowPassword2 = null;

    // Removing listeners stops taps after unbind from calling into an activity whose fields are
    // now null.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llShowPasswordView.setOnClickListener(null);
    llShowPasswordView = null;
    llShowPassword2View.setOnClickListener(null);
    llShowPassword2View = null;
  }
}
