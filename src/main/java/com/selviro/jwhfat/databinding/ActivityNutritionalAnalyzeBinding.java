/*
 * Ties the views of the activity_nutritional_analyze layout to typed final fields along the same
 * inflate-then-bind path. Either inflate overload builds the tree from the layout resource, bind
 * looks up the fourteen required ids in a fixed order, and the private constructor stores what was
 * found. The root must be a LinearLayout, and the first absent id aborts binding with an exception
 * naming it.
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

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CompletedView;

/**
 * Each field is set once by the private constructor, so an instance always carries all fourteen
 * views or does not exist at all.
 */
public final class ActivityNutritionalAnalyzeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CompletedView is an app class; this binding only locates and casts it and calls none of its
   * own methods.
   */
  @NonNull
  public final CompletedView cpvCarbohy;

  @NonNull
  public final CompletedView cpvFat;

  @NonNull
  public final CompletedView cpvProtein;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvDes4;

  /**
   * The five viewProgress fields are bare Views, so any view type in the layout satisfies their
   * lookups.
   */
  @NonNull
  public final View viewProgress1;

  @NonNull
  public final View viewProgress2;

  @NonNull
  public final View viewProgress3;

  @NonNull
  public final View viewProgress4;

  @NonNull
  public final View viewProgress5;

  private ActivityNutritionalAnalyzeBinding(@NonNull LinearLayout rootView,
      @NonNull CompletedView cpvCarbohy, @NonNull CompletedView cpvFat,
      @NonNull CompletedView cpvProtein, @NonNull ImageView ivPoint,
      @NonNull LinearLayout llProgress, @NonNull TextView tvDes1, @NonNull TextView tvDes2,
      @NonNull TextView tvDes3, @NonNull TextView tvDes4, @NonNull View viewProgress1,
      @NonNull View viewProgress2, @NonNull View viewProgress3, @NonNull View viewProgress4,
      @NonNull View viewProgress5) {
    this.rootView = rootView;
    this.cpvCarbohy = cpvCarbohy;
    this.cpvFat = cpvFat;
    this.cpvProtein = cpvProtein;
    this.ivPoint = ivPoint;
    this.llProgress = llProgress;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvDes4 = tvDes4;
    this.viewProgress1 = viewProgress1;
    this.viewProgress2 = viewProgress2;
    this.viewProgress3 = viewProgress3;
    this.viewProgress4 = viewProgress4;
    this.viewProgress5 = viewProgress5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout bind received, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityNutritionalAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; it supplies layout params during
   * inflation and, if asked, becomes the view's container.
   */
  @NonNull
  public static ActivityNutritionalAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_nutritional_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order from cpv_carbohy to view_progress_5, so if several are absent
   * only the earliest in that order is reported.
   */
  @NonNull
  public static ActivityNutritionalAnalyzeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cpv_carbohy;
      CompletedView cpvCarbohy = ViewBindings.findChildViewById(rootView, id);
      if (cpvCarbohy == null) {
        break missingId;
      }

      id = R.id.cpv_fat;
      CompletedView cpvFat = ViewBindings.findChildViewById(rootView, id);
      if (cpvFat == null) {
        break missingId;
      }

      id = R.id.cpv_protein;
      CompletedView cpvProtein = ViewBindings.findChildViewById(rootView, id);
      if (cpvProtein == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tv_des_1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des_2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_des_3;
      TextView tvDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tv_des_4;
      TextView tvDes4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes4 == null) {
        break missingId;
      }

      id = R.id.view_progress_1;
      View viewProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress1 == null) {
        break missingId;
      }

      id = R.id.view_progress_2;
      View viewProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress2 == null) {
        break missingId;
      }

      id = R.id.view_progress_3;
      View viewProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress3 == null) {
        break missingId;
      }

      id = R.id.view_progress_4;
      View viewProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress4 == null) {
        break missingId;
      }

      id = R.id.view_progress_5;
      View viewProgress5 = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress5 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; a root element other than LinearLayout
      // fails this cast with a ClassCastException.
      return new ActivityNutritionalAnalyzeBinding((LinearLayout) rootView, cpvCarbohy, cpvFat,
          cpvProtein, ivPoint, llProgress, tvDes1, tvDes2, tvDes3, tvDes4, viewProgress1,
          viewProgress2, viewProgress3, viewProgress4, viewProgress5);
    }
    // id still holds the id whose lookup returned null. Example: if only tv_des_3 is absent, the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
