/*
 * Binds the activity_jump_report layout to typed view references. inflate turns the layout into
 * views, and bind looks up sixteen required descendants by id. Only when every one is found does
 * bind build a holder of final references around them. Callers reach the views through the public
 * fields and reach the outer RelativeLayout through getRoot. Lookup stops at the first absent id
 * and throws a NullPointerException naming that id's resource, so a half-filled holder is never
 * returned.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.HarfCompletedView;

public final class ActivityJumpReportBinding implements ViewBinding {
  /**
   * Outer view of the inflated layout, returned by getRoot. It is not the public rootView field,
   * which is the NestedScrollView found under it by the root_view id.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final HarfCompletedView completedViewJump;

  @NonNull
  public final LineChart homeLineChat;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout linlayPersonCard;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareBottom;

  @NonNull
  public final LinearLayout llSpeed;

  /**
   * A descendant found by R.id.root_view, not the layout root; use getRoot for the view to add to
   * a window or parent.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvJumpAnalyze;

  @NonNull
  public final TextView tvChatUnit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJumpCount;

  @NonNull
  public final TextView tvJumpKcal;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private ActivityJumpReportBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppToolbar appToolbar, @NonNull HarfCompletedView completedViewJump,
      @NonNull LineChart homeLineChat, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout linlayPersonCard, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShareBottom, @NonNull LinearLayout llSpeed,
      @NonNull NestedScrollView rootView, @NonNull RecyclerView rvJumpAnalyze,
      @NonNull TextView tvChatUnit, @NonNull TextView tvDate, @NonNull TextView tvJumpCount,
      @NonNull TextView tvJumpKcal, @NonNull TextView tvNickName, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.appToolbar = appToolbar;
    this.completedViewJump = completedViewJump;
    this.homeLineChat = homeLineChat;
    this.ivHead = ivHead;
    this.linlayPersonCard = linlayPersonCard;
    this.llShare = llShare;
    this.llShareBottom = llShareBottom;
    this.llSpeed = llSpeed;
    this.rootView = rootView;
    this.rvJumpAnalyze = rvJumpAnalyze;
    this.tvChatUnit = tvChatUnit;
    this.tvDate = tvDate;
    this.tvJumpCount = tvJumpCount;
    this.tvJumpKcal = tvJumpKcal;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot in a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityJumpReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumpReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters, but attachToRoot is always false here. That way
    // the inflater returns the layout's own root rather than the parent, which is what bind needs,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_jump_report, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order; the reported id is the first missing one in that order, not
   * necessarily the only one.
   */
  @NonNull
  public static ActivityJumpReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id holding the view that was not
      // found.
      id = R.id.app_toolbar;
      // Assigning the generic result to AppToolbar casts it, so a view of another class under this
      // id throws ClassCastException here instead of being reported as missing.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.completedView_jump;
      HarfCompletedView completedViewJump = ViewBindings.findChildViewById(rootView, id);
      if (completedViewJump == null) {
        break missingId;
      }

      id = R.id.home_line_chat;
      LineChart homeLineChat = ViewBindings.findChildViewById(rootView, id);
      if (homeLineChat == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.linlay_person_card;
      LinearLayout linlayPersonCard = ViewBindings.findChildViewById(rootView, id);
      if (linlayPersonCard == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share_bottom;
      LinearLayout llShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (llShareBottom == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView1 because the parameter already uses rootView; this is the NestedScrollView
      // stored in the public rootView field.
      NestedScrollView rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.rv_jump_analyze;
      RecyclerView rvJumpAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (rvJumpAnalyze == null) {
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

      id = R.id.tv_jump_count;
      TextView tvJumpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpCount == null) {
        break missingId;
      }

      id = R.id.tv_jump_kcal;
      TextView tvJumpKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpKcal == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated layout's top view to be a RelativeLayout; any other root
      // throws ClassCastException even after all sixteen lookups succeed.
      return new ActivityJumpReportBinding((RelativeLayout) rootView, appToolbar,
          completedViewJump, homeLineChat, ivHead, linlayPersonCard, llShare, llShareBottom,
          llSpeed, rootView1, rvJumpAnalyze, tvChatUnit, tvDate, tvJumpCount, tvJumpKcal,
          tvNickName, tvTitle);
    }
    // Reached only through a break. getResourceName gives the package-qualified name in the form
    // package:id/entry, which makes the message readable where the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
