/*
 * Connects SetNewPhoneActivity's view fields and its click handler to the inflated layout, then
 * undoes that on unbind. The constructor finds each required view by id, casting where the field
 * needs a specific type, and puts debouncing listeners on the code button and the submit button,
 * both calling onViewClicked. unbind nulls every field, removes both listeners, and can run only
 * once per binding.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class SetNewPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; null marks the binding as already cleared.
   */
  private SetNewPhoneActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View view7f090477;

  private View view7f09007f;

  @UiThread
  public SetNewPhoneActivity_ViewBinding(SetNewPhoneActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNewPhoneActivity_ViewBinding(final SetNewPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.etNewPehone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPehone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // One lookup serves both the tvGetCode field and the click listener, so the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_get_phone_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_phone_code, "field 'tvGetCode'", TextView.class);
    view7f090477 = view;
    // The debouncing listener drops rapid repeat taps before forwarding the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneLable = Utils.findRequiredViewAsType(source, R.id.tv_phone_lable, "field 'tvPhoneLable'", TextView.class);
    // The submit button has no field, so it is only looked up and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view7f09007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNewPhoneActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.etNewPehone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvPhoneLable = null;

    // Listeners are removed so the views no longer refer back to the activity.
    view7f090477.setOnClickListener(null);
    view7f090477 = null;
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
  }
}
