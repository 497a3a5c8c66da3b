/*
 * Binds the index_tools_cookbook layout, whose root view is itself an IndexCookBook. The binding
 * keeps that single object under both getRoot and indexCookbook, and no child views are looked up.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.component.IndexCookBook;

@SuppressWarnings("all")
public final class IndexToolsCookbookBinding implements ViewBinding {
  @NonNull
  private final IndexCookBook rootView;

  @NonNull
  public final IndexCookBook indexCookbook;

  private IndexToolsCookbookBinding(@NonNull IndexCookBook rootView,
      @NonNull IndexCookBook indexCookbook) {
    this.rootView = rootView;
    this.indexCookbook = indexCookbook;
  }

  @Override
  @NonNull
  public IndexCookBook getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexToolsCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexToolsCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.index_tools_cookbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexToolsCookbookBinding bind(@NonNull View rootView) {
    // No child lookup ever touches rootView. Without this check, a null root would pass through
    // both casts and end up in the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the indexCookbook view, so a root of any other type throws
    // ClassCastException here.
    IndexCookBook indexCookbook = (IndexCookBook) rootView;

    return new IndexToolsCookbookBinding((IndexCookBook) rootView, indexCookbook);
  }
}
