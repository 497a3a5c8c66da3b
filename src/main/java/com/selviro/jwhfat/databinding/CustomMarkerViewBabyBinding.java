/*
 * Binds the custom_marker_view_baby layout, holding two required TextViews. inflate builds the
 * tree, and bind looks up tv_height, then tv_systolic. If either is absent, bind throws
 * NullPointerException naming it.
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

public final class CustomMarkerViewBabyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvSystolic;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private CustomMarkerViewBabyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeight,
      @NonNull TextView tvSystolic) {
    this.rootView = rootView;
    this.tvHeight = tvHeight;
    this.tvSystolic = tvSystolic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds to parent only when requested; parent must be non-null in
    // that case or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_marker_view_baby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewBabyBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the code breaks out with id set to that view, so if tv_height is missing,
    // tv_systolic is never looked up and tv_height is reported.
    missingId: {
      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_systolic;
      TextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      return new CustomMarkerViewBabyBinding((LinearLayout) rootView, tvHeight, tvSystolic);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
