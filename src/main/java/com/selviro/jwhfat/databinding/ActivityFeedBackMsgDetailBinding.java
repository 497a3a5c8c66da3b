/*
 * Gives typed access to the feedback message detail layout: a toolbar and one image view under a
 * LinearLayout root. inflate builds the tree from the layout resource and passes it to bind, which
 * resolves both views by id before constructing the binding, and throws naming the first id it
 * cannot find.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public final class ActivityFeedBackMsgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final ImageView imgFeedback;

  private ActivityFeedBackMsgDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull ImageView imgFeedback) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.imgFeedback = imgFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back_msg_detail, parent, false);
    // attachToParent with a null parent throws NullPointerException here, since parent is only
    // dereferenced on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackMsgDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.img_feedback;
      ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the root is cast rather than checked, so a
      // non-LinearLayout root fails with ClassCastException.
      return new ActivityFeedBackMsgDetailBinding((LinearLayout) rootView, appToolbar,
          imgFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
