/*
 * Gives typed, final access to the views of the activity_baby_weight_record layout. Either inflate
 * overload inflates that layout and passes its root to bind. bind looks up each required child by
 * ID in a fixed order and builds the object only when every one is found, and otherwise throws a
 * NullPointerException naming the first ID not found. layoutMain is the root itself, not a child.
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

public final class ActivityBabyWeightRecordBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout; getRoot returns it, and layoutMain holds
   * the same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RecyclerView rvBabyRecord;

  @NonNull
  public final SwipeRefreshLayout srflayBaby;

  @NonNull
  public final TextView tvDelete;

  private ActivityBabyWeightRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull LinearLayout layoutMain,
      @NonNull RecyclerView rvBabyRecord, @NonNull SwipeRefreshLayout srflayBaby,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.layoutMain = layoutMain;
    this.rvBabyRecord = rvBabyRecord;
    this.srflayBaby = srflayBaby;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyWeightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyWeightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the root is added
    // below, so parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_baby_weight_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyWeightRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the ID just
    // searched, so control skips the return and reaches the throw.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // The cast happens after app_toolbar is found, so a root that is not a LinearLayout fails
      // here with a ClassCastException instead of the missing-view error.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.rv_baby_record;
      RecyclerView rvBabyRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvBabyRecord == null) {
        break missingId;
      }

      id = R.id.srflay_baby;
      SwipeRefreshLayout srflayBaby = ViewBindings.findChildViewById(rootView, id);
      if (srflayBaby == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ActivityBabyWeightRecordBinding((LinearLayout) rootView, appToolbar, layoutMain,
          rvBabyRecord, srflayBaby, tvDelete);
    }
    // getResourceName gives the name in package:type/entry form, e.g. ending in id/tv_delete when
    // only that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
