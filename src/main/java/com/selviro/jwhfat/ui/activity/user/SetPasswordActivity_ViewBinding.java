/*
 * Connects SetPasswordActivity's annotated fields and click handler to the views of its layout, in
 * the form Butter Knife uses. The constructor looks up each required view by id and assigns it to
 * the activity's package-visible fields. It then attaches debouncing click listeners to four
 * views, all of which forward to target.onClick. unbind reverses this by clearing the fields and
 * listeners, and it can succeed only once.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as cleared.
   */
  private SetPasswordActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View linlayShowPasswordView;
  private View linlayShowPassword2View;
  private View linlayShowOldPasswordView;
  private View btnSubmitView;

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etPassword'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_new_pwd2, "field 'etPassword2'", EditText.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.ivShowPassword = Utils.findRequiredViewAsType(source, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
    target.ivShowPassword2 = Utils.findRequiredViewAsType(source, R.id.iv_show_password2, "field 'ivShowPassword2'", ImageView.class);
    target.ivShowOldPassword = Utils.findRequiredViewAsType(source, R.id.iv_show_old_password, "field 'ivShowOldPassword'", ImageView.class);
    // viewLine2 is a plain View, so no type is checked.
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.llOldPassword = Utils.findRequiredViewAsType(source, R.id.ll_old_password, "field 'llOldPassword'", LinearLayout.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.linlay_show_password, "method 'onClick'");
    linlayShowPasswordView = view;
    // DebouncingOnClickListener drops clicks that come too soon after one it has handled, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_show_password2, "method 'onClick'");
    linlayShowPassword2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_show_old_password, "method 'onClick'");
    linlayShowOldPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity no longer holds the views after unbind.
    target.etPassword = null;
    target.etPassword2 = null;
    target.etOldPwd = null;
    target.ivShowPassword = null;
    target.ivShowPassword2 = null;
    target.ivShowOldPassword = null;
    target.viewLine2 = null;
    target.llOldPassword = null;
    target.appToolbar = null;

    // Each listener is removed before its reference is dropped, so the views stop pointing back to
    // the activity through the anonymous listeners.
    linlayShowPasswordView.setOnClickListener(null);
    linlayShowPasswordView = null;
    linlayShowPassword2View.setOnClickListener(null);
    linlayShowPassword2View = null;
    linlayShowOldPasswordView.setOnClickListener(null);
    linlayShowOldPasswordView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
