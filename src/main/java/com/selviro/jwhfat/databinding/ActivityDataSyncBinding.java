/*
 * Binds the views of the activity_data_sync layout into typed final fields so callers can reach
 * them without their own lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and passes the root to bind. They can also call bind directly on a view
 * already inflated from that layout. bind resolves the children by id in a fixed order, and the
 * private constructor only stores what bind passes it, so every child field in a returned binding
 * has passed a null check. The instance holds no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

/**
 * All fields are final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class ActivityDataSyncBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as layoutMain, because bind passes the root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowDevice;

  @NonNull
  public final ImageView ivArrowUser;

  /**
   * Not a child lookup: bind casts the root itself to LinearLayout, so this field and getRoot()
   * return the same view.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llDeviceType;

  @NonNull
  public final LinearLayout llSelectUser;

  @NonNull
  public final LinearLayout llTimeSort;

  @NonNull
  public final RecyclerView rvSyncData;

  @NonNull
  public final SwipeRefreshLayout srflayRecord;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvSync;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private so that instances come only from bind, which has already null-checked each child it
   * passes here.
   */
  private ActivityDataSyncBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull ImageView ivArrow, @NonNull ImageView ivArrowDevice,
      @NonNull ImageView ivArrowUser, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout llDeviceType, @NonNull LinearLayout llSelectUser,
      @NonNull LinearLayout llTimeSort, @NonNull RecyclerView rvSyncData,
      @NonNull SwipeRefreshLayout srflayRecord, @NonNull TextView tvDelete,
      @NonNull TextView tvDeviceType, @NonNull TextView tvSync, @NonNull TextView tvTime,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.ivArrow = ivArrow;
    this.ivArrowDevice = ivArrowDevice;
    this.ivArrowUser = ivArrowUser;
    this.layoutMain = layoutMain;
    this.llDeviceType = llDeviceType;
    this.llSelectUser = llSelectUser;
    this.llTimeSort = llTimeSort;
    this.rvSyncData = rvSyncData;
    this.srflayRecord = srflayRecord;
    this.tvDelete = tvDelete;
    this.tvDeviceType = tvDeviceType;
    this.tvSync = tvSync;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until the caller
   * attaches getRoot() itself.
   */
  @NonNull
  public static ActivityDataSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attachToRoot false, so the root still receives layout
   * params from parent, then adds it with addView only when attachToParent is true. With
   * attachToParent true, a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityDataSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child. Throws ClassCastException if
   * rootView is not a LinearLayout, or if a child id resolves to a view of another type, since the
   * assignment from the generic lookup casts.
   */
  @NonNull
  public static ActivityDataSyncBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // id is reassigned before each lookup, so on break it holds the first child not found. For
    // example, if iv_arrow is absent, app_toolbar was found, id equals R.id.iv_arrow, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_device;
      ImageView ivArrowDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDevice == null) {
        break missingId;
      }

      id = R.id.iv_arrow_user;
      ImageView ivArrowUser = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUser == null) {
        break missingId;
      }

      // The root cast happens here, between lookups. A root that is not a LinearLayout fails with
      // ClassCastException only if the four earlier children were found; otherwise the
      // missing-view NullPointerException comes first.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.ll_device_type;
      LinearLayout llDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceType == null) {
        break missingId;
      }

      id = R.id.ll_select_user;
      LinearLayout llSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (llSelectUser == null) {
        break missingId;
      }

      id = R.id.ll_time_sort;
      LinearLayout llTimeSort = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSort == null) {
        break missingId;
      }

      id = R.id.rv_sync_data;
      RecyclerView rvSyncData = ViewBindings.findChildViewById(rootView, id);
      if (rvSyncData == null) {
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

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the root and
      // once as layoutMain.
      return new ActivityDataSyncBinding((LinearLayout) rootView, appToolbar, ivArrow, ivArrowDevice,
          ivArrowUser, layoutMain, llDeviceType, llSelectUser, llTimeSort, rvSyncData,
          srflayRecord, tvDelete, tvDeviceType, tvSync, tvTime, tvUsername);
    }
    // Runs only after a break; getResourceName turns the numeric id into a package:type/entry
    // string so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
