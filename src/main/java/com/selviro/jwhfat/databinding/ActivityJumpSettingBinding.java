/*
 * Binds the activity_jump_setting layout. inflate builds the views, and bind looks up four
 * required descendants by id: two LinearLayout rows and two TextViews. bind returns a holder only
 * when all four are present. A missing id ends the lookup with a NullPointerException naming it,
 * and the root LinearLayout is exposed through getRoot.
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

import com.selviro.jwhfat.R;

public final class ActivityJumpSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJumpCountDown;

  @NonNull
  public final LinearLayout llJumpVoiceTime;

  @NonNull
  public final TextView tvJumpCountDown;

  @NonNull
  public final TextView tvVoiceTime;

  private ActivityJumpSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJumpCountDown, @NonNull LinearLayout llJumpVoiceTime,
      @NonNull TextView tvJumpCountDown, @NonNull TextView tvVoiceTime) {
    this.rootView = rootView;
    this.llJumpCountDown = llJumpCountDown;
    this.llJumpVoiceTime = llJumpVoiceTime;
    this.tvJumpCountDown = tvJumpCountDown;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJumpSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root belongs to no hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJumpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. Attaching happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jump_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJumpSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are recorded before each lookup, so the labelled break keeps the first one that was
      // not found.
      id = R.id.ll_jump_count_down;
      LinearLayout llJumpCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llJumpCountDown == null) {
        break missingId;
      }

      id = R.id.ll_jump_voice_time;
      LinearLayout llJumpVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (llJumpVoiceTime == null) {
        break missingId;
      }

      id = R.id.tv_jump_count_down;
      TextView tvJumpCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpCountDown == null) {
        break missingId;
      }

      id = R.id.tv_voice_time;
      TextView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout, even when all
      // four children were found.
      return new ActivityJumpSettingBinding((LinearLayout) rootView, llJumpCountDown,
          llJumpVoiceTime, tvJumpCountDown, tvVoiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
