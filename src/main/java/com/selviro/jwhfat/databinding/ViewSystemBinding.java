/*
 * Gives typed access to R.layout.view_system, a LinearLayout root holding a child with ID
 * view_system. inflate loads the layout detached, attaches it if asked, and hands the root to
 * bind. bind finds that child and builds the binding, or throws NullPointerException naming the
 * missing ID.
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

public final class ViewSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewSystem;

  private ViewSystemBinding(@NonNull LinearLayout rootView, @NonNull View viewSystem) {
    this.rootView = rootView;
    this.viewSystem = viewSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSystemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_system;
      // findChildViewById searches below the root; a null result means the inflated layout lacks
      // the required view.
      View viewSystem = ViewBindings.findChildViewById(rootView, id);
      if (viewSystem == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a non-LinearLayout root that has the
      // child fails here with ClassCastException.
      return new ViewSystemBinding((LinearLayout) rootView, viewSystem);
    }
    // id still holds view_system when this runs, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
