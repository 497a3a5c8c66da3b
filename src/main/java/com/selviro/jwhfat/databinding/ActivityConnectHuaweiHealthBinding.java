/*
 * Gives typed access to two text views in a layout whose root is a LinearLayout. inflate builds
 * the tree from the resource, optionally adds it to a parent (which must then be non-null), and
 * hands the root to bind. bind finds tv_auth and then tv_show_help, and builds the binding only
 * when both exist. Otherwise it throws a NullPointerException naming the first one absent.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class ActivityConnectHuaweiHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvShowHelp;

  private ActivityConnectHuaweiHealthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuth, @NonNull TextView tvShowHelp) {
    this.rootView = rootView;
    this.tvAuth = tvAuth;
    this.tvShowHelp = tvShowHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectHuaweiHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectHuaweiHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent; the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_connect_huawei_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectHuaweiHealthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tv_auth is checked before tv_show_help, so if both are absent the message names tv_auth.
    missingId: {
      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_show_help;
      TextView tvShowHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvShowHelp == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a LinearLayout but holds
      // both ids fails here with ClassCastException.
      return new ActivityConnectHuaweiHealthBinding((LinearLayout) rootView, tvAuth, tvShowHelp);
    }
    // Gives the readable id name, e.g. "com.selviro.jwhfat:id/tv_show_help", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
