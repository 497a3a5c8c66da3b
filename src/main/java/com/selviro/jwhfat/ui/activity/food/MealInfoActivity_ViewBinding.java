/*
 * Binds the views of a meal detail screen to fields of a MealInfoActivity through ButterKnife. The
 * constructor looks up each view by resource id inside a root view and stores it in an activity
 * field. It also attaches click listeners to the collect row and the toolbar's right item, and
 * both forward to the activity's onClick. unbind reverses this by nulling the activity's view
 * fields and removing the two listeners, and it can succeed only once per binding.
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
import com.selviro.jwhfat.ui.view.NutrientView;

public class MealInfoActivity_ViewBinding implements Unbinder {
  private MealInfoActivity target;

  /**
   * Views that got listeners are kept here as well, because after unbind nulls the activity's
   * fields these are the only references left for removing the listeners.
   */
  private View llCollectView;

  private View toolBarRightView;

  /**
   * Searches from the window's decor view, so the whole window is covered. Every lookup below is
   * required, so the content view must already be set or construction fails.
   */
  public MealInfoActivity_ViewBinding(MealInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MealInfoActivity_ViewBinding(MealInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the quoted field when source has no view with
    // that id. The typed form also throws when the view found is not of the given class.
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
    // A view that has both a field and a click handler is fetched untyped first. The same instance
    // can then be cast for the field and kept for the listener, and the description string names
    // both in any failure message.
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onClick'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target here is the constructor parameter captured by the listener, not the field.
        // Nulling the field in unbind therefore does not release the activity; removing the
        // listener does.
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
    // Fetched without a type check, so any view class at this id is accepted.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tool_bar_right, "field 'toolBarRight' and method 'onClick'");
    target.toolBarRight = Utils.castView(view, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    toolBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MealInfoActivity target = this.target;
    // target was read into a local and the field is nulled next, so any later call stops at this
    // check with IllegalStateException instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;

    // Each listener holds the activity through its captured reference, so a listener left attached
    // would keep the activity reachable from the view after unbind.
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    toolBarRightView.setOnClickListener(null);
    toolBarRightView = null;
  }
}
