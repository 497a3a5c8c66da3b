/*
 * Inflates the activity_record layout, or wraps an existing tree from it, and holds seventeen
 * typed references plus the root. These are a toolbar, a save button, layoutMain, four
 * LinearLayout sections, a RecyclerView and nine TextViews. layoutMain stands for the root itself.
 * Both inflate overloads end in bind, which runs sixteen ID lookups in field order and stops at
 * the first failure, so the private constructor only receives complete sets. The fields are final
 * and keep the views found at bind time; callers set getRoot as the content view and work with the
 * views through the public fields.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final Button btnSave;

  /**
   * Holds the same LinearLayout as rootView. bind takes it from the root instead of searching for
   * it, so it has no ID check of its own.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llBabyHeadSize;

  @NonNull
  public final LinearLayout llBabyHeight;

  @NonNull
  public final LinearLayout llSelectBaby;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView recordRey;

  @NonNull
  public final TextView recordWeight;

  @NonNull
  public final TextView tvBabyHeadSize;

  @NonNull
  public final TextView tvBabyHight;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvHeadSizeDate;

  @NonNull
  public final TextView tvHeightDate;

  @NonNull
  public final TextView tvHeightTitle;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * The constructor is private, so bind is the only way in, and bind calls it only after all
   * sixteen lookups have returned non-null views.
   */
  private ActivityRecordBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar appToolbar,
      @NonNull Button btnSave, @NonNull LinearLayout layoutMain, @NonNull LinearLayout llBabyHeadSize,
      @NonNull LinearLayout llBabyHeight, @NonNull LinearLayout llSelectBaby,
      @NonNull LinearLayout llTips, @NonNull RecyclerView recordRey, @NonNull TextView recordWeight,
      @NonNull TextView tvBabyHeadSize, @NonNull TextView tvBabyHight,
      @NonNull TextView tvCurrentDate, @NonNull TextView tvHeadSizeDate,
      @NonNull TextView tvHeightDate, @NonNull TextView tvHeightTitle,
      @NonNull TextView tvRecordTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnSave = btnSave;
    this.layoutMain = layoutMain;
    this.llBabyHeadSize = llBabyHeadSize;
    this.llBabyHeight = llBabyHeight;
    this.llSelectBaby = llSelectBaby;
    this.llTips = llTips;
    this.recordRey = recordRey;
    this.recordWeight = recordWeight;
    this.tvBabyHeadSize = tvBabyHeadSize;
    this.tvBabyHight = tvBabyHight;
    this.tvCurrentDate = tvCurrentDate;
    this.tvHeadSizeDate = tvHeadSizeDate;
    this.tvHeightDate = tvHeightDate;
    this.tvHeightTitle = tvHeightTitle;
    this.tvRecordTitle = tvRecordTitle;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the root LinearLayout, which is the same reference as layoutMain.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that adding to the parent happens only through the explicit branch below;
    // a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are missing the earliest one is
      // reported: with ll_tips and tv_unit both absent, the message names ll_tips.
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself is cast. This step cannot
      // break out, but a root that is not a LinearLayout throws ClassCastException here, before
      // the remaining lookups run.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.ll_baby_head_size;
      LinearLayout llBabyHeadSize = ViewBindings.findChildViewById(rootView, id);
      if (llBabyHeadSize == null) {
        break missingId;
      }

      id = R.id.ll_baby_height;
      LinearLayout llBabyHeight = ViewBindings.findChildViewById(rootView, id);
      if (llBabyHeight == null) {
        break missingId;
      }

      id = R.id.ll_select_baby;
      LinearLayout llSelectBaby = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBaby == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      // The view under this ID must be a RecyclerView or a subclass of it; a view of another class
      // throws ClassCastException at the assignment instead of returning null.
      id = R.id.record_rey;
      RecyclerView recordRey = ViewBindings.findChildViewById(rootView, id);
      if (recordRey == null) {
        break missingId;
      }

      id = R.id.record_weight;
      TextView recordWeight = ViewBindings.findChildViewById(rootView, id);
      if (recordWeight == null) {
        break missingId;
      }

      id = R.id.tv_baby_head_size;
      TextView tvBabyHeadSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyHeadSize == null) {
        break missingId;
      }

      id = R.id.tv_baby_hight;
      TextView tvBabyHight = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyHight == null) {
        break missingId;
      }

      id = R.id.tv_current_date;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tv_head_size_date;
      TextView tvHeadSizeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadSizeDate == null) {
        break missingId;
      }

      id = R.id.tv_height_date;
      TextView tvHeightDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightDate == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      TextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and layoutMain end up as one
      // object.
      return new ActivityRecordBinding((LinearLayout) rootView, appToolbar, btnSave, layoutMain,
          llBabyHeadSize, llBabyHeight, llSelectBaby, llTips, recordRey, recordWeight,
          tvBabyHeadSize, tvBabyHight, tvCurrentDate, tvHeadSizeDate, tvHeightDate, tvHeightTitle,
          tvRecordTitle, tvUnit);
    }
    // id still holds the value assigned just before the break, which is the missing view's ID;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
