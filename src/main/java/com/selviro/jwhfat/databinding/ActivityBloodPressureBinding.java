/*
 * Gives a screen typed, non-null handles to the views of the activity_blood_pressure layout, so
 * screen code reads fields instead of repeating id lookups and casts. Control runs from either
 * inflate overload into bind, which looks up each view by id in a fixed order and calls the
 * private constructor only after every lookup has succeeded. Callers that already hold an inflated
 * tree can call bind directly. The first absent id stops the lookups and is reported in a
 * NullPointerException, so a half-filled binding is never returned. Each field is final and set
 * once, and getRoot hands back the layout's top view for the caller to attach or show.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CircleProgressView;
import com.selviro.jwhfat.widget.CompletedView;

/**
 * The constructor is private, so instances can only come from bind or inflate. None of the public
 * fields can be reassigned after bind has filled them.
 */
public final class ActivityBloodPressureBinding implements ViewBinding {
  /**
   * This is the same view that bind received, cast to LinearLayout, so this binding only fits a
   * layout whose top element is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final Button btnReconnect;

  @NonNull
  public final CompletedView completedViewHeart;

  @NonNull
  public final CircleProgressView cpvHeartRate;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHeartChart;

  @NonNull
  public final ImageView ivPrepare;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llConnectDevice;

  @NonNull
  public final LinearLayout llConnectError;

  @NonNull
  public final RelativeLayout llMeasureDone;

  @NonNull
  public final RelativeLayout llMeasureProgress;

  @NonNull
  public final LinearLayout llMeasureResult;

  @NonNull
  public final LinearLayout llMeasuring;

  @NonNull
  public final LinearLayout llWeightPrepare;

  @NonNull
  public final AVLoadingIndicatorView loadingConnect;

  @NonNull
  public final TextView tvBlueStatus;

  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvFoodTips;

  @NonNull
  public final RunTextView tvHeartRate;

  @NonNull
  public final TextView tvMeasureStatus;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPulseRate;

  @NonNull
  public final TextView tvSystolic;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvWeightStatus;

  @NonNull
  public final TextView tvWeightTips;

  /**
   * Parameters arrive in field order. Swapping two of the same type, such as two TextViews, would
   * still compile but would wire the wrong views to the fields.
   */
  private ActivityBloodPressureBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull Button btnReconnect,
      @NonNull CompletedView completedViewHeart, @NonNull CircleProgressView cpvHeartRate,
      @NonNull ImageView ivArrow, @NonNull CircleImageView ivHead, @NonNull ImageView ivHeartChart,
      @NonNull ImageView ivPrepare, @NonNull ImageView ivSpeak, @NonNull LinearLayout llArrow,
      @NonNull LinearLayout llConnectDevice, @NonNull LinearLayout llConnectError,
      @NonNull RelativeLayout llMeasureDone, @NonNull RelativeLayout llMeasureProgress,
      @NonNull LinearLayout llMeasureResult, @NonNull LinearLayout llMeasuring,
      @NonNull LinearLayout llWeightPrepare, @NonNull AVLoadingIndicatorView loadingConnect,
      @NonNull TextView tvBlueStatus, @NonNull TextView tvDiastolic, @NonNull TextView tvFoodTips,
      @NonNull RunTextView tvHeartRate, @NonNull TextView tvMeasureStatus,
      @NonNull TextView tvNickName, @NonNull TextView tvPulseRate, @NonNull TextView tvSystolic,
      @NonNull TextView tvUpload, @NonNull TextView tvWeightStatus, @NonNull TextView tvWeightTips) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnReconnect = btnReconnect;
    this.completedViewHeart = completedViewHeart;
    this.cpvHeartRate = cpvHeartRate;
    this.ivArrow = ivArrow;
    this.ivHead = ivHead;
    this.ivHeartChart = ivHeartChart;
    this.ivPrepare = ivPrepare;
    this.ivSpeak = ivSpeak;
    this.llArrow = llArrow;
    this.llConnectDevice = llConnectDevice;
    this.llConnectError = llConnectError;
    this.llMeasureDone = llMeasureDone;
    this.llMeasureProgress = llMeasureProgress;
    this.llMeasureResult = llMeasureResult;
    this.llMeasuring = llMeasuring;
    this.llWeightPrepare = llWeightPrepare;
    this.loadingConnect = loadingConnect;
    this.tvBlueStatus = tvBlueStatus;
    this.tvDiastolic = tvDiastolic;
    this.tvFoodTips = tvFoodTips;
    this.tvHeartRate = tvHeartRate;
    this.tvMeasureStatus = tvMeasureStatus;
    this.tvNickName = tvNickName;
    this.tvPulseRate = tvPulseRate;
    this.tvSystolic = tvSystolic;
    this.tvUpload = tvUpload;
    this.tvWeightStatus = tvWeightStatus;
    this.tvWeightTips = tvWeightTips;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View, so callers need no cast; it is
   * the very object passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, LayoutInflater
   * creates no layout parameters for the root view.
   */
  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException after inflation has already run.
   */
  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, even when attaching is requested. Here parent only
    // supplies layout parameters, and inflate returns the layout's own root rather than parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.activity_blood_pressure, parent, false);
    // The view is added by hand before bind runs, so if an id is missing the exception is thrown
    // while the view is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree. Each lookup searches under rootView for one id, and the
   * first id with no match ends the whole search.
   */
  @NonNull
  public static ActivityBloodPressureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error report; control leaves
    // the block only through a break, because its last statement returns. For example, if both
    // tv_diastolic and tv_upload are absent, tv_diastolic is checked first, so it is the one
    // named.
    missingId: {
      id = R.id.app_toolbar;
      // The generic result is assigned straight to the declared type. If the element with this id
      // has a different class, a ClassCastException is thrown here instead of the missing-view
      // report.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_reconnect;
      Button btnReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnect == null) {
        break missingId;
      }

      id = R.id.completedView_heart;
      CompletedView completedViewHeart = ViewBindings.findChildViewById(rootView, id);
      if (completedViewHeart == null) {
        break missingId;
      }

      id = R.id.cpv_heart_rate;
      CircleProgressView cpvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (cpvHeartRate == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_heart_chart;
      ImageView ivHeartChart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartChart == null) {
        break missingId;
      }

      id = R.id.iv_prepare;
      ImageView ivPrepare = ViewBindings.findChildViewById(rootView, id);
      if (ivPrepare == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.ll_arrow;
      LinearLayout llArrow = ViewBindings.findChildViewById(rootView, id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.ll_connect_device;
      LinearLayout llConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (llConnectDevice == null) {
        break missingId;
      }

      id = R.id.ll_connect_error;
      LinearLayout llConnectError = ViewBindings.findChildViewById(rootView, id);
      if (llConnectError == null) {
        break missingId;
      }

      id = R.id.ll_measure_done;
      RelativeLayout llMeasureDone = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureDone == null) {
        break missingId;
      }

      id = R.id.ll_measure_progress;
      RelativeLayout llMeasureProgress = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureProgress == null) {
        break missingId;
      }

      id = R.id.ll_measure_result;
      LinearLayout llMeasureResult = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureResult == null) {
        break missingId;
      }

      id = R.id.ll_measuring;
      LinearLayout llMeasuring = ViewBindings.findChildViewById(rootView, id);
      if (llMeasuring == null) {
        break missingId;
      }

      id = R.id.ll_weight_prepare;
      LinearLayout llWeightPrepare = ViewBindings.findChildViewById(rootView, id);
      if (llWeightPrepare == null) {
        break missingId;
      }

      id = R.id.loading_connect;
      AVLoadingIndicatorView loadingConnect = ViewBindings.findChildViewById(rootView, id);
      if (loadingConnect == null) {
        break missingId;
      }

      id = R.id.tv_blue_status;
      TextView tvBlueStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueStatus == null) {
        break missingId;
      }

      id = R.id.tv_diastolic;
      TextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_food_tips;
      TextView tvFoodTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodTips == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      RunTextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_measure_status;
      TextView tvMeasureStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureStatus == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_pulseRate;
      TextView tvPulseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseRate == null) {
        break missingId;
      }

      id = R.id.tv_systolic;
      TextView tvSystolic = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolic == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_weight_status;
      TextView tvWeightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightStatus == null) {
        break missingId;
      }

      id = R.id.tv_weight_tips;
      TextView tvWeightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTips == null) {
        break missingId;
      }

      // rootView is cast only after every lookup has passed; a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ActivityBloodPressureBinding((LinearLayout) rootView, appToolbar, btnReconnect,
          completedViewHeart, cpvHeartRate, ivArrow, ivHead, ivHeartChart, ivPrepare, ivSpeak,
          llArrow, llConnectDevice, llConnectError, llMeasureDone, llMeasureProgress,
          llMeasureResult, llMeasuring, llWeightPrepare, loadingConnect, tvBlueStatus, tvDiastolic,
          tvFoodTips, tvHeartRate, tvMeasureStatus, tvNickName, tvPulseRate, tvSystolic, tvUpload,
          tvWeightStatus, tvWeightTips);
    }
    // getResourceName gives the package:type/entry form. For example, if tv_upload is absent the
    // text is "com.selviro.jwhfat:id/tv_upload".
    String missingId = rootView.getResources().getResourceName(id);
    // The label and the String both named missingId do not clash, because Java keeps statement
    // labels apart from variable names. Throwing instead of returning null keeps the @NonNull
    // promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
