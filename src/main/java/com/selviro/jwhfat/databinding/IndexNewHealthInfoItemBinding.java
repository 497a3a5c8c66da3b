/*
 * Binds index_new_health_info_item: a LinearLayout root, three CustomProgressView widgets, four
 * text views and the root again as linlayReport. Either inflate overload produces the root and
 * calls bind. bind finds children by ID in field order and throws a NullPointerException naming
 * the first absent one, so a returned binding has every field set.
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

public final class IndexNewHealthInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same lookup IDs as IndexHealthInfoItemBinding for the shared fields but has no tag or
   * unit text views. Its layout therefore need not contain tv_bmi_tag, tv_bodyfat_tag or
   * tv_score_unit.
   */
  @NonNull
  public final CustomProgressView cpvBmi;

  @NonNull
  public final CustomProgressView cpvBodyfat;

  @NonNull
  public final CustomProgressView cpvScore;

  /**
   * The root itself, cast in bind, not a separate child view.
   */
  @NonNull
  public final LinearLayout linlayReport;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBodyFat;

  @NonNull
  public final TextView tvBodyScore;

  @NonNull
  public final TextView tvBodyfatTitle;

  private IndexNewHealthInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomProgressView cpvBmi, @NonNull CustomProgressView cpvBodyfat,
      @NonNull CustomProgressView cpvScore, @NonNull LinearLayout linlayReport,
      @NonNull TextView tvBmi, @NonNull TextView tvBodyFat, @NonNull TextView tvBodyScore,
      @NonNull TextView tvBodyfatTitle) {
    this.rootView = rootView;
    this.cpvBmi = cpvBmi;
    this.cpvBodyfat = cpvBodyfat;
    this.cpvScore = cpvScore;
    this.linlayReport = linlayReport;
    this.tvBmi = tvBmi;
    this.tvBodyFat = tvBodyFat;
    this.tvBodyScore = tvBodyScore;
    this.tvBodyfatTitle = tvBodyfatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexNewHealthInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexNewHealthInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attachment is done manually below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.index_new_health_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexNewHealthInfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Progress views come first, then the root alias, then the text views. This order decides
      // which ID is reported when several are absent.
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

      // A root that is not a LinearLayout throws a ClassCastException here, but only after all
      // three progress views were found.
      LinearLayout linlayReport = (LinearLayout) rootView;

      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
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

      id = R.id.tv_bodyfat_title;
      TextView tvBodyfatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyfatTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root is cast again and passed both as rootView and as
      // linlayReport.
      return new IndexNewHealthInfoItemBinding((LinearLayout) rootView, cpvBmi, cpvBodyfat,
          cpvScore, linlayReport, tvBmi, tvBodyFat, tvBodyScore, tvBodyfatTitle);
    }
    // For example, if only tv_bodyfat_title is missing, id holds R.id.tv_bodyfat_title and the
    // message is the prefix followed by a package:id/tv_bodyfat_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
