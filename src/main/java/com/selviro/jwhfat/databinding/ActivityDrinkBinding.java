/*
 * Gives typed access to the views of the activity_drink layout, so screen code can reach them
 * without its own findViewById calls. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up 34 child views by id in a fixed order and stores them all in one
 * immutable instance through the private constructor. If any lookup fails, bind throws an
 * exception naming the first missing id. The root is cast to LinearLayout, so the layout's top
 * element must be a LinearLayout or binding fails with ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.VerticalSeekBar;
import com.selviro.jwhfat.widget.WaveView;

/**
 * As a ViewBinding, an instance can hand its root to a host such as an activity's setContentView
 * through getRoot.
 */
public final class ActivityDrinkBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which keeps the narrower LinearLayout type instead
   * of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final TextView drinkTips;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivCupIcon;

  @NonNull
  public final ImageView ivCupIconLeft;

  @NonNull
  public final ImageView ivCupIconRight;

  @NonNull
  public final ImageView ivStartDrink;

  @NonNull
  public final ImageView ivTop;

  /**
   * Unlike the record screen's layoutMain, this one is a RelativeLayout found among the root's
   * descendants, not the root itself.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llCenterCup;

  @NonNull
  public final LinearLayout llCupLeft;

  @NonNull
  public final LinearLayout llCupRight;

  @NonNull
  public final LinearLayout llCustomCapacity;

  @NonNull
  public final LinearLayout llDrinkNotify;

  @NonNull
  public final LinearLayout llDrinkProgress;

  @NonNull
  public final LinearLayout llDrinkTarget;

  @NonNull
  public final LinearLayout llDrinkTips;

  @NonNull
  public final LinearLayout llDrinkTotal;

  @NonNull
  public final LinearLayout llStartDrink;

  @NonNull
  public final RelativeLayout rellayCup;

  /**
   * Only the view reference is held here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvDrink;

  /**
   * A project widget type, so the layout element with this id must be a VerticalSeekBar or a
   * subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final VerticalSeekBar seekbar;

  @NonNull
  public final TextView tvCupCapacity;

  @NonNull
  public final TextView tvCupCapacityLeft;

  @NonNull
  public final TextView tvCupCapacityRight;

  @NonNull
  public final TextView tvCupName;

  @NonNull
  public final TextView tvCupNameLeft;

  @NonNull
  public final TextView tvCupNameRight;

  @NonNull
  public final TextView tvDrinkProgress;

  @NonNull
  public final TextView tvDrinkVolume;

  @NonNull
  public final TextView tvStartDrink;

  @NonNull
  public final TextView tvTargetVolume;

  @NonNull
  public final TextView tvVolumeTips;

  /**
   * Like seekbar, a project widget whose type in the layout has to match this declaration.
   */
  @NonNull
  public final WaveView waveview;

  /**
   * Private, so instances come only from bind. The parameter order must match the positional call
   * in bind, and adding a view means changing the field, this list and that call together.
   */
  private ActivityDrinkBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar appToolbar,
      @NonNull TextView drinkTips, @NonNull ImageView ivArrowRight, @NonNull ImageView ivCupIcon,
      @NonNull ImageView ivCupIconLeft, @NonNull ImageView ivCupIconRight,
      @NonNull ImageView ivStartDrink, @NonNull ImageView ivTop, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout llCenterCup, @NonNull LinearLayout llCupLeft,
      @NonNull LinearLayout llCupRight, @NonNull LinearLayout llCustomCapacity,
      @NonNull LinearLayout llDrinkNotify, @NonNull LinearLayout llDrinkProgress,
      @NonNull LinearLayout llDrinkTarget, @NonNull LinearLayout llDrinkTips,
      @NonNull LinearLayout llDrinkTotal, @NonNull LinearLayout llStartDrink,
      @NonNull RelativeLayout rellayCup, @NonNull RecyclerView rvDrink,
      @NonNull VerticalSeekBar seekbar, @NonNull TextView tvCupCapacity,
      @NonNull TextView tvCupCapacityLeft, @NonNull TextView tvCupCapacityRight,
      @NonNull TextView tvCupName, @NonNull TextView tvCupNameLeft, @NonNull TextView tvCupNameRight,
      @NonNull TextView tvDrinkProgress, @NonNull TextView tvDrinkVolume,
      @NonNull TextView tvStartDrink, @NonNull TextView tvTargetVolume,
      @NonNull TextView tvVolumeTips, @NonNull WaveView waveview) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.drinkTips = drinkTips;
    this.ivArrowRight = ivArrowRight;
    this.ivCupIcon = ivCupIcon;
    this.ivCupIconLeft = ivCupIconLeft;
    this.ivCupIconRight = ivCupIconRight;
    this.ivStartDrink = ivStartDrink;
    this.ivTop = ivTop;
    this.layoutMain = layoutMain;
    this.llCenterCup = llCenterCup;
    this.llCupLeft = llCupLeft;
    this.llCupRight = llCupRight;
    this.llCustomCapacity = llCustomCapacity;
    this.llDrinkNotify = llDrinkNotify;
    this.llDrinkProgress = llDrinkProgress;
    this.llDrinkTarget = llDrinkTarget;
    this.llDrinkTips = llDrinkTips;
    this.llDrinkTotal = llDrinkTotal;
    this.llStartDrink = llStartDrink;
    this.rellayCup = rellayCup;
    this.rvDrink = rvDrink;
    this.seekbar = seekbar;
    this.tvCupCapacity = tvCupCapacity;
    this.tvCupCapacityLeft = tvCupCapacityLeft;
    this.tvCupCapacityRight = tvCupCapacityRight;
    this.tvCupName = tvCupName;
    this.tvCupNameLeft = tvCupNameLeft;
    this.tvCupNameRight = tvCupNameRight;
    this.tvDrinkProgress = tvDrinkProgress;
    this.tvDrinkVolume = tvDrinkVolume;
    this.tvStartDrink = tvStartDrink;
    this.tvTargetVolume = tvTargetVolume;
    this.tvVolumeTips = tvVolumeTips;
    this.waveview = waveview;
  }

  /**
   * Returns the same view that was passed to bind, so adding it to a window shows exactly the
   * views these fields point at.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root element, so its layout_
   * attributes take effect only once a container adds it.
   */
  @NonNull
  public static ActivityDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from the XML. attachToRoot
    // stays false because inflate with true would return the parent, not the inflated root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_drink, parent, false);
    // attachToParent set to true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, for example one set with setContentView. Its only
   * precondition is that rootView holds the expected ids and types.
   */
  @NonNull
  public static ActivityDrinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from any failed check skips the return and falls through to the error path below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.app_toolbar;
      // Only views below rootView are searched. If several ids are absent, the first in this order
      // is the one reported.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.drink_tips;
      TextView drinkTips = ViewBindings.findChildViewById(rootView, id);
      if (drinkTips == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_cup_icon;
      ImageView ivCupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCupIcon == null) {
        break missingId;
      }

      id = R.id.iv_cup_icon_left;
      ImageView ivCupIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCupIconLeft == null) {
        break missingId;
      }

      id = R.id.iv_cup_icon_right;
      ImageView ivCupIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCupIconRight == null) {
        break missingId;
      }

      id = R.id.iv_start_drink;
      ImageView ivStartDrink = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDrink == null) {
        break missingId;
      }

      // Ids in this layout mix snake_case and camelCase (ivTop, layoutMain). Each R.id name must
      // match the XML exactly, or the generated class will not compile.
      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      RelativeLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.ll_center_cup;
      LinearLayout llCenterCup = ViewBindings.findChildViewById(rootView, id);
      if (llCenterCup == null) {
        break missingId;
      }

      id = R.id.ll_cup_left;
      LinearLayout llCupLeft = ViewBindings.findChildViewById(rootView, id);
      if (llCupLeft == null) {
        break missingId;
      }

      id = R.id.ll_cup_right;
      LinearLayout llCupRight = ViewBindings.findChildViewById(rootView, id);
      if (llCupRight == null) {
        break missingId;
      }

      id = R.id.ll_custom_capacity;
      LinearLayout llCustomCapacity = ViewBindings.findChildViewById(rootView, id);
      if (llCustomCapacity == null) {
        break missingId;
      }

      id = R.id.ll_drink_notify;
      LinearLayout llDrinkNotify = ViewBindings.findChildViewById(rootView, id);
      if (llDrinkNotify == null) {
        break missingId;
      }

      id = R.id.ll_drink_progress;
      LinearLayout llDrinkProgress = ViewBindings.findChildViewById(rootView, id);
      if (llDrinkProgress == null) {
        break missingId;
      }

      id = R.id.ll_drink_target;
      LinearLayout llDrinkTarget = ViewBindings.findChildViewById(rootView, id);
      if (llDrinkTarget == null) {
        break missingId;
      }

      id = R.id.ll_drink_tips;
      LinearLayout llDrinkTips = ViewBindings.findChildViewById(rootView, id);
      if (llDrinkTips == null) {
        break missingId;
      }

      id = R.id.ll_drink_total;
      LinearLayout llDrinkTotal = ViewBindings.findChildViewById(rootView, id);
      if (llDrinkTotal == null) {
        break missingId;
      }

      id = R.id.ll_start_drink;
      LinearLayout llStartDrink = ViewBindings.findChildViewById(rootView, id);
      if (llStartDrink == null) {
        break missingId;
      }

      id = R.id.rellay_cup;
      RelativeLayout rellayCup = ViewBindings.findChildViewById(rootView, id);
      if (rellayCup == null) {
        break missingId;
      }

      id = R.id.rv_drink;
      RecyclerView rvDrink = ViewBindings.findChildViewById(rootView, id);
      if (rvDrink == null) {
        break missingId;
      }

      id = R.id.seekbar;
      VerticalSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_cup_capacity;
      TextView tvCupCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCupCapacity == null) {
        break missingId;
      }

      id = R.id.tv_cup_capacity_left;
      TextView tvCupCapacityLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCupCapacityLeft == null) {
        break missingId;
      }

      id = R.id.tv_cup_capacity_right;
      TextView tvCupCapacityRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCupCapacityRight == null) {
        break missingId;
      }

      id = R.id.tv_cup_name;
      TextView tvCupName = ViewBindings.findChildViewById(rootView, id);
      if (tvCupName == null) {
        break missingId;
      }

      id = R.id.tv_cup_name_left;
      TextView tvCupNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCupNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_cup_name_right;
      TextView tvCupNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCupNameRight == null) {
        break missingId;
      }

      id = R.id.tv_drink_progress;
      TextView tvDrinkProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkProgress == null) {
        break missingId;
      }

      id = R.id.tv_drink_volume;
      TextView tvDrinkVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkVolume == null) {
        break missingId;
      }

      id = R.id.tv_start_drink;
      TextView tvStartDrink = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDrink == null) {
        break missingId;
      }

      id = R.id.tv_target_volume;
      TextView tvTargetVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetVolume == null) {
        break missingId;
      }

      id = R.id.tv_volume_tips;
      TextView tvVolumeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeTips == null) {
        break missingId;
      }

      id = R.id.waveview;
      WaveView waveview = ViewBindings.findChildViewById(rootView, id);
      if (waveview == null) {
        break missingId;
      }

      // Reached only after all 34 lookups succeeded, so every @NonNull field gets a real view.
      return new ActivityDrinkBinding((LinearLayout) rootView, appToolbar, drinkTips, ivArrowRight,
          ivCupIcon, ivCupIconLeft, ivCupIconRight, ivStartDrink, ivTop, layoutMain, llCenterCup,
          llCupLeft, llCupRight, llCustomCapacity, llDrinkNotify, llDrinkProgress, llDrinkTarget,
          llDrinkTips, llDrinkTotal, llStartDrink, rellayCup, rvDrink, seekbar, tvCupCapacity,
          tvCupCapacityLeft, tvCupCapacityRight, tvCupName, tvCupNameLeft, tvCupNameRight,
          tvDrinkProgress, tvDrinkVolume, tvStartDrink, tvTargetVolume, tvVolumeTips, waveview);
    }
    // Turns the numeric id into its full resource name, such as package:id/tv_cup_name. That name
    // makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind and inflate for
    // every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
