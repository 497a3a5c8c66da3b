/*
 * Connects AddNewFoodActivity's @BindView fields to the views in its layout and detaches them
 * again. The constructor looks up each view id under a source view and writes the result into the
 * matching field, and unbind nulls those same fields. One instance serves one binding: after
 * unbind it holds no target, and a second unbind call throws.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class AddNewFoodActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null from construction until unbind.
   */
  private AddNewFoodActivity target;

  /**
   * Uses the activity window's decor view as the lookup root. It must therefore run after the
   * activity's content view is set, or the required lookups below fail.
   */
  @UiThread
  public AddNewFoodActivity_ViewBinding(AddNewFoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws IllegalStateException naming the field when its id is absent
   * from source. A layout missing any of these ids therefore fails here, not later as a null
   * field. The AsType variants also cast to the declared class; tool_bar, for example, must be a
   * Toolbar.
   */
  @UiThread
  public AddNewFoodActivity_ViewBinding(AddNewFoodActivity target, View source) {
    this.target = target;

    // viewSystem is declared as a plain View, so it needs no type argument.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.etFoodName = Utils.findRequiredViewAsType(source, R.id.et_food_name, "field 'etFoodName'", EditText.class);
    target.etCalorie = Utils.findRequiredViewAsType(source, R.id.et_calorie, "field 'etCalorie'", EditText.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    target.etProtein = Utils.findRequiredViewAsType(source, R.id.et_protein, "field 'etProtein'", EditText.class);
    target.etFat = Utils.findRequiredViewAsType(source, R.id.et_fat, "field 'etFat'", EditText.class);
    target.etCarbohydrate = Utils.findRequiredViewAsType(source, R.id.et_carbohydrate, "field 'etCarbohydrate'", EditText.class);
    target.etDietaryFiber = Utils.findRequiredViewAsType(source, R.id.et_dietary_fiber, "field 'etDietaryFiber'", EditText.class);
    target.etVitaminA = Utils.findRequiredViewAsType(source, R.id.et_vitamin_A, "field 'etVitaminA'", EditText.class);
    target.etCarotene = Utils.findRequiredViewAsType(source, R.id.et_carotene, "field 'etCarotene'", EditText.class);
    target.etVitaminB1 = Utils.findRequiredViewAsType(source, R.id.et_vitamin_B1, "field 'etVitaminB1'", EditText.class);
    target.etVitaminB2 = Utils.findRequiredViewAsType(source, R.id.et_vitamin_B2, "field 'etVitaminB2'", EditText.class);
    target.etNicotinicAcid = Utils.findRequiredViewAsType(source, R.id.et_nicotinic_acid, "field 'etNicotinicAcid'", EditText.class);
    target.etVitaminC = Utils.findRequiredViewAsType(source, R.id.et_vitamin_C, "field 'etVitaminC'", EditText.class);
    target.etVitaminE = Utils.findRequiredViewAsType(source, R.id.et_vitamin_E, "field 'etVitaminE'", EditText.class);
    target.etCholesterol = Utils.findRequiredViewAsType(source, R.id.et_cholesterol, "field 'etCholesterol'", EditText.class);
    target.etSodium = Utils.findRequiredViewAsType(source, R.id.et_sodium, "field 'etSodium'", EditText.class);
    target.etCalcium = Utils.findRequiredViewAsType(source, R.id.et_calcium, "field 'etCalcium'", EditText.class);
    target.etIron = Utils.findRequiredViewAsType(source, R.id.et_iron, "field 'etIron'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewFoodActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeat call throws instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the activity's layout be released; reading these fields
    // after this point gives null.
    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.etFoodName = null;
    target.etCalorie = null;
    target.more = null;
    target.etProtein = null;
    target.etFat = null;
    target.etCarbohydrate = null;
    target.etDietaryFiber = null;
    target.etVitaminA = null;
    target.etCarotene = null;
    target.etVitaminB1 = null;
    target.etVitaminB2 = null;
    target.etNicotinicAcid = null;
    target.etVitaminC = null;
    target.etVitaminE = null;
    target.etCholesterol = null;
    target.etSodium = null;
    target.etCalcium = null;
    target.etIron = null;
  }
}
