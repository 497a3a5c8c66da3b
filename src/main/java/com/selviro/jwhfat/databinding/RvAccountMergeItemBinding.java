/*
 * Binds the rv_account_merge_item layout, exposing an ImageView, two ShadowLayout containers from
 * the com.lihang library, three TextViews and a plain View. Creation goes through inflate or bind.
 * bind resolves the seven children in field order and constructs the binding only when all are
 * found; otherwise it names the first missing ID in a NullPointerException. The fields are final
 * and set once, so a binding stays tied to the one tree it was built from.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.selviro.jwhfat.R;

public final class RvAccountMergeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoginType;

  /**
   * Both ShadowLayout fields must be that library class in the layout; a different container at
   * shadow_layout or shadow_tag makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ShadowLayout shadowTag;

  @NonNull
  public final TextView tvKeepTag;

  @NonNull
  public final TextView tvLoginDate;

  /**
   * tv_nick_name also appears in PopupFingerLoginItemBinding; each bind searches only its own
   * root, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView tvNickName;

  /**
   * viewIndex is typed as plain View, so the layout may use any widget at view_index and callers
   * get only View methods.
   */
  @NonNull
  public final View viewIndex;

  private RvAccountMergeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoginType, @NonNull ShadowLayout shadowLayout,
      @NonNull ShadowLayout shadowTag, @NonNull TextView tvKeepTag, @NonNull TextView tvLoginDate,
      @NonNull TextView tvNickName, @NonNull View viewIndex) {
    this.rootView = rootView;
    this.ivLoginType = ivLoginType;
    this.shadowLayout = shadowLayout;
    this.shadowTag = shadowTag;
    this.tvKeepTag = tvKeepTag;
    this.tvLoginDate = tvLoginDate;
    this.tvNickName = tvNickName;
    this.viewIndex = viewIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAccountMergeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAccountMergeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in the inflater call; the addView below attaches instead and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.rv_account_merge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAccountMergeItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.iv_login_type;
      ImageView ivLoginType = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginType == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.shadow_tag;
      ShadowLayout shadowTag = ViewBindings.findChildViewById(rootView, id);
      if (shadowTag == null) {
        break missingId;
      }

      id = R.id.tv_keep_tag;
      TextView tvKeepTag = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepTag == null) {
        break missingId;
      }

      id = R.id.tv_login_date;
      TextView tvLoginDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDate == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.view_index;
      View viewIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewIndex == null) {
        break missingId;
      }

      // The cast fixes the layout root as a LinearLayout; changing the root element means updating
      // this cast, the rootView field and getRoot together.
      return new RvAccountMergeItemBinding((LinearLayout) rootView, ivLoginType, shadowLayout,
          shadowTag, tvKeepTag, tvLoginDate, tvNickName, viewIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
