/*
 * Inflates the activity_premission layout, or wraps a tree already inflated from it, and holds its
 * root LinearLayout together with the one RecyclerView found under it. bind is the only route to
 * the private constructor, so an instance exists only when rv_permission was found.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class ActivityPremissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPermission;

  private ActivityPremissionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPermission) {
    this.rootView = rootView;
    this.rvPermission = rvPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only fits the root's layout parameters to it; attaching happens in the
    // branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_premission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.rv_permission;
      RecyclerView rvPermission = ViewBindings.findChildViewById(rootView, id);
      if (rvPermission == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element; any other type throws ClassCastException.
      return new ActivityPremissionBinding((LinearLayout) rootView, rvPermission);
    }
    // With a single lookup, id can only be rv_permission here, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
