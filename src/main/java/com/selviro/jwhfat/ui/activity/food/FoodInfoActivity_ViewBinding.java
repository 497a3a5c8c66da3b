/*
 * Binds the views of FoodInfoActivity's layout to the activity's fields and attaches one click
 * handler, then later releases them. The constructor looks up each view by id under a root view
 * and assigns it to a field of the target activity. The collect row also gets a listener that
 * forwards clicks to the activity's onClick. The expected order is construct once, then call
 * unbind once; calling unbind a second time throws.
 */
package com.selviro.jwhfat.ui.activity.food;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.NutrientView;

public class FoodInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null here marks the bindings as already cleared.
   */
  private FoodInfoActivity target;

  /**
   * Keeps the collect row itself, so unbind can still remove its listener after the activity's
   * llCollect field has been nulled.
   */
  private View llCollectView;

  public FoodInfoActivity_ViewBinding(FoodInfoActivity target) {
    // Uses the activity window's decor view as the search root, so the activity's content view
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FoodInfoActivity_ViewBinding(final FoodInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class, and the quoted text names the field in that error.
    target.nutrientView = Utils.findRequiredViewAsType(source, R.id.nutrient_view, "field 'nutrientView'", NutrientView.class);
    target.tvFoodName = Utils.findRequiredViewAsType(source, R.id.tv_food_name, "field 'tvFoodName'", TextView.class);
    target.tvFoodKcal = Utils.findRequiredViewAsType(source, R.id.tv_food_kcal, "field 'tvFoodKcal'", TextView.class);
    target.ivFoodImage = Utils.findRequiredViewAsType(source, R.id.iv_food_image, "field 'ivFoodImage'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvFoodSuggest = Utils.findRequiredViewAsType(source, R.id.tv_food_suggest, "field 'tvFoodSuggest'", TextView.class);
    target.tvFatValue = Utils.findRequiredViewAsType(source, R.id.tv_fat_value, "field 'tvFatValue'", TextView.class);
    target.tvFatRate = Utils.findRequiredViewAsType(source, R.id.tv_fat_rate, "field 'tvFatRate'", TextView.class);
    target.tvProteinValue = Utils.findRequiredViewAsType(source, R.id.tv_protein_value, "field 'tvProteinValue'", TextView.class);
    target.tvProteinRate = Utils.findRequiredViewAsType(source, R.id.tv_protein_rate, "field 'tvProteinRate'", TextView.class);
    target.tvKcal = Utils.findRequiredViewAsType(source, R.id.tv_kcal, "field 'tvKcal'", TextView.class);
    // The view is looked up once and used for both the field and the click listener, which is why
    // the error text names both.
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onClick'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvCarbohydrateValue = Utils.findRequiredViewAsType(source, R.id.tv_carbohydrate_value, "field 'tvCarbohydrateValue'", TextView.class);
    target.tvCarbohydrateRate = Utils.findRequiredViewAsType(source, R.id.tv_carbohydrate_rate, "field 'tvCarbohydrateRate'", TextView.class);
    target.rvNutrient = Utils.findRequiredViewAsType(source, R.id.rv_more_nutrient, "field 'rvNutrient'", RecyclerView.class);
    target.llFoodBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_food_base_info, "field 'llFoodBaseInfo'", LinearLayout.class);
    target.tvNutritionTitle = Utils.findRequiredViewAsType(source, R.id.tv_nutrition_title, "field 'tvNutritionTitle'", TextView.class);
    target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tvTotalWeight'", TextView.class);
    target.tvFatTitle = Utils.findRequiredViewAsType(source, R.id.tv_fat_title, "field 'tvFatTitle'", TextView.class);
    target.tvProteinTitle = Utils.findRequiredViewAsType(source, R.id.tv_protein_title, "field 'tvProteinTitle'", TextView.class);
    target.tvCarbohydrateTitle = Utils.findRequiredViewAsType(source, R.id.tv_carbohydrate_title, "field 'tvCarbohydrateTitle'", TextView.class);
    target.tvElementTitle = Utils.findRequiredViewAsType(source, R.id.tv_element_title, "field 'tvElementTitle'", TextView.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
  }

  @Override
  public void unbind() {
    FoodInfoActivity target = this.target;
    // Rejects a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer points at the
    // activity.
    this.target = null;

    target.nutrientView = null;
    target.tvFoodName = null;
    target.tvFoodKcal = null;
    target.ivFoodImage = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.tvFoodSuggest = null;
    target.tvFatValue = null;
    target.tvFatRate = null;
    target.tvProteinValue = null;
    target.tvProteinRate = null;
    target.tvKcal = null;
    target.llCollect = null;
    target.tvCarbohydrateValue = null;
    target.tvCarbohydrateRate = null;
    target.rvNutrient = null;
    target.llFoodBaseInfo = null;
    target.tvNutritionTitle = null;
    target.tvTotalWeight = null;
    target.tvFatTitle = null;
    target.tvProteinTitle = null;
    target.tvCarbohydrateTitle = null;
    target.tvElementTitle = null;
    target.appToolbar = null;

    // The anonymous listener captures the activity, so it must be detached or the view would keep
    // the activity reachable.
    llCollectView.setOnClickListener(null);
    llCollectView = null;
  }
}
