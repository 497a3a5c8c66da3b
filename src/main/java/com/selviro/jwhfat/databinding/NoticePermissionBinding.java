/*
 * Binds the notice permission layout, whose root is an AnsenLinearLayout holding a title and an
 * info text view. inflate builds the tree from the layout resource and passes it to bind. bind
 * looks up both text views under the root and returns a binding only if both exist; the first
 * missing one is reported by resource name in a NullPointerException.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ansen.shape.AnsenLinearLayout;
import com.selviro.jwhfat.R;

public final class NoticePermissionBinding implements ViewBinding {
  @NonNull
  private final AnsenLinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private NoticePermissionBinding(@NonNull AnsenLinearLayout rootView, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared with the AnsenLinearLayout type, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public AnsenLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params; false keeps the view detached until the check below.
    View root = inflater.inflate(R.layout.notice_permission, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticePermissionBinding bind(@NonNull View rootView) {
    // id holds the first missing child for the error below.
    int id;
    missingId: {
      // tv_info is checked first, so if both are absent the error names tv_info.
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be an AnsenLinearLayout, or this cast throws ClassCastException.
      return new NoticePermissionBinding((AnsenLinearLayout) rootView, tvInfo, tvTitle);
    }
    // Reached only by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
