/*
 * Binds the activity_jump_record_list layout to final fields: a LinearLayout root holding a
 * toolbar, a RecyclerView, a SwipeRefreshLayout and a delete text view. inflate builds the view
 * tree, optionally adds it to a parent and hands it to bind. bind resolves each child by ID, or
 * throws naming the first one that is absent.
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

public final class ActivityJumpRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  /**
   * Same object as the private root; bind assigns it by cast, not by ID lookup.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RecyclerView rvJumpRecord;

  @NonNull
  public final SwipeRefreshLayout srflayRecord;

  @NonNull
  public final TextView tvDelete;

  private ActivityJumpRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull LinearLayout layoutMain,
      @NonNull RecyclerView rvJumpRecord, @NonNull SwipeRefreshLayout srflayRecord,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.layoutMain = layoutMain;
    this.rvJumpRecord = rvJumpRecord;
    this.srflayRecord = srflayRecord;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumpRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumpRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root, not parent, is returned and bound. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jump_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumpRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run app_toolbar, rv_jump_record, srflay_record, tv_delete. If both rv_jump_record
    // and tv_delete were absent, the error would name rv_jump_record, because the block breaks at
    // the first null.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before any later child
      // is checked.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.rv_jump_record;
      RecyclerView rvJumpRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvJumpRecord == null) {
        break missingId;
      }

      id = R.id.srflay_record;
      SwipeRefreshLayout srflayRecord = ViewBindings.findChildViewById(rootView, id);
      if (srflayRecord == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ActivityJumpRecordListBinding((LinearLayout) rootView, appToolbar, layoutMain,
          rvJumpRecord, srflayRecord, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
