/*
 * Wires a MealFoodDetailActivity to its layout. The constructor finds seventeen views by id and
 * assigns them to the activity's fields; they include the food image, three CompletedView rings
 * with their percent labels, the nutrient list and the error panel. unbind nulls the same fields.
 * No listeners are set, and a binding may be unbound only once.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CompletedView;

public class MealFoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. It becomes null once unbind has run.
   */
  private MealFoodDetailActivity target;

  @UiThread
  public MealFoodDetailActivity_ViewBinding(MealFoodDetailActivity target) {
    // With no root given, lookups search the window's decor view, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MealFoodDetailActivity_ViewBinding(MealFoodDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required. An absent id throws with the field named in the message, and the
    // typed lookups also fail if the view has a different class.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // The image must be a RoundedImageView and the rings must be CompletedView instances, matching
    // the activity's field types.
    target.ivFood = Utils.findRequiredViewAsType(source, R.id.iv_food, "field 'ivFood'", RoundedImageView.class);
    target.nameFood = Utils.findRequiredViewAsType(source, R.id.name_food, "field 'nameFood'", TextView.class);
    target.numHeat = Utils.findRequiredViewAsType(source, R.id.num_heat, "field 'numHeat'", TextView.class);
    target.cvCarbonWater = Utils.findRequiredViewAsType(source, R.id.cv_carbon_water, "field 'cvCarbonWater'", CompletedView.class);
    target.cvProtein = Utils.findRequiredViewAsType(source, R.id.cv_protein, "field 'cvProtein'", CompletedView.class);
    target.cvHeat = Utils.findRequiredViewAsType(source, R.id.cv_heat, "field 'cvHeat'", CompletedView.class);
    target.percentCarbonWater = Utils.findRequiredViewAsType(source, R.id.percent_carbon_water, "field 'percentCarbonWater'", TextView.class);
    target.percentProtein = Utils.findRequiredViewAsType(source, R.id.percent_protein, "field 'percentProtein'", TextView.class);
    target.percentHeat = Utils.findRequiredViewAsType(source, R.id.percent_heat, "field 'percentHeat'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvWrongContent = Utils.findRequiredViewAsType(source, R.id.tv_wrong_content, "field 'tvWrongContent'", TextView.class);
    target.llLoadWrong = Utils.findRequiredViewAsType(source, R.id.ll_load_wrong, "field 'llLoadWrong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MealFoodDetailActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all seventeen fields lets the views be released while the activity object remains.
    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.ivFood = null;
    target.nameFood = null;
    target.numHeat = null;
    target.cvCarbonWater = null;
    target.cvProtein = null;
    target.cvHeat = null;
    target.percentCarbonWater = null;
    target.percentProtein = null;
    target.percentHeat = null;
    target.rvContent = null;
    target.tvWrongContent = null;
    target.llLoadWrong = null;
  }
}
