/*
 * Binds the views of the fragment_index_blood_pressure layout to typed final fields so callers
 * reach them without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each child id in a fixed order and aborts on the first one it cannot find, throwing a
 * NullPointerException that names that id. Only when every lookup succeeds does the private
 * constructor store the views. The root itself also fills layoutMain, so that field and rootView
 * point at the same RelativeLayout.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

/**
 * The constructor is private and only bind calls it, so every field of an existing instance refers
 * to a view that was found.
 */
public final class FragmentIndexBloodPressureBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the charting library's LineChart, so the view under blood_chart_morning must be that
   * class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LineChart bloodChartMorning;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDiastolicStatus;

  /**
   * Typed as CircleImageView rather than ImageView, so the view under iv_home_header must be of
   * that type for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivHomeHeader;

  @NonNull
  public final ImageView ivStartWeight;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivSwitchIndex;

  @NonNull
  public final ImageView ivSystolicStatus;

  /**
   * Not found by id: bind assigns the root view itself, so this is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout linlayHomeHeader;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llBloodReport;

  @NonNull
  public final LinearLayout llGoWeight;

  @NonNull
  public final LinearLayout llMoreData;

  @NonNull
  public final LinearLayout llRecordPressure;

  @NonNull
  public final LinearLayout llSwitchIndex;

  @NonNull
  public final LinearLayout llWeightTop;

  @NonNull
  public final NestedScrollView scrollHome;

  @NonNull
  public final SwipeRefreshLayout srflayHome;

  @NonNull
  public final TextView tvChangeUser;

  @NonNull
  public final TextView tvChatUnit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvGap;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvMoreReport;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSystolic;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stores the references exactly as bind passes them, with no checks of its own; callers rely on
   * bind having rejected any null first.
   */
  private FragmentIndexBloodPressureBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart bloodChartMorning, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDiastolicStatus, @NonNull CircleImageView ivHomeHeader,
      @NonNull ImageView ivStartWeight, @NonNull ImageView ivStatus,
      @NonNull ImageView ivSwitchIndex, @NonNull ImageView ivSystolicStatus,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout linlayHomeHeader,
      @NonNull LinearLayout llArrow, @NonNull LinearLayout llBloodReport,
      @NonNull LinearLayout llGoWeight, @NonNull LinearLayout llMoreData,
      @NonNull LinearLayout llRecordPressure, @NonNull LinearLayout llSwitchIndex,
      @NonNull LinearLayout llWeightTop, @NonNull NestedScrollView scrollHome,
      @NonNull SwipeRefreshLayout srflayHome, @NonNull TextView tvChangeUser,
      @NonNull TextView tvChatUnit, @NonNull TextView tvDate, @NonNull TextView tvDiastolic,
      @NonNull TextView tvGap, @NonNull TextView tvHeartRate, @NonNull TextView tvMoreReport,
      @NonNull TextView tvStatus, @NonNull TextView tvSystolic, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.bloodChartMorning = bloodChartMorning;
    this.ivArrow = ivArrow;
    this.ivDiastolicStatus = ivDiastolicStatus;
    this.ivHomeHeader = ivHomeHeader;
    this.ivStartWeight = ivStartWeight;
    this.ivStatus = ivStatus;
    this.ivSwitchIndex = ivSwitchIndex;
    this.ivSystolicStatus = ivSystolicStatus;
    this.layoutMain = layoutMain;
    this.linlayHomeHeader = linlayHomeHeader;
    this.llArrow = llArrow;
    this.llBloodReport = llBloodReport;
    this.llGoWeight = llGoWeight;
    this.llMoreData = llMoreData;
    this.llRecordPressure = llRecordPressure;
    this.llSwitchIndex = llSwitchIndex;
    this.llWeightTop = llWeightTop;
    this.scrollHome = scrollHome;
    this.srflayHome = srflayHome;
    this.tvChangeUser = tvChangeUser;
    this.tvChatUnit = tvChatUnit;
    this.tvDate = tvDate;
    this.tvDiastolic = tvDiastolic;
    this.tvGap = tvGap;
    this.tvHeartRate = tvHeartRate;
    this.tvMoreReport = tvMoreReport;
    this.tvStatus = tvStatus;
    this.tvSystolic = tvSystolic;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static FragmentIndexBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent, and bind receives the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_index_blood_pressure, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBloodPressureBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id before its lookup and breaks out on null; the block's only normal exit is
    // the return, so code after the block runs only when a view was missing.
    missingId: {
      id = R.id.blood_chart_morning;
      // findChildViewById searches below rootView, not rootView itself, and the result is cast to
      // the declared type as it is assigned.
      LineChart bloodChartMorning = ViewBindings.findChildViewById(rootView, id);
      if (bloodChartMorning == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_diastolic_status;
      ImageView ivDiastolicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDiastolicStatus == null) {
        break missingId;
      }

      id = R.id.iv_home_header;
      CircleImageView ivHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHeader == null) {
        break missingId;
      }

      id = R.id.iv_start_weight;
      ImageView ivStartWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivStartWeight == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_switch_index;
      ImageView ivSwitchIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchIndex == null) {
        break missingId;
      }

      id = R.id.iv_systolic_status;
      ImageView ivSystolicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSystolicStatus == null) {
        break missingId;
      }

      // The root can't come from a child search, so it is cast directly; a root that isn't a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.linlay_home_header;
      LinearLayout linlayHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (linlayHomeHeader == null) {
        break missingId;
      }

      id = R.id.ll_arrow;
      LinearLayout llArrow = ViewBindings.findChildViewById(rootView, id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.ll_blood_report;
      LinearLayout llBloodReport = ViewBindings.findChildViewById(rootView, id);
      if (llBloodReport == null) {
        break missingId;
      }

      id = R.id.ll_go_weight;
      LinearLayout llGoWeight = ViewBindings.findChildViewById(rootView, id);
      if (llGoWeight == null) {
        break missingId;
      }

      id = R.id.ll_more_data;
      LinearLayout llMoreData = ViewBindings.findChildViewById(rootView, id);
      if (llMoreData == null) {
        break missingId;
      }

      id = R.id.ll_record_pressure;
      LinearLayout llRecordPressure = ViewBindings.findChildViewById(rootView, id);
      if (llRecordPressure == null) {
        break missingId;
      }

      id = R.id.ll_switch_index;
      LinearLayout llSwitchIndex = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchIndex == null) {
        break missingId;
      }

      id = R.id.ll_weight_top;
      LinearLayout llWeightTop = ViewBindings.findChildViewById(rootView, id);
      if (llWeightTop == null) {
        break missingId;
      }

      id = R.id.scroll_home;
      NestedScrollView scrollHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollHome == null) {
        break missingId;
      }

      id = R.id.srflay_home;
      SwipeRefreshLayout srflayHome = ViewBindings.findChildViewById(rootView, id);
      if (srflayHome == null) {
        break missingId;
      }

      id = R.id.tv_change_user;
      TextView tvChangeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeUser == null) {
        break missingId;
      }

      id = R.id.tv_chat_unit;
      TextView tvChatUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChatUnit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_diastolic;
      TextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_gap;
      TextView tvGap = ViewBindings.findChildViewById(rootView, id);
      if (tvGap == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_more_report;
      TextView tvMoreReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreReport == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_systolic;
      TextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null; rootView is cast again for the root
      // field, giving the same object as layoutMain.
      return new FragmentIndexBloodPressureBinding((RelativeLayout) rootView, bloodChartMorning,
          ivArrow, ivDiastolicStatus, ivHomeHeader, ivStartWeight, ivStatus, ivSwitchIndex,
          ivSystolicStatus, layoutMain, linlayHomeHeader, llArrow, llBloodReport, llGoWeight,
          llMoreData, llRecordPressure, llSwitchIndex, llWeightTop, scrollHome, srflayHome,
          tvChangeUser, tvChatUnit, tvDate, tvDiastolic, tvGap, tvHeartRate, tvMoreReport, tvStatus,
          tvSystolic, tvUnit);
    }
    // Converts the numeric id left by the failed step into its resource name; for example, if
    // iv_arrow is absent, id stays R.id.iv_arrow and the name takes the package:id/iv_arrow form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
