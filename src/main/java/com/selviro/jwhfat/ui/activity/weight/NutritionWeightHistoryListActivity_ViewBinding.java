/*
 * Binds the views of NutritionWeightHistoryListActivity's layout into its fields and routes clicks
 * on tv_delete to its onClick. Each lookup is required, so a view that is missing or of the wrong
 * type throws, with the quoted field name in the message. unbind reverses this by clearing the
 * fields and the click listener, and a second call throws because target is already null.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class NutritionWeightHistoryListActivity_ViewBinding implements Unbinder {
  private NutritionWeightHistoryListActivity target;

  /**
   * Kept so that unbind can detach the click listener from the delete view.
   */
  private View view7f090694;

  public NutritionWeightHistoryListActivity_ViewBinding(NutritionWeightHistoryListActivity target) {
    // Looks views up from the window's decor view, the root of the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public NutritionWeightHistoryListActivity_ViewBinding(final NutritionWeightHistoryListActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvWeightHistory = Utils.findRequiredViewAsType(source, R.id.rv_weight_history, "field 'rvWeightHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f090694 = view;
    // Clicks pass through a debouncing listener, which drops a repeated click that arrives before
    // the previous one was handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvFoodListCount = Utils.findRequiredViewAsType(source, R.id.tv_food_list_count, "field 'tvFoodListCount'", TextView.class);
    target.tvTotalKcal = Utils.findRequiredViewAsType(source, R.id.tv_total_kcal, "field 'tvTotalKcal'", TextView.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
  }

  @Override
  public void unbind() {
    NutritionWeightHistoryListActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWeightHistory = null;
    target.tvDelete = null;
    target.tvFoodListCount = null;
    target.tvTotalKcal = null;
    target.appToolbar = null;

    view7f090694.setOnClickListener(null);
    view7f090694 = null;
  }
}
