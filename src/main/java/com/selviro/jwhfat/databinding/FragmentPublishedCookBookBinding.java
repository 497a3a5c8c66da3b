/*
 * Binds the fragment_published_cook_book layout, a LinearLayout root with a RecyclerView and a
 * SwipeRefreshLayout. Callers inflate through one of the two inflate overloads, or call bind on an
 * existing view. bind returns a holder for both views or throws naming the missing id.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class FragmentPublishedCookBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCookbook;

  @NonNull
  public final SwipeRefreshLayout srflayCookbook;

  private FragmentPublishedCookBookBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCookbook, @NonNull SwipeRefreshLayout srflayCookbook) {
    this.rootView = rootView;
    this.rvCookbook = rvCookbook;
    this.srflayCookbook = srflayCookbook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishedCookBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishedCookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; the optional attach follows, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_published_cook_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishedCookBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked first, so with both views missing the message names rv_cookbook.
      id = R.id.rv_cookbook;
      RecyclerView rvCookbook = ViewBindings.findChildViewById(rootView, id);
      if (rvCookbook == null) {
        break missingId;
      }

      // If a view with this id is not a SwipeRefreshLayout, the assignment throws
      // ClassCastException instead of breaking out.
      id = R.id.srflay_cookbook;
      SwipeRefreshLayout srflayCookbook = ViewBindings.findChildViewById(rootView, id);
      if (srflayCookbook == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires a LinearLayout root.
      return new FragmentPublishedCookBookBinding((LinearLayout) rootView, rvCookbook,
          srflayCookbook);
    }
    // Converts the failed integer id to its resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
