/*
 * Binds the activity_jump_start layout, exposing twenty-eight required descendants as public final
 * fields: a toolbar, images, layout containers, a loading indicator and text views. inflate builds
 * the view tree and always hands its root to bind. bind looks each id up in a fixed order and
 * builds the holder only after every lookup succeeds. The first absent id stops the walk and is
 * reported by resource name in a NullPointerException, so callers never receive a partially filled
 * binding.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.CircleImageView;

public final class ActivityJumpStartBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind fills it by casting the view it was given, so it is the
   * same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final ImageView icBatteryLevel;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivConnectStatus;

  @NonNull
  public final ImageView ivContinue;

  /**
   * Typed as CircleImageView, and the lookup in bind casts to this class, so the layout must
   * declare that view type under iv_head.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final LinearLayout llConnectDevice;

  @NonNull
  public final LinearLayout llConnectError;

  @NonNull
  public final LinearLayout llConnectSuccess;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final LinearLayout llStartCountDown;

  @NonNull
  public final LinearLayout llUsedTime;

  /**
   * The lookup casts to AVLoadingIndicatorView, so any other view class under loading_connect
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingConnect;

  @NonNull
  public final TextView tvBatteryLevel;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvJumpCount;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReconnect;

  @NonNull
  public final TextView tvStartCount;

  @NonNull
  public final TextView tvStartJump;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvUsedTime;

  /**
   * Takes the root followed by the views in the same alphabetical order as the fields, and bind
   * must pass its locals in that order. Since many parameters share a type, a swapped argument
   * would still compile but would store the wrong view.
   */
  private ActivityJumpStartBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull ImageView icBatteryLevel, @NonNull ImageView ivArrow,
      @NonNull ImageView ivConnectStatus, @NonNull ImageView ivContinue,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivSpeak, @NonNull ImageView ivStop,
      @NonNull LinearLayout llArrow, @NonNull LinearLayout llConnect,
      @NonNull LinearLayout llConnectDevice, @NonNull LinearLayout llConnectError,
      @NonNull LinearLayout llConnectSuccess, @NonNull LinearLayout llJump,
      @NonNull LinearLayout llStartCountDown, @NonNull LinearLayout llUsedTime,
      @NonNull AVLoadingIndicatorView loadingConnect, @NonNull TextView tvBatteryLevel,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvCountTime, @NonNull TextView tvJumpCount,
      @NonNull TextView tvKcal, @NonNull TextView tvNickName, @NonNull TextView tvReconnect,
      @NonNull TextView tvStartCount, @NonNull TextView tvStartJump, @NonNull TextView tvTarget,
      @NonNull TextView tvUsedTime) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.icBatteryLevel = icBatteryLevel;
    this.ivArrow = ivArrow;
    this.ivConnectStatus = ivConnectStatus;
    this.ivContinue = ivContinue;
    this.ivHead = ivHead;
    this.ivSpeak = ivSpeak;
    this.ivStop = ivStop;
    this.llArrow = llArrow;
    this.llConnect = llConnect;
    this.llConnectDevice = llConnectDevice;
    this.llConnectError = llConnectError;
    this.llConnectSuccess = llConnectSuccess;
    this.llJump = llJump;
    this.llStartCountDown = llStartCountDown;
    this.llUsedTime = llUsedTime;
    this.loadingConnect = loadingConnect;
    this.tvBatteryLevel = tvBatteryLevel;
    this.tvConnectStatus = tvConnectStatus;
    this.tvCountTime = tvCountTime;
    this.tvJumpCount = tvJumpCount;
    this.tvKcal = tvKcal;
    this.tvNickName = tvNickName;
    this.tvReconnect = tvReconnect;
    this.tvStartCount = tvStartCount;
    this.tvStartJump = tvStartJump;
    this.tvTarget = tvTarget;
    this.tvUsedTime = tvUsedTime;
  }

  /**
   * Returns the private root, the view to place in a window or parent; the public fields are views
   * found under it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumpStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller is responsible for adding
    // getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumpStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it, while false keeps the
    // return value the layout root that bind expects. The attach step is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_jump_start, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id, looks the view up, and breaks out of the labelled block on null, so
   * reaching the constructor call means all twenty-eight lookups returned views. For example, if
   * only tv_reconnect is absent, the twenty-three lookups before it succeed and id holds
   * R.id.tv_reconnect at the break. The last four lookups are never attempted, and the exception
   * names tv_reconnect.
   */
  @NonNull
  public static ActivityJumpStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before the lookup lets the failure path know which view was missing. Moving the
      // assignment after the null check would report the previous id.
      id = R.id.app_toolbar;
      // The generic return is cast to AppToolbar on assignment, so a different view class under
      // app_toolbar throws ClassCastException rather than the missing-view exception.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.ic_battery_level;
      ImageView icBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (icBatteryLevel == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_connect_status;
      ImageView ivConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatus == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      // iv_head, app_toolbar, tv_jump_count and tv_nick_name are also looked up by the jump report
      // binding. The search is limited to views under the given rootView, so each binding only
      // sees its own layout's views.
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.ll_arrow;
      LinearLayout llArrow = ViewBindings.findChildViewById(rootView, id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.ll_connect;
      LinearLayout llConnect = ViewBindings.findChildViewById(rootView, id);
      if (llConnect == null) {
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

      id = R.id.ll_connect_success;
      LinearLayout llConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llConnectSuccess == null) {
        break missingId;
      }

      id = R.id.ll_jump;
      LinearLayout llJump = ViewBindings.findChildViewById(rootView, id);
      if (llJump == null) {
        break missingId;
      }

      id = R.id.ll_start_count_down;
      LinearLayout llStartCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llStartCountDown == null) {
        break missingId;
      }

      id = R.id.ll_used_time;
      LinearLayout llUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (llUsedTime == null) {
        break missingId;
      }

      id = R.id.loading_connect;
      AVLoadingIndicatorView loadingConnect = ViewBindings.findChildViewById(rootView, id);
      if (loadingConnect == null) {
        break missingId;
      }

      id = R.id.tv_battery_level;
      TextView tvBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_jump_count;
      TextView tvJumpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpCount == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_reconnect;
      TextView tvReconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnect == null) {
        break missingId;
      }

      id = R.id.tv_start_count;
      TextView tvStartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCount == null) {
        break missingId;
      }

      id = R.id.tv_start_jump;
      TextView tvStartJump = ViewBindings.findChildViewById(rootView, id);
      if (tvStartJump == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_used_time;
      TextView tvUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top view to be one; otherwise
      // ClassCastException is thrown even though every child was found.
      return new ActivityJumpStartBinding((LinearLayout) rootView, appToolbar, icBatteryLevel,
          ivArrow, ivConnectStatus, ivContinue, ivHead, ivSpeak, ivStop, llArrow, llConnect,
          llConnectDevice, llConnectError, llConnectSuccess, llJump, llStartCountDown, llUsedTime,
          loadingConnect, tvBatteryLevel, tvConnectStatus, tvCountTime, tvJumpCount, tvKcal,
          tvNickName, tvReconnect, tvStartCount, tvStartJump, tvTarget, tvUsedTime);
    }
    // Only reachable through a break; getResourceName turns the integer id into a readable
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that lacks a required view, not a null argument
    // passed to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
