/*
 * Gives typed access to R.layout.view_load_wrong, whose LinearLayout root is exposed both as the
 * root and as llLoadWrong. inflate loads the layout detached, attaches it on request, and passes
 * the root to bind. bind finds the two TextViews by ID and builds the binding only if both exist;
 * otherwise it throws NullPointerException naming the first ID not found.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class ViewLoadWrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLoadWrong;

  @NonNull
  public final TextView tvAddFood;

  @NonNull
  public final TextView tvWrongContent;

  private ViewLoadWrongBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoadWrong, @NonNull TextView tvAddFood,
      @NonNull TextView tvWrongContent) {
    this.rootView = rootView;
    this.llLoadWrong = llLoadWrong;
    this.tvAddFood = tvAddFood;
    this.tvWrongContent = tvWrongContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_load_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadWrongBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException instead of the missing-ID error.
    LinearLayout llLoadWrong = (LinearLayout) rootView;

    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id on the view not
    // found. For example, if tv_add_food exists but tv_wrong_content does not, the message names
    // tv_wrong_content.
    missingId: {
      id = R.id.tv_add_food;
      TextView tvAddFood = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFood == null) {
        break missingId;
      }

      id = R.id.tv_wrong_content;
      TextView tvWrongContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongContent == null) {
        break missingId;
      }

      return new ViewLoadWrongBinding((LinearLayout) rootView, llLoadWrong, tvAddFood,
          tvWrongContent);
    }
    // getResourceName turns the numeric ID into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
