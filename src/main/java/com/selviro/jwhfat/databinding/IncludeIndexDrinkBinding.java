/*
 * Holds the include_index_drink layout's RelativeLayout root together with five children: one
 * image, two LinearLayout containers and two text views. Callers can inflate through either
 * overload or call bind on an existing view. bind finds the children by ID in field order and
 * throws on the first one missing, so a returned instance always has every field set.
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

import com.selviro.jwhfat.R;

public final class IncludeIndexDrinkBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind's cast requires the layout root to be one, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndexCup;

  @NonNull
  public final LinearLayout llDrink;

  @NonNull
  public final LinearLayout llDrinkVolume;

  @NonNull
  public final TextView tvDrinkTips;

  @NonNull
  public final TextView tvDrinkVolume;

  private IncludeIndexDrinkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIndexCup,
      @NonNull LinearLayout llDrink, @NonNull LinearLayout llDrinkVolume,
      @NonNull TextView tvDrinkTips, @NonNull TextView tvDrinkVolume) {
    this.rootView = rootView;
    this.ivIndexCup = ivIndexCup;
    this.llDrink = llDrink;
    this.llDrinkVolume = llDrinkVolume;
    this.tvDrinkTips = tvDrinkTips;
    this.tvDrinkVolume = tvDrinkVolume;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIndexDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIndexDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_index_drink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIndexDrinkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If both iv_index_cup and tv_drink_tips are
      // absent, only iv_index_cup appears in the exception.
      id = R.id.iv_index_cup;
      ImageView ivIndexCup = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexCup == null) {
        break missingId;
      }

      id = R.id.ll_drink;
      LinearLayout llDrink = ViewBindings.findChildViewById(rootView, id);
      if (llDrink == null) {
        break missingId;
      }

      id = R.id.ll_drink_volume;
      LinearLayout llDrinkVolume = ViewBindings.findChildViewById(rootView, id);
      if (llDrinkVolume == null) {
        break missingId;
      }

      id = R.id.tv_drink_tips;
      TextView tvDrinkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkTips == null) {
        break missingId;
      }

      id = R.id.tv_drink_volume;
      TextView tvDrinkVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkVolume == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new IncludeIndexDrinkBinding((RelativeLayout) rootView, ivIndexCup, llDrink,
          llDrinkVolume, tvDrinkTips, tvDrinkVolume);
    }
    // getResourceName turns the numeric ID back into a readable package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
