/*
 * Binds the index_tools_weight_card layout, which has no referenced child views, so the binding
 * wraps only the LinearLayout root. Use inflate to create the tree and optionally attach it, or
 * call bind on an existing root.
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

@SuppressWarnings("all")
public final class IndexToolsWeightCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IndexToolsWeightCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexToolsWeightCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexToolsWeightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.index_tools_weight_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexToolsWeightCardBinding bind(@NonNull View rootView) {
    // Since nothing is looked up below the root, a null root is caught here rather than being
    // stored in the @NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new IndexToolsWeightCardBinding((LinearLayout) rootView);
  }
}
