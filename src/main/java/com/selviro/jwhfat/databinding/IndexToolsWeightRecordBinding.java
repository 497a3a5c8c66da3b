/*
 * Binds the index_tools_weight_record layout, a LinearLayout root whose one required child is an
 * ImageView with id iv_add_grow. inflate builds the view tree, optionally attaches it, and
 * delegates to bind. bind fails with a NullPointerException naming iv_add_grow if that view is
 * absent.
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
public final class IndexToolsWeightRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind makes a root that is not a LinearLayout throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddGrow;

  private IndexToolsWeightRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddGrow) {
    this.rootView = rootView;
    this.ivAddGrow = ivAddGrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexToolsWeightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexToolsWeightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent by hand only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.index_tools_weight_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexToolsWeightRecordBinding bind(@NonNull View rootView) {
    // On the first missing child view, the id last looked up is reported.
    int id;
    missingId: {
      id = R.id.iv_add_grow;
      ImageView ivAddGrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGrow == null) {
        break missingId;
      }

      // Runs only after iv_add_grow was found. Otherwise control jumps past it to the throw.
      return new IndexToolsWeightRecordBinding((LinearLayout) rootView, ivAddGrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
