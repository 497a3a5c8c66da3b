/*
 * Binds SetCupCapacityActivity's layout with ButterKnife helpers. The constructor finds the two
 * rulers, the example, name and volume texts and the measure row by id and stores them in the
 * activity's fields. The name text, volume text, measure row and save view send clicks through
 * debouncing listeners to the activity's single onClick, which branches on view id. unbind clears
 * the fields and listeners and throws if run twice.
 */
package com.selviro.jwhfat.ui.activity.drink;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.RuleView;
import com.selviro.jwhfat.ui.view.VerticalRulerView;

public class SetCupCapacityActivity_ViewBinding implements Unbinder {
  private SetCupCapacityActivity target;

  /**
   * Views that received click listeners are held here so unbind can remove them; the save view has
   * no activity field, so this is its only reference.
   */
  private View tvCupNameView;

  private View tvVolumeView;

  private View llMeasureCupView;

  private View tvSaveView;

  @UiThread
  public SetCupCapacityActivity_ViewBinding(SetCupCapacityActivity target) {
    // Searches from the window's decor view, which covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetCupCapacityActivity_ViewBinding(final SetCupCapacityActivity target, View source) {
    this.target = target;

    target.verticalRulerView = Utils.findRequiredViewAsType(source, R.id.rule_x, "field 'verticalRulerView'", VerticalRulerView.class);
    View view;
    // One lookup serves both the field and the click binding, and the description names both so
    // that an error for a missing id says which of them needed it.
    view = Utils.findRequiredView(source, R.id.tv_cup_name, "field 'tvCupName' and method 'onClick'");
    target.tvCupName = Utils.castView(view, R.id.tv_cup_name, "field 'tvCupName'", TextView.class);
    tvCupNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_volume, "field 'tvVolum' and method 'onClick'");
    target.tvVolum = Utils.castView(view, R.id.tv_volume, "field 'tvVolum'", TextView.class);
    tvVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ruleCup = Utils.findRequiredViewAsType(source, R.id.rule_cup, "field 'ruleCup'", RuleView.class);
    target.tvExample = Utils.findRequiredViewAsType(source, R.id.tv_example, "field 'tvExample'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_measure_cup, "field 'llMeasureCup' and method 'onClick'");
    target.llMeasureCup = Utils.castView(view, R.id.ll_measure_cup, "field 'llMeasureCup'", LinearLayout.class);
    llMeasureCupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    SetCupCapacityActivity target = this.target;
    // A second unbind fails at once instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalRulerView = null;
    target.tvCupName = null;
    target.tvVolum = null;
    target.ruleCup = null;
    target.tvExample = null;
    target.llMeasureCup = null;

    // Removing the listeners drops each view's reference back to the activity.
    tvCupNameView.setOnClickListener(null);
    tvCupNameView = null;
    tvVolumeView.setOnClickListener(null);
    tvVolumeView = null;
    llMeasureCupView.setOnClickListener(null);
    llMeasureCupView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
