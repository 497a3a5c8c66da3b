/*
 * Connects SetNewPhoneActivity's fields to the views of its layout and sends clicks on the code
 * button and the submit button to onViewClicked. The submit button gets only a listener and no
 * field. Every lookup is required, so a missing id or a wrong view class fails while binding.
 * unbind clears fields and listeners once; a second call throws IllegalStateException.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class SetNewPhoneActivity_ViewBinding implements Unbinder {
  private SetNewPhoneActivity target;

  private View tvGetCodeView;
  /**
   * Held only to drop its listener in unbind, since the activity has no field for it.
   */
  private View btnSubmitView;

  public SetNewPhoneActivity_ViewBinding(SetNewPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetNewPhoneActivity_ViewBinding(final SetNewPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etNewPehone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPehone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_phone_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_phone_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // The debouncing listener ignores a further click until clicks are re-enabled on the main
    // thread, so a double tap requests one captcha.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneLable = Utils.findRequiredViewAsType(source, R.id.tv_phone_lable, "field 'tvPhoneLable'", TextView.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetNewPhoneActivity target = this.target;
    // Clearing target first makes any later call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewPehone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvPhoneLable = null;
    target.appToolbar = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
