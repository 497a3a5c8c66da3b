/*
 * Gives the login screen typed access to its views. inflate builds the view tree from the layout
 * resource and passes the root to bind. bind looks up each required child by id and passes all of
 * them to the private constructor, which stores them in public final fields. Lookups happen once,
 * at bind time, so each field keeps pointing at the same view object for the life of the binding.
 * If any required child is absent, bind throws instead of returning a partly filled holder.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

// Generated from layout/activity_login
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the same object as llPg, so the two fields always refer to
   * one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final LinearLayout linlayShowPassword;

  @NonNull
  public final LinearLayout llAggmentEnd;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llContry;

  @NonNull
  public final LinearLayout llLine;

  /**
   * Not found by id among the children: bind fills it with the root view itself, so llPg and
   * getRoot() always return the same object.
   */
  @NonNull
  public final RelativeLayout llPg;

  @NonNull
  public final ScrollView scrollLogin;

  @NonNull
  public final TextView tvContry;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetPhoneCode;

  @NonNull
  public final TextView tvLablePassword;

  @NonNull
  public final TextView tvLablePhone;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found before any field is set.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogin,
      @NonNull CheckBox cbAgreement, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull ImageView ivShowPassword,
      @NonNull LinearLayout linlayShowPassword, @NonNull LinearLayout llAggmentEnd,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llContry,
      @NonNull LinearLayout llLine, @NonNull RelativeLayout llPg, @NonNull ScrollView scrollLogin,
      @NonNull TextView tvContry, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvGetPhoneCode, @NonNull TextView tvLablePassword,
      @NonNull TextView tvLablePhone, @NonNull TextView tvPhoneLogin, @NonNull TextView tvPrivacy,
      @NonNull TextView tvService, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivShowPassword = ivShowPassword;
    this.linlayShowPassword = linlayShowPassword;
    this.llAggmentEnd = llAggmentEnd;
    this.llAgreement = llAgreement;
    this.llContry = llContry;
    this.llLine = llLine;
    this.llPg = llPg;
    this.scrollLogin = scrollLogin;
    this.tvContry = tvContry;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetPhoneCode = tvGetPhoneCode;
    this.tvLablePassword = tvLablePassword;
    this.tvLablePhone = tvLablePhone;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // parent. Parent is still passed so the root's layout params are built for that parent type.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching after inflation keeps root pointing at the layout. With a null parent and true,
    // the next line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a RelativeLayout holding every
   * required id.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    // The labeled block sends every failed lookup to the one shared error path below. Only the
    // return at the end of the block leaves the method normally.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if btn_login and
      // cb_agreement are found but et_password is not, id ends as R.id.et_password and the later
      // ids are never searched.
      id = R.id.btn_login;
      // ViewBindings.findChildViewById returns null when no view with that id is found under the
      // root. Its result is cast to the declared type, so an id placed on a different widget class
      // fails here with ClassCastException.
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_show_password;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.linlay_show_password;
      LinearLayout linlayShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (linlayShowPassword == null) {
        break missingId;
      }

      id = R.id.ll_aggment_end;
      LinearLayout llAggmentEnd = ViewBindings.findChildViewById(rootView, id);
      if (llAggmentEnd == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_contry;
      LinearLayout llContry = ViewBindings.findChildViewById(rootView, id);
      if (llContry == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      // The root itself fills llPg. A root that is not a RelativeLayout throws ClassCastException
      // here, after the first eleven lookups have passed.
      RelativeLayout llPg = (RelativeLayout) rootView;

      id = R.id.scroll_login;
      ScrollView scrollLogin = ViewBindings.findChildViewById(rootView, id);
      if (scrollLogin == null) {
        break missingId;
      }

      id = R.id.tv_contry;
      TextView tvContry = ViewBindings.findChildViewById(rootView, id);
      if (tvContry == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_phone_code;
      TextView tvGetPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_lable_password;
      TextView tvLablePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLablePassword == null) {
        break missingId;
      }

      id = R.id.tv_lable_phone;
      TextView tvLablePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLablePhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded, so every constructor argument is non-null.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, cbAgreement, etPassword,
          etPhone, ivBack, ivShowPassword, linlayShowPassword, llAggmentEnd, llAgreement, llContry,
          llLine, llPg, scrollLogin, tvContry, tvForgetPassword, tvGetPhoneCode, tvLablePassword,
          tvLablePhone, tvPhoneLogin, tvPrivacy, tvService, tvTips);
    }
    // Turns the numeric id of the first missing view into its full resource name, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception; no binding is returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
