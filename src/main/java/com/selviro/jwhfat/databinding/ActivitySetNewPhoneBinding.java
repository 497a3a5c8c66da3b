/*
 * Holds typed references to the six child views of the activity_set_new_phone layout: an
 * AppToolbar, a Button, two EditText fields and two TextViews. Inflation by either overload ends
 * in bind. bind requires every one of the six ids and throws a NullPointerException naming the
 * first missing one.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public final class ActivitySetNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final TextView tvGetPhoneCode;

  @NonNull
  public final TextView tvPhoneLable;

  private ActivitySetNewPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull Button btnSubmit, @NonNull EditText etCode,
      @NonNull EditText etNewPhone, @NonNull TextView tvGetPhoneCode,
      @NonNull TextView tvPhoneLable) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etNewPhone = etNewPhone;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.tvPhoneLable = tvPhoneLable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller attaches getRoot() itself
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root while attachment is handled below, so the value
    // handed to bind is the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_set_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNewPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order: app_toolbar, btn_submit, et_code, et_new_phone,
      // tv_get_phone_code, tv_phone_lable. This order decides which id is reported when several
      // are missing. If both et_code and tv_phone_lable are absent, only et_code is named.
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

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_new_phone;
      EditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.tv_get_phone_code;
      TextView tvGetPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_lable;
      TextView tvPhoneLable = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLable == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, so every public field of the new
      // instance is set.
      return new ActivitySetNewPhoneBinding((LinearLayout) rootView, appToolbar, btnSubmit, etCode,
          etNewPhone, tvGetPhoneCode, tvPhoneLable);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
