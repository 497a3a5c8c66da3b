/*
 * Gives typed access to the views of the activity_drink_notify layout. inflate builds the tree and
 * passes its root to bind, which looks up eight child views by id in a fixed order and builds one
 * immutable instance. If a view is absent, bind throws with the name of the first missing id, and
 * the root must be a LinearLayout for the final cast to succeed.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.OptionView;

/**
 * Has the same structure as ActivityDrinkBinding, only with this layout's ids and view types.
 */
public final class ActivityDrinkNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNotifySetting;

  @NonNull
  public final OptionView ovEndTime;

  @NonNull
  public final OptionView ovGap;

  /**
   * Field and id keep the spelling ovRepateType and ov_repate_type. Renaming one without the other
   * breaks the lookup.
   */
  @NonNull
  public final OptionView ovRepateType;

  @NonNull
  public final OptionView ovStartTime;

  /**
   * Typed as the platform android.widget.Switch, so the layout element with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final Switch stAppendWater;

  @NonNull
  public final Switch stNotify;

  @NonNull
  public final TextView tvSave;

  /**
   * Private and reached only from bind, which passes arguments by position in this order.
   */
  private ActivityDrinkNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNotifySetting, @NonNull OptionView ovEndTime,
      @NonNull OptionView ovGap, @NonNull OptionView ovRepateType, @NonNull OptionView ovStartTime,
      @NonNull Switch stAppendWater, @NonNull Switch stNotify, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.llNotifySetting = llNotifySetting;
    this.ovEndTime = ovEndTime;
    this.ovGap = ovGap;
    this.ovRepateType = ovRepateType;
    this.ovStartTime = ovStartTime;
    this.stAppendWater = stAppendWater;
    this.stNotify = stNotify;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrinkNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, goes to bind; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_drink_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkNotifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed check breaks out to the error path, and id keeps the value that was not found.
    missingId: {
      id = R.id.ll_notify_setting;
      LinearLayout llNotifySetting = ViewBindings.findChildViewById(rootView, id);
      if (llNotifySetting == null) {
        break missingId;
      }

      id = R.id.ov_end_time;
      OptionView ovEndTime = ViewBindings.findChildViewById(rootView, id);
      if (ovEndTime == null) {
        break missingId;
      }

      id = R.id.ov_gap;
      OptionView ovGap = ViewBindings.findChildViewById(rootView, id);
      if (ovGap == null) {
        break missingId;
      }

      id = R.id.ov_repate_type;
      OptionView ovRepateType = ViewBindings.findChildViewById(rootView, id);
      if (ovRepateType == null) {
        break missingId;
      }

      id = R.id.ov_start_time;
      OptionView ovStartTime = ViewBindings.findChildViewById(rootView, id);
      if (ovStartTime == null) {
        break missingId;
      }

      id = R.id.st_append_water;
      Switch stAppendWater = ViewBindings.findChildViewById(rootView, id);
      if (stAppendWater == null) {
        break missingId;
      }

      id = R.id.st_notify;
      Switch stNotify = ViewBindings.findChildViewById(rootView, id);
      if (stNotify == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Runs only when all eight lookups found a view.
      return new ActivityDrinkNotifyBinding((LinearLayout) rootView, llNotifySetting, ovEndTime,
          ovGap, ovRepateType, ovStartTime, stAppendWater, stNotify, tvSave);
    }
    // The name comes from the resources, such as package:id/tv_save. It is used to build the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
