/*
 * Gives typed access to the children of the pop_add_baby_height layout. Callers either inflate
 * that layout through one of the inflate overloads or pass an existing root to bind. bind checks
 * seven required children in a fixed order and builds the holder only if all of them are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find, so a
 * half-filled binding never exists.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.VerticalRulerView;

public final class PopAddBabyHeightBinding implements ViewBinding {
  /**
   * getRoot returns this view. The cast in bind means the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivBabyHeight;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final VerticalRulerView ruleView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callers get instances only through bind, which has already checked each argument for null.
   */
  private PopAddBabyHeightBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView ivBabyHeight, @NonNull ImageView ivBg,
      @NonNull VerticalRulerView ruleView, @NonNull TextView tvCancle, @NonNull TextView tvHeight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivBabyHeight = ivBabyHeight;
    this.ivBg = ivBg;
    this.ruleView = ruleView;
    this.tvCancle = tvCancle;
    this.tvHeight = tvHeight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddBabyHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's XML layout parameters are
    // ignored and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddBabyHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. addView below attaches the
    // root, and it would fail on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_add_baby_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddBabyHeightBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The first null lookup ends the search. For example, if both iv_bg and tv_title are absent,
    // the break after iv_bg fires first and only iv_bg is named.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_baby_height;
      ImageView ivBabyHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivBabyHeight == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rule_view;
      // The variable's declared type decides the cast, so a view under rule_view that is not a
      // VerticalRulerView fails here with a ClassCastException rather than a null.
      VerticalRulerView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. tvCancle, tvHeight and
      // tvTitle are all TextViews, so swapping two of them would still compile but wire the wrong
      // views.
      return new PopAddBabyHeightBinding((LinearLayout) rootView, btnSave, ivBabyHeight, ivBg,
          ruleView, tvCancle, tvHeight, tvTitle);
    }
    // The id still holds the value from the failed lookup, which lets this message name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
