/*
 * Binds the popup_finger_login_item layout, exposing its CircleImageView and three TextViews as
 * final fields. The inflate overloads create the tree and delegate to bind. bind looks up the four
 * children in field order and stops at the first one missing, so a caller sees only one failing ID
 * per attempt even when several are absent.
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

public final class PopupFingerLoginItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's CircleImageView, so iv_head in the layout must be that class or a
   * subclass; a plain ImageView there would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvFingerLogin;

  @NonNull
  public final TextView tvNickName;

  private PopupFingerLoginItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull TextView tvCancle, @NonNull TextView tvFingerLogin,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvCancle = tvCancle;
    this.tvFingerLogin = tvFingerLogin;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFingerLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFingerLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching happens through addView,
    // so the returned binding already points at the attached tree.
    View root = inflater.inflate(R.layout.popup_finger_login_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFingerLoginItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // PopupFingerAuthItemBinding reads the same R.id.tv_cancle; because the lookup only searches
      // this rootView's subtree, each binding gets its own view.
      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_finger_login;
      TextView tvFingerLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerLogin == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new PopupFingerLoginItemBinding((LinearLayout) rootView, ivHead, tvCancle,
          tvFingerLogin, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
