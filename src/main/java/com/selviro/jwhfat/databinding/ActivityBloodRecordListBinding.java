/*
 * Wraps the activity_blood_record_list layout in a binding whose final fields hold a toolbar, a
 * RecyclerView, a SwipeRefreshLayout and a TextView. inflate builds the view tree without
 * attaching it and adds it to parent only when asked, then bind checks each id. bind throws
 * NullPointerException naming the first id it cannot find. layoutMain is the root LinearLayout
 * itself rather than a looked-up child.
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

public final class ActivityBloodRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RecyclerView rvBloodRecord;

  @NonNull
  public final SwipeRefreshLayout srflayRecord;

  @NonNull
  public final TextView tvDelete;

  private ActivityBloodRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull LinearLayout layoutMain,
      @NonNull RecyclerView rvBloodRecord, @NonNull SwipeRefreshLayout srflayRecord,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.layoutMain = layoutMain;
    this.rvBloodRecord = rvBloodRecord;
    this.srflayRecord = srflayRecord;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityBloodRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blood_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodRecordListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run app_toolbar, rv_blood_record, srflay_record, then tv_delete; only the first
    // absent one is reported.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // Comes from casting the root, not from an id search, so it is never reported missing. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.rv_blood_record;
      RecyclerView rvBloodRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvBloodRecord == null) {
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

      return new ActivityBloodRecordListBinding((LinearLayout) rootView, appToolbar, layoutMain,
          rvBloodRecord, srflayRecord, tvDelete);
    }
    // getResourceName turns the failing id into its full name, such as
    // "com.selviro.jwhfat:id/srflay_record" when the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
