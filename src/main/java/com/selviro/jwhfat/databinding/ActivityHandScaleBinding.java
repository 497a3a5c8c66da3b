/*
 * Binds the views of the hand scale layout: a toolbar, a RecyclerView for the keyboard and text
 * fields for mode, price, unit price, temperature, weight, weight unit, status and tips. inflate
 * inflates R.layout.activity_hand_scale and forwards the root to bind, which may also be used on
 * its own. bind resolves the ten children in a fixed order. It returns a holder whose final fields
 * keep those references for the life of the view tree. A missing child ends binding with an
 * exception naming its id.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public final class ActivityHandScaleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, and bind's cast means it must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  /**
   * Only the view reference is held here; bind attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvKeyboard;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightStatus;

  @NonNull
  public final TextView tvWeightTips;

  @NonNull
  public final TextView tvWeightUnit;

  private ActivityHandScaleBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar appToolbar,
      @NonNull RecyclerView rvKeyboard, @NonNull TextView tvMode, @NonNull TextView tvPrice,
      @NonNull TextView tvTemperature, @NonNull TextView tvUnitPrice, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightStatus, @NonNull TextView tvWeightTips,
      @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.rvKeyboard = rvKeyboard;
    this.tvMode = tvMode;
    this.tvPrice = tvPrice;
    this.tvTemperature = tvTemperature;
    this.tvUnitPrice = tvUnitPrice;
    this.tvWeight = tvWeight;
    this.tvWeightStatus = tvWeightStatus;
    this.tvWeightTips = tvWeightTips;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the root is neither attached nor sized against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout root itself; when
    // attachToParent is true the root is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_hand_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandScaleBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Checks run from app_toolbar down to tv_weight_unit, and the first null stops the walk. If
      // rv_keyboard and tv_price are both absent, only rv_keyboard is named.
      id = R.id.app_toolbar;
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.rv_keyboard;
      RecyclerView rvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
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

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // Built only after every lookup succeeded, so none of the fields is null; the root cast is
      // the one step here that can still fail.
      return new ActivityHandScaleBinding((LinearLayout) rootView, appToolbar, rvKeyboard, tvMode,
          tvPrice, tvTemperature, tvUnitPrice, tvWeight, tvWeightStatus, tvWeightTips,
          tvWeightUnit);
    }
    // getResourceName maps the integer id left in id to its full resource name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
