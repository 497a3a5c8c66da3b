/*
 * Binds the activity_member layout, a LinearLayout root holding a TextView, an AppToolbar, a
 * RecyclerView and a SwipeRefreshLayout. bind looks these four up by id and exposes the root
 * twice: as rootView through getRoot and as the public layoutMain field. Construction happens only
 * when every lookup succeeds, and a missing child ends in an exception naming its id.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public final class ActivityMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMembers;

  @NonNull
  public final AppToolbar appToolbar;

  /**
   * Refers to the same object as rootView, so changes made through either reference affect the
   * root view.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srflayMemberList;

  private ActivityMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView addMembers,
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
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.add_members;
      TextView addMembers = ViewBindings.findChildViewById(rootView, id);
      if (addMembers == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // layoutMain is the root itself, so it is cast rather than searched for. id is not updated
      // here, because this step cannot fail through a missing view, only through a
      // ClassCastException.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // If srflay_member_list is missing, id holds R.id.srflay_member_list after three successful
      // lookups, and the exception names it.
      id = R.id.srflay_member_list;
      SwipeRefreshLayout srflayMemberList = ViewBindings.findChildViewById(rootView, id);
      if (srflayMemberList == null) {
        break missingId;
      }

      // The root is passed both as rootView and, already cast, as layoutMain.
      return new ActivityMemberBinding((LinearLayout) rootView, addMembers, appToolbar, layoutMain,
          rvContent, srflayMemberList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
