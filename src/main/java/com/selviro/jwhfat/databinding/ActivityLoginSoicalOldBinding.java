/*
 * Holds typed references to the views of the activity_login_soical_old layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and callers may also pass an already inflated
 * root straight to bind. bind looks up eleven required children by id in a fixed order and only
 * then calls the private constructor, so every public field of a returned instance refers to a
 * view that was found. A missing child stops construction with an exception naming the first
 * absent id.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class ActivityLoginSoicalOldBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView ivLoginRecommend;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llEmailLogin;

  @NonNull
  public final LinearLayout llLoginWechat;

  @NonNull
  public final LinearLayout llOnekeyLogin;

  @NonNull
  public final LinearLayout llPhoneLogin;

  @NonNull
  public final LinearLayout llQqLogin;

  @NonNull
  public final LinearLayout llWechatLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvThreeLogin;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the stored references
   * is null.
   */
  private ActivityLoginSoicalOldBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull ImageView ivLoginRecommend,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llEmailLogin,
      @NonNull LinearLayout llLoginWechat, @NonNull LinearLayout llOnekeyLogin,
      @NonNull LinearLayout llPhoneLogin, @NonNull LinearLayout llQqLogin,
      @NonNull LinearLayout llWechatLogin, @NonNull TextView tvPrivacy,
      @NonNull TextView tvThreeLogin) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.ivLoginRecommend = ivLoginRecommend;
    this.llAgreement = llAgreement;
    this.llEmailLogin = llEmailLogin;
    this.llLoginWechat = llLoginWechat;
    this.llOnekeyLogin = llOnekeyLogin;
    this.llPhoneLogin = llPhoneLogin;
    this.llQqLogin = llQqLogin;
    this.llWechatLogin = llWechatLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvThreeLogin = tvThreeLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSoicalOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSoicalOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is handled by the addView call below, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_login_soical_old, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSoicalOldBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. Example: if ll_qq_login is absent, the first seven lookups succeed, id holds
    // R.id.ll_qq_login, and control skips the return and reaches the exception.
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.iv_login_recommend;
      ImageView ivLoginRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginRecommend == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_email_login;
      LinearLayout llEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (llEmailLogin == null) {
        break missingId;
      }

      id = R.id.ll_login_wechat;
      LinearLayout llLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (llLoginWechat == null) {
        break missingId;
      }

      id = R.id.ll_onekey_login;
      LinearLayout llOnekeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (llOnekeyLogin == null) {
        break missingId;
      }

      id = R.id.ll_phone_login;
      LinearLayout llPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneLogin == null) {
        break missingId;
      }

      id = R.id.ll_qq_login;
      LinearLayout llQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (llQqLogin == null) {
        break missingId;
      }

      id = R.id.ll_wechat_login;
      LinearLayout llWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWechatLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_three_login;
      TextView tvThreeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeLogin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws a ClassCastException for a root of
      // another type, even when every child was found.
      return new ActivityLoginSoicalOldBinding((LinearLayout) rootView, cbAgreement,
          ivLoginRecommend, llAgreement, llEmailLogin, llLoginWechat, llOnekeyLogin, llPhoneLogin,
          llQqLogin, llWechatLogin, tvPrivacy, tvThreeLogin);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name, such as
    // one ending in id/tv_privacy, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
