/*
 * Binds views from the activity's layout into NutritionWeightActivity fields and sends clicks on
 * fifteen of them to the activity's single onClick(View) method, through ButterKnife's Unbinder
 * contract. The constructor does all lookups at once and keeps a reference to each clicked view in
 * this object, so that unbind() can later detach the listeners. It also nulls every view field on
 * the activity. The order is: construct once after the layout is in place, then call unbind()
 * exactly once, since a second call throws.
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

import com.lihang.ShadowLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

/**
 * Holds the activity and the clickable views between binding and unbinding; the activity fields it
 * fills must not be private, because they are assigned directly from here.
 */
public class NutritionWeightActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses it as the "already cleared" guard.
   */
  private NutritionWeightActivity target;

  /**
   * Each ...ClickView field keeps the view that got a listener, even when the activity also has a
   * field for it, because unbind() nulls the activity fields before it detaches the listeners.
   */
  private View etWeightClickView;

  private View slSaveRecordClickView;

  private View ivShowDeleteClickView;

  private View ivSelectAllClickView;

  private View viewCoverClickView;

  private View ivArrowUpClickView;

  private View ivSpeakClickView;

  private View ivClearWeightClickView;

  private View slFoodDetailClickView;

  /**
   * The views from here down are bound only for clicks and have no matching field on the activity,
   * so these references are the only way unbind() can reach them.
   */
  private View llNutritionTotalClickView;

  private View tvKeepWeightClickView;

  private View llSelectFoodClickView;

  private View tvDeleteClickView;

  private View llSelectListClickView;

  private View llSwitchUnitClickView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content view must already be set, or the required lookups fail.
   */
  public NutritionWeightActivity_ViewBinding(NutritionWeightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so binding can be run against any view tree that contains all the
   * ids below.
   */
  public NutritionWeightActivity_ViewBinding(final NutritionWeightActivity target, View source) {
    this.target = target;

    View view;
    // The description text only serves the error message thrown when the id is missing from
    // source; it names both the field and the handler that depend on the view.
    view = Utils.findRequiredView(source, R.id.et_weight, "field 'etWeight' and method 'onClick'");
    // castView checks that the found view is a TextView and reports the field name if it is not; a
    // mismatch between the layout and this type fails here at bind time.
    target.etWeight = Utils.castView(view, R.id.et_weight, "field 'etWeight'", TextView.class);
    etWeightClickView = view;
    // The debouncing listener ignores further clicks that arrive before it re-enables itself on
    // the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same target.onClick, so the activity must branch on v.getId()
        // to tell the fifteen views apart.
        target.onClick(v);
      }
    });
    target.tvFatValue = Utils.findRequiredViewAsType(source, R.id.tv_fat_value, "field 'tvFatValue'", TextView.class);
    target.tvProteinValue = Utils.findRequiredViewAsType(source, R.id.tv_protein_value, "field 'tvProteinValue'", TextView.class);
    target.tvCarbohydrateValue = Utils.findRequiredViewAsType(source, R.id.tv_carbohydrate_value, "field 'tvCarbohydrateValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sl_save_record, "field 'slSaveRecord' and method 'onClick'");
    target.slSaveRecord = Utils.castView(view, R.id.sl_save_record, "field 'slSaveRecord'", ShadowLayout.class);
    slSaveRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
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
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'ivSelectAll' and method 'onClick'");
    target.ivSelectAll = Utils.castView(view, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    ivSelectAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    // viewCover is stored as a plain View without a cast, so any view type in the layout under
    // this id is accepted.
    view = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover' and method 'onClick'");
    target.viewCover = view;
    viewCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_up, "field 'ivArrowUp' and method 'onClick'");
    target.ivArrowUp = Utils.castView(view, R.id.iv_arrow_up, "field 'ivArrowUp'", ImageView.class);
    ivArrowUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speak, "field 'ivSpeak' and method 'onClick'");
    target.ivSpeak = Utils.castView(view, R.id.iv_speak, "field 'ivSpeak'", ImageView.class);
    ivSpeakClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWeightStatus = Utils.findRequiredViewAsType(source, R.id.tv_weight_status, "field 'tvWeightStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_weight, "field 'ivClearWeight' and method 'onClick'");
    target.ivClearWeight = Utils.castView(view, R.id.iv_clear_weight, "field 'ivClearWeight'", ImageView.class);
    ivClearWeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivSwtichUnit gets no listener here; taps on switching the unit are handled through the
    // ll_switch_unit view bound further down.
    target.ivSwtichUnit = Utils.findRequiredViewAsType(source, R.id.iv_switch_unit, "field 'ivSwtichUnit'", ImageView.class);
    target.llAppendFood = Utils.findRequiredViewAsType(source, R.id.ll_append_food, "field 'llAppendFood'", LinearLayout.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    view = Utils.findRequiredView(source, R.id.sl_food_detail, "field 'slFoodDetail' and method 'onClick'");
    target.slFoodDetail = Utils.castView(view, R.id.sl_food_detail, "field 'slFoodDetail'", ShadowLayout.class);
    slFoodDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.slFoodList = Utils.findRequiredViewAsType(source, R.id.sl_food_list, "field 'slFoodList'", ShadowLayout.class);
    target.ivNutritionCover = Utils.findRequiredViewAsType(source, R.id.iv_nutrition_cover, "field 'ivNutritionCover'", ImageView.class);
    target.ivNutritionBg = Utils.findRequiredViewAsType(source, R.id.iv_nutrition_bg, "field 'ivNutritionBg'", ImageView.class);
    // The description mentions only the method, because this view exists just to forward clicks.
    view = Utils.findRequiredView(source, R.id.ll_nutrition_total, "method 'onClick'");
    llNutritionTotalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_keep_weight, "method 'onClick'");
    tvKeepWeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_food, "method 'onClick'");
    llSelectFoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    tvDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_list, "method 'onClick'");
    llSelectListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch_unit, "method 'onClick'");
    llSwitchUnitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor: it clears the target reference, then the activity's view fields,
   * then the listeners.
   */
  @Override
  public void unbind() {
    NutritionWeightActivity target = this.target;
    // A second call, or a call on an unbinding that was already cleared, fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the target usable below while the field is cleared first, so the guard
    // above already holds even if a later step throws.
    this.target = null;

    // After this point every bound view field on the activity is null, so activity code that
    // touches a view after unbind() gets a NullPointerException.
    target.etWeight = null;
    target.tvFatValue = null;
    target.tvProteinValue = null;
    target.tvCarbohydrateValue = null;
    target.slSaveRecord = null;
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
    target.viewCover = null;
    target.ivArrowUp = null;
    target.ivSpeak = null;
    target.tvWeightStatus = null;
    target.ivClearWeight = null;
    target.ivSwtichUnit = null;
    target.llAppendFood = null;
    target.appToolbar = null;
    target.slFoodDetail = null;
    target.slFoodList = null;
    target.ivNutritionCover = null;
    target.ivNutritionBg = null;

    // Each anonymous listener captures the activity, so removing it from the view breaks the
    // view-to-activity reference; nulling the field drops this object's reference to the view as
    // well.
    etWeightClickView.setOnClickListener(null);
    etWeightClickView = null;
    slSaveRecordClickView.setOnClickListener(null);
    slSaveRecordClickView = null;
    ivShowDeleteClickView.setOnClickListener(null);
    ivShowDeleteClickView = null;
    ivSelectAllClickView.setOnClickListener(null);
    ivSelectAllClickView = null;
    viewCoverClickView.setOnClickListener(null);
    viewCoverClickView = null;
    ivArrowUpClickView.setOnClickListener(null);
    ivArrowUpClickView = null;
    ivSpeakClickView.setOnClickListener(null);
    ivSpeakClickView = null;
    ivClearWeightClickView.setOnClickListener(null);
    ivClearWeightClickView = null;
    slFoodDetailClickView.setOnClickListener(null);
    slFoodDetailClickView = null;
    // The views that are bound only for clicks are released here, since the activity holds no
    // field for them.
    llNutritionTotalClickView.setOnClickListener(null);
    llNutritionTotalClickView = null;
    tvKeepWeightClickView.setOnClickListener(null);
    tvKeepWeightClickView = null;
    llSelectFoodClickView.setOnClickListener(null);
    llSelectFoodClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
    llSelectListClickView.setOnClickListener(null);
    llSelectListClickView = null;
    llSwitchUnitClickView.setOnClickListener(null);
    llSwitchUnitClickView = null;
  }
}
