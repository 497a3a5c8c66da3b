/*
 * Wires the weighing screen's views into NutritionWeightActivityNew fields and routes clicks on
 * sixteen views to the activity's single onClick(View). The two-argument constructor does every
 * lookup against a root view. It stores each found view in the activity and, for clickable ones,
 * also in a private field here. unbind() later nulls the activity's fields and detaches each
 * listener through those private fields. Construction has to follow layout inflation, and unbind()
 * may run only once per instance.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class NutritionWeightActivityNew_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind() clears it, so null marks a binding
   * that was already released.
   */
  private NutritionWeightActivityNew target;

  /**
   * Each ...ClickView field below keeps the exact view that received a listener, so unbind() can
   * detach it without another lookup.
   */
  private View toolBarRightClickView;

  private View etWeightClickView;

  private View tvSaveRecordClickView;

  private View ivShowDeleteClickView;

  private View ivSelectAllClickView;

  private View viewCoverClickView;

  private View ivSpeakClickView;

  private View ivClearWeightClickView;

  private View llNutritionTotalClickView;

  private View tvKeepWeightClickView;

  private View llBackClickView;

  private View llSelectFoodClickView;

  private View tvDeleteClickView;

  private View llSelectListClickView;

  private View llFoodDetailClickView;

  private View llSwitchUnitClickView;

  /**
   * Uses the window's decor view as the search root, so every id below must already exist in the
   * activity's content when this runs. Before setContentView the required lookups throw.
   */
  public NutritionWeightActivityNew_ViewBinding(NutritionWeightActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequired... call throws IllegalStateException, naming the quoted field or
   * method, when the id is missing from source. The AsType and castView forms also throw when the
   * view has another class, so a layout change fails here rather than as a later
   * NullPointerException.
   */
  public NutritionWeightActivityNew_ViewBinding(final NutritionWeightActivityNew target,
      View source) {
    this.target = target;

    View view;
    // Kept as a plain View, so no type check is done for it.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    // Clickable fields follow one pattern: find the view once, cast it for the activity field,
    // remember the untyped view for unbind(), then attach the listener.
    view = Utils.findRequiredView(source, R.id.tool_bar_right, "field 'toolBarRight' and method 'onClick'");
    target.toolBarRight = Utils.castView(view, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    toolBarRightClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending
    // on the main thread. The flag is shared by all such listeners, so a fast double tap, or taps
    // on two bound views in the same frame, reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, so the activity tells the views apart by
        // the id of the view passed in.
        target.onClick(p0);
      }
    });
    // The weight entry is bound as a TextView, and taps on it reach the activity through the
    // shared onClick like the buttons.
    view = Utils.findRequiredView(source, R.id.et_weight, "field 'etWeight' and method 'onClick'");
    target.etWeight = Utils.castView(view, R.id.et_weight, "field 'etWeight'", TextView.class);
    etWeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFatValue = Utils.findRequiredViewAsType(source, R.id.tv_fat_value, "field 'tvFatValue'", TextView.class);
    target.tvProteinValue = Utils.findRequiredViewAsType(source, R.id.tv_protein_value, "field 'tvProteinValue'", TextView.class);
    target.tvCarbohydrateValue = Utils.findRequiredViewAsType(source, R.id.tv_carbohydrate_value, "field 'tvCarbohydrateValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_record, "field 'tvSaveRecord' and method 'onClick'");
    target.tvSaveRecord = Utils.castView(view, R.id.tv_save_record, "field 'tvSaveRecord'", TextView.class);
    tvSaveRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // The field name rvMeasureHistroy and the id rv_measure_history differ in spelling, and the
    // two must be kept matched in this file if either is renamed.
    target.rvMeasureHistroy = Utils.findRequiredViewAsType(source, R.id.rv_measure_history, "field 'rvMeasureHistroy'", RecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_weight_history, "field 'llHistory'", LinearLayout.class);
    target.tvTotalKcal = Utils.findRequiredViewAsType(source, R.id.tv_weight_kcal_total, "field 'tvTotalKcal'", TextView.class);
    target.tvRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_record_count, "field 'tvRecordCount'", TextView.class);
    target.tvWeightCount = Utils.findRequiredViewAsType(source, R.id.tv_weight_count, "field 'tvWeightCount'", TextView.class);
    target.tvTotalFat = Utils.findRequiredViewAsType(source, R.id.tv_fat_total, "field 'tvTotalFat'", TextView.class);
    target.tvTotalProtein = Utils.findRequiredViewAsType(source, R.id.tv_protein_total, "field 'tvTotalProtein'", TextView.class);
    target.tvTotalCarbohydrate = Utils.findRequiredViewAsType(source, R.id.tv_carbohydrate_total, "field 'tvTotalCarbohydrate'", TextView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_show_delete, "field 'ivShowDelete' and method 'onClick'");
    target.ivShowDelete = Utils.castView(view, R.id.iv_show_delete, "field 'ivShowDelete'", ImageView.class);
    ivShowDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'ivSelectAll' and method 'onClick'");
    target.ivSelectAll = Utils.castView(view, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    ivSelectAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.llWeighting = Utils.findRequiredViewAsType(source, R.id.ll_weighting, "field 'llWeighting'", LinearLayout.class);
    // viewCover stays an untyped View, so castView is skipped and any view class with this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover' and method 'onClick'");
    target.viewCover = view;
    viewCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivArrowUp = Utils.findRequiredViewAsType(source, R.id.iv_arrow_up, "field 'ivArrowUp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_speak, "field 'ivSpeak' and method 'onClick'");
    target.ivSpeak = Utils.castView(view, R.id.iv_speak, "field 'ivSpeak'", ImageView.class);
    ivSpeakClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWeightStatus = Utils.findRequiredViewAsType(source, R.id.tv_weight_status, "field 'tvWeightStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_weight, "field 'ivClearWeight' and method 'onClick'");
    target.ivClearWeight = Utils.castView(view, R.id.iv_clear_weight, "field 'ivClearWeight'", ImageView.class);
    ivClearWeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivSwtichUnit only receives the icon. Taps on the unit switch are taken by ll_switch_unit,
    // bound further down.
    target.ivSwtichUnit = Utils.findRequiredViewAsType(source, R.id.iv_switch_unit, "field 'ivSwtichUnit'", ImageView.class);
    target.llWeightBg = Utils.findRequiredViewAsType(source, R.id.ll_weight_bg, "field 'llWeightBg'", LinearLayout.class);
    target.llAppendFood = Utils.findRequiredViewAsType(source, R.id.ll_append_food, "field 'llAppendFood'", LinearLayout.class);
    // From here on the lookups bind only the click handler. The activity gets no field for these
    // eight views, and the private ...ClickView field is the only reference this class keeps to
    // each.
    view = Utils.findRequiredView(source, R.id.ll_nutrition_total, "method 'onClick'");
    llNutritionTotalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keep_weight, "method 'onClick'");
    tvKeepWeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_food, "method 'onClick'");
    llSelectFoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    tvDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_list, "method 'onClick'");
    llSelectListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_food_detail, "method 'onClick'");
    llFoodDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch_unit, "method 'onClick'");
    llSwitchUnitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and removes every listener, so the views stop reaching
   * the activity through the anonymous callbacks.
   */
  @Override
  public void unbind() {
    NutritionWeightActivityNew target = this.target;
    // A second unbind() finds target already null and throws instead of running the clean-up
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the clean-up so the binding itself stops holding the activity even while the
    // rest runs.
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.etWeight = null;
    target.tvFatValue = null;
    target.tvProteinValue = null;
    target.tvCarbohydrateValue = null;
    target.tvSaveRecord = null;
    target.tvUnit = null;
    target.rvMeasureHistroy = null;
    target.llHistory = null;
    target.tvTotalKcal = null;
    target.tvRecordCount = null;
    target.tvWeightCount = null;
    target.tvTotalFat = null;
    target.tvTotalProtein = null;
    target.tvTotalCarbohydrate = null;
    target.llDelete = null;
    target.ivShowDelete = null;
    target.ivSelectAll = null;
    target.llToolbar = null;
    target.llWeighting = null;
    target.viewCover = null;
    target.ivArrowUp = null;
    target.ivSpeak = null;
    target.tvWeightStatus = null;
    target.ivClearWeight = null;
    target.ivSwtichUnit = null;
    target.llWeightBg = null;
    target.llAppendFood = null;

    // Listeners are removed through the stored views, not through the activity fields nulled
    // above. For the eight click-only views these stored references are the only way to reach
    // them.
    toolBarRightClickView.setOnClickListener(null);
    toolBarRightClickView = null;
    etWeightClickView.setOnClickListener(null);
    etWeightClickView = null;
    tvSaveRecordClickView.setOnClickListener(null);
    tvSaveRecordClickView = null;
    ivShowDeleteClickView.setOnClickListener(null);
    ivShowDeleteClickView = null;
    ivSelectAllClickView.setOnClickListener(null);
    ivSelectAllClickView = null;
    viewCoverClickView.setOnClickListener(null);
    viewCoverClickView = null;
    ivSpeakClickView.setOnClickListener(null);
    ivSpeakClickView = null;
    ivClearWeightClickView.setOnClickListener(null);
    ivClearWeightClickView = null;
    llNutritionTotalClickView.setOnClickListener(null);
    llNutritionTotalClickView = null;
    tvKeepWeightClickView.setOnClickListener(null);
    tvKeepWeightClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    llSelectFoodClickView.setOnClickListener(null);
    llSelectFoodClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
    llSelectListClickView.setOnClickListener(null);
    llSelectListClickView = null;
    llFoodDetailClickView.setOnClickListener(null);
    llFoodDetailClickView = null;
    llSwitchUnitClickView.setOnClickListener(null);
    llSwitchUnitClickView = null;
  }
}
