/*
 * Gives typed access to the views of the activity_drink_record layout, including a bar chart and a
 * tab strip. inflate builds the tree and passes its root to bind, which looks up 13 children by id
 * in a fixed order and builds one immutable instance. It throws with the name of the first id it
 * cannot find. layoutMain is not looked up; it is the root itself, so it and getRoot return the
 * same LinearLayout.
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

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

/**
 * Has the same structure as the other binding classes here, with one extra field aliasing the
 * root.
 */
public final class ActivityDrinkRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  /**
   * A chart view from the imported charting library. Its element in the layout must be a BarChart
   * for the typed assignment to succeed.
   */
  @NonNull
  public final BarChart drinkChart;

  @NonNull
  public final ImageView ivStandardStatus;

  /**
   * Points at the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llAvgVolume;

  /**
   * A Material TabLayout. Only the reference is held here; no tabs or listeners are added by this
   * class.
   */
  @NonNull
  public final TabLayout tabDrinkRecord;

  @NonNull
  public final TextView tvAvgVolume;

  @NonNull
  public final TextView tvChatUnit;

  @NonNull
  public final TextView tvDrinkCount;

  @NonNull
  public final TextView tvDrinkCountUnit;

  @NonNull
  public final TextView tvStandardDay;

  @NonNull
  public final TextView tvStandardDayTitle;

  @NonNull
  public final TextView tvStandardStatus;

  @NonNull
  public final TextView tvTotalVolume;

  /**
   * Private, and bind passes rootView twice, once as the root and once as layoutMain.
   */
  private ActivityDrinkRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull BarChart drinkChart,
      @NonNull ImageView ivStandardStatus, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout llAvgVolume, @NonNull TabLayout tabDrinkRecord,
      @NonNull TextView tvAvgVolume, @NonNull TextView tvChatUnit, @NonNull TextView tvDrinkCount,
      @NonNull TextView tvDrinkCountUnit, @NonNull TextView tvStandardDay,
      @NonNull TextView tvStandardDayTitle, @NonNull TextView tvStandardStatus,
      @NonNull TextView tvTotalVolume) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.drinkChart = drinkChart;
    this.ivStandardStatus = ivStandardStatus;
    this.layoutMain = layoutMain;
    this.llAvgVolume = llAvgVolume;
    this.tabDrinkRecord = tabDrinkRecord;
    this.tvAvgVolume = tvAvgVolume;
    this.tvChatUnit = tvChatUnit;
    this.tvDrinkCount = tvDrinkCount;
    this.tvDrinkCountUnit = tvDrinkCountUnit;
    this.tvStandardDay = tvStandardDay;
    this.tvStandardDayTitle = tvStandardDayTitle;
    this.tvStandardStatus = tvStandardStatus;
    this.tvTotalVolume = tvTotalVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrinkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_drink_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks to the error path, with id holding the missing id.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.drink_chart;
      BarChart drinkChart = ViewBindings.findChildViewById(rootView, id);
      if (drinkChart == null) {
        break missingId;
      }

      id = R.id.iv_standard_status;
      ImageView ivStandardStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStandardStatus == null) {
        break missingId;
      }

      // The layout's root carries this id. Searching the root's descendants would not match the
      // root itself, so it is cast directly, and a non-LinearLayout root fails here with
      // ClassCastException.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.ll_avg_volume;
      LinearLayout llAvgVolume = ViewBindings.findChildViewById(rootView, id);
      if (llAvgVolume == null) {
        break missingId;
      }

      id = R.id.tab_drink_record;
      TabLayout tabDrinkRecord = ViewBindings.findChildViewById(rootView, id);
      if (tabDrinkRecord == null) {
        break missingId;
      }

      id = R.id.tv_avg_volume;
      TextView tvAvgVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgVolume == null) {
        break missingId;
      }

      id = R.id.tv_chat_unit;
      TextView tvChatUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChatUnit == null) {
        break missingId;
      }

      id = R.id.tv_drink_count;
      TextView tvDrinkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkCount == null) {
        break missingId;
      }

      id = R.id.tv_drink_count_unit;
      TextView tvDrinkCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_standard_day;
      TextView tvStandardDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardDay == null) {
        break missingId;
      }

      id = R.id.tv_standard_day_title;
      TextView tvStandardDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_standard_status;
      TextView tvStandardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_volume;
      TextView tvTotalVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVolume == null) {
        break missingId;
      }

      // Reached only after all 13 child lookups succeed.
      return new ActivityDrinkRecordBinding((LinearLayout) rootView, appToolbar, drinkChart,
          ivStandardStatus, layoutMain, llAvgVolume, tabDrinkRecord, tvAvgVolume, tvChatUnit,
          tvDrinkCount, tvDrinkCountUnit, tvStandardDay, tvStandardDayTitle, tvStandardStatus,
          tvTotalVolume);
    }
    // Looks up the full resource name for the failed id, such as package:id/tv_total_volume, and
    // throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
