/*
 * Binds the activity's views from a root view and routes clicks on tv_delete, tv_save and
 * iv_food_car to its onClick through debouncing listeners. unbind reverses this by nulling the
 * fields and detaching the listeners. It can run once.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class NutritionWeightHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses it to detect a second call.
   */
  private NutritionWeightHistoryActivity target;

  /**
   * Clicked views are kept so unbind can detach their listeners.
   */
  private View viewTvDelete;

  private View viewTvSave;

  private View viewIvFoodCar;

  @UiThread
  public NutritionWeightHistoryActivity_ViewBinding(NutritionWeightHistoryActivity target) {
    // Uses the window's decor view as root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NutritionWeightHistoryActivity_ViewBinding(final NutritionWeightHistoryActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another type.
    target.rvWeightHistory = Utils.findRequiredViewAsType(source, R.id.rv_weight_history, "field 'rvWeightHistory'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
    // Rapid repeated clicks are suppressed before onClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.srflayFood = Utils.findRequiredViewAsType(source, R.id.srflay_food, "field 'srflayFood'", SwipeRefreshLayout.class);
    target.rlFoodCar = Utils.findRequiredViewAsType(source, R.id.rl_food_car, "field 'rlFoodCar'", RelativeLayout.class);
    target.tvFoodCount = Utils.findRequiredViewAsType(source, R.id.tv_food_count, "field 'tvFoodCount'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    // tv_save and iv_food_car have no field, only a click route to onClick.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_food_car, "method 'onClick'");
    viewIvFoodCar = view;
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
    NutritionWeightHistoryActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWeightHistory = null;
    target.tvDelete = null;
    target.srflayFood = null;
    target.rlFoodCar = null;
    target.tvFoodCount = null;
    target.layoutMain = null;
    target.appToolbar = null;

    // Detaching the listeners keeps the views from calling back into the released activity.
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewIvFoodCar.setOnClickListener(null);
    viewIvFoodCar = null;
  }
}
