/*
 * Connects PhoneSettingActivity's fields to the views of its layout and sends clicks on the code
 * button and the next button to onViewClicked. The one-argument constructor binds against the
 * window's decor view. Each lookup is required, so a missing id or a view of another class fails
 * while binding. unbind undoes this once, clearing fields and listeners; a second call throws
 * IllegalStateException.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class PhoneSettingActivity_ViewBinding implements Unbinder {
  private PhoneSettingActivity target;

  /**
   * Kept here so unbind can remove the click listeners after the target's fields are cleared.
   */
  private View tvGetCodeView;
  private View btnNextView;

  public PhoneSettingActivity_ViewBinding(PhoneSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneSettingActivity_ViewBinding(final PhoneSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvPhoneLable = Utils.findRequiredViewAsType(source, R.id.tv_phone_lable, "field 'tvPhoneLable'", TextView.class);
    target.etOldPhone = Utils.findRequiredViewAsType(source, R.id.et_old_phone, "field 'etOldPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_phone_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_phone_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // ButterKnife's debouncing listener ignores a further click until the main thread has
    // re-enabled clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_phone_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
  }

  @Override
  public void unbind() {
    PhoneSettingActivity target = this.target;
    // Clearing target first makes any later call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneLable = null;
    target.etOldPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.btnNext = null;
    target.appToolbar = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
