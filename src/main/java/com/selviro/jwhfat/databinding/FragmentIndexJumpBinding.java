/*
 * Wraps one inflated fragment_index_jump layout and holds a typed reference to each named view, so
 * callers never look views up themselves. Callers usually go through inflate, which builds the
 * view tree from the layout resource and hands its root to bind. Callers can also call bind
 * directly on a tree they already own. bind resolves each view id under the root in a fixed order
 * and builds the holder only once all are found, so every public field is non-null for the
 * holder's lifetime. A missing view instead ends in a NullPointerException that names the first
 * absent id.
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
 * Implements ViewBinding so generic code can reach the layout's root through getRoot. The
 * constructor is private, so instances come only from bind.
 */
public final class FragmentIndexJumpBinding implements ViewBinding {
  /**
   * This is the same object as rellayHomeMarsk, because bind passes the root view for both. Either
   * reference reaches the top RelativeLayout.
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
  public final ImageView ivSwitchIndex;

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
  public final LinearLayout llSwitchIndex;

  @NonNull
  public final LinearLayout llWeightTop;

  /**
   * This field is not looked up by id. bind fills it with the root view itself, so it is identical
   * to what getRoot returns.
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
   * Only stores references and checks nothing. It relies on bind having already found every
   * argument non-null.
   */
  private FragmentIndexJumpBinding(@NonNull RelativeLayout rootView, @NonNull LineChart homeLineChat,
      @NonNull ImageView ivArrow, @NonNull CircleImageView ivHomeHeader,
      @NonNull ImageView ivStartWeight, @NonNull ImageView ivSwitchIndex,
      @NonNull LinearLayout linlayHomeHeader, @NonNull LinearLayout llArrow,
      @NonNull LinearLayout llGoWeight, @NonNull LinearLayout llIndexPop,
      @NonNull LinearLayout llMoreData, @NonNull LinearLayout llStartJumpCount,
      @NonNull LinearLayout llStartJumpCountDown, @NonNull LinearLayout llStartJumpOneMinute,
      @NonNull LinearLayout llSwitchIndex, @NonNull LinearLayout llWeightTop,
      @NonNull RelativeLayout rellayHomeMarsk, @NonNull NestedScrollView scrollHome,
      @NonNull SwipeRefreshLayout srflayHome, @NonNull TextView tvChangeUser,
      @NonNull TextView tvChatUnit, @NonNull TextView tvIndexTips, @NonNull RunTextView tvJumpCount,
      @NonNull RunTextView tvJumpKcal, @NonNull RunTextView tvJumpTimes,
      @NonNull TextView tvMoreReport, @NonNull TextView tvWeightTargetUnit,
      @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.homeLineChat = homeLineChat;
    this.ivArrow = ivArrow;
    this.ivHomeHeader = ivHomeHeader;
    this.ivStartWeight = ivStartWeight;
    this.ivSwitchIndex = ivSwitchIndex;
    this.linlayHomeHeader = linlayHomeHeader;
    this.llArrow = llArrow;
    this.llGoWeight = llGoWeight;
    this.llIndexPop = llIndexPop;
    this.llMoreData = llMoreData;
    this.llStartJumpCount = llStartJumpCount;
    this.llStartJumpCountDown = llStartJumpCountDown;
    this.llStartJumpOneMinute = llStartJumpOneMinute;
    this.llSwitchIndex = llSwitchIndex;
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

  /**
   * Shorthand for inflating without a parent. The tree stays detached, and its root gets no
   * parent-derived layout params until something adds it to a container.
   */
  @NonNull
  public static FragmentIndexJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentIndexJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets LayoutInflater build layout params from
    // the parent without adding the view. Attaching is then done by the explicit addView below,
    // and only when asked.
    View root = inflater.inflate(R.layout.fragment_index_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing, the exception comes after the
    // root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentIndexJumpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup: break skips the return and lands
    // on the error code. Because id is set before each search, it still holds the identifier that
    // failed.
    missingId: {
      id = R.id.home_line_chat;
      // The generic lookup returns whatever view carries the id, and the assignment casts it. A
      // view of another type under this id therefore throws ClassCastException rather than
      // reaching the null check.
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

      // The root is cast rather than searched. A root of any other type throws ClassCastException
      // here, after the earlier lookups have already succeeded.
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

      // Reached only when no lookup broke out of the block, which is what makes the non-null
      // annotations on every field hold.
      return new FragmentIndexJumpBinding((RelativeLayout) rootView, homeLineChat, ivArrow,
          ivHomeHeader, ivStartWeight, ivSwitchIndex, linlayHomeHeader, llArrow, llGoWeight,
          llIndexPop, llMoreData, llStartJumpCount, llStartJumpCountDown, llStartJumpOneMinute,
          llSwitchIndex, llWeightTop, rellayHomeMarsk, scrollHome, srflayHome, tvChangeUser,
          tvChatUnit, tvIndexTips, tvJumpCount, tvJumpKcal, tvJumpTimes, tvMoreReport,
          tvWeightTargetUnit, tvWeightUnit);
    }
    // Turns the numeric id back into its resource name for the message. For example, if
    // tv_chat_unit were absent while every earlier lookup succeeded, id would be R.id.tv_chat_unit
    // and the message would end with the package name followed by :id/tv_chat_unit.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, since later ids are never searched
    // once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
