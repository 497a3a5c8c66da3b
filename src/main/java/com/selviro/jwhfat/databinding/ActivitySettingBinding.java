/*
 * Binds the fourteen child views of the activity_setting layout to typed fields: six
 * LinearLayouts, five TextViews and three Switch widgets. Either inflate overload produces the
 * root and passes it to bind. bind resolves all fourteen ids in order and throws if any lookup
 * returns null, naming the first missing id.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot. bind casts the view it receives to
   * LinearLayout, so a different root type throws ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linlayAccountSetting;

  @NonNull
  public final LinearLayout llArrowRight;

  @NonNull
  public final LinearLayout llConnectHealth;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView nameVersion;

  @NonNull
  public final Switch stNotify;

  @NonNull
  public final Switch stSyncData;

  @NonNull
  public final Switch stVoiceBtn;

  /**
   * Typed as LinearLayout despite the tv prefix, as are tvCleanCash and tvPrivacy, so these fields
   * offer no TextView methods.
   */
  @NonNull
  public final LinearLayout tvAboutUs;

  @NonNull
  public final TextView tvAccountSetting;

  @NonNull
  public final LinearLayout tvCleanCash;

  @NonNull
  public final TextView tvHuaweiHealthStatus;

  @NonNull
  public final TextView tvNotifyStatus;

  @NonNull
  public final LinearLayout tvPrivacy;

  /**
   * Private; only bind creates instances, after checking that every argument is non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linlayAccountSetting, @NonNull LinearLayout llArrowRight,
      @NonNull LinearLayout llConnectHealth, @NonNull TextView logout, @NonNull TextView nameVersion,
      @NonNull Switch stNotify, @NonNull Switch stSyncData, @NonNull Switch stVoiceBtn,
      @NonNull LinearLayout tvAboutUs, @NonNull TextView tvAccountSetting,
      @NonNull LinearLayout tvCleanCash, @NonNull TextView tvHuaweiHealthStatus,
      @NonNull TextView tvNotifyStatus, @NonNull LinearLayout tvPrivacy) {
    this.rootView = rootView;
    this.linlayAccountSetting = linlayAccountSetting;
    this.llArrowRight = llArrowRight;
    this.llConnectHealth = llConnectHealth;
    this.logout = logout;
    this.nameVersion = nameVersion;
    this.stNotify = stNotify;
    this.stSyncData = stSyncData;
    this.stVoiceBtn = stVoiceBtn;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountSetting = tvAccountSetting;
    this.tvCleanCash = tvCleanCash;
    this.tvHuaweiHealthStatus = tvHuaweiHealthStatus;
    this.tvNotifyStatus = tvNotifyStatus;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding root manually below means the inflater returns the layout
    // root, whichever attachToParent value the caller chose.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent cannot be null on this path; the @Nullable annotation holds only when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups follow, each setting id first. The first null result breaks out of this
    // block and skips the constructor call.
    missingId: {
      id = R.id.linlay_account_setting;
      LinearLayout linlayAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (linlayAccountSetting == null) {
        break missingId;
      }

      id = R.id.ll_arrow_right;
      LinearLayout llArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (llArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_connect_health;
      LinearLayout llConnectHealth = ViewBindings.findChildViewById(rootView, id);
      if (llConnectHealth == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.name_version;
      TextView nameVersion = ViewBindings.findChildViewById(rootView, id);
      if (nameVersion == null) {
        break missingId;
      }

      id = R.id.st_notify;
      // findChildViewById returns a generic type. A view of another class under st_notify
      // therefore fails at this assignment with a ClassCastException rather than at the null
      // check.
      Switch stNotify = ViewBindings.findChildViewById(rootView, id);
      if (stNotify == null) {
        break missingId;
      }

      id = R.id.st_sync_data;
      Switch stSyncData = ViewBindings.findChildViewById(rootView, id);
      if (stSyncData == null) {
        break missingId;
      }

      id = R.id.st_voice_btn;
      Switch stVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (stVoiceBtn == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      LinearLayout tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_account_setting;
      TextView tvAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSetting == null) {
        break missingId;
      }

      id = R.id.tv_clean_cash;
      LinearLayout tvCleanCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanCash == null) {
        break missingId;
      }

      id = R.id.tv_huawei_health_status;
      TextView tvHuaweiHealthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHuaweiHealthStatus == null) {
        break missingId;
      }

      id = R.id.tv_notify_status;
      TextView tvNotifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyStatus == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      LinearLayout tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Each public field of the result is non-null, because construction is reached only after
      // all fourteen lookups succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, linlayAccountSetting, llArrowRight,
          llConnectHealth, logout, nameVersion, stNotify, stSyncData, stVoiceBtn, tvAboutUs,
          tvAccountSetting, tvCleanCash, tvHuaweiHealthStatus, tvNotifyStatus, tvPrivacy);
    }
    // For example, if ll_arrow_right is absent but all views before it exist, id is
    // R.id.ll_arrow_right here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
