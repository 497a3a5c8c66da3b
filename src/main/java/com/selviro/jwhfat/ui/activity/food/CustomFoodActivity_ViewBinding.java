/*
 * Binds CustomFoodActivity's layout with ButterKnife helpers. The constructor stores the five text
 * inputs, the food image view and the toolbar in the activity's fields by id. It also routes
 * clicks on the image and the save view to the activity's onClick through debouncing listeners.
 * unbind nulls those fields, detaches both listeners and can run only once.
 */
package com.selviro.jwhfat.ui.activity.food;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class CustomFoodActivity_ViewBinding implements Unbinder {
  private CustomFoodActivity target;

  /**
   * Both click views are held so unbind can detach their listeners; the save view has no field in
   * the activity.
   */
  private View ivSelectFoodImageView;

  private View tvSaveView;

  @UiThread
  public CustomFoodActivity_ViewBinding(CustomFoodActivity target) {
    // Lookups start from the decor view, so any view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomFoodActivity_ViewBinding(final CustomFoodActivity target, View source) {
    this.target = target;

    target.etFoodName = Utils.findRequiredViewAsType(source, R.id.et_food_name, "field 'etFoodName'", EditText.class);
    target.etCalorie = Utils.findRequiredViewAsType(source, R.id.et_calorie, "field 'etCalorie'", EditText.class);
    target.etFat = Utils.findRequiredViewAsType(source, R.id.et_fat, "field 'etFat'", EditText.class);
    target.etCarbohydrate = Utils.findRequiredViewAsType(source, R.id.et_carbohydrate, "field 'etCarbohydrate'", EditText.class);
    target.etProtein = Utils.findRequiredViewAsType(source, R.id.et_protein, "field 'etProtein'", EditText.class);
    View view;
    // The image view is looked up once and used both as the ivFoodImage field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.iv_select_food_image, "field 'ivFoodImage' and method 'onClick'");
    target.ivFoodImage = Utils.castView(view, R.id.iv_select_food_image, "field 'ivFoodImage'", ImageView.class);
    ivSelectFoodImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomFoodActivity target = this.target;
    // Calling unbind again throws instead of reaching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFoodName = null;
    target.etCalorie = null;
    target.etFat = null;
    target.etCarbohydrate = null;
    target.etProtein = null;
    target.ivFoodImage = null;
    target.appToolbar = null;

    ivSelectFoodImageView.setOnClickListener(null);
    ivSelectFoodImageView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
