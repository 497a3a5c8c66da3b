/*
 * Binds the fragment_index_baby_weight layout, whose root is a RelativeLayout, to twenty-nine
 * public view fields that callers use directly after inflating or binding. inflate builds the tree
 * and passes its root to bind. bind searches for twenty-eight children by ID in a fixed order,
 * takes rellayHomeMarsk from the root itself, and constructs the object only if every search
 * succeeded. Several fields have specific types (LineChart, IndexBabyInfo, CircleImageView,
 * RunTextView), so a view with a matching ID but a different class also stops binding. No lookups
 * happen after construction.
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
import com.selviro.jwhfat.ui.component.IndexBabyInfo;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.widget.CircleImageView;

public final class FragmentIndexBabyWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of these fields is non-null in any constructed instance, because bind calls the
   * constructor only after all twenty-eight searches returned a view.
   */
  @NonNull
  public final LineChart babyChart;

  @NonNull
  public final IndexBabyInfo indexBabyInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivHomeHeader;

  @NonNull
  public final ImageView ivStartWeight;

  @NonNull
  public final ImageView ivSwitchIndex;

  @NonNull
  public final ImageView ivWeightChange;

  @NonNull
  public final LinearLayout linlayHomeHeader;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llBabyBg;

  @NonNull
  public final LinearLayout llGoWeight;

  @NonNull
  public final LinearLayout llMoreData;

  @NonNull
  public final LinearLayout llSwitchIndex;

  @NonNull
  public final LinearLayout llWeightTop;

  /**
   * Same object as rootView: bind fills it by casting the root, so changes made through this field
   * and through getRoot affect one view.
   */
  @NonNull
  public final RelativeLayout rellayHomeMarsk;

  @NonNull
  public final NestedScrollView scrollHome;

  @NonNull
  public final SwipeRefreshLayout srflayHome;

  @NonNull
  public final TextView tvChangeDate;

  @NonNull
  public final TextView tvChangeUser;

  @NonNull
  public final TextView tvChatUnit;

  @NonNull
  public final TextView tvIndexDate;

  @NonNull
  public final TextView tvMoreReport;

  @NonNull
  public final RunTextView tvWeight;

  @NonNull
  public final RunTextView tvWeightChange;

  @NonNull
  public final TextView tvWeightChangeUnit;

  @NonNull
  public final TextView tvWeightEnd;

  @NonNull
  public final RunTextView tvWeightTarget;

  @NonNull
  public final TextView tvWeightTargetUnit;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Arguments must arrive in field order; the only caller is bind, which has already checked every
   * one.
   */
  private FragmentIndexBabyWeightBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart babyChart, @NonNull IndexBabyInfo indexBabyInfo,
      @NonNull ImageView ivArrow, @NonNull CircleImageView ivHomeHeader,
      @NonNull ImageView ivStartWeight, @NonNull ImageView ivSwitchIndex,
      @NonNull ImageView ivWeightChange, @NonNull LinearLayout linlayHomeHeader,
      @NonNull LinearLayout llArrow, @NonNull LinearLayout llBabyBg,
      @NonNull LinearLayout llGoWeight, @NonNull LinearLayout llMoreData,
      @NonNull LinearLayout llSwitchIndex, @NonNull LinearLayout llWeightTop,
      @NonNull RelativeLayout rellayHomeMarsk, @NonNull NestedScrollView scrollHome,
      @NonNull SwipeRefreshLayout srflayHome, @NonNull TextView tvChangeDate,
      @NonNull TextView tvChangeUser, @NonNull TextView tvChatUnit, @NonNull TextView tvIndexDate,
      @NonNull TextView tvMoreReport, @NonNull RunTextView tvWeight,
      @NonNull RunTextView tvWeightChange, @NonNull TextView tvWeightChangeUnit,
      @NonNull TextView tvWeightEnd, @NonNull RunTextView tvWeightTarget,
      @NonNull TextView tvWeightTargetUnit, @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.babyChart = babyChart;
    this.indexBabyInfo = indexBabyInfo;
    this.ivArrow = ivArrow;
    this.ivHomeHeader = ivHomeHeader;
    this.ivStartWeight = ivStartWeight;
    this.ivSwitchIndex = ivSwitchIndex;
    this.ivWeightChange = ivWeightChange;
    this.linlayHomeHeader = linlayHomeHeader;
    this.llArrow = llArrow;
    this.llBabyBg = llBabyBg;
    this.llGoWeight = llGoWeight;
    this.llMoreData = llMoreData;
    this.llSwitchIndex = llSwitchIndex;
    this.llWeightTop = llWeightTop;
    this.rellayHomeMarsk = rellayHomeMarsk;
    this.scrollHome = scrollHome;
    this.srflayHome = srflayHome;
    this.tvChangeDate = tvChangeDate;
    this.tvChangeUser = tvChangeUser;
    this.tvChatUnit = tvChatUnit;
    this.tvIndexDate = tvIndexDate;
    this.tvMoreReport = tvMoreReport;
    this.tvWeight = tvWeight;
    this.tvWeightChange = tvWeightChange;
    this.tvWeightChangeUnit = tvWeightChangeUnit;
    this.tvWeightEnd = tvWeightEnd;
    this.tvWeightTarget = tvWeightTarget;
    this.tvWeightTargetUnit = tvWeightTargetUnit;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBabyWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBabyWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the new root, not the parent; a parent,
    // if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_index_baby_weight, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first ID not found, or ClassCastException when the root
   * is not a RelativeLayout or a found view has a class other than its field's.
   */
  @NonNull
  public static FragmentIndexBabyWeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before every search, so a break leaves it on the ID that failed. Searches stop
      // at the first miss, so later IDs are never checked in that call. The search only covers
      // views below the root, so a root that is not a ViewGroup makes baby_chart the reported ID.
      id = R.id.baby_chart;
      LineChart babyChart = ViewBindings.findChildViewById(rootView, id);
      if (babyChart == null) {
        break missingId;
      }

      id = R.id.index_baby_info;
      IndexBabyInfo indexBabyInfo = ViewBindings.findChildViewById(rootView, id);
      if (indexBabyInfo == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_home_header;
      // The search result is cast to the variable's declared type, so a plain ImageView under
      // iv_home_header would throw ClassCastException here instead of being reported as missing.
      CircleImageView ivHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeHeader == null) {
        break missingId;
      }

      id = R.id.iv_start_weight;
      ImageView ivStartWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivStartWeight == null) {
        break missingId;
      }

      id = R.id.iv_switch_index;
      ImageView ivSwitchIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchIndex == null) {
        break missingId;
      }

      id = R.id.iv_weight_change;
      ImageView ivWeightChange = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightChange == null) {
        break missingId;
      }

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

      id = R.id.ll_baby_bg;
      LinearLayout llBabyBg = ViewBindings.findChildViewById(rootView, id);
      if (llBabyBg == null) {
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

      // Taken by cast rather than by ID, since this view is the root and the search only looks
      // below it. A root that is a ViewGroup but not a RelativeLayout passes the fourteen searches
      // above and fails only here. id is left on ll_weight_top, which is harmless because it is
      // set again before the next possible break.
      RelativeLayout rellayHomeMarsk = (RelativeLayout) rootView;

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

      id = R.id.tv_change_date;
      TextView tvChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDate == null) {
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

      id = R.id.tv_index_date;
      TextView tvIndexDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexDate == null) {
        break missingId;
      }

      id = R.id.tv_more_report;
      TextView tvMoreReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreReport == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      // tv_weight, tv_weight_change and tv_weight_target are declared RunTextView, while the unit
      // and end labels next to them are plain TextView. Changing one of these types in the layout
      // without changing its field breaks binding at the matching search.
      RunTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_change;
      RunTextView tvWeightChange = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightChange == null) {
        break missingId;
      }

      id = R.id.tv_weight_change_unit;
      TextView tvWeightChangeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightChangeUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_end;
      TextView tvWeightEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightEnd == null) {
        break missingId;
      }

      id = R.id.tv_weight_target;
      RunTextView tvWeightTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTarget == null) {
        break missingId;
      }

      id = R.id.tv_weight_target_unit;
      TextView tvWeightTargetUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTargetUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // Reached only after all twenty-eight searches found a view; this root cast cannot fail,
      // since the same cast already succeeded for rellayHomeMarsk.
      return new FragmentIndexBabyWeightBinding((RelativeLayout) rootView, babyChart, indexBabyInfo,
          ivArrow, ivHomeHeader, ivStartWeight, ivSwitchIndex, ivWeightChange, linlayHomeHeader,
          llArrow, llBabyBg, llGoWeight, llMoreData, llSwitchIndex, llWeightTop, rellayHomeMarsk,
          scrollHome, srflayHome, tvChangeDate, tvChangeUser, tvChatUnit, tvIndexDate, tvMoreReport,
          tvWeight, tvWeightChange, tvWeightChangeUnit, tvWeightEnd, tvWeightTarget,
          tvWeightTargetUnit, tvWeightUnit);
    }
    // If tv_chat_unit is the first absent ID, id still holds it and the message ends in
    // id/tv_chat_unit, since getResourceName gives the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
