/*
 * Binds the newer member info item layout, which has a checkbox, a round head image and two text
 * views. inflate builds the tree from the layout resource and passes it to bind. bind looks up the
 * four children in a fixed order and builds the binding only if every one is present. The first
 * missing child ends the search and is reported by its resource name, so the layout and this class
 * must keep the same ids.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public final class LayoutMembersInfoItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbMember;

  @NonNull
  public final CircleImageView imgMemberHead;

  @NonNull
  public final TextView tvMemberRelationship;

  @NonNull
  public final TextView tvMembersUsername;

  /**
   * Private constructor: instances exist only through bind, after all four lookups succeeded.
   */
  private LayoutMembersInfoItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbMember, @NonNull CircleImageView imgMemberHead,
      @NonNull TextView tvMemberRelationship, @NonNull TextView tvMembersUsername) {
    this.rootView = rootView;
    this.cbMember = cbMember;
    this.imgMemberHead = imgMemberHead;
    this.tvMemberRelationship = tvMemberRelationship;
    this.tvMembersUsername = tvMembersUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMembersInfoItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMembersInfoItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params here; false defers attachment to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.layout_members_info_item_new, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, else this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMembersInfoItemNewBinding bind(@NonNull View rootView) {
    // id holds the first missing child for the error below.
    int id;
    missingId: {
      // cb_member is searched first, so if it and other children are absent the error names
      // cb_member.
      id = R.id.cb_member;
      CheckBox cbMember = ViewBindings.findChildViewById(rootView, id);
      if (cbMember == null) {
        break missingId;
      }

      id = R.id.img_member_head;
      CircleImageView imgMemberHead = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberHead == null) {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutMembersInfoItemNewBinding((LinearLayout) rootView, cbMember, imgMemberHead,
          tvMemberRelationship, tvMembersUsername);
    }
    // Reached only after a break; the name comes from the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
