/*
 * Inflates the activity_history_weight layout, or wraps one already inflated, and exposes its
 * toolbar, RecyclerView list, swipe-refresh container and a text view as typed fields. Both
 * inflate overloads end in bind, which looks up the four children by ID and throws a
 * NullPointerException naming the first one missing, so a returned binding has every field set.
 * layoutMain is the root itself, the same view getRoot returns.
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

public final class ActivityHistoryWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  /**
   * Holds the root LinearLayout itself, not a child found by ID.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SwipeRefreshLayout srflayWeightList;

  @NonNull
  public final TextView tvDelete;

  private ActivityHistoryWeightBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull LinearLayout layoutMain,
      @NonNull RecyclerView rvHistory, @NonNull SwipeRefreshLayout srflayWeightList,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.layoutMain = layoutMain;
    this.rvHistory = rvHistory;
    this.srflayWeightList = srflayWeightList;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned for bind. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_history_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryWeightBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, and only after
      // app_toolbar has been found.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.srflay_weight_list;
      SwipeRefreshLayout srflayWeightList = ViewBindings.findChildViewById(rootView, id);
      if (srflayWeightList == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is passed both as rootView and as
      // layoutMain.
      return new ActivityHistoryWeightBinding((LinearLayout) rootView, appToolbar, layoutMain,
          rvHistory, srflayWeightList, tvDelete);
    }
    // id still holds the ID of the first view not found, and getResourceName turns it into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
