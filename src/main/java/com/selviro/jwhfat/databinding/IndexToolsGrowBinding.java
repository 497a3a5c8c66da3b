/*
 * Binds the index_tools_grow layout, whose root view is itself an IndexGrowView. That one object
 * is stored both as the root and as indexGrowView, so no child lookup takes place.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.component.IndexGrowView;

@SuppressWarnings("all")
public final class IndexToolsGrowBinding implements ViewBinding {
  @NonNull
  private final IndexGrowView rootView;

  @NonNull
  public final IndexGrowView indexGrowView;

  private IndexToolsGrowBinding(@NonNull IndexGrowView rootView,
      @NonNull IndexGrowView indexGrowView) {
    this.rootView = rootView;
    this.indexGrowView = indexGrowView;
  }

  @Override
  @NonNull
  public IndexGrowView getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexToolsGrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexToolsGrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.index_tools_grow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexToolsGrowBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only place a null root is rejected
    // before it reaches the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as indexGrowView. A root of another type throws ClassCastException on this
    // cast.
    IndexGrowView indexGrowView = (IndexGrowView) rootView;

    return new IndexToolsGrowBinding((IndexGrowView) rootView, indexGrowView);
  }
}
