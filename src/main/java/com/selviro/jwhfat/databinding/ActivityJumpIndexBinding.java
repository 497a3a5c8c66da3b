/*
 * Binds the views of the activity_jump_index layout to typed final fields, so callers reach them
 * without repeated lookups. inflate builds the view tree and may add it to a parent, then hands it
 * to bind. bind finds each required child by ID and passes them all to the private constructor. If
 * a child is absent, bind stops with a NullPointerException that names the resource ID. The layout
 * root must be a RelativeLayout, and it is stored both as the private root and as rellayHomeMarsk.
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
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.widget.CircleImageView;

/**
 * Holds the root plus one reference per view looked up. Every field is final and set once by the
 * private constructor, so an instance never changes which views it points to.
 */
public final class ActivityJumpIndexBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; it is the same object
   * stored in rellayHomeMarsk.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart homeLineChat;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CircleImageView ivHomeHeader;

  @NonNull
  public final ImageView ivStartWeight;

  @NonNull
  public final LinearLayout linlayHomeHeader;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llGoWeight;

  @NonNull
  public final LinearLayout llIndexPop;

  @NonNull
  public final LinearLayout llMoreData;

  @NonNull
  public final LinearLayout llStartJumpCount;

  @NonNull
  public final LinearLayout llStartJumpCountDown;

  @NonNull
  public final LinearLayout llStartJumpOneMinute;

  @NonNull
  public final LinearLayout llWeightTop;

  /**
   * This view is not looked up by ID: bind assigns the root view itself here, so this field and
   * getRoot return one object.
   */
  @NonNull
  public final RelativeLayout rellayHomeMarsk;

  @NonNull
  public final NestedScrollView scrollHome;

  @NonNull
  public final SwipeRefreshLayout srflayHome;

  @NonNull
  public final TextView tvChangeUser;

  @NonNull
  public final TextView tvChatUnit;

  @NonNull
  public final TextView tvIndexTips;

  @NonNull
  public final RunTextView tvJumpCount;

  @NonNull
  public final RunTextView tvJumpKcal;

  @NonNull
  public final RunTextView tvJumpTimes;

  @NonNull
  public final TextView tvMoreReport;

  @NonNull
  public final TextView tvWeightTargetUnit;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only copies references.
   */
  private ActivityJumpIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart homeLineChat, @NonNull ImageView ivArrow,
      @NonNull CircleImageView ivHomeHeader, @NonNull ImageView ivStartWeight,
      @NonNull LinearLayout linlayHomeHeader, @NonNull LinearLayout llArrow,
      @NonNull LinearLayout llGoWeight, @NonNull LinearLayout llIndexPop,
      @NonNull LinearLayout llMoreData, @NonNull LinearLayout llStartJumpCount,
      @NonNull LinearLayout llStartJumpCountDown, @NonNull LinearLayout llStartJumpOneMinute,
      @NonNull LinearLayout llWeightTop, @NonNull RelativeLayout rellayHomeMarsk,
      @NonNull NestedScrollView scrollHome, @NonNull SwipeRefreshLayout srflayHome,
      @NonNull TextView tvChangeUser, @NonNull TextView tvChatUnit, @NonNull TextView tvIndexTips,
      @NonNull RunTextView tvJumpCount, @NonNull RunTextView tvJumpKcal,
      @NonNull RunTextView tvJumpTimes, @NonNull TextView tvMoreReport,
      @NonNull TextView tvWeightTargetUnit, @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.homeLineChat = homeLineChat;
    this.ivArrow = ivArrow;
    this.ivHomeHeader = ivHomeHeader;
    this.ivStartWeight = ivStartWeight;
    this.linlayHomeHeader = linlayHomeHeader;
    this.llArrow = llArrow;
    this.llGoWeight = llGoWeight;
    this.llIndexPop = llIndexPop;
    this.llMoreData = llMoreData;
    this.llStartJumpCount = llStartJumpCount;
    this.llStartJumpCountDown = llStartJumpCountDown;
    this.llStartJumpOneMinute = llStartJumpOneMinute;
    this.llWeightTop = llWeightTop;
    this.rellayHomeMarsk = rellayHomeMarsk;
    this.scrollHome = scrollHome;
    this.srflayHome = srflayHome;
    this.tvChangeUser = tvChangeUser;
    this.tvChatUnit = tvChatUnit;
    this.tvIndexTips = tvIndexTips;
    this.tvJumpCount = tvJumpCount;
    this.tvJumpKcal = tvJumpKcal;
    this.tvJumpTimes = tvJumpTimes;
    this.tvMoreReport = tvMoreReport;
    this.tvWeightTargetUnit = tvWeightTargetUnit;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumpIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the layout is inflated with no parent, so the result
    // stands alone until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumpIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but attach is
    // always false. With attach false, inflate returns the layout root rather than parent, which
    // is what bind needs; attaching is done just below by addView.
    View root = inflater.inflate(R.layout.activity_jump_index, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one absent. The order
   * only decides which ID is named in the error when several are missing.
   */
  @NonNull
  public static ActivityJumpIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup, so on a break it still holds the ID that failed. For
      // example, if iv_arrow is absent, the break at the second check leaves id equal to
      // R.id.iv_arrow.
      id = R.id.home_line_chat;
      // findChildViewById returns null rather than throwing when no view under rootView carries
      // the ID; each null test here relies on that.
      LineChart homeLineChat = ViewBindings.findChildViewById(rootView, id);
      if (homeLineChat == null) {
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

      id = R.id.ll_index_pop;
      LinearLayout llIndexPop = ViewBindings.findChildViewById(rootView, id);
      if (llIndexPop == null) {
        break missingId;
      }

      id = R.id.ll_more_data;
      LinearLayout llMoreData = ViewBindings.findChildViewById(rootView, id);
      if (llMoreData == null) {
        break missingId;
      }

      id = R.id.ll_start_jump_count;
      LinearLayout llStartJumpCount = ViewBindings.findChildViewById(rootView, id);
      if (llStartJumpCount == null) {
        break missingId;
      }

      id = R.id.ll_start_jump_count_down;
      LinearLayout llStartJumpCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llStartJumpCountDown == null) {
        break missingId;
      }

      id = R.id.ll_start_jump_one_minute;
      LinearLayout llStartJumpOneMinute = ViewBindings.findChildViewById(rootView, id);
      if (llStartJumpOneMinute == null) {
        break missingId;
      }

      id = R.id.ll_weight_top;
      LinearLayout llWeightTop = ViewBindings.findChildViewById(rootView, id);
      if (llWeightTop == null) {
        break missingId;
      }

      // Cast instead of lookup, so id is not updated. A root that is not a RelativeLayout fails
      // here with ClassCastException, not with the NullPointerException below.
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

      id = R.id.tv_index_tips;
      TextView tvIndexTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTips == null) {
        break missingId;
      }

      id = R.id.tv_jump_count;
      RunTextView tvJumpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpCount == null) {
        break missingId;
      }

      id = R.id.tv_jump_kcal;
      RunTextView tvJumpKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpKcal == null) {
        break missingId;
      }

      id = R.id.tv_jump_times;
      RunTextView tvJumpTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpTimes == null) {
        break missingId;
      }

      id = R.id.tv_more_report;
      TextView tvMoreReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreReport == null) {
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

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, so the constructor receives the same object twice.
      return new ActivityJumpIndexBinding((RelativeLayout) rootView, homeLineChat, ivArrow,
          ivHomeHeader, ivStartWeight, linlayHomeHeader, llArrow, llGoWeight, llIndexPop,
          llMoreData, llStartJumpCount, llStartJumpCountDown, llStartJumpOneMinute, llWeightTop,
          rellayHomeMarsk, scrollHome, srflayHome, tvChangeUser, tvChatUnit, tvIndexTips,
          tvJumpCount, tvJumpKcal, tvJumpTimes, tvMoreReport, tvWeightTargetUnit, tvWeightUnit);
    }
    // getResourceName turns the numeric ID into its resource name so the message names the view.
    // It throws Resources.NotFoundException itself if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails at bind time, instead of leaving a null in a field
    // marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
