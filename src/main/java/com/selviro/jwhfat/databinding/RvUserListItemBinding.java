/*
 * Binds a user-list row with a LinearLayout root and exposes the avatar and user-name views, found
 * by id, along with historyLay. Both inflate overloads build the tree and pass it to bind. bind
 * then resolves the two child views or throws. Because historyLay comes from the root rather than
 * a lookup, only two ids can be reported as missing.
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
import com.selviro.jwhfat.widget.CircleImageView;

public final class RvUserListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout historyLay;

  @NonNull
  public final CircleImageView ivUserHeader;

  @NonNull
  public final TextView tvUserName;

  private RvUserListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout historyLay, @NonNull CircleImageView ivUserHeader,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.historyLay = historyLay;
    this.ivUserHeader = ivUserHeader;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below attaches only when attachToParent is
    // true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvUserListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // historyLay is the root view itself, cast rather than searched, so it can never be missing;
      // it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout historyLay = (LinearLayout) rootView;

      id = R.id.iv_user_header;
      CircleImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // historyLay and rootView end up as the same object, so getRoot() and the historyLay field
      // refer to one view.
      return new RvUserListItemBinding((LinearLayout) rootView, historyLay, ivUserHeader,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
