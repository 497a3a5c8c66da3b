/*
 * Inflates or wraps the dialog_list layout and holds its root and two required descendants in
 * final fields. Both inflate overloads end in bind. bind looks each id up under the root in a
 * fixed order and throws on the first one that is absent, so a returned binding never holds a null
 * view. The root must be a RelativeLayout, because bind casts it without checking.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAddUser;

  @NonNull
  public final RecyclerView rvUserList;

  private DialogListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAddUser,
      @NonNull RecyclerView rvUserList) {
    this.rootView = rootView;
    this.llAddUser = llAddUser;
    this.rvUserList = rvUserList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done
    // separately below, so bind always receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ll_add_user;
      // findChildViewById searches below rootView, so the lookup order here decides which id is
      // reported when several are missing.
      LinearLayout llAddUser = ViewBindings.findChildViewById(rootView, id);
      if (llAddUser == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException, not with the missing-view
      // message.
      return new DialogListBinding((RelativeLayout) rootView, llAddUser, rvUserList);
    }
    // getResourceName turns the numeric id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
