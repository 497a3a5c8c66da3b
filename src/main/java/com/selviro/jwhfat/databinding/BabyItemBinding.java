/*
 * Wraps the baby_item layout, exposing its LinearLayout root with a CircleImageView, an ImageView
 * and two TextViews. bind resolves them in declaration order and throws a NullPointerException
 * naming the first missing id. Both inflate overloads build the tree and call bind, and bind alone
 * can wrap a tree that already exists.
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

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

/**
 * ClassName: BabyItemBinding <br/>
 */
public final class BabyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgMemberHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvMemberRelationship;

  @NonNull
  public final TextView tvMembersUsername;

  /**
   * Private, so a caller only gets an instance from bind, where all four children were found.
   */
  private BabyItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgMemberHead, @NonNull ImageView ivSelect,
      @NonNull TextView tvMemberRelationship, @NonNull TextView tvMembersUsername) {
    this.rootView = rootView;
    this.imgMemberHead = imgMemberHead;
    this.ivSelect = ivSelect;
    this.tvMemberRelationship = tvMemberRelationship;
    this.tvMembersUsername = tvMembersUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BabyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded to the inflater. The addView below does the attaching
    // instead, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.baby_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.img_member_head;
      // If the view under this id is an ordinary ImageView rather than a CircleImageView, the
      // assignment throws ClassCastException instead of reporting a missing id.
      CircleImageView imgMemberHead = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberHead == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_member_relationship;
      TextView tvMemberRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRelationship == null) {
        break missingId;
      }

      id = R.id.tv_members_username;
      TextView tvMembersUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersUsername == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all four
      // lookups pass.
      return new BabyItemBinding((LinearLayout) rootView, imgMemberHead, ivSelect,
          tvMemberRelationship, tvMembersUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
