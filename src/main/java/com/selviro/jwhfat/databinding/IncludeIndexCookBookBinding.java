/*
 * Wraps the include_index_cook_book layout and exposes only its LinearLayout root. inflate builds
 * the view tree and hands it to bind, which checks for null and casts without looking up any
 * children.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selviro.jwhfat.R;

public final class IncludeIndexCookBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeIndexCookBookBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIndexCookBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIndexCookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so the returned
    // binding wraps this root either way. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_index_cook_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIndexCookBookBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeIndexCookBookBinding((LinearLayout) rootView);
  }
}
