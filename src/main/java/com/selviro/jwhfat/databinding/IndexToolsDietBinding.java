/*
 * Binds the index_tools_diet layout, a LinearLayout root holding an ImageView with id
 * iv_index_cup. Callers either go through inflate, which delegates to bind, or bind an existing
 * root. A missing iv_index_cup fails with a NullPointerException naming that id.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

@SuppressWarnings("all")
public final class IndexToolsDietBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndexCup;

  private IndexToolsDietBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIndexCup) {
    this.rootView = rootView;
    this.ivIndexCup = ivIndexCup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexToolsDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexToolsDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.index_tools_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexToolsDietBinding bind(@NonNull View rootView) {
    // On the first missing child view, the id last looked up is reported.
    int id;
    missingId: {
      id = R.id.iv_index_cup;
      ImageView ivIndexCup = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexCup == null) {
        break missingId;
      }

      return new IndexToolsDietBinding((LinearLayout) rootView, ivIndexCup);
    }
    // Reached only through the break, with id still set to R.id.iv_index_cup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
