/*
 * Exposes typed references to the views of the activity_set_password layout: a toolbar, a submit
 * Button, three EditText fields, three ImageViews, four LinearLayouts and one nested binding. The
 * inflate overloads produce the root and hand it to bind, which checks thirteen ids in a fixed
 * order and throws on the first one that is absent. The view under view_line2 is not kept as a
 * plain View but wrapped in its own ViewLineBinding. Its children are therefore reached through
 * viewLine2 rather than through this class directly.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etNewPwd2;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final ImageView ivShowOldPassword;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ImageView ivShowPassword2;

  @NonNull
  public final LinearLayout linlayShowOldPassword;

  @NonNull
  public final LinearLayout linlayShowPassword;

  @NonNull
  public final LinearLayout linlayShowPassword2;

  @NonNull
  public final LinearLayout llOldPassword;

  /**
   * Nested binding that bind builds from the view found under view_line2; the View itself is not
   * stored.
   */
  @NonNull
  public final ViewLineBinding viewLine2;

  private ActivitySetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull Button btnSubmit, @NonNull EditText etNewPwd,
      @NonNull EditText etNewPwd2, @NonNull EditText etOldPwd, @NonNull ImageView ivShowOldPassword,
      @NonNull ImageView ivShowPassword, @NonNull ImageView ivShowPassword2,
      @NonNull LinearLayout linlayShowOldPassword, @NonNull LinearLayout linlayShowPassword,
      @NonNull LinearLayout linlayShowPassword2, @NonNull LinearLayout llOldPassword,
      @NonNull ViewLineBinding viewLine2) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnSubmit = btnSubmit;
    this.etNewPwd = etNewPwd;
    this.etNewPwd2 = etNewPwd2;
    this.etOldPwd = etOldPwd;
    this.ivShowOldPassword = ivShowOldPassword;
    this.ivShowPassword = ivShowPassword;
    this.ivShowPassword2 = ivShowPassword2;
    this.linlayShowOldPassword = linlayShowOldPassword;
    this.linlayShowPassword = linlayShowPassword;
    this.linlayShowPassword2 = linlayShowPassword2;
    this.llOldPassword = llOldPassword;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the parent-dependent branch below
    // is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation instead of by the inflater, which keeps root
    // as the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A labeled break skips the remaining lookups and the return, jumping to the throw at the
      // end. id is written before each lookup so that it names the view that caused the break.
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd2;
      EditText etNewPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd2 == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.iv_show_old_password;
      ImageView ivShowOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowOldPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.iv_show_password2;
      ImageView ivShowPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword2 == null) {
        break missingId;
      }

      id = R.id.linlay_show_old_password;
      LinearLayout linlayShowOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (linlayShowOldPassword == null) {
        break missingId;
      }

      id = R.id.linlay_show_password;
      LinearLayout linlayShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (linlayShowPassword == null) {
        break missingId;
      }

      id = R.id.linlay_show_password2;
      LinearLayout linlayShowPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (linlayShowPassword2 == null) {
        break missingId;
      }

      id = R.id.ll_old_password;
      LinearLayout llOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (llOldPassword == null) {
        break missingId;
      }

      id = R.id.view_line2;
      // Looked up as a plain View because this step only checks that the view exists. The typed
      // wrapping is left to ViewLineBinding.bind on the next step.
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }
      // Runs only once view_line2 is found, so ViewLineBinding.bind never receives null here. It
      // is the last step before construction.
      ViewLineBinding binding_viewLine2 = ViewLineBinding.bind(viewLine2);

      // Arguments follow the constructor's order, with the nested binding passed in place of the
      // raw view_line2 view.
      return new ActivitySetPasswordBinding((LinearLayout) rootView, appToolbar, btnSubmit,
          etNewPwd, etNewPwd2, etOldPwd, ivShowOldPassword, ivShowPassword, ivShowPassword2,
          linlayShowOldPassword, linlayShowPassword, linlayShowPassword2, llOldPassword,
          binding_viewLine2);
    }
    // Resource name of the first missing id in lookup order. For example, if et_old_pwd and
    // view_line2 are both absent, the message names et_old_pwd only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
