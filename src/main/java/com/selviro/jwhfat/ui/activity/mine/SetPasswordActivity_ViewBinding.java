/*
 * Connects SetPasswordActivity's view fields and its single click handler to the inflated layout,
 * and undoes this on unbind. The constructor finds each required view by id, casting where the
 * field needs a specific type, then puts a debouncing listener on each of the three show-password
 * rows and on the submit button, all calling onClick. unbind nulls every field and removes all
 * four listeners. It may be called once; a second call throws.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings were already
   * cleared.
   */
  private SetPasswordActivity target;

  /**
   * These four views have no fields in the activity; they are kept only so unbind can detach their
   * listeners.
   */
  private View view7f0901ee;

  private View view7f0901ef;

  private View view7f0901ed;

  private View view7f09007f;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Searches from the window's decor view, so the activity's layout must be in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Plain View lookups need no cast; typed fields go through findRequiredViewAsType, which also
    // checks the view's class.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etPassword'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_new_pwd2, "field 'etPassword2'", EditText.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.ivShowPassword = Utils.findRequiredViewAsType(source, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
    target.ivShowPassword2 = Utils.findRequiredViewAsType(source, R.id.iv_show_password2, "field 'ivShowPassword2'", ImageView.class);
    target.ivShowOldPassword = Utils.findRequiredViewAsType(source, R.id.iv_show_old_password, "field 'ivShowOldPassword'", ImageView.class);
    // The divider is bound as a plain View because initData only changes its visibility.
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.llOldPassword = Utils.findRequiredViewAsType(source, R.id.ll_old_password, "field 'llOldPassword'", LinearLayout.class);
    // Each toggle row is looked up only for its click; the activity updates the separate ImageView
    // fields bound above.
    view = Utils.findRequiredView(source, R.id.linlay_show_password, "method 'onClick'");
    view7f0901ee = view;
    // The debouncing listener drops rapid repeat taps, then passes the tapped view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_show_password2, "method 'onClick'");
    view7f0901ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_show_old_password, "method 'onClick'");
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button shares onClick with the toggles; its id sends the call to updatePwd.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view7f09007f = view;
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
    SetPasswordActivity target = this.target;
    // Stops a second unbind from running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity no longer holds
    // these views.
    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.etPassword = null;
    target.etPassword2 = null;
    target.etOldPwd = null;
    target.ivShowPassword = null;
    target.ivShowPassword2 = null;
    target.ivShowOldPassword = null;
    target.viewLine2 = null;
    target.llOldPassword = null;

    // Each listener is removed before its reference is dropped, so no view keeps a callback into
    // the activity.
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
    view7f0901ef.setOnClickListener(null);
    view7f0901ef = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
  }
}
