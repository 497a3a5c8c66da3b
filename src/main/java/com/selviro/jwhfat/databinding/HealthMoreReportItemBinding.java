/*
 * Binds the health_more_report_item layout, whose LinearLayout root holds one ImageView and four
 * TextViews. The inflate overloads build the views; bind finds the five children by id in a fixed
 * order. bind returns an immutable holder or throws naming the first id not found. Each call
 * creates a separate holder, so a caller building many rows gets one binding per inflated tree.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class HealthMoreReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final like every view field here; to show other content, callers update these views rather
   * than replace them.
   */
  @NonNull
  public final ImageView ivReportIcon;

  @NonNull
  public final TextView tvReportLevel;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvReportUnit;

  @NonNull
  public final TextView tvReportValue;

  private HealthMoreReportItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReportIcon, @NonNull TextView tvReportLevel,
      @NonNull TextView tvReportTitle, @NonNull TextView tvReportUnit,
      @NonNull TextView tvReportValue) {
    this.rootView = rootView;
    this.ivReportIcon = ivReportIcon;
    this.tvReportLevel = tvReportLevel;
    this.tvReportTitle = tvReportTitle;
    this.tvReportUnit = tvReportUnit;
    this.tvReportValue = tvReportValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthMoreReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthMoreReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters that fit that
    // parent; adding to the parent happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.health_more_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthMoreReportItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, level, title, unit, value; if several views are missing, the message names
    // the earliest one in that order.
    missingId: {
      id = R.id.iv_report_icon;
      ImageView ivReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReportIcon == null) {
        break missingId;
      }

      id = R.id.tv_report_level;
      // Assignment casts the found view to TextView, so a matching id on a view of another type
      // throws ClassCastException.
      TextView tvReportLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvReportLevel == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_unit;
      TextView tvReportUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvReportUnit == null) {
        break missingId;
      }

      id = R.id.tv_report_value;
      TextView tvReportValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReportValue == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast fails if the root is not a
      // LinearLayout.
      return new HealthMoreReportItemBinding((LinearLayout) rootView, ivReportIcon, tvReportLevel,
          tvReportTitle, tvReportUnit, tvReportValue);
    }
    // id still holds the lookup that broke out, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
