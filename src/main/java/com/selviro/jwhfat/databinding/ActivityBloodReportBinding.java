/*
 * Gives typed access to the views of the activity_blood_report layout, so callers can reach each
 * child without repeated lookups. Either inflate overload loads the layout and hands its root to
 * bind. bind finds 28 child views by ID and stores them, with the cast root, in one immutable
 * object. A missing ID stops the lookup at the first gap and throws with that ID's resource name.
 * No state is shared between instances, and each bind call searches the hierarchy again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.CircleImageView;

public final class ActivityBloodReportBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout to fill this field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final ImageView ivBloodAgree;

  @NonNull
  public final ImageView ivBloodCursor;

  @NonNull
  public final ImageView ivBloodReport;

  @NonNull
  public final ImageView ivDiastolicStatus;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHeartAgree;

  @NonNull
  public final ImageView ivHeartCursor;

  @NonNull
  public final ImageView ivHeartStatus;

  @NonNull
  public final ImageView ivSystolicStatus;

  @NonNull
  public final LinearLayout llArrowContent;

  @NonNull
  public final LinearLayout llReportDes;

  @NonNull
  public final LinearLayout llShareBottom;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final LinearLayout llTopBg;

  @NonNull
  public final RelativeLayout rlShareTitle;

  /**
   * A NestedScrollView child found by the root_view ID. It is not the hierarchy root, which
   * getRoot returns from rootLayout instead, so code that needs the top-level view should not use
   * this field.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDesHigh;

  @NonNull
  public final TextView tvDiastolic;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvSystolic;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvYearsold;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the parameter order must match the call in bind one to one.
   */
  private ActivityBloodReportBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppToolbar appToolbar, @NonNull ImageView ivBloodAgree,
      @NonNull ImageView ivBloodCursor, @NonNull ImageView ivBloodReport,
      @NonNull ImageView ivDiastolicStatus, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivHeartAgree, @NonNull ImageView ivHeartCursor,
      @NonNull ImageView ivHeartStatus, @NonNull ImageView ivSystolicStatus,
      @NonNull LinearLayout llArrowContent, @NonNull LinearLayout llReportDes,
      @NonNull LinearLayout llShareBottom, @NonNull LinearLayout llSuggest,
      @NonNull LinearLayout llTopBg, @NonNull RelativeLayout rlShareTitle,
      @NonNull NestedScrollView rootView, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDesHigh, @NonNull TextView tvDiastolic, @NonNull TextView tvHeartRate,
      @NonNull TextView tvNickName, @NonNull TextView tvSex, @NonNull TextView tvSuggest,
      @NonNull TextView tvSystolic, @NonNull TextView tvUnit, @NonNull TextView tvWeight,
      @NonNull TextView tvYearsold) {
    this.rootLayout = rootLayout;
    this.appToolbar = appToolbar;
    this.ivBloodAgree = ivBloodAgree;
    this.ivBloodCursor = ivBloodCursor;
    this.ivBloodReport = ivBloodReport;
    this.ivDiastolicStatus = ivDiastolicStatus;
    this.ivHead = ivHead;
    this.ivHeartAgree = ivHeartAgree;
    this.ivHeartCursor = ivHeartCursor;
    this.ivHeartStatus = ivHeartStatus;
    this.ivSystolicStatus = ivSystolicStatus;
    this.llArrowContent = llArrowContent;
    this.llReportDes = llReportDes;
    this.llShareBottom = llShareBottom;
    this.llSuggest = llSuggest;
    this.llTopBg = llTopBg;
    this.rlShareTitle = rlShareTitle;
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvDesHigh = tvDesHigh;
    this.tvDiastolic = tvDiastolic;
    this.tvHeartRate = tvHeartRate;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
    this.tvSuggest = tvSuggest;
    this.tvSystolic = tvSystolic;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
    this.tvYearsold = tvYearsold;
  }

  /**
   * Satisfies ViewBinding by returning the RelativeLayout passed to bind, which callers typically
   * hand to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent and without attaching. Layout parameters declared on the root
   * element are therefore not resolved against any container.
   */
  @NonNull
  public static ActivityBloodReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the code calls parent.addView on it
   * directly. If attachToParent is false, parent may be null and serves only as the inflater's
   * layout-params context.
   */
  @NonNull
  public static ActivityBloodReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below makes inflate return the layout's own root
    // instead of the parent. With true, the inflater would return the parent, and bind would then
    // look up IDs and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_blood_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing-view exception is thrown once the view is
    // already in the parent.
    return bind(root);
  }

  /**
   * The caller must pass a RelativeLayout whose subtree contains all 28 IDs. Otherwise the cast
   * below fails with ClassCastException, or the first absent ID causes a NullPointerException.
   * Because lookups run in the order written, the error reports the earliest missing ID, not every
   * missing one.
   */
  @NonNull
  public static ActivityBloodReportBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and updated before each lookup, so that on exit it still
    // holds the ID that failed, for the error message.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw. A successful run returns from inside the block and never reaches the
    // code after it.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.iv_blood_agree;
      ImageView ivBloodAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodAgree == null) {
        break missingId;
      }

      id = R.id.iv_blood_cursor;
      ImageView ivBloodCursor = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodCursor == null) {
        break missingId;
      }

      id = R.id.iv_blood_report;
      ImageView ivBloodReport = ViewBindings.findChildViewById(rootView, id);
      if (ivBloodReport == null) {
        break missingId;
      }

      id = R.id.iv_diastolic_status;
      ImageView ivDiastolicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDiastolicStatus == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // Looked up with the project's CircleImageView type rather than a plain ImageView. If the
      // view with this ID is some other class, the generic assignment fails with
      // ClassCastException instead of returning null.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_heart_agree;
      ImageView ivHeartAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartAgree == null) {
        break missingId;
      }

      id = R.id.iv_heart_cursor;
      ImageView ivHeartCursor = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartCursor == null) {
        break missingId;
      }

      id = R.id.iv_heart_status;
      ImageView ivHeartStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartStatus == null) {
        break missingId;
      }

      id = R.id.iv_systolic_status;
      ImageView ivSystolicStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSystolicStatus == null) {
        break missingId;
      }

      id = R.id.ll_arrow_content;
      LinearLayout llArrowContent = ViewBindings.findChildViewById(rootView, id);
      if (llArrowContent == null) {
        break missingId;
      }

      id = R.id.ll_report_des;
      LinearLayout llReportDes = ViewBindings.findChildViewById(rootView, id);
      if (llReportDes == null) {
        break missingId;
      }

      id = R.id.ll_share_bottom;
      LinearLayout llShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (llShareBottom == null) {
        break missingId;
      }

      id = R.id.ll_suggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.ll_top_bg;
      LinearLayout llTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llTopBg == null) {
        break missingId;
      }

      id = R.id.rl_share_title;
      RelativeLayout rlShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlShareTitle == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps this local from shadowing the rootView parameter that every
      // lookup still searches.
      NestedScrollView rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_des_high;
      TextView tvDesHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvDesHigh == null) {
        break missingId;
      }

      id = R.id.tv_diastolic;
      TextView tvDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolic == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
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

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_yearsold;
      TextView tvYearsold = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsold == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null, so every @NonNull field holds a real
      // view. The root cast happens here, after the lookups, so a root of the wrong type is
      // reported only once all IDs are found.
      return new ActivityBloodReportBinding((RelativeLayout) rootView, appToolbar, ivBloodAgree,
          ivBloodCursor, ivBloodReport, ivDiastolicStatus, ivHead, ivHeartAgree, ivHeartCursor,
          ivHeartStatus, ivSystolicStatus, llArrowContent, llReportDes, llShareBottom, llSuggest,
          llTopBg, rlShareTitle, rootView_, tvCreateTime, tvDesHigh, tvDiastolic, tvHeartRate,
          tvNickName, tvSex, tvSuggest, tvSystolic, tvUnit, tvWeight, tvYearsold);
    }
    // Turns the numeric ID into its resource name, such as package:id/name, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks a required view that is absent. Adding, removing or retyping a
    // view in the layout XML requires matching changes to the fields, the constructor and the
    // lookup sequence above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
