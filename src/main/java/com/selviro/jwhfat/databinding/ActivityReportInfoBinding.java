/*
 * Inflates the activity_report_info layout, or wraps an existing tree from it, and keeps typed
 * references under a RelativeLayout root. These are an ImageView, two LinearLayouts, a Material
 * TabLayout, fourteen TextViews, five plain Views and layoutMain, which is the root itself. Both
 * inflate overloads pass the tree to bind, which makes twenty-three lookups in field order and
 * calls the private constructor only when every one succeeds. The fields are final and set once,
 * so they keep pointing at the views found at bind time even if the tree changes later. Callers
 * use getRoot as the content view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;

public final class ActivityReportInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  /**
   * Holds the same object as rootView. bind assigns it from the root rather than searching for it,
   * so it never triggers the missing-ID error.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llSuggest;

  /**
   * The tab strip comes from the Material Components library, so the layout must declare a
   * TabLayout, or a subclass, under stb_title; otherwise the typed lookup throws
   * ClassCastException.
   */
  @NonNull
  public final TabLayout stbTitle;

  @NonNull
  public final TextView tvBaike;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvDes4;

  @NonNull
  public final TextView tvReportLable;

  @NonNull
  public final TextView tvReportLevel;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * The five progress entries are typed as plain View, so any widget class in the layout satisfies
   * the lookup, and callers get only View methods unless they cast further.
   */
  @NonNull
  public final View viewProgress1;

  @NonNull
  public final View viewProgress2;

  @NonNull
  public final View viewProgress3;

  @NonNull
  public final View viewProgress4;

  @NonNull
  public final View viewProgress5;

  /**
   * The constructor is private and is called from bind only after all twenty-three lookups have
   * returned non-null views, so every field is set.
   */
  private ActivityReportInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPoint,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llSuggest, @NonNull TabLayout stbTitle, @NonNull TextView tvBaike,
      @NonNull TextView tvDes1, @NonNull TextView tvDes2, @NonNull TextView tvDes3,
      @NonNull TextView tvDes4, @NonNull TextView tvReportLable, @NonNull TextView tvReportLevel,
      @NonNull TextView tvSuggest, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3, @NonNull TextView tvValue4, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightUnit, @NonNull View viewProgress1, @NonNull View viewProgress2,
      @NonNull View viewProgress3, @NonNull View viewProgress4, @NonNull View viewProgress5) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.layoutMain = layoutMain;
    this.llProgress = llProgress;
    this.llSuggest = llSuggest;
    this.stbTitle = stbTitle;
    this.tvBaike = tvBaike;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvDes4 = tvDes4;
    this.tvReportLable = tvReportLable;
    this.tvReportLevel = tvReportLevel;
    this.tvSuggest = tvSuggest;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
    this.viewProgress1 = viewProgress1;
    this.viewProgress2 = viewProgress2;
    this.viewProgress3 = viewProgress3;
    this.viewProgress4 = viewProgress4;
    this.viewProgress5 = viewProgress5;
  }

  /**
   * Returns the RelativeLayout root, which is the same reference as layoutMain.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only fits layout parameters, and the branch below does the attaching, so
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_report_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      // Checks run in field order and the first failure ends them all: with ll_suggest and
      // view_progress_5 both absent, only ll_suggest is reported.
      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      // No lookup is made here; the root is cast directly. If iv_point is missing, the break above
      // comes first and the missing ID is reported even when the root is not a RelativeLayout.
      // Otherwise a wrong root type throws ClassCastException here.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_suggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.stb_title;
      TabLayout stbTitle = ViewBindings.findChildViewById(rootView, id);
      if (stbTitle == null) {
        break missingId;
      }

      id = R.id.tv_baike;
      TextView tvBaike = ViewBindings.findChildViewById(rootView, id);
      if (tvBaike == null) {
        break missingId;
      }

      id = R.id.tv_des_1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des_2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_des_3;
      TextView tvDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tv_des_4;
      TextView tvDes4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes4 == null) {
        break missingId;
      }

      id = R.id.tv_report_lable;
      TextView tvReportLable = ViewBindings.findChildViewById(rootView, id);
      if (tvReportLable == null) {
        break missingId;
      }

      id = R.id.tv_report_level;
      TextView tvReportLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvReportLevel == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_value_1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value_2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value_3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value_4;
      TextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // Because the target type is plain View, any class at this ID passes, and only a missing ID
      // makes this and the next four progress lookups fail.
      id = R.id.view_progress_1;
      View viewProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress1 == null) {
        break missingId;
      }

      id = R.id.view_progress_2;
      View viewProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress2 == null) {
        break missingId;
      }

      id = R.id.view_progress_3;
      View viewProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress3 == null) {
        break missingId;
      }

      id = R.id.view_progress_4;
      View viewProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress4 == null) {
        break missingId;
      }

      id = R.id.view_progress_5;
      View viewProgress5 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress5 == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so getRoot and layoutMain return one
      // object.
      return new ActivityReportInfoBinding((RelativeLayout) rootView, ivPoint, layoutMain,
          llProgress, llSuggest, stbTitle, tvBaike, tvDes1, tvDes2, tvDes3, tvDes4, tvReportLable,
          tvReportLevel, tvSuggest, tvValue1, tvValue2, tvValue3, tvValue4, tvWeight,
          tvWeightUnit, viewProgress1, viewProgress2, viewProgress3, viewProgress4, viewProgress5);
    }
    // id holds the ID from the step that broke out, and getResourceName turns it into the readable
    // name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
