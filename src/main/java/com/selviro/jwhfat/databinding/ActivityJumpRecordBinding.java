/*
 * Binds the activity_jump_record layout's toolbar, chart, tab row and five text views to final
 * fields. Callers use inflate, which inflates and optionally attaches, and it calls bind, which
 * finds each child by ID and passes them to the private constructor. The layout root must be a
 * LinearLayout and is stored twice, as the private root and as layoutMain. A missing child stops
 * bind with a NullPointerException naming its ID.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public final class ActivityJumpRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final LineChart homeLineChat;

  /**
   * Holds the root view itself, not a child found by ID, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TabLayout tabJumpRecord;

  @NonNull
  public final TextView tvChatUnit;

  @NonNull
  public final TextView tvJumpFrequency;

  @NonNull
  public final TextView tvJumpKcal;

  @NonNull
  public final TextView tvJumpTimes;

  @NonNull
  public final TextView tvJumpTotal;

  private ActivityJumpRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull LineChart homeLineChat,
      @NonNull LinearLayout layoutMain, @NonNull TabLayout tabJumpRecord,
      @NonNull TextView tvChatUnit, @NonNull TextView tvJumpFrequency,
      @NonNull TextView tvJumpKcal, @NonNull TextView tvJumpTimes, @NonNull TextView tvJumpTotal) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.homeLineChat = homeLineChat;
    this.layoutMain = layoutMain;
    this.tabJumpRecord = tabJumpRecord;
    this.tvChatUnit = tvChatUnit;
    this.tvJumpFrequency = tvJumpFrequency;
    this.tvJumpKcal = tvJumpKcal;
    this.tvJumpTimes = tvJumpTimes;
    this.tvJumpTotal = tvJumpTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumpRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumpRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root. Attaching happens
    // afterwards through addView, which needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_jump_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order app_toolbar, home_line_chat, tab_jump_record, tv_chat_unit,
   * tv_jump_frequency, tv_jump_kcal, tv_jump_times, tv_jump_total. The first null ends the block;
   * for example, a missing tab row leaves id at R.id.tab_jump_record.
   */
  @NonNull
  public static ActivityJumpRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.home_line_chat;
      LineChart homeLineChat = ViewBindings.findChildViewById(rootView, id);
      if (homeLineChat == null) {
        break missingId;
      }

      // Cast instead of lookup: a root that is not a LinearLayout fails here with
      // ClassCastException, and id is left unchanged.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.tab_jump_record;
      TabLayout tabJumpRecord = ViewBindings.findChildViewById(rootView, id);
      if (tabJumpRecord == null) {
        break missingId;
      }

      id = R.id.tv_chat_unit;
      TextView tvChatUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChatUnit == null) {
        break missingId;
      }

      id = R.id.tv_jump_frequency;
      TextView tvJumpFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpFrequency == null) {
        break missingId;
      }

      id = R.id.tv_jump_kcal;
      TextView tvJumpKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpKcal == null) {
        break missingId;
      }

      id = R.id.tv_jump_times;
      TextView tvJumpTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpTimes == null) {
        break missingId;
      }

      id = R.id.tv_jump_total;
      TextView tvJumpTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpTotal == null) {
        break missingId;
      }

      return new ActivityJumpRecordBinding((LinearLayout) rootView, appToolbar, homeLineChat,
          layoutMain, tabJumpRecord, tvChatUnit, tvJumpFrequency, tvJumpKcal, tvJumpTimes,
          tvJumpTotal);
    }
    // Only reached through a break, so id is the ID of the failed lookup, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
