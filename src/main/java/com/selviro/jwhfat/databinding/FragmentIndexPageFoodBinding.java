/*
 * Holds typed references to the views of the fragment_index_page_food layout. inflate inflates
 * that layout and passes the tree to bind, which looks up twelve required children under a
 * LinearLayout root. It builds the binding only when all twelve are present and otherwise throws a
 * NullPointerException naming the first missing id. All references are final and tied to the one
 * tree they were found in.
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
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.widget.CompletedView;

/**
 * Created only through bind, directly or through inflate, since the constructor is private.
 */
public final class FragmentIndexPageFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompletedView cpvFood;

  @NonNull
  public final LinearLayout llRecommendCover;

  @NonNull
  public final LinearLayout llRecommendList;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvRecommendList;

  @NonNull
  public final TextView tvConsumeKcal;

  @NonNull
  public final TextView tvConsumeTitle;

  @NonNull
  public final TextView tvGetPlan;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Must be a RunTextView in the layout; a view of another class under tv_surplus_kcal fails the
   * inferred cast in bind rather than the null check.
   */
  @NonNull
  public final RunTextView tvSurplusKcal;

  @NonNull
  public final TextView tvSurplusTitle;

  /**
   * Stores the references without checks; bind calls it only after every lookup returned non-null.
   */
  private FragmentIndexPageFoodBinding(@NonNull LinearLayout rootView,
      @NonNull CompletedView cpvFood, @NonNull LinearLayout llRecommendCover,
      @NonNull LinearLayout llRecommendList, @NonNull RecyclerView rvMenu,
      @NonNull RecyclerView rvRecommendList, @NonNull TextView tvConsumeKcal,
      @NonNull TextView tvConsumeTitle, @NonNull TextView tvGetPlan,
      @NonNull TextView tvRecommendTitle, @NonNull TextView tvSubTitle,
      @NonNull RunTextView tvSurplusKcal, @NonNull TextView tvSurplusTitle) {
    this.rootView = rootView;
    this.cpvFood = cpvFood;
    this.llRecommendCover = llRecommendCover;
    this.llRecommendList = llRecommendList;
    this.rvMenu = rvMenu;
    this.rvRecommendList = rvRecommendList;
    this.tvConsumeKcal = tvConsumeKcal;
    this.tvConsumeTitle = tvConsumeTitle;
    this.tvGetPlan = tvGetPlan;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvSurplusKcal = tvSurplusKcal;
    this.tvSurplusTitle = tvSurplusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes get no LayoutParams, and the caller
   * attaches the root itself.
   */
  @NonNull
  public static FragmentIndexPageFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexPageFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always the layout's
    // LinearLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_index_page_food, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here; when bind later
    // throws, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexPageFoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The normal path returns inside this block; only a break reaches the throw below.
    missingId: {
      // Assigning id before each lookup keeps the failed id after a break; if rv_menu is absent,
      // the message names rv_menu while the three views before it were found.
      id = R.id.cpv_food;
      CompletedView cpvFood = ViewBindings.findChildViewById(rootView, id);
      if (cpvFood == null) {
        break missingId;
      }

      id = R.id.ll_recommend_cover;
      LinearLayout llRecommendCover = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendCover == null) {
        break missingId;
      }

      id = R.id.ll_recommend_list;
      LinearLayout llRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendList == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rv_recommend_list;
      RecyclerView rvRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendList == null) {
        break missingId;
      }

      id = R.id.tv_consume_kcal;
      TextView tvConsumeKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeKcal == null) {
        break missingId;
      }

      id = R.id.tv_consume_title;
      TextView tvConsumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_plan;
      TextView tvGetPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPlan == null) {
        break missingId;
      }

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_surplus_kcal;
      RunTextView tvSurplusKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusKcal == null) {
        break missingId;
      }

      id = R.id.tv_surplus_title;
      TextView tvSurplusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; getRoot then
      // returns it with that type.
      return new FragmentIndexPageFoodBinding((LinearLayout) rootView, cpvFood, llRecommendCover,
          llRecommendList, rvMenu, rvRecommendList, tvConsumeKcal, tvConsumeTitle, tvGetPlan,
          tvRecommendTitle, tvSubTitle, tvSurplusKcal, tvSurplusTitle);
    }
    // The id becomes its full resource name, e.g. "<package>:id/rv_menu"; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
