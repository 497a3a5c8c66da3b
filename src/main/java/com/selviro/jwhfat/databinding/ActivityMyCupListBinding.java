/*
 * Binds the activity_my_cup_list layout, a LinearLayout root with an AppToolbar, a
 * SwipeRecyclerView and two TextViews. bind searches for the four children in field order and
 * builds the binding only once all are found, so callers can use every field without null checks.
 * A missing child aborts with an exception naming it.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public final class ActivityMyCupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final SwipeRecyclerView rvCupList;

  @NonNull
  public final TextView tvAddCup;

  @NonNull
  public final TextView tvSave;

  private ActivityMyCupListBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull SwipeRecyclerView rvCupList,
      @NonNull TextView tvAddCup, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.rvCupList = rvCupList;
    this.tvAddCup = tvAddCup;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_my_cup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCupListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Example: if tv_add_cup is absent, app_toolbar and rv_cup_list are found, id is left as
      // R.id.tv_add_cup, and the break skips to the exception.
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.rv_cup_list;
      SwipeRecyclerView rvCupList = ViewBindings.findChildViewById(rootView, id);
      if (rvCupList == null) {
        break missingId;
      }

      id = R.id.tv_add_cup;
      TextView tvAddCup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCup == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and it runs only after all four lookups succeed.
      return new ActivityMyCupListBinding((LinearLayout) rootView, appToolbar, rvCupList, tvAddCup,
          tvSave);
    }
    // Converts the id of the failed lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
