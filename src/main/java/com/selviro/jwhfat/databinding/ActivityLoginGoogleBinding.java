/*
 * Binds a login layout rooted in a LinearLayout to six typed fields: an agreement CheckBox, four
 * LinearLayout containers and a TextView. inflate builds the tree and hands the root to bind. bind
 * resolves each child by id in a fixed order and passes them to the private constructor. The first
 * missing child stops bind with a NullPointerException that names its id, so callers never receive
 * a holder with null fields.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

// Generated from layout/activity_login_google
public final class ActivityLoginGoogleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llEmailLogin;

  @NonNull
  public final LinearLayout llGoogleLogin;

  @NonNull
  public final LinearLayout llLoginWechat;

  @NonNull
  public final TextView tvPrivacy;

  private ActivityLoginGoogleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreement,
      @NonNull LinearLayout llAgreement, @NonNull LinearLayout llEmailLogin,
      @NonNull LinearLayout llGoogleLogin, @NonNull LinearLayout llLoginWechat,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.llAgreement = llAgreement;
    this.llEmailLogin = llEmailLogin;
    this.llGoogleLogin = llGoogleLogin;
    this.llLoginWechat = llLoginWechat;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; it is added to parent afterwards only on request,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginGoogleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Six lookups run in order, and the first that returns null stops the sequence with its own
      // value left in id. For example, when only ll_google_login is absent, cb_agreement,
      // ll_agreement and ll_email_login pass and the error names ll_google_login.
      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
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

      id = R.id.ll_google_login;
      LinearLayout llGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleLogin == null) {
        break missingId;
      }

      id = R.id.ll_login_wechat;
      LinearLayout llLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (llLoginWechat == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six children are found, so a root of
      // another type throws ClassCastException only once every id exists.
      return new ActivityLoginGoogleBinding((LinearLayout) rootView, cbAgreement, llAgreement,
          llEmailLogin, llGoogleLogin, llLoginWechat, tvPrivacy);
    }
    // Converts the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
