/*
 * Wires the views of a FoodInfoActivityBackup screen into that activity's fields, routes taps on
 * two of them to its onClick, and later undoes all of it. The two-argument constructor looks up
 * every view by resource id under a root view and casts it to the field's type. The one-argument
 * form uses the activity window's decor view as that root. unbind may run once, and it clears the
 * target's view fields and both click listeners.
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

public class FoodInfoActivityBackup_ViewBinding implements Unbinder {
  private FoodInfoActivityBackup target;

  /**
   * Raw references to the two clickable views are kept here so unbind can still detach their
   * listeners after the target's fields have been set to null.
   */
  private View toolBarRightView;

  private View llCollectView;

  public FoodInfoActivityBackup_ViewBinding(FoodInfoActivityBackup target) {
    // The decor view is the root of the whole window, so the lookups search everything the
    // activity has inflated. The activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FoodInfoActivityBackup_ViewBinding(final FoodInfoActivityBackup target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required. If an id is missing from the inflated layout, the lookup
    // fails with an error quoting the description string, and binding stops.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    // The view is fetched once as a plain View, so the same object gets both the typed field
    // (castView checks the type) and the click listener.
    view = Utils.findRequiredView(source, R.id.tool_bar_right, "field 'toolBarRight' and method 'onClick'");
    target.toolBarRight = Utils.castView(view, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    toolBarRightView = view;
    // The debouncing listener merges rapid repeat taps into one. It forwards the tapped view so
    // that onClick can tell the two sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    target.tvFoodFat = Utils.findRequiredViewAsType(source, R.id.tv_food_fat, "field 'tvFoodFat'", TextView.class);
    target.tvFoodCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_food_cholesterol, "field 'tvFoodCholesterol'", TextView.class);
    // This follows the same pattern as the toolbar button: a single lookup feeds both the
    // LinearLayout field and the second forwarded click.
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onClick'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCarbohydrateValue = Utils.findRequiredViewAsType(source, R.id.tv_carbohydrate_value, "field 'tvCarbohydrateValue'", TextView.class);
    target.tvCarbohydrateRate = Utils.findRequiredViewAsType(source, R.id.tv_carbohydrate_rate, "field 'tvCarbohydrateRate'", TextView.class);
    // The field name and the layout id differ here. The description string uses the field name, so
    // an error message names rvNutrient.
    target.rvNutrient = Utils.findRequiredViewAsType(source, R.id.rv_more_nutrient, "field 'rvNutrient'", RecyclerView.class);
    target.llFoodBaseInfo = Utils.findRequiredViewAsType(source, R.id.ll_food_base_info, "field 'llFoodBaseInfo'", LinearLayout.class);
    target.tvNutritionTitle = Utils.findRequiredViewAsType(source, R.id.tv_nutrition_title, "field 'tvNutritionTitle'", TextView.class);
    target.tvTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_total_weight, "field 'tvTotalWeight'", TextView.class);
    target.tvFatTitle = Utils.findRequiredViewAsType(source, R.id.tv_fat_title, "field 'tvFatTitle'", TextView.class);
    target.tvProteinTitle = Utils.findRequiredViewAsType(source, R.id.tv_protein_title, "field 'tvProteinTitle'", TextView.class);
    target.tvCarbohydrateTitle = Utils.findRequiredViewAsType(source, R.id.tv_carbohydrate_title, "field 'tvCarbohydrateTitle'", TextView.class);
    target.tvElementTitle = Utils.findRequiredViewAsType(source, R.id.tv_element_title, "field 'tvElementTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodInfoActivityBackup target = this.target;
    // A second unbind fails rather than silently doing nothing. The binding drops its own target
    // reference before clearing fields, so it no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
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
    target.tvFoodFat = null;
    target.tvFoodCholesterol = null;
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

    // The listeners are removed through the saved references because the target's own fields were
    // nulled above. This releases the anonymous listeners, which capture the target.
    toolBarRightView.setOnClickListener(null);
    toolBarRightView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
  }
}
