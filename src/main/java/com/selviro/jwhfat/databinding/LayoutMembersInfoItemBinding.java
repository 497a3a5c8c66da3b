/*
 * Binds the member info item layout: a round head image, a check image, two clickable-looking rows
 * and two text views, all held as typed final fields. inflate builds the tree from the layout
 * resource and always finishes in bind. bind searches the root for each of the six ids in turn and
 * builds the binding only when all are found. The first absent id stops the search and is reported
 * by name in a NullPointerException, so a mismatch between this class and the layout shows up as
 * soon as a binding is made.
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

public final class LayoutMembersInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgMemberHead;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llChangeUserinfo;

  @NonNull
  public final LinearLayout llDataAnalysis;

  @NonNull
  public final TextView tvMemberRelationship;

  @NonNull
  public final TextView tvMembersUsername;

  /**
   * Private, so every instance comes from bind after all six views were found, and no field is
   * ever null.
   */
  private LayoutMembersInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgMemberHead, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llChangeUserinfo, @NonNull LinearLayout llDataAnalysis,
      @NonNull TextView tvMemberRelationship, @NonNull TextView tvMembersUsername) {
    this.rootView = rootView;
    this.imgMemberHead = imgMemberHead;
    this.ivCheck = ivCheck;
    this.llChangeUserinfo = llChangeUserinfo;
    this.llDataAnalysis = llDataAnalysis;
    this.tvMemberRelationship = tvMemberRelationship;
    this.tvMembersUsername = tvMembersUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMembersInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that attach the root themselves; no parent means no container layout
    // params are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMembersInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params; attachment happens only in the step
    // below.
    View root = inflater.inflate(R.layout.layout_members_info_item, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMembersInfoItemBinding bind(@NonNull View rootView) {
    // id holds the first missing child for the error below.
    int id;
    missingId: {
      // Worked case: if img_member_head is found but iv_check is not, id still holds R.id.iv_check
      // at the break, so the message names iv_check and the later four ids are never searched.
      id = R.id.img_member_head;
      CircleImageView imgMemberHead = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberHead == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_change_userinfo;
      LinearLayout llChangeUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (llChangeUserinfo == null) {
        break missingId;
      }

      id = R.id.ll_data_analysis;
      LinearLayout llDataAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llDataAnalysis == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutMembersInfoItemBinding((LinearLayout) rootView, imgMemberHead, ivCheck,
          llChangeUserinfo, llDataAnalysis, tvMemberRelationship, tvMembersUsername);
    }
    // getResourceName maps the failed id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
