/*
 * Looks up the activity's views by resource ID under a root view, stores them in the activity's
 * fields, and attaches click listeners that all forward to the activity's single onClick method.
 * The constructor does all lookups and listener wiring at once, and unbind later reverses both.
 * The binding keeps the nine clickable views in its own fields so that unbind can detach their
 * listeners. A binding can be unbound only once, and after unbind the activity's view fields are
 * null.
 */
package com.selviro.jwhfat.ui.activity.drink;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.VerticalSeekBar;
import com.selviro.jwhfat.widget.WaveView;

public class DrinkActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here to detect a second call.
   */
  private DrinkActivity target;

  /**
   * Each click-view field holds the view whose listener this binding installed, so unbind can
   * clear that listener without looking the view up again.
   */
  private View centerCupClick;

  private View leftCupClick;

  private View rightCupClick;

  private View drinkVolumeClick;

  private View startDrinkClick;

  private View drinkTargetClick;

  private View customCapacityClick;

  private View drinkNotifyClick;

  private View drinkTotalClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set, or the required lookups below find nothing and throw.
   */
  public DrinkActivity_ViewBinding(DrinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so one missing ID or wrong view type stops the whole
   * constructor with an exception and leaves the target partly filled.
   */
  public DrinkActivity_ViewBinding(final DrinkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up under source and casts it to the given class; the
    // quoted description is used in the error message when the view is absent or of another type.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", RelativeLayout.class);
    target.verticalSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'verticalSeekBar'", VerticalSeekBar.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.waveview, "field 'waveView'", WaveView.class);
    View view;
    // This view is both stored on the target and made clickable, so it is fetched untyped first;
    // that keeps the plain View reference for the listener and for unbind, and castView then gives
    // the typed field.
    view = Utils.findRequiredView(source, R.id.ll_center_cup, "field 'llCenterCup' and method 'onClick'");
    target.llCenterCup = Utils.castView(view, R.id.ll_center_cup, "field 'llCenterCup'", LinearLayout.class);
    centerCupClick = view;
    // The debouncing listener drops repeat clicks that arrive too quickly, and only calls doClick
    // for the click it lets through; onClick receives the clicked view, so it must tell the nine
    // sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cup_left, "field 'llLeftCup' and method 'onClick'");
    target.llLeftCup = Utils.castView(view, R.id.ll_cup_left, "field 'llLeftCup'", LinearLayout.class);
    leftCupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cup_right, "field 'llRightCup' and method 'onClick'");
    target.llRightCup = Utils.castView(view, R.id.ll_cup_right, "field 'llRightCup'", LinearLayout.class);
    rightCupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Display-only views: they get a field on the target but no listener, so unbind only nulls
    // them.
    target.rvDrinkView = Utils.findRequiredViewAsType(source, R.id.rv_drink, "field 'rvDrinkView'", RecyclerView.class);
    target.tvTargetVolume = Utils.findRequiredViewAsType(source, R.id.tv_target_volume, "field 'tvTargetVolume'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_drink_volume, "field 'tvDrinkVolume' and method 'onClick'");
    target.tvDrinkVolume = Utils.castView(view, R.id.tv_drink_volume, "field 'tvDrinkVolume'", TextView.class);
    drinkVolumeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvDrinkProgress = Utils.findRequiredViewAsType(source, R.id.tv_drink_progress, "field 'tvDrinkProgress'", TextView.class);
    target.ivCupIcon = Utils.findRequiredViewAsType(source, R.id.iv_cup_icon, "field 'ivCupIcon'", ImageView.class);
    target.tvCupName = Utils.findRequiredViewAsType(source, R.id.tv_cup_name, "field 'tvCupName'", TextView.class);
    target.tvCupCapacityCenter = Utils.findRequiredViewAsType(source, R.id.tv_cup_capacity, "field 'tvCupCapacityCenter'", TextView.class);
    target.tvCupCapacityLeft = Utils.findRequiredViewAsType(source, R.id.tv_cup_capacity_left, "field 'tvCupCapacityLeft'", TextView.class);
    target.tvCupCapacityRight = Utils.findRequiredViewAsType(source, R.id.tv_cup_capacity_right, "field 'tvCupCapacityRight'", TextView.class);
    target.ivCupIconLeft = Utils.findRequiredViewAsType(source, R.id.iv_cup_icon_left, "field 'ivCupIconLeft'", ImageView.class);
    target.tvCupNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_cup_name_left, "field 'tvCupNameLeft'", TextView.class);
    target.ivCupIconRight = Utils.findRequiredViewAsType(source, R.id.iv_cup_icon_right, "field 'ivCupIconRight'", ImageView.class);
    target.tvCupNameRight = Utils.findRequiredViewAsType(source, R.id.tv_cup_name_right, "field 'tvCupNameRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_drink, "field 'llStartDrink' and method 'onClick'");
    target.llStartDrink = Utils.castView(view, R.id.ll_start_drink, "field 'llStartDrink'", LinearLayout.class);
    startDrinkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivStartDrink = Utils.findRequiredViewAsType(source, R.id.iv_start_drink, "field 'ivStartDrink'", ImageView.class);
    target.tvStartDrink = Utils.findRequiredViewAsType(source, R.id.tv_start_drink, "field 'tvStartDrink'", TextView.class);
    target.tvDrinkTips = Utils.findRequiredViewAsType(source, R.id.drink_tips, "field 'tvDrinkTips'", TextView.class);
    target.llDrinkTips = Utils.findRequiredViewAsType(source, R.id.ll_drink_tips, "field 'llDrinkTips'", LinearLayout.class);
    target.tvVolumeTips = Utils.findRequiredViewAsType(source, R.id.tv_volume_tips, "field 'tvVolumeTips'", TextView.class);
    target.llDrinkProgress = Utils.findRequiredViewAsType(source, R.id.ll_drink_progress, "field 'llDrinkProgress'", LinearLayout.class);
    target.rellayCup = Utils.findRequiredViewAsType(source, R.id.rellay_cup, "field 'rellayCup'", RelativeLayout.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    // The next four views have a click handler but no field on the activity, so the reference kept
    // in this binding is the only one that remains after construction.
    view = Utils.findRequiredView(source, R.id.ll_drink_target, "method 'onClick'");
    drinkTargetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_custom_capacity, "method 'onClick'");
    customCapacityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drink_notify, "method 'onClick'");
    drinkNotifyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drink_total, "method 'onClick'");
    drinkTotalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clears everything the constructor set, and should be called when the target's views are no
   * longer used.
   */
  @Override
  public void unbind() {
    DrinkActivity target = this.target;
    // A second call finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so a call that fails partway still counts as
    // unbound and is not retried.
    this.target = null;

    // Nulls all 28 view fields assigned in the constructor, so the activity no longer holds
    // references into the old view hierarchy.
    target.layoutMain = null;
    target.verticalSeekBar = null;
    target.waveView = null;
    target.llCenterCup = null;
    target.llLeftCup = null;
    target.llRightCup = null;
    target.rvDrinkView = null;
    target.tvTargetVolume = null;
    target.tvDrinkVolume = null;
    target.tvDrinkProgress = null;
    target.ivCupIcon = null;
    target.tvCupName = null;
    target.tvCupCapacityCenter = null;
    target.tvCupCapacityLeft = null;
    target.tvCupCapacityRight = null;
    target.ivCupIconLeft = null;
    target.tvCupNameLeft = null;
    target.ivCupIconRight = null;
    target.tvCupNameRight = null;
    target.llStartDrink = null;
    target.ivStartDrink = null;
    target.tvStartDrink = null;
    target.tvDrinkTips = null;
    target.llDrinkTips = null;
    target.tvVolumeTips = null;
    target.llDrinkProgress = null;
    target.rellayCup = null;
    target.appToolbar = null;

    // Each listener is an anonymous class that captures target, so a view that outlived the
    // activity would keep it reachable through its listener; clearing the listener and then this
    // binding's reference breaks that chain for all nine clickable views.
    centerCupClick.setOnClickListener(null);
    centerCupClick = null;
    leftCupClick.setOnClickListener(null);
    leftCupClick = null;
    rightCupClick.setOnClickListener(null);
    rightCupClick = null;
    drinkVolumeClick.setOnClickListener(null);
    drinkVolumeClick = null;
    startDrinkClick.setOnClickListener(null);
    startDrinkClick = null;
    drinkTargetClick.setOnClickListener(null);
    drinkTargetClick = null;
    customCapacityClick.setOnClickListener(null);
    customCapacityClick = null;
    drinkNotifyClick.setOnClickListener(null);
    drinkNotifyClick = null;
    drinkTotalClick.setOnClickListener(null);
    drinkTotalClick = null;
  }
}
