/*
 * Gives typed, final access to fifteen views of the activity_babyhold layout, whose root is a
 * RelativeLayout. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind. They can also call bind directly on a view already inflated from that layout. bind
 * fetches the views by ID in field order and constructs the object only if all fifteen are
 * present; the first absent ID ends it with a NullPointerException.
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

import com.lihang.ShadowLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.UnitSwitchView;

public final class ActivityBabyholdBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final TextView babyholdWeight;

  @NonNull
  public final ImageView ivDeviceBg;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivPrepare;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final LinearLayout llBabyNext;

  /**
   * The view under sl_next must be an instance of this com.lihang class or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final ShadowLayout slNext;

  @NonNull
  public final TextView tvBabyAgain;

  @NonNull
  public final TextView tvBabyNext;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeightStatus;

  @NonNull
  public final TextView tvWeightTips;

  /**
   * Required like every other field: a layout without unit_swtich_view makes bind throw rather
   * than leave this null.
   */
  @NonNull
  public final UnitSwitchView unitSwtichView;

  private ActivityBabyholdBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull TextView babyholdWeight,
      @NonNull ImageView ivDeviceBg, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivPrepare, @NonNull ImageView ivSpeak,
      @NonNull LinearLayout llBabyNext, @NonNull ShadowLayout slNext,
      @NonNull TextView tvBabyAgain, @NonNull TextView tvBabyNext, @NonNull TextView tvNickName,
      @NonNull TextView tvUnit, @NonNull TextView tvWeightStatus, @NonNull TextView tvWeightTips,
      @NonNull UnitSwitchView unitSwtichView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.babyholdWeight = babyholdWeight;
    this.ivDeviceBg = ivDeviceBg;
    this.ivHead = ivHead;
    this.ivPrepare = ivPrepare;
    this.ivSpeak = ivSpeak;
    this.llBabyNext = llBabyNext;
    this.slNext = slNext;
    this.tvBabyAgain = tvBabyAgain;
    this.tvBabyNext = tvBabyNext;
    this.tvNickName = tvNickName;
    this.tvUnit = tvUnit;
    this.tvWeightStatus = tvWeightStatus;
    this.tvWeightTips = tvWeightTips;
    this.unitSwtichView = unitSwtichView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyholdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not created from a container, and
    // the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says; attaching is done here by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_babyhold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyholdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a break jumps past the return straight to the throw, with id naming the
    // lookup that just failed.
    missingId: {
      id = R.id.app_toolbar;
      // Returns null when no child of rootView carries the ID; a view of the wrong class under
      // that ID raises a ClassCastException at this assignment instead.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.babyhold_weight;
      TextView babyholdWeight = ViewBindings.findChildViewById(rootView, id);
      if (babyholdWeight == null) {
        break missingId;
      }

      id = R.id.iv_device_bg;
      ImageView ivDeviceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_prepare;
      ImageView ivPrepare = ViewBindings.findChildViewById(rootView, id);
      if (ivPrepare == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      // llBabyNext is fetched by its own ID, so it is a child view and not the root itself.
      id = R.id.ll_baby_next;
      LinearLayout llBabyNext = ViewBindings.findChildViewById(rootView, id);
      if (llBabyNext == null) {
        break missingId;
      }

      id = R.id.sl_next;
      ShadowLayout slNext = ViewBindings.findChildViewById(rootView, id);
      if (slNext == null) {
        break missingId;
      }

      id = R.id.tv_baby_again;
      TextView tvBabyAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyAgain == null) {
        break missingId;
      }

      id = R.id.tv_baby_next;
      TextView tvBabyNext = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyNext == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_status;
      TextView tvWeightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightStatus == null) {
        break missingId;
      }

      id = R.id.tv_weight_tips;
      TextView tvWeightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTips == null) {
        break missingId;
      }

      id = R.id.unit_swtich_view;
      UnitSwitchView unitSwtichView = ViewBindings.findChildViewById(rootView, id);
      if (unitSwtichView == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all lookups, so a root of another type passes every
      // check and fails only here.
      return new ActivityBabyholdBinding((RelativeLayout) rootView, appToolbar, babyholdWeight,
          ivDeviceBg, ivHead, ivPrepare, ivSpeak, llBabyNext, slNext, tvBabyAgain, tvBabyNext,
          tvNickName, tvUnit, tvWeightStatus, tvWeightTips, unitSwtichView);
    }
    // id holds the failed lookup's value, e.g. R.id.tv_unit if that is the first view absent, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
