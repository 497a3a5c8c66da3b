/*
 * Gives typed access to the views of the forgot-password layout: phone, code and two password
 * inputs, their show-password toggles and containers, and the SMS-code and next controls. inflate
 * inflates R.layout.activity_forget_password and hands the root to bind; bind can also be called
 * on a root inflated elsewhere. bind resolves thirteen children by id, one after another. If all
 * are found it wraps them with the root in an immutable holder. Otherwise it throws with the
 * resource name of the first one missing.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it holds the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ImageView ivShowPassword2;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llSetPassword;

  @NonNull
  public final LinearLayout llShowPassword;

  @NonNull
  public final LinearLayout llShowPassword2;

  @NonNull
  public final TextView tvAccountLable;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull EditText etPassword2, @NonNull EditText etPhone,
      @NonNull ImageView ivShowPassword, @NonNull ImageView ivShowPassword2,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llSetPassword,
      @NonNull LinearLayout llShowPassword, @NonNull LinearLayout llShowPassword2,
      @NonNull TextView tvAccountLable, @NonNull TextView tvGetSmsCode, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.etPhone = etPhone;
    this.ivShowPassword = ivShowPassword;
    this.ivShowPassword2 = ivShowPassword2;
    this.llAccount = llAccount;
    this.llSetPassword = llSetPassword;
    this.llShowPassword = llShowPassword;
    this.llShowPassword2 = llShowPassword2;
    this.tvAccountLable = tvAccountLable;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot in a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root from the parent's
    // layout params without adding it. The explicit addView below then attaches it, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups follow field order starting from et_code. When several ids are absent, only the
      // first in this sequence is reported; if both et_phone and tv_next are missing, the message
      // names et_phone.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password2;
      EditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      // The containers below are required as well. A layout that drops one, even if the screen
      // never touches it, makes bind throw.
      id = R.id.ll_account;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_set_password;
      LinearLayout llSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (llSetPassword == null) {
        break missingId;
      }

      id = R.id.ll_show_password;
      LinearLayout llShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (llShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_show_password2;
      LinearLayout llShowPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (llShowPassword2 == null) {
        break missingId;
      }

      id = R.id.tv_account_lable;
      TextView tvAccountLable = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLable == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // All thirteen children were found by this point; the cast still requires the root to be a
      // LinearLayout and would fail with ClassCastException otherwise.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, etCode, etPassword,
          etPassword2, etPhone, ivShowPassword, ivShowPassword2, llAccount, llSetPassword,
          llShowPassword, llShowPassword2, tvAccountLable, tvGetSmsCode, tvNext);
    }
    // Reached only through a break, so id is the id of the lookup that returned null, not a
    // default value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
