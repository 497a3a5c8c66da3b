/*
 * Binds a layout made of a single TextView, with no child views to look up. getRoot returns that
 * TextView directly. bind only checks for null and casts, so inflation cannot fail with a
 * missing-view message.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selviro.jwhfat.R;

public final class SearchLabelTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SearchLabelTvBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLabelTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLabelTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attachToParent true adds the view below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_label_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLabelTvBinding bind(@NonNull View rootView) {
    // The layout has no children to look up, so this null check is the only failure bind can
    // report as a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is the TextView, so a root of any other type throws ClassCastException
    // here.
    return new SearchLabelTvBinding((TextView) rootView);
  }
}
