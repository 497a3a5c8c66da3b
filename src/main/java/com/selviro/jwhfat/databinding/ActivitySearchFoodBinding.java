/*
 * Binds the views of the activity_search_food layout to typed, non-null fields so callers need no
 * lookups of their own. Both inflate overloads end in bind, and a caller can also pass an
 * already-inflated root straight to bind. bind resolves nine child views by id in a fixed order
 * and builds the object only when all of them are present. The first absent id stops the search
 * and is reported by its resource name.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.FlowLayout;

public final class ActivitySearchFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlowLayout flHistory;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final RecyclerView rvSearchFood;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvCustomFood;

  private ActivitySearchFoodBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FlowLayout flHistory, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchHistory, @NonNull RecyclerView rvSearchFood,
      @NonNull TextView tvCancle, @NonNull TextView tvClearHistory,
      @NonNull TextView tvCustomFood) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flHistory = flHistory;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.llSearchHistory = llSearchHistory;
    this.rvSearchFood = rvSearchFood;
    this.tvCancle = tvCancle;
    this.tvClearHistory = tvClearHistory;
    this.tvCustomFood = tvCustomFood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no container to build params
    // from, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent yet still return the layout's own root, which bind needs. Attaching here would make
    // inflate return parent instead.
    View root = inflater.inflate(R.layout.activity_search_food, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, since it is
      // dereferenced directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it holds the id that was not found.
      // For example, with et_search present but fl_history absent, the break leaves id at
      // R.id.fl_history.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_history;
      FlowLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_search_food;
      RecyclerView rvSearchFood = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchFood == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_custom_food;
      TextView tvCustomFood = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomFood == null) {
        break missingId;
      }

      return new ActivitySearchFoodBinding((LinearLayout) rootView, etSearch, flHistory, llEmpty,
          llSearch, llSearchHistory, rvSearchFood, tvCancle, tvClearHistory, tvCustomFood);
    }
    // getResourceName yields the package-qualified name of the missing id, which becomes the
    // exception message. Only the first missing view in lookup order is named, even if others are
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
