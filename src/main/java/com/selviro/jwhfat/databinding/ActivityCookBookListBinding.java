/*
 * Binds the activity_cook_book_list layout: a LinearLayout root with a toolbar, a search
 * container, a TabLayout and a ViewPager, each held as a final field. inflate creates the tree
 * from the resource and passes the root to bind. bind looks up the four views in a fixed order and
 * either returns a complete binding or throws a NullPointerException naming the first id it could
 * not find. The binding only holds references; nothing here connects the tabs to the pager.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public final class ActivityCookBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TabLayout tabCookBookList;

  @NonNull
  public final ViewPager vpCookBookList;

  private ActivityCookBookListBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull LinearLayout llSearch,
      @NonNull TabLayout tabCookBookList, @NonNull ViewPager vpCookBookList) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.llSearch = llSearch;
    this.tabCookBookList = tabCookBookList;
    this.vpCookBookList = vpCookBookList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach set to false, the inflater still builds the root's layout
    // params from parent, and the addView that follows keeps them.
    View root = inflater.inflate(R.layout.activity_cook_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookBookListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order app_toolbar, ll_search, tab_cook_book_list, vp_cook_book_list. If
    // both the tab layout and the pager are missing, id stops at R.id.tab_cook_book_list.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tab_cook_book_list;
      TabLayout tabCookBookList = ViewBindings.findChildViewById(rootView, id);
      if (tabCookBookList == null) {
        break missingId;
      }

      id = R.id.vp_cook_book_list;
      ViewPager vpCookBookList = ViewBindings.findChildViewById(rootView, id);
      if (vpCookBookList == null) {
        break missingId;
      }

      return new ActivityCookBookListBinding((LinearLayout) rootView, appToolbar, llSearch,
          tabCookBookList, vpCookBookList);
    }
    // getResourceName gives the package-qualified name, such as
    // "com.selviro.jwhfat:id/vp_cook_book_list", for whichever id the break left in place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
