/*
 * Connects LoginActivity's annotated fields and its click handler to the views of a layout, and
 * undoes that in unbind. The constructor looks up each required view by id, assigns it to the
 * activity field, and attaches a DebouncingOnClickListener that forwards to OnClick. Views that
 * carry a listener are also kept here so unbind can remove their listeners. unbind nulls every
 * field and listener and may run only once.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second call is detected.
   */
  private LoginActivity target;

  /**
   * These view fields exist only so unbind can clear their listeners.
   */
  private View btnLoginView;
  private View tvGetPhoneCodeView;
  private View tvForgetPwdView;
  private View tvPhoneLoginView;
  private View tvServiceView;
  private View tvPrivacyView;
  private View linlaySowPasswordView;
  private View ivBackView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // A view that is both a field and a click source is found once, cast for the field, then given
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'OnClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    // All eight listeners call the same OnClick, which switches on the view id; the debouncing
    // listener drops a repeat click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_phone_code, "field 'tvGetPhoneCode' and method 'OnClick'");
    target.tvGetPhoneCode = Utils.castView(view, R.id.tv_get_phone_code, "field 'tvGetPhoneCode'", TextView.class);
    tvGetPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPwd' and method 'OnClick'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPwd'", TextView.class);
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvLablePassword = Utils.findRequiredViewAsType(source, R.id.tv_lable_password, "field 'tvLablePassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'tvPhoneLogin' and method 'OnClick'");
    target.tvPhoneLogin = Utils.castView(view, R.id.tv_phone_login, "field 'tvPhoneLogin'", TextView.class);
    tvPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ivShowPassword = Utils.findRequiredViewAsType(source, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
    target.scrollLogin = Utils.findRequiredViewAsType(source, R.id.scroll_login, "field 'scrollLogin'", ScrollView.class);
    target.tvLablePhone = Utils.findRequiredViewAsType(source, R.id.tv_lable_phone, "field 'tvLablePhone'", TextView.class);
    target.llContry = Utils.findRequiredViewAsType(source, R.id.ll_contry, "field 'llContry'", LinearLayout.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // tv_service and tv_privacy only get listeners and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'OnClick'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'OnClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_show_password, "method 'OnClick'");
    linlaySowPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer holds the views.
    target.etPhone = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.tvGetPhoneCode = null;
    target.tvForgetPwd = null;
    target.tvLablePassword = null;
    target.tvPhoneLogin = null;
    target.ivShowPassword = null;
    target.scrollLogin = null;
    target.tvLablePhone = null;
    target.llContry = null;
    target.llLine = null;
    target.tvTips = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvGetPhoneCodeView.setOnClickListener(null);
    tvGetPhoneCodeView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    tvPhoneLoginView.setOnClickListener(null);
    tvPhoneLoginView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    linlaySowPasswordView.setOnClickListener(null);
    linlaySowPasswordView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
