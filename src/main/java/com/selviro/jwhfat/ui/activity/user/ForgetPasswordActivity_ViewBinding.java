/*
 * Connects ForgetPasswordActivity to its layout: the constructor fills the activity's eleven view
 * fields by id and sends clicks from four views to its OnClick method, which tells them apart by
 * view id; unbind clears the fields and detaches those listeners. The single-argument form
 * searches the window's decor view, so the content view must already be set.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * These four fields hold the click-bound views only so unbind can remove their listeners.
   */
  private View view7f0906e1;

  private View view7f09072b;

  private View view7f090387;

  private View view7f090388;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_password2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'et_password2'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // tv_get_sms_code is both stored as a field and given a listener, so one lookup serves both;
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetCode' and method 'OnClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetCode'", TextView.class);
    view7f0906e1 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'OnClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f09072b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvAccountLable = Utils.findRequiredViewAsType(source, R.id.tv_account_lable, "field 'tvAccountLable'", TextView.class);
    target.llSetPassword = Utils.findRequiredViewAsType(source, R.id.ll_set_password, "field 'llSetPassword'", LinearLayout.class);
    target.ivShowPassword = Utils.findRequiredViewAsType(source, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
    target.ivShowPassword2 = Utils.findRequiredViewAsType(source, R.id.iv_show_password2, "field 'ivShowPassword2'", ImageView.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    // The show-password rows are bound only for clicks; their icons are bound separately as
    // ivShowPassword and ivShowPassword2.
    view = Utils.findRequiredView(source, R.id.ll_show_password, "method 'OnClick'");
    view7f090387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_password2, "method 'OnClick'");
    view7f090388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_password = null;
    target.et_password2 = null;
    target.et_code = null;
    target.tvGetCode = null;
    target.tvNext = null;
    target.tvAccountLable = null;
    target.llSetPassword = null;
    target.ivShowPassword = null;
    target.ivShowPassword2 = null;
    target.llAccount = null;

    // Removing each listener drops its reference to the activity, so these views no longer keep it
    // reachable.
    view7f0906e1.setOnClickListener(null);
    view7f0906e1 = null;
    view7f09072b.setOnClickListener(null);
    view7f09072b = null;
    view7f090387.setOnClickListener(null);
    view7f090387 = null;
    view7f090388.setOnClickListener(null);
    view7f090388 = null;
  }
}
