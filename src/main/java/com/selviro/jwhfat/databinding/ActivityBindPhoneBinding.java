/*
 * Gives typed, final access to the eight views of the activity_bind_phone layout, whose root is a
 * LinearLayout. inflate inflates the layout and hands the root to bind. bind looks each view up by
 * ID from app_toolbar to tv_login and builds the object only when none is absent; otherwise it
 * throws a NullPointerException naming the first absent ID.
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
import com.selviro.jwhfat.ui.view.AppToolbar;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final EditText etLoginAccount;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout llShowPassword;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private: bind is the only caller, so every argument is non-null by the time it arrives.
   */
  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull EditText etLoginAccount,
      @NonNull EditText etLoginCode, @NonNull ImageView ivShowPassword,
      @NonNull LinearLayout llShowPassword, @NonNull TextView tvFinish,
      @NonNull TextView tvGetSmsCode, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.etLoginAccount = etLoginAccount;
    this.etLoginCode = etLoginCode;
    this.ivShowPassword = ivShowPassword;
    this.llShowPassword = llShowPassword;
    this.tvFinish = tvFinish;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out here with id still set to that lookup's ID, skipping the return.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.et_login_account;
      // Both text fields must be EditText instances; a different view class under these IDs throws
      // ClassCastException on assignment.
      EditText etLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (etLoginAccount == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_show_password;
      LinearLayout llShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (llShowPassword == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      // tv_login is the final check, so its ID is reported only when all seven earlier views were
      // found.
      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The LinearLayout cast runs after every lookup, so a root of another type throws a
      // ClassCastException here rather than the missing-view error.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, appToolbar, etLoginAccount,
          etLoginCode, ivShowPassword, llShowPassword, tvFinish, tvGetSmsCode, tvLogin);
    }
    // Converts the failed ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
