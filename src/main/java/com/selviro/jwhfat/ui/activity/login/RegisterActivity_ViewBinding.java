/*
 * Connects RegisterActivity's annotated fields and click methods to its view tree, and disconnects
 * them again. The constructor finds each view by id under the source view and stores it into the
 * activity's field. For clickable views it also keeps a private reference and sets a debouncing
 * listener that calls OnClick, privacy or service. unbind() nulls the activity fields, removes
 * each listener and may run only once.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which marks the bindings as cleared.
   */
  private RegisterActivity target;

  /**
   * Each clickable view is held here so unbind() can remove its listener, including tv_privacy and
   * tv_service, which have no field in the activity.
   */
  private View viewBtnGetCode;

  private View viewBtnRegister;

  private View viewCbRegisterAgreement;

  private View viewLlCheck;

  private View viewTvPrivacy;

  private View viewTvService;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // The description names both the field and the method, and it appears in the exception thrown
    // when the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btn_get_code' and method 'OnClick'");
    target.btn_get_code = Utils.castView(view, R.id.btn_get_code, "field 'btn_get_code'", TextView.class);
    viewBtnGetCode = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a double tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound as a field only; no click listener is attached to it.
    target.tv_argeement = Utils.findRequiredViewAsType(source, R.id.tv_argeement, "field 'tv_argeement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_register_agreement, "field 'cb_register_agreement' and method 'OnClick'");
    target.cb_register_agreement = Utils.castView(view, R.id.cb_register_agreement, "field 'cb_register_agreement'", CheckBox.class);
    viewCbRegisterAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'OnClick'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", Button.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'll_check' and method 'OnClick'");
    target.ll_check = Utils.castView(view, R.id.ll_check, "field 'll_check'", LinearLayout.class);
    viewLlCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Kept as a plain View, so no cast is needed.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // Has no activity field, only the click method, so the private reference is the only handle
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'privacy'");
    viewTvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'service'");
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind() reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_password = null;
    target.et_code = null;
    target.btn_get_code = null;
    target.tv_argeement = null;
    target.cb_register_agreement = null;
    target.btn_register = null;
    target.ll_check = null;
    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;

    // Listeners are removed so the views stop holding callbacks that reference the activity.
    viewBtnGetCode.setOnClickListener(null);
    viewBtnGetCode = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewCbRegisterAgreement.setOnClickListener(null);
    viewCbRegisterAgreement = null;
    viewLlCheck.setOnClickListener(null);
    viewLlCheck = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
  }
}
