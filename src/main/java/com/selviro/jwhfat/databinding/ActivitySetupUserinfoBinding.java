/*
 * Binds the views of the activity_setup_userinfo layout to typed final fields so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree and hands its
 * root to bind, which looks up each required child by id in a fixed order and only then calls the
 * private constructor. A missing child stops the lookups and raises a NullPointerException naming
 * its id, so a binding object exists only when every field holds a view. The root is a
 * RelativeLayout and is also exposed as layoutMain.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

/**
 * Holds view references only; it registers no listeners and keeps no other state, so all behaviour
 * of these views stays with the code holding the binding.
 */
public final class ActivitySetupUserinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivBirthdayStatus;

  @NonNull
  public final ImageView ivHeightStatus;

  @NonNull
  public final ImageView ivNicknameStatus;

  @NonNull
  public final ImageView ivSexStatus;

  @NonNull
  public final ImageView ivWeightStatus;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView reloadLogin;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWeight;

  private ActivitySetupUserinfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etNickName, @NonNull ImageView ivBirthdayStatus,
      @NonNull ImageView ivHeightStatus, @NonNull ImageView ivNicknameStatus,
      @NonNull ImageView ivSexStatus, @NonNull ImageView ivWeightStatus,
      @NonNull RelativeLayout layoutMain, @NonNull TextView reloadLogin,
      @NonNull TextView tvBirthday, @NonNull TextView tvHeight, @NonNull TextView tvSex,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etNickName = etNickName;
    this.ivBirthdayStatus = ivBirthdayStatus;
    this.ivHeightStatus = ivHeightStatus;
    this.ivNicknameStatus = ivNicknameStatus;
    this.ivSexStatus = ivSexStatus;
    this.ivWeightStatus = ivWeightStatus;
    this.layoutMain = layoutMain;
    this.reloadLogin = reloadLogin;
    this.tvBirthday = tvBirthday;
    this.tvHeight = tvHeight;
    this.tvSex = tvSex;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to addView below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setup_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupUserinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_birthday_status;
      ImageView ivBirthdayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayStatus == null) {
        break missingId;
      }

      id = R.id.iv_height_status;
      ImageView ivHeightStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightStatus == null) {
        break missingId;
      }

      id = R.id.iv_nickname_status;
      ImageView ivNicknameStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNicknameStatus == null) {
        break missingId;
      }

      id = R.id.iv_sex_status;
      ImageView ivSexStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSexStatus == null) {
        break missingId;
      }

      id = R.id.iv_weight_status;
      ImageView ivWeightStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightStatus == null) {
        break missingId;
      }

      // Not a lookup: layoutMain is the root itself, cast here, so it can never be reported
      // missing; a root of another type throws here, after the first seven ids were found.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.reload_login;
      TextView reloadLogin = ViewBindings.findChildViewById(rootView, id);
      if (reloadLogin == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ActivitySetupUserinfoBinding((RelativeLayout) rootView, btnSave, etNickName,
          ivBirthdayStatus, ivHeightStatus, ivNicknameStatus, ivSexStatus, ivWeightStatus,
          layoutMain, reloadLogin, tvBirthday, tvHeight, tvSex, tvWeight);
    }
    // id still holds the value set just before the failed lookup. The message therefore names that
    // view, for example "com.selviro.jwhfat:id/tv_sex".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported; after repairing it, the next call can fail on a
    // later id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
