/*
 * Looks up the views of IndexFragment's layout by id, stores each in the fragment's matching
 * field, and sends taps on thirteen of them to the fragment's single onViewClicked method. The
 * constructor does all the wiring in one pass. unbind undoes it: it nulls every view field on the
 * fragment, then removes the thirteen click listeners through the views kept in this object's own
 * fields. The fragment reference is the shared state between the two, set by the constructor and
 * cleared by unbind, so unbind may run only once per binding.
 */
package com.selviro.jwhfat.ui.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CircularRingView;

/**
 * Binds IndexFragment's views to its fields and its clicks to onViewClicked.
 */
public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields receive the views. It is non-null from construction until unbind,
   * which uses its null value to detect a second call.
   */
  private IndexFragment target;

  /**
   * Each view-prefixed field keeps a view that got a click listener. unbind needs these to clear
   * the listeners, because by then the fragment's own fields are already null.
   */
  private View viewIvHead;

  private View viewTvName;

  private View viewSportMore;

  private View viewTvBack;

  private View viewTvFoodChoice;

  private View viewTvMakeMeal;

  private View viewMoreNutrition;

  private View viewIvFoodRecommend;

  private View viewTvToZero;

  private View viewRlIllnessAssess;

  private View viewRlHealthReport;

  private View viewRlWeightTarget;

  private View viewRlNutritionAnalyze;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first, so one object can be cast into the field, kept for
    // unbind and given a listener. The description string names both the field and the method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    // castView checks the view against the field's declared type, so a layout using another widget
    // class for this id fails at this point.
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewTvBack = view;
    // A debouncing listener ignores a tap that arrives before the previous tap has been released,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same fragment method with the tapped view, so the
        // fragment must tell them apart by the view's id. The captured target is the constructor
        // parameter, not this.target.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are fetched and cast in one call and get no listener, so no reference to
    // them is kept here.
    target.tvStateBluetooth = Utils.findRequiredViewAsType(source, R.id.tv_state_bluetooth, "field 'tvStateBluetooth'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // App widget classes are checked the same way: the layout must declare this id with
    // CircularRingView or a subclass of it.
    target.crvScale = Utils.findRequiredViewAsType(source, R.id.crv_scale, "field 'crvScale'", CircularRingView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_to_zero, "field 'tvToZero' and method 'onViewClicked'");
    target.tvToZero = Utils.castView(view, R.id.tv_to_zero, "field 'tvToZero'", TextView.class);
    viewTvToZero = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_food_choice, "field 'tvFoodChoice' and method 'onViewClicked'");
    target.tvFoodChoice = Utils.castView(view, R.id.tv_food_choice, "field 'tvFoodChoice'", TextView.class);
    viewTvFoodChoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameBalance = Utils.findRequiredViewAsType(source, R.id.tv_name_balance, "field 'tvNameBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_make_meal, "field 'tvMakeMeal' and method 'onViewClicked'");
    target.tvMakeMeal = Utils.castView(view, R.id.tv_make_meal, "field 'tvMakeMeal'", TextView.class);
    viewTvMakeMeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentCalorie = Utils.findRequiredViewAsType(source, R.id.content_calorie, "field 'contentCalorie'", TextView.class);
    target.contentProtein = Utils.findRequiredViewAsType(source, R.id.content_protein, "field 'contentProtein'", TextView.class);
    target.contentAxunge = Utils.findRequiredViewAsType(source, R.id.content_axunge, "field 'contentAxunge'", TextView.class);
    target.contentCarbohydrate = Utils.findRequiredViewAsType(source, R.id.content_carbohydrate, "field 'contentCarbohydrate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_nutrition, "field 'moreNutrition' and method 'onViewClicked'");
    target.moreNutrition = Utils.castView(view, R.id.more_nutrition, "field 'moreNutrition'", TextView.class);
    viewMoreNutrition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNutritionAnalyze = Utils.findRequiredViewAsType(source, R.id.tv_nutrition_analyze, "field 'tvNutritionAnalyze'", TextView.class);
    // rvSport is the support-library RecyclerView imported above. A layout that places an androidx
    // RecyclerView under this id would fail the cast.
    target.rvSport = Utils.findRequiredViewAsType(source, R.id.rv_sport, "field 'rvSport'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sport_more, "field 'sportMore' and method 'onViewClicked'");
    target.sportMore = Utils.castView(view, R.id.sport_more, "field 'sportMore'", TextView.class);
    viewSportMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivHead is typed as the app's CircleImageView, so the view under this id must be that class
    // or a subclass.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSport = Utils.findRequiredViewAsType(source, R.id.tv_sport, "field 'tvSport'", TextView.class);
    target.nutritionAnalyze = Utils.findRequiredViewAsType(source, R.id.nutrition_analyze, "field 'nutritionAnalyze'", TextView.class);
    target.healthReport = Utils.findRequiredViewAsType(source, R.id.health_report, "field 'healthReport'", TextView.class);
    target.tvAddFood = Utils.findRequiredViewAsType(source, R.id.tv_add_food, "field 'tvAddFood'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_food_recommend, "field 'ivFoodRecommend' and method 'onViewClicked'");
    // This field is typed RelativeLayout, so the view under this id must be a RelativeLayout or a
    // subclass, whatever the field's name suggests.
    target.ivFoodRecommend = Utils.castView(view, R.id.iv_food_recommend, "field 'ivFoodRecommend'", RelativeLayout.class);
    viewIvFoodRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weightTarget = Utils.findRequiredViewAsType(source, R.id.weight_target, "field 'weightTarget'", TextView.class);
    target.illnessAssess = Utils.findRequiredViewAsType(source, R.id.illness_assess, "field 'illnessAssess'", TextView.class);
    // CardView also comes from the support library and follows the same cast rule.
    target.cvNutrition = Utils.findRequiredViewAsType(source, R.id.cv_nutrition, "field 'cvNutrition'", CardView.class);
    target.llFood = Utils.findRequiredViewAsType(source, R.id.ll_food, "field 'llFood'", LinearLayout.class);
    target.llLoadWrong = Utils.findRequiredViewAsType(source, R.id.ll_load_wrong, "field 'llLoadWrong'", LinearLayout.class);
    target.tvWrongContent = Utils.findRequiredViewAsType(source, R.id.tv_wrong_content, "field 'tvWrongContent'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // The four RelativeLayout rows bound from here on each take clicks, using the same find, cast,
    // keep and listen steps as above.
    view = Utils.findRequiredView(source, R.id.rl_nutrition_analyze, "field 'rlNutritionAnalyze' and method 'onViewClicked'");
    target.rlNutritionAnalyze = Utils.castView(view, R.id.rl_nutrition_analyze, "field 'rlNutritionAnalyze'", RelativeLayout.class);
    viewRlNutritionAnalyze = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_health_report, "field 'rlHealthReport' and method 'onViewClicked'");
    target.rlHealthReport = Utils.castView(view, R.id.rl_health_report, "field 'rlHealthReport'", RelativeLayout.class);
    viewRlHealthReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_illness_assess, "field 'rlIllnessAssess' and method 'onViewClicked'");
    target.rlIllnessAssess = Utils.castView(view, R.id.rl_illness_assess, "field 'rlIllnessAssess'", RelativeLayout.class);
    viewRlIllnessAssess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weight_target, "field 'rlWeightTarget' and method 'onViewClicked'");
    target.rlWeightTarget = Utils.castView(view, R.id.rl_weight_target, "field 'rlWeightTarget'", RelativeLayout.class);
    viewRlWeightTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rootView stays a plain View with no cast, so any view class may carry this id.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
  }

  /**
   * Must run once, after the fragment's views are gone. Any subclass that overrides it has to call
   * this version, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // A second call finds the fragment reference already null and throws, rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding drops the fragment and any repeated call
    // hits the check above.
    this.target = null;

    // Every view field set by the constructor is nulled, display-only ones included, so the
    // fragment keeps no views once its layout is gone. A field added to the constructor needs a
    // matching line here.
    target.tvBack = null;
    target.tvStateBluetooth = null;
    target.tvUnit = null;
    target.crvScale = null;
    target.etWeight = null;
    target.tvToZero = null;
    target.tvFoodChoice = null;
    target.tvNameBalance = null;
    target.tvMakeMeal = null;
    target.contentCalorie = null;
    target.contentProtein = null;
    target.contentAxunge = null;
    target.contentCarbohydrate = null;
    target.moreNutrition = null;
    target.tvNutritionAnalyze = null;
    target.rvSport = null;
    target.sportMore = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSport = null;
    target.nutritionAnalyze = null;
    target.healthReport = null;
    target.tvAddFood = null;
    target.ivFoodRecommend = null;
    target.weightTarget = null;
    target.illnessAssess = null;
    target.cvNutrition = null;
    target.llFood = null;
    target.llLoadWrong = null;
    target.tvWrongContent = null;
    target.llTop = null;
    target.rlNutritionAnalyze = null;
    target.rlHealthReport = null;
    target.rlIllnessAssess = null;
    target.rlWeightTarget = null;
    target.rootView = null;

    // Listeners are removed through the kept views because the fragment's fields are null by now.
    // Each listener captured the fragment, so leaving one attached would keep the fragment
    // reachable from its view.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewSportMore.setOnClickListener(null);
    viewSportMore = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvFoodChoice.setOnClickListener(null);
    viewTvFoodChoice = null;
    viewTvMakeMeal.setOnClickListener(null);
    viewTvMakeMeal = null;
    viewMoreNutrition.setOnClickListener(null);
    viewMoreNutrition = null;
    viewIvFoodRecommend.setOnClickListener(null);
    viewIvFoodRecommend = null;
    viewTvToZero.setOnClickListener(null);
    viewTvToZero = null;
    viewRlIllnessAssess.setOnClickListener(null);
    viewRlIllnessAssess = null;
    viewRlHealthReport.setOnClickListener(null);
    viewRlHealthReport = null;
    viewRlWeightTarget.setOnClickListener(null);
    viewRlWeightTarget = null;
    // This is the last kept view; after this the binding holds no references and cannot be bound
    // again.
    viewRlNutritionAnalyze.setOnClickListener(null);
    viewRlNutritionAnalyze = null;
  }
}
