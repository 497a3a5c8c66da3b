/*
 * Binds the views of the fragment_index_health layout to typed final fields. Both inflate methods
 * inflate the layout without attaching it, optionally add it to the parent, and pass the root to
 * bind. bind resolves each child id in turn, stops at the first one missing and throws a
 * NullPointerException naming it, and otherwise hands everything to the private constructor. The
 * root view is not looked up but cast, and it fills both rootView and rellayHomeMarsk.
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

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CustomProgressView;

/**
 * Instances come only from bind, so each field is set once to a view that was found and never
 * changes.
 */
public final class FragmentIndexHealthBinding implements ViewBinding {
  /**
   * The exact view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three CustomProgressView fields need views of that class under their ids, or the implicit
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final CustomProgressView cpvCarbohydrate;

  @NonNull
  public final CustomProgressView cpvFat;

  @NonNull
  public final CustomProgressView cpvProtein;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivHomeHeader;

  @NonNull
  public final ImageView ivStartWeight;

  @NonNull
  public final ImageView ivSwitchIndex;

  @NonNull
  public final LinearLayout linlayHomeHeader;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llGoWeight;

  @NonNull
  public final LinearLayout llShowInfo;

  @NonNull
  public final LinearLayout llSwitchIndex;

  @NonNull
  public final LinearLayout llWeightTop;

  /**
   * The root view itself rather than a child found by id, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rellayHomeMarsk;

  /**
   * Both RunTextView fields require that type under rtv_suggest_intake and rtv_todayintake.
   */
  @NonNull
  public final RunTextView rtvSuggestIntake;

  @NonNull
  public final RunTextView rtvTodayintake;

  @NonNull
  public final NestedScrollView scrollHome;

  @NonNull
  public final SwipeRefreshLayout srflayHome;

  @NonNull
  public final TextView tvCarbohydrateValue;

  @NonNull
  public final TextView tvChangeUser;

  @NonNull
  public final TextView tvFatValue;

  @NonNull
  public final TextView tvProteinValue;

  /**
   * Called only by bind once all 21 lookups have succeeded; it just copies the references into
   * fields.
   */
  private FragmentIndexHealthBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomProgressView cpvCarbohydrate, @NonNull CustomProgressView cpvFat,
      @NonNull CustomProgressView cpvProtein, @NonNull ImageView ivArrow,
      @NonNull CircleImageView ivHomeHeader, @NonNull ImageView ivStartWeight,
      @NonNull ImageView ivSwitchIndex, @NonNull LinearLayout linlayHomeHeader,
      @NonNull LinearLayout llArrow, @NonNull LinearLayout llGoWeight,
      @NonNull LinearLayout llShowInfo, @NonNull LinearLayout llSwitchIndex,
      @NonNull LinearLayout llWeightTop, @NonNull RelativeLayout rellayHomeMarsk,
      @NonNull RunTextView rtvSuggestIntake, @NonNull RunTextView rtvTodayintake,
      @NonNull NestedScrollView scrollHome, @NonNull SwipeRefreshLayout srflayHome,
      @NonNull TextView tvCarbohydrateValue, @NonNull TextView tvChangeUser,
      @NonNull TextView tvFatValue, @NonNull TextView tvProteinValue) {
    this.rootView = rootView;
    this.cpvCarbohydrate = cpvCarbohydrate;
    this.cpvFat = cpvFat;
    this.cpvProtein = cpvProtein;
    this.ivArrow = ivArrow;
    this.ivHomeHeader = ivHomeHeader;
    this.ivStartWeight = ivStartWeight;
    this.ivSwitchIndex = ivSwitchIndex;
    this.linlayHomeHeader = linlayHomeHeader;
    this.llArrow = llArrow;
    this.llGoWeight = llGoWeight;
    this.llShowInfo = llShowInfo;
    this.llSwitchIndex = llSwitchIndex;
    this.llWeightTop = llWeightTop;
    this.rellayHomeMarsk = rellayHomeMarsk;
    this.rtvSuggestIntake = rtvSuggestIntake;
    this.rtvTodayintake = rtvTodayintake;
    this.scrollHome = scrollHome;
    this.srflayHome = srflayHome;
    this.tvCarbohydrateValue = tvCarbohydrateValue;
    this.tvChangeUser = tvChangeUser;
    this.tvFatValue = tvFatValue;
    this.tvProteinValue = tvProteinValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so bind always sees the layout's own
    // root while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_index_health, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexHealthBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the id of the failed lookup survives the break.
    int id;
    // Every step assigns id and then breaks on null; the return at the end is the only way out of
    // the block without a break.
    missingId: {
      id = R.id.cpv_carbohydrate;
      // findChildViewById looks among the descendants of rootView, never rootView itself.
      CustomProgressView cpvCarbohydrate = ViewBindings.findChildViewById(rootView, id);
      if (cpvCarbohydrate == null) {
        break missingId;
      }

      id = R.id.cpv_fat;
      CustomProgressView cpvFat = ViewBindings.findChildViewById(rootView, id);
      if (cpvFat == null) {
        break missingId;
      }

      id = R.id.cpv_protein;
      CustomProgressView cpvProtein = ViewBindings.findChildViewById(rootView, id);
      if (cpvProtein == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.iv_switch_index;
      ImageView ivSwitchIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchIndex == null) {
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

      id = R.id.ll_go_weight;
      LinearLayout llGoWeight = ViewBindings.findChildViewById(rootView, id);
      if (llGoWeight == null) {
        break missingId;
      }

      id = R.id.ll_show_info;
      LinearLayout llShowInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShowInfo == null) {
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

      // Taken by casting the root, since a child search cannot return it; a non-RelativeLayout
      // root fails here with ClassCastException.
      RelativeLayout rellayHomeMarsk = (RelativeLayout) rootView;

      id = R.id.rtv_suggest_intake;
      RunTextView rtvSuggestIntake = ViewBindings.findChildViewById(rootView, id);
      if (rtvSuggestIntake == null) {
        break missingId;
      }

      id = R.id.rtv_todayintake;
      RunTextView rtvTodayintake = ViewBindings.findChildViewById(rootView, id);
      if (rtvTodayintake == null) {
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

      id = R.id.tv_carbohydrate_value;
      TextView tvCarbohydrateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbohydrateValue == null) {
        break missingId;
      }

      id = R.id.tv_change_user;
      TextView tvChangeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeUser == null) {
        break missingId;
      }

      id = R.id.tv_fat_value;
      TextView tvFatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFatValue == null) {
        break missingId;
      }

      id = R.id.tv_protein_value;
      TextView tvProteinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinValue == null) {
        break missingId;
      }

      // Only reached when no lookup broke out; the root is cast once more for rootView.
      return new FragmentIndexHealthBinding((RelativeLayout) rootView, cpvCarbohydrate, cpvFat,
          cpvProtein, ivArrow, ivHomeHeader, ivStartWeight, ivSwitchIndex, linlayHomeHeader,
          llArrow, llGoWeight, llShowInfo, llSwitchIndex, llWeightTop, rellayHomeMarsk,
          rtvSuggestIntake, rtvTodayintake, scrollHome, srflayHome, tvCarbohydrateValue,
          tvChangeUser, tvFatValue, tvProteinValue);
    }
    // Maps the leftover numeric id to its name, e.g. a missing tv_fat_value gives the
    // package:id/tv_fat_value form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
