/*
 * Inflates the activity_phone_setting layout, or wraps a view tree already inflated from it, and
 * holds typed references to its toolbar, button, two edit fields and two text views. Both inflate
 * overloads end in bind, which is the only caller of the private constructor, so every instance
 * has all six children present. bind resolves the IDs in a fixed order and throws on the first one
 * absent from the tree, before any instance exists. Callers use getRoot as the content view and
 * read the public final fields directly.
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

public final class ActivityPhoneSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final Button btnPhoneNext;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etOldPhone;

  @NonNull
  public final TextView tvGetPhoneCode;

  @NonNull
  public final TextView tvPhoneLable;

  private ActivityPhoneSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull Button btnPhoneNext, @NonNull EditText etCode,
      @NonNull EditText etOldPhone, @NonNull TextView tvGetPhoneCode,
      @NonNull TextView tvPhoneLable) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnPhoneNext = btnPhoneNext;
    this.etCode = etCode;
    this.etOldPhone = etOldPhone;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.tvPhoneLable = tvPhoneLable;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout; it returns the same
   * object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not fitted to any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and attaching is done separately below, so
    // passing true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_phone_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_phone_next;
      Button btnPhoneNext = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneNext == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_old_phone;
      EditText etOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOldPhone == null) {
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

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityPhoneSettingBinding((LinearLayout) rootView, appToolbar, btnPhoneNext,
          etCode, etOldPhone, tvGetPhoneCode, tvPhoneLable);
    }
    // This is reached only through a break, so id holds the first missing ID in check order: with
    // et_code and tv_phone_lable both absent, only et_code is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
