/*
 * Binds a user-selection row laid out under a LinearLayout root and exposes its circular avatar,
 * its selection ImageView and two TextViews as fields. Callers inflate through either overload,
 * and both pass the new tree to bind. bind resolves the four children in a fixed order and returns
 * only when every one is found. Otherwise it throws, naming the first absent id. The avatar uses
 * the project's CircleImageView widget, so the layout must declare that class for img_member_head.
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

public final class RvSelectUserItemBinding implements ViewBinding {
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

  private RvSelectUserItemBinding(@NonNull LinearLayout rootView,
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
  public static RvSelectUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSelectUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the view is added to parent at most once,
    // through addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_select_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSelectUserItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is img_member_head, iv_select, tv_member_relationship, tv_members_username; a
    // break leaves id on the first one that returned null.
    missingId: {
      id = R.id.img_member_head;
      // findChildViewById is generic, so the type is fixed by this variable; if the view with this
      // id is not a CircleImageView, the assignment throws ClassCastException instead of breaking.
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

      // All four children are non-null here; the root is cast to LinearLayout, so a layout with a
      // different top view fails at this point.
      return new RvSelectUserItemBinding((LinearLayout) rootView, imgMemberHead, ivSelect,
          tvMemberRelationship, tvMembersUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
