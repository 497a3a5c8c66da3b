/*
 * Gives typed access to the diastolic and systolic text views of the blood marker layout. inflate
 * builds the view tree and passes it to bind, which looks up both views under the root and returns
 * a binding only if both exist. Because every path ends in bind, a layout missing either id fails
 * when the binding is created, not later when a field is used.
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

public final class LayoutMarkerViewBloodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvSystolic;

  private LayoutMarkerViewBloodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDiastolic, @NonNull TextView tvSystolic) {
    this.rootView = rootView;
    this.tvDiastolic = tvDiastolic;
    this.tvSystolic = tvSystolic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerViewBloodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are built for the root; the caller sets them when
    // it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerViewBloodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, and false keeps the view unattached until the
    // check below.
    View root = inflater.inflate(R.layout.layout_marker_view_blood, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerViewBloodBinding bind(@NonNull View rootView) {
    // id holds the first missing child for the error below.
    int id;
    missingId: {
      // Lookups follow field order, so if both views are absent the error names tv_diastolic.
      id = R.id.tv_diastolic;
      TextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_systolic;
      TextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutMarkerViewBloodBinding((LinearLayout) rootView, tvDiastolic, tvSystolic);
    }
    // Reached only by a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
