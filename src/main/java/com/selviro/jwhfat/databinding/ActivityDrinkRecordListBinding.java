/*
 * Wraps the drink record list screen's inflated layout with typed references to its toolbar,
 * record list, refresh container and delete label, so callers avoid repeated id lookups. Either
 * inflate overload builds the view tree from the layout resource and hands it to bind, which
 * resolves every child view before calling the private constructor; callers may also call bind
 * directly on an existing tree. The root must be a LinearLayout, and every listed id must resolve,
 * or bind throws before any binding exists.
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

public final class ActivityDrinkRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  /**
   * Same object as the root: bind casts the root itself rather than searching for a child with
   * this name.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RecyclerView rvDrinkRecord;

  @NonNull
  public final SwipeRefreshLayout srflayDrink;

  @NonNull
  public final TextView tvDelete;

  private ActivityDrinkRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull LinearLayout layoutMain,
      @NonNull RecyclerView rvDrinkRecord, @NonNull SwipeRefreshLayout srflayDrink,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.layoutMain = layoutMain;
    this.rvDrinkRecord = rvDrinkRecord;
    this.srflayDrink = srflayDrink;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrinkRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps inflate from
    // attaching; the optional addView below does that, and throws when attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.activity_drink_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkRecordListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // Not a lookup, so it cannot take the missing-view exit; a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.rv_drink_record;
      RecyclerView rvDrinkRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvDrinkRecord == null) {
        break missingId;
      }

      id = R.id.srflay_drink;
      SwipeRefreshLayout srflayDrink = ViewBindings.findChildViewById(rootView, id);
      if (srflayDrink == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ActivityDrinkRecordListBinding((LinearLayout) rootView, appToolbar, layoutMain,
          rvDrinkRecord, srflayDrink, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
