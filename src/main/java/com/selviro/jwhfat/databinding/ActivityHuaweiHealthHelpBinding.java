/*
 * Inflates or wraps a layout with a LinearLayout root and exposes its one required child, a Banner
 * view from the com.youth.banner library. Both inflate overloads end in bind. bind throws a
 * NullPointerException naming the missing ID when the banner is not found, so a returned binding
 * always has the field set.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.selviro.jwhfat.R;

public final class ActivityHuaweiHealthHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerHuawei;

  private ActivityHuaweiHealthHelpBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerHuawei) {
    this.rootView = rootView;
    this.bannerHuawei = bannerHuawei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuaweiHealthHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuaweiHealthHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root and not parent. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_huawei_health_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuaweiHealthHelpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    missingId: {
      id = R.id.banner_huawei;
      Banner bannerHuawei = ViewBindings.findChildViewById(rootView, id);
      if (bannerHuawei == null) {
        break missingId;
      }

      // Reached only after the banner lookup succeeds; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityHuaweiHealthHelpBinding((LinearLayout) rootView, bannerHuawei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
