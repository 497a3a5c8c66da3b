/*
 * Binds include_index_health_card and exposes its LinearLayout root and a single IndexToolsView
 * child. inflate produces the root and calls bind. bind looks up the child by index_tools_view and
 * either builds the binding or throws a NullPointerException naming that ID.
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

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.component.IndexToolsView;

public final class IncludeIndexHealthCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as IndexToolsView, so a view of another class under this ID fails with a
   * ClassCastException when bind assigns the generic lookup result.
   */
  @NonNull
  public final IndexToolsView indexToolsView;

  private IncludeIndexHealthCardBinding(@NonNull LinearLayout rootView,
      @NonNull IndexToolsView indexToolsView) {
    this.rootView = rootView;
    this.indexToolsView = indexToolsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIndexHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIndexHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_index_health_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIndexHealthCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // With only one required child, index_tools_view is the only ID the exception can report.
      id = R.id.index_tools_view;
      IndexToolsView indexToolsView = ViewBindings.findChildViewById(rootView, id);
      if (indexToolsView == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing child is reported even when the root
      // type is also wrong.
      return new IncludeIndexHealthCardBinding((LinearLayout) rootView, indexToolsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
