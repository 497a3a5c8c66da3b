/*
 * Binds index_health_info_item, a LinearLayout row with three CustomProgressView widgets, seven
 * text views and the root exposed again as linlayReport. The inflate overloads create the root and
 * pass it to bind. bind finds the children by ID in field order, stops at the first absent one and
 * reports it by resource name, so every field of a returned binding is non-null.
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
import com.selviro.jwhfat.widget.CustomProgressView;

public final class IndexHealthInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cpvBmi, cpvBodyfat and cpvScore are typed as CustomProgressView, so the views under these IDs
   * must be that class or bind fails with a ClassCastException on assignment.
   */
  @NonNull
  public final CustomProgressView cpvBmi;

  @NonNull
  public final CustomProgressView cpvBodyfat;

  @NonNull
  public final CustomProgressView cpvScore;

  /**
   * An alias of the root, not a looked-up child; it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout linlayReport;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiTag;

  @NonNull
  public final TextView tvBodyFat;

  @NonNull
  public final TextView tvBodyScore;

  @NonNull
  public final TextView tvBodyfatTag;

  @NonNull
  public final TextView tvBodyfatTitle;

  @NonNull
  public final TextView tvScoreUnit;

  private IndexHealthInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomProgressView cpvBmi, @NonNull CustomProgressView cpvBodyfat,
      @NonNull CustomProgressView cpvScore, @NonNull LinearLayout linlayReport,
      @NonNull TextView tvBmi, @NonNull TextView tvBmiTag, @NonNull TextView tvBodyFat,
      @NonNull TextView tvBodyScore, @NonNull TextView tvBodyfatTag,
      @NonNull TextView tvBodyfatTitle, @NonNull TextView tvScoreUnit) {
    this.rootView = rootView;
    this.cpvBmi = cpvBmi;
    this.cpvBodyfat = cpvBodyfat;
    this.cpvScore = cpvScore;
    this.linlayReport = linlayReport;
    this.tvBmi = tvBmi;
    this.tvBmiTag = tvBmiTag;
    this.tvBodyFat = tvBodyFat;
    this.tvBodyScore = tvBodyScore;
    this.tvBodyfatTag = tvBodyfatTag;
    this.tvBodyfatTitle = tvBodyfatTitle;
    this.tvScoreUnit = tvScoreUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexHealthInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexHealthInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.index_health_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexHealthInfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The progress views are checked first. If cpv_score is missing, none of the text views are
      // looked up and cpv_score is the reported ID.
      id = R.id.cpv_bmi;
      CustomProgressView cpvBmi = ViewBindings.findChildViewById(rootView, id);
      if (cpvBmi == null) {
        break missingId;
      }

      id = R.id.cpv_bodyfat;
      CustomProgressView cpvBodyfat = ViewBindings.findChildViewById(rootView, id);
      if (cpvBodyfat == null) {
        break missingId;
      }

      id = R.id.cpv_score;
      CustomProgressView cpvScore = ViewBindings.findChildViewById(rootView, id);
      if (cpvScore == null) {
        break missingId;
      }

      // Taken from the root after the three progress lookups, so a missing progress view is
      // reported before a root of the wrong type throws a ClassCastException.
      LinearLayout linlayReport = (LinearLayout) rootView;

      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      // tv_bmi_tag, tv_bodyfat_tag and tv_score_unit are required here.
      // IndexNewHealthInfoItemBinding binds the other IDs of this row but not these three.
      id = R.id.tv_bmi_tag;
      TextView tvBmiTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTag == null) {
        break missingId;
      }

      id = R.id.tv_body_fat;
      TextView tvBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFat == null) {
        break missingId;
      }

      id = R.id.tv_body_score;
      TextView tvBodyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyScore == null) {
        break missingId;
      }

      id = R.id.tv_bodyfat_tag;
      TextView tvBodyfatTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyfatTag == null) {
        break missingId;
      }

      id = R.id.tv_bodyfat_title;
      TextView tvBodyfatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyfatTitle == null) {
        break missingId;
      }

      id = R.id.tv_score_unit;
      TextView tvScoreUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreUnit == null) {
        break missingId;
      }

      // Every local here is non-null because each lookup breaks out on null. The root appears
      // twice, as rootView and as linlayReport.
      return new IndexHealthInfoItemBinding((LinearLayout) rootView, cpvBmi, cpvBodyfat, cpvScore,
          linlayReport, tvBmi, tvBmiTag, tvBodyFat, tvBodyScore, tvBodyfatTag, tvBodyfatTitle,
          tvScoreUnit);
    }
    // For example, a layout with all progress views but no tv_body_score gives a message ending in
    // the package:id/tv_body_score name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
