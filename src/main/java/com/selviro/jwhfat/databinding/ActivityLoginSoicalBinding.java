/*
 * Binds a login layout rooted in a LinearLayout that mixes plain views with four included
 * sub-layouts. inflate builds the tree and passes the root to bind, which walks 26 ids in a fixed
 * order. Plain children are stored directly. Each included child is looked up as a bare View and
 * wrapped through LoginRecentlyPopupItemBinding.bind, so four fields hold nested bindings instead
 * of views. The private constructor runs only after every lookup succeeds; the first missing id
 * ends bind with a NullPointerException that names it.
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

// Generated from layout/activity_login_soical
public final class ActivityLoginSoicalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLoginAccount;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final ImageView ivCheckArgeement;

  @NonNull
  public final ImageView ivCheckRemember;

  @NonNull
  public final ImageView ivEmailLogin;

  @NonNull
  public final ImageView ivOnekeyLogin;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llCheckArgeement;

  /**
   * Holds a nested binding, not a view: the included layout's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final LoginRecentlyPopupItemBinding llEmailRecently;

  @NonNull
  public final LinearLayout llForgetPwd;

  @NonNull
  public final LinearLayout llQqLogin;

  @NonNull
  public final LoginRecentlyPopupItemBinding llQqRecently;

  @NonNull
  public final LinearLayout llRememberAccount;

  @NonNull
  public final LinearLayout llShowPassword;

  @NonNull
  public final LoginRecentlyPopupItemBinding llSimRecently;

  @NonNull
  public final LinearLayout llWechatLogin;

  @NonNull
  public final LoginRecentlyPopupItemBinding llWechatRecently;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetSmsCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvThreeLogin;

  /**
   * Private, so the only way to get an instance is bind, which has already found all 26 views and
   * built the four nested bindings.
   */
  private ActivityLoginSoicalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLoginAccount, @NonNull EditText etLoginCode,
      @NonNull ImageView ivCheckArgeement, @NonNull ImageView ivCheckRemember,
      @NonNull ImageView ivEmailLogin, @NonNull ImageView ivOnekeyLogin, @NonNull ImageView ivQq,
      @NonNull ImageView ivShowPassword, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llCheckArgeement, @NonNull LoginRecentlyPopupItemBinding llEmailRecently,
      @NonNull LinearLayout llForgetPwd, @NonNull LinearLayout llQqLogin,
      @NonNull LoginRecentlyPopupItemBinding llQqRecently,
      @NonNull LinearLayout llRememberAccount, @NonNull LinearLayout llShowPassword,
      @NonNull LoginRecentlyPopupItemBinding llSimRecently, @NonNull LinearLayout llWechatLogin,
      @NonNull LoginRecentlyPopupItemBinding llWechatRecently, @NonNull TextView tvFeedback,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvGetSmsCode, @NonNull TextView tvLogin,
      @NonNull TextView tvPasswordLogin, @NonNull TextView tvPrivacy,
      @NonNull TextView tvThreeLogin) {
    this.rootView = rootView;
    this.etLoginAccount = etLoginAccount;
    this.etLoginCode = etLoginCode;
    this.ivCheckArgeement = ivCheckArgeement;
    this.ivCheckRemember = ivCheckRemember;
    this.ivEmailLogin = ivEmailLogin;
    this.ivOnekeyLogin = ivOnekeyLogin;
    this.ivQq = ivQq;
    this.ivShowPassword = ivShowPassword;
    this.ivWechat = ivWechat;
    this.llCheckArgeement = llCheckArgeement;
    this.llEmailRecently = llEmailRecently;
    this.llForgetPwd = llForgetPwd;
    this.llQqLogin = llQqLogin;
    this.llQqRecently = llQqRecently;
    this.llRememberAccount = llRememberAccount;
    this.llShowPassword = llShowPassword;
    this.llSimRecently = llSimRecently;
    this.llWechatLogin = llWechatLogin;
    this.llWechatRecently = llWechatRecently;
    this.tvFeedback = tvFeedback;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetSmsCode = tvGetSmsCode;
    this.tvLogin = tvLogin;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvThreeLogin = tvThreeLogin;
  }

  /**
   * Returns the LinearLayout root; the included sub-layouts are descendants of it, not separate
   * roots.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityLoginSoicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSoicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root even when parent is given;
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_login_soical, parent, false);
    // parent must be non-null here, because the root is added with parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below must exist under rootView, and each of the four included views must also pass
   * its own nested bind.
   */
  @NonNull
  public static ActivityLoginSoicalBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it names the first id that was not found.
    int id;
    missingId: {
      // Order decides which id is reported. For example, if only iv_qq is missing, the six ids
      // before it pass, id becomes R.id.iv_qq and the error names it.
      id = R.id.et_login_account;
      EditText etLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (etLoginAccount == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.iv_check_argeement;
      ImageView ivCheckArgeement = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckArgeement == null) {
        break missingId;
      }

      id = R.id.iv_check_remember;
      ImageView ivCheckRemember = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckRemember == null) {
        break missingId;
      }

      id = R.id.iv_email_login;
      ImageView ivEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailLogin == null) {
        break missingId;
      }

      id = R.id.iv_onekey_login;
      ImageView ivOnekeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivOnekeyLogin == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_check_argeement;
      LinearLayout llCheckArgeement = ViewBindings.findChildViewById(rootView, id);
      if (llCheckArgeement == null) {
        break missingId;
      }

      id = R.id.ll_email_recently;
      // Looked up as a plain View because only its presence is checked here; typing its contents
      // is left to LoginRecentlyPopupItemBinding.bind on the next line.
      View llEmailRecently = ViewBindings.findChildViewById(rootView, id);
      if (llEmailRecently == null) {
        break missingId;
      }
      // Wraps the view right after the null check, so this runs before any later id is searched.
      // Anything this call throws leaves the method directly, without going through the missing-id
      // path below.
      LoginRecentlyPopupItemBinding binding_llEmailRecently = LoginRecentlyPopupItemBinding.bind(llEmailRecently);

      id = R.id.ll_forget_pwd;
      LinearLayout llForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (llForgetPwd == null) {
        break missingId;
      }

      id = R.id.ll_qq_login;
      LinearLayout llQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (llQqLogin == null) {
        break missingId;
      }

      id = R.id.ll_qq_recently;
      View llQqRecently = ViewBindings.findChildViewById(rootView, id);
      if (llQqRecently == null) {
        break missingId;
      }
      // Same look-up-then-wrap pattern as ll_email_recently; the wrapped binding, not the raw
      // View, is what reaches the constructor.
      LoginRecentlyPopupItemBinding binding_llQqRecently = LoginRecentlyPopupItemBinding.bind(llQqRecently);

      id = R.id.ll_remember_account;
      LinearLayout llRememberAccount = ViewBindings.findChildViewById(rootView, id);
      if (llRememberAccount == null) {
        break missingId;
      }

      id = R.id.ll_show_password;
      LinearLayout llShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (llShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_sim_recently;
      View llSimRecently = ViewBindings.findChildViewById(rootView, id);
      if (llSimRecently == null) {
        break missingId;
      }
      // Third included view, handled the same way: it must exist and must pass the nested bind
      // before the lookups continue.
      LoginRecentlyPopupItemBinding binding_llSimRecently = LoginRecentlyPopupItemBinding.bind(llSimRecently);

      id = R.id.ll_wechat_login;
      LinearLayout llWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_wechat_recently;
      View llWechatRecently = ViewBindings.findChildViewById(rootView, id);
      if (llWechatRecently == null) {
        break missingId;
      }
      // Last of the four nested bindings; after this point only plain TextView lookups remain.
      LoginRecentlyPopupItemBinding binding_llWechatRecently = LoginRecentlyPopupItemBinding.bind(llWechatRecently);

      // The remaining six lookups are plain views; a miss here still reports its own id, since id
      // was set just before the search.
      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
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

      // Receives the four wrapped bindings rather than the raw Views found for them. The root is
      // cast to LinearLayout only here, so a root of another type throws ClassCastException after
      // all 26 lookups pass.
      return new ActivityLoginSoicalBinding((LinearLayout) rootView, etLoginAccount, etLoginCode,
          ivCheckArgeement, ivCheckRemember, ivEmailLogin, ivOnekeyLogin, ivQq, ivShowPassword,
          ivWechat, llCheckArgeement, binding_llEmailRecently, llForgetPwd, llQqLogin,
          binding_llQqRecently, llRememberAccount, llShowPassword, binding_llSimRecently,
          llWechatLogin, binding_llWechatRecently, tvFeedback, tvForgetPassword, tvGetSmsCode,
          tvLogin, tvPasswordLogin, tvPrivacy, tvThreeLogin);
    }
    // Resolves the stored id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception; no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
