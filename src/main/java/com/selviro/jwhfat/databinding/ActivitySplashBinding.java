/*
 * Binds the activity_splash layout's views to typed fields: inflate builds the tree, and bind
 * checks each required child by id before it constructs the object. The first absent id ends the
 * checks with a NullPointerException, so a returned binding has all six public fields filled.
 * rlAdView is not looked up as a child but is the root RelativeLayout itself.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAppLogo;

  @NonNull
  public final ImageView logoWelcome;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlAdView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvName;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAppLogo,
      @NonNull ImageView logoWelcome, @NonNull RelativeLayout rlAdView,
      @NonNull FrameLayout splashContainer, @NonNull TextView tvJump, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llAppLogo = llAppLogo;
    this.logoWelcome = logoWelcome;
    this.rlAdView = rlAdView;
    this.splashContainer = splashContainer;
    this.tvJump = tvJump;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens below through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_app_logo;
      LinearLayout llAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (llAppLogo == null) {
        break missingId;
      }

      id = R.id.logo_welcome;
      ImageView logoWelcome = ViewBindings.findChildViewById(rootView, id);
      if (logoWelcome == null) {
        break missingId;
      }

      // The cast runs after the first two lookups, so a missing ll_app_logo or logo_welcome is
      // reported before a root of the wrong type would be.
      RelativeLayout rlAdView = (RelativeLayout) rootView;

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only five ids were checked; the sixth field comes from the cast of the root above.
      return new ActivitySplashBinding((RelativeLayout) rootView, llAppLogo, logoWelcome, rlAdView,
          splashContainer, tvJump, tvName);
    }
    // Turns the numeric id into its resource name, so the message reads like
    // "com.selviro.jwhfat:id/tv_jump".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
