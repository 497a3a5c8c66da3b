/*
 * Binds the index_tools_drink layout, a RelativeLayout root that must contain an IndexDrinkView
 * with id index_drink_view. inflate builds the tree, attaches it only on request, and passes the
 * root to bind. bind finds the drink view below the root and wraps both views in the binding.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.component.IndexDrinkView;

@SuppressWarnings("all")
public final class IndexToolsDrinkBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class. Any other root class fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndexDrinkView indexDrinkView;

  private IndexToolsDrinkBinding(@NonNull RelativeLayout rootView,
      @NonNull IndexDrinkView indexDrinkView) {
    this.rootView = rootView;
    this.indexDrinkView = indexDrinkView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexToolsDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexToolsDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, parent must be non-null for the addView
    // call below.
    View root = inflater.inflate(R.layout.index_tools_drink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexToolsDrinkBinding bind(@NonNull View rootView) {
    // On the first missing child view, the id last looked up is reported.
    int id;
    missingId: {
      id = R.id.index_drink_view;
      // findChildViewById returns null when no view below the root has this id, which triggers the
      // break to the error path.
      IndexDrinkView indexDrinkView = ViewBindings.findChildViewById(rootView, id);
      if (indexDrinkView == null) {
        break missingId;
      }

      return new IndexToolsDrinkBinding((RelativeLayout) rootView, indexDrinkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
