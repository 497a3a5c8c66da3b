/*
 * Binds the activity_update_user_info layout's views to twenty typed fields under a LinearLayout
 * root. inflate builds the tree and hands the root to bind, which looks up nineteen ids in a fixed
 * order and takes the remaining field, layoutMain, from the root itself. The constructor runs only
 * after every lookup succeeds, so a returned binding never holds null; otherwise bind throws a
 * NullPointerException naming the first absent id. AppToolbar and CircleImageView fields require
 * the layout to use those classes for their ids.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.CircleImageView;

public final class ActivityUpdateUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  /**
   * Declared as TextView, so the layout's btn_save can be a TextView or any subclass of it, such
   * as Button.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etSignature;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Alias of rootView: bind casts the root into this field, so both names reach the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout linalySex;

  @NonNull
  public final LinearLayout linlayBirthday;

  @NonNull
  public final LinearLayout linlayHeight;

  @NonNull
  public final LinearLayout linlayRelationship;

  @NonNull
  public final LinearLayout linlaySignature;

  @NonNull
  public final LinearLayout linlayTargetWeight;

  @NonNull
  public final LinearLayout linlayWeight;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTargetWeight;

  @NonNull
  public final TextView tvWeight;

  /**
   * Argument order must match the call at the end of bind one for one; many neighbouring
   * parameters share a type, so swapping two LinearLayout or TextView arguments would still
   * compile but bind fields to the wrong views.
   */
  private ActivityUpdateUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull TextView btnSave, @NonNull EditText etNickName,
      @NonNull EditText etSignature, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout linalySex,
      @NonNull LinearLayout linlayBirthday, @NonNull LinearLayout linlayHeight,
      @NonNull LinearLayout linlayRelationship, @NonNull LinearLayout linlaySignature,
      @NonNull LinearLayout linlayTargetWeight, @NonNull LinearLayout linlayWeight,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvBirthday, @NonNull TextView tvHeight,
      @NonNull TextView tvRelationship, @NonNull TextView tvSex, @NonNull TextView tvTargetWeight,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnSave = btnSave;
    this.etNickName = etNickName;
    this.etSignature = etSignature;
    this.ivHead = ivHead;
    this.layoutMain = layoutMain;
    this.linalySex = linalySex;
    this.linlayBirthday = linlayBirthday;
    this.linlayHeight = linlayHeight;
    this.linlayRelationship = linlayRelationship;
    this.linlaySignature = linlaySignature;
    this.linlayTargetWeight = linlayTargetWeight;
    this.linlayWeight = linlayWeight;
    this.rlHead = rlHead;
    this.tvBirthday = tvBirthday;
    this.tvHeight = tvHeight;
    this.tvRelationship = tvRelationship;
    this.tvSex = tvSex;
    this.tvTargetWeight = tvTargetWeight;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done below with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_signature;
      EditText etSignature = ViewBindings.findChildViewById(rootView, id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Placed after the ivHead lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once the first five ids have been found.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.linaly_sex;
      LinearLayout linalySex = ViewBindings.findChildViewById(rootView, id);
      if (linalySex == null) {
        break missingId;
      }

      id = R.id.linlay_birthday;
      LinearLayout linlayBirthday = ViewBindings.findChildViewById(rootView, id);
      if (linlayBirthday == null) {
        break missingId;
      }

      id = R.id.linlay_height;
      LinearLayout linlayHeight = ViewBindings.findChildViewById(rootView, id);
      if (linlayHeight == null) {
        break missingId;
      }

      id = R.id.linlay_relationship;
      LinearLayout linlayRelationship = ViewBindings.findChildViewById(rootView, id);
      if (linlayRelationship == null) {
        break missingId;
      }

      id = R.id.linlay_signature;
      LinearLayout linlaySignature = ViewBindings.findChildViewById(rootView, id);
      if (linlaySignature == null) {
        break missingId;
      }

      id = R.id.linlay_target_weight;
      LinearLayout linlayTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (linlayTargetWeight == null) {
        break missingId;
      }

      id = R.id.linlay_weight;
      LinearLayout linlayWeight = ViewBindings.findChildViewById(rootView, id);
      if (linlayWeight == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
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

      id = R.id.tv_relationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_target_weight;
      TextView tvTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Nineteen looked-up views plus the root, which is passed twice: once as rootView and once
      // as layoutMain.
      return new ActivityUpdateUserInfoBinding((LinearLayout) rootView, appToolbar, btnSave,
          etNickName, etSignature, ivHead, layoutMain, linalySex, linlayBirthday, linlayHeight,
          linlayRelationship, linlaySignature, linlayTargetWeight, linlayWeight, rlHead, tvBirthday,
          tvHeight, tvRelationship, tvSex, tvTargetWeight, tvWeight);
    }
    // Reports the first missing id in lookup order, for example "com.selviro.jwhfat:id/tv_weight".
    // The views checked after it are not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
