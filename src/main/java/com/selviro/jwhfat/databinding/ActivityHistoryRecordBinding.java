/*
 * Inflates the activity_history_record layout, or wraps one already inflated, and exposes its
 * toolbar, line chart, tab strip, images and text views as final typed fields. Both inflate
 * overloads end in bind. bind looks up each required child by ID in a fixed order and throws a
 * NullPointerException naming the first one not found, so a returned binding has every field set.
 * The root view is held privately and returned by getRoot, and layoutMain points at that same root
 * rather than at a separate child. The constructor is private, so bind is the only way to build an
 * instance.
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

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.CircleImageView;

public final class ActivityHistoryRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out through getRoot. bind casts it to RelativeLayout, so a
   * layout whose top view is another type fails with ClassCastException instead of binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChangeArrow;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivVs;

  /**
   * Not a separate child: bind assigns the root view itself here, so layoutMain and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llRecordBg;

  /**
   * Chart view from the MPAndroidChart library; this class only holds the reference and sets up no
   * data or styling on it.
   */
  @NonNull
  public final LineChart recordLine;

  @NonNull
  public final TabLayout stbTitle;

  @NonNull
  public final TextView tvChangeTitle;

  @NonNull
  public final TextView tvChangeValue;

  @NonNull
  public final TextView tvChatUnit;

  @NonNull
  public final TextView tvCompareEnd;

  @NonNull
  public final TextView tvCompareStart;

  @NonNull
  public final TextView tvDateNew;

  @NonNull
  public final TextView tvDateOld;

  @NonNull
  public final TextView tvHelfYearDay;

  @NonNull
  public final TextView tvHighTitle;

  @NonNull
  public final TextView tvHighValue;

  @NonNull
  public final TextView tvLowTitle;

  @NonNull
  public final TextView tvLowValue;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTimeNew;

  @NonNull
  public final TextView tvTimeOld;

  @NonNull
  public final TextView tvTotalDay;

  @NonNull
  public final TextView tvWeekDay;

  /**
   * Stores each argument unchanged in the field of the same name. bind passes the same root object
   * as both rootView and layoutMain.
   */
  private ActivityHistoryRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull ImageView ivArrow, @NonNull ImageView ivChangeArrow,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivVs, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout llArrow, @NonNull LinearLayout llRecordBg,
      @NonNull LineChart recordLine, @NonNull TabLayout stbTitle, @NonNull TextView tvChangeTitle,
      @NonNull TextView tvChangeValue, @NonNull TextView tvChatUnit, @NonNull TextView tvCompareEnd,
      @NonNull TextView tvCompareStart, @NonNull TextView tvDateNew, @NonNull TextView tvDateOld,
      @NonNull TextView tvHelfYearDay, @NonNull TextView tvHighTitle, @NonNull TextView tvHighValue,
      @NonNull TextView tvLowTitle, @NonNull TextView tvLowValue, @NonNull TextView tvMonthDay,
      @NonNull TextView tvNickName, @NonNull TextView tvShare, @NonNull TextView tvTimeNew,
      @NonNull TextView tvTimeOld, @NonNull TextView tvTotalDay, @NonNull TextView tvWeekDay) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.ivArrow = ivArrow;
    this.ivChangeArrow = ivChangeArrow;
    this.ivHead = ivHead;
    this.ivVs = ivVs;
    this.layoutMain = layoutMain;
    this.llArrow = llArrow;
    this.llRecordBg = llRecordBg;
    this.recordLine = recordLine;
    this.stbTitle = stbTitle;
    this.tvChangeTitle = tvChangeTitle;
    this.tvChangeValue = tvChangeValue;
    this.tvChatUnit = tvChatUnit;
    this.tvCompareEnd = tvCompareEnd;
    this.tvCompareStart = tvCompareStart;
    this.tvDateNew = tvDateNew;
    this.tvDateOld = tvDateOld;
    this.tvHelfYearDay = tvHelfYearDay;
    this.tvHighTitle = tvHighTitle;
    this.tvHighValue = tvHighValue;
    this.tvLowTitle = tvLowTitle;
    this.tvLowValue = tvLowValue;
    this.tvMonthDay = tvMonthDay;
    this.tvNickName = tvNickName;
    this.tvShare = tvShare;
    this.tvTimeNew = tvTimeNew;
    this.tvTimeOld = tvTimeOld;
    this.tvTotalDay = tvTotalDay;
    this.tvWeekDay = tvWeekDay;
  }

  /**
   * Satisfies ViewBinding by returning the view bind received, which is also held in layoutMain.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root is inflated without layout params from any
   * parent container.
   */
  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, so the call returns
    // the layout's own root rather than parent, which is the view bind needs. Passing parent still
    // lets the root's layout params be generated for that container.
    View root = inflater.inflate(R.layout.activity_history_record, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children one at a time in field order. The result is never null, because a missing
   * view ends in an exception instead. A view found under an ID but of another class fails with
   * ClassCastException at its assignment, since the lookup's result type is inferred from the
   * variable.
   */
  @NonNull
  public static ActivityHistoryRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    // Example: if iv_arrow is absent, id still holds R.id.iv_arrow when the block is left, all
    // later lookups are skipped, and the message names that ID even if other views are missing
    // too.
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_change_arrow;
      ImageView ivChangeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeArrow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      // The root is cast here, after the first five lookups, so a root of the wrong type shows up
      // as ClassCastException only when those five views exist. id is not updated because no
      // lookup happens.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.ll_arrow;
      LinearLayout llArrow = ViewBindings.findChildViewById(rootView, id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.ll_record_bg;
      LinearLayout llRecordBg = ViewBindings.findChildViewById(rootView, id);
      if (llRecordBg == null) {
        break missingId;
      }

      id = R.id.record_line;
      LineChart recordLine = ViewBindings.findChildViewById(rootView, id);
      if (recordLine == null) {
        break missingId;
      }

      id = R.id.stb_title;
      TabLayout stbTitle = ViewBindings.findChildViewById(rootView, id);
      if (stbTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_title;
      TextView tvChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_value;
      TextView tvChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeValue == null) {
        break missingId;
      }

      id = R.id.tv_chat_unit;
      TextView tvChatUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChatUnit == null) {
        break missingId;
      }

      id = R.id.tv_compare_end;
      TextView tvCompareEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareEnd == null) {
        break missingId;
      }

      id = R.id.tv_compare_start;
      TextView tvCompareStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCompareStart == null) {
        break missingId;
      }

      id = R.id.tv_date_new;
      TextView tvDateNew = ViewBindings.findChildViewById(rootView, id);
      if (tvDateNew == null) {
        break missingId;
      }

      id = R.id.tv_date_old;
      TextView tvDateOld = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOld == null) {
        break missingId;
      }

      id = R.id.tv_helf_year_day;
      TextView tvHelfYearDay = ViewBindings.findChildViewById(rootView, id);
      if (tvHelfYearDay == null) {
        break missingId;
      }

      id = R.id.tv_high_title;
      TextView tvHighTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHighTitle == null) {
        break missingId;
      }

      id = R.id.tv_high_value;
      TextView tvHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighValue == null) {
        break missingId;
      }

      id = R.id.tv_low_title;
      TextView tvLowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLowTitle == null) {
        break missingId;
      }

      id = R.id.tv_low_value;
      TextView tvLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowValue == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time_new;
      TextView tvTimeNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNew == null) {
        break missingId;
      }

      id = R.id.tv_time_old;
      TextView tvTimeOld = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOld == null) {
        break missingId;
      }

      id = R.id.tv_total_day;
      TextView tvTotalDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDay == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter, giving the same object as layoutMain.
      return new ActivityHistoryRecordBinding((RelativeLayout) rootView, appToolbar, ivArrow,
          ivChangeArrow, ivHead, ivVs, layoutMain, llArrow, llRecordBg, recordLine, stbTitle,
          tvChangeTitle, tvChangeValue, tvChatUnit, tvCompareEnd, tvCompareStart, tvDateNew,
          tvDateOld, tvHelfYearDay, tvHighTitle, tvHighValue, tvLowTitle, tvLowValue, tvMonthDay,
          tvNickName, tvShare, tvTimeNew, tvTimeOld, tvTotalDay, tvWeekDay);
    }
    // Turns the numeric ID left in id into its full resource name, in the package:type/entry form,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of inflate or bind see the failure at once
    // instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
