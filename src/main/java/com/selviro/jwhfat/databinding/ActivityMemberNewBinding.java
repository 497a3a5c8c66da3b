/*
 * Binds the activity_member_new layout in the same shape as ActivityMemberBinding, but with
 * addMembers typed as a Button. The LinearLayout root is exposed as rootView via getRoot and as
 * the public layoutMain field. bind fills the other four fields by id lookup and throws, naming
 * the first id it cannot find.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public final class ActivityMemberNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a Button, so a view with id add_members of an unrelated type fails with a
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final Button addMembers;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srflayMemberList;

  private ActivityMemberNewBinding(@NonNull LinearLayout rootView, @NonNull Button addMembers,
      @NonNull AppToolbar appToolbar, @NonNull LinearLayout layoutMain,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout srflayMemberList) {
    this.rootView = rootView;
    this.addMembers = addMembers;
    this.appToolbar = appToolbar;
    this.layoutMain = layoutMain;
    this.rvContent = rvContent;
    this.srflayMemberList = srflayMemberList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the order add_members, app_toolbar, rv_content, srflay_member_list. If both
      // the toolbar and the list are missing, only app_toolbar is reported, because the first
      // break wins.
      id = R.id.add_members;
      Button addMembers = ViewBindings.findChildViewById(rootView, id);
      if (addMembers == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // No lookup is needed for layoutMain: it is the root cast to LinearLayout, and id still
      // holds R.id.app_toolbar at this point.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srflay_member_list;
      SwipeRefreshLayout srflayMemberList = ViewBindings.findChildViewById(rootView, id);
      if (srflayMemberList == null) {
        break missingId;
      }

      return new ActivityMemberNewBinding((LinearLayout) rootView, addMembers, appToolbar,
          layoutMain, rvContent, srflayMemberList);
    }
    // getResourceName resolves the id saved before the failed lookup into a name, such as one
    // ending in id/rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
