/*
 * Looks up the views of a UnitChangeActivity layout by id and stores them in the activity's
 * fields. It routes clicks on the toolbar's right text and on the five rl_ rows to the activity's
 * onViewClicked(View). The constructor does every lookup and wires every listener in one pass.
 * unbind undoes this exactly once: it nulls the activity fields and detaches the six listeners
 * kept in this class's view fields.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class UnitChangeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private UnitChangeActivity target;

  /**
   * Keeps the rl_Carbohydrate view so unbind can remove its listener; the other view fields keep
   * the view they are assigned in the constructor for the same reason.
   */
  private View view2131297042;

  /**
   * Holds tool_bar_right, the only clickable toolbar view.
   */
  private View view2131297252;

  /**
   * Holds rl_Calorie.
   */
  private View view2131297041;

  /**
   * Holds rl_Fat.
   */
  private View view2131297043;

  /**
   * Holds rl_Water.
   */
  private View view2131297045;

  /**
   * Holds rl_Protein.
   */
  private View view2131297044;

  @UiThread
  public UnitChangeActivity_ViewBinding(UnitChangeActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitChangeActivity_ViewBinding(final UnitChangeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from source, so a layout missing any of
    // these views fails here rather than later through a null field.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    // The view is fetched once as a plain View, cast for the field and also kept for unbind; the
    // description string names both the field and the handler for error messages.
    view = Utils.findRequiredView(source, R.id.tool_bar_right, "field 'toolBarRight' and method 'onViewClicked'");
    target.toolBarRight = Utils.castView(view, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    view2131297252 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this handler, so the activity must tell them apart by p0's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // The Calorie image only gets a field and no listener; clicks are taken by its rl_Calorie
    // container.
    target.Calorie = Utils.findRequiredViewAsType(source, R.id.Calorie, "field 'Calorie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_Calorie, "field 'rlCalorie' and method 'onViewClicked'");
    target.rlCalorie = Utils.castView(view, R.id.rl_Calorie, "field 'rlCalorie'", RelativeLayout.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Water, "field 'rlWater' and method 'onViewClicked'");
    target.rlWater = Utils.castView(view, R.id.rl_Water, "field 'rlWater'", RelativeLayout.class);
    view2131297045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Carbohydrate = Utils.findRequiredViewAsType(source, R.id.Carbohydrate, "field 'Carbohydrate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_Carbohydrate, "field 'rlCarbohydrate' and method 'onViewClicked'");
    target.rlCarbohydrate = Utils.castView(view, R.id.rl_Carbohydrate, "field 'rlCarbohydrate'", RelativeLayout.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Protein = Utils.findRequiredViewAsType(source, R.id.Protein, "field 'Protein'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_Protein, "field 'rlProtein' and method 'onViewClicked'");
    target.rlProtein = Utils.castView(view, R.id.rl_Protein, "field 'rlProtein'", RelativeLayout.class);
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Fat = Utils.findRequiredViewAsType(source, R.id.Fat, "field 'Fat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_Fat, "field 'rlFat' and method 'onViewClicked'");
    target.rlFat = Utils.castView(view, R.id.rl_Fat, "field 'rlFat'", RelativeLayout.class);
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Water = Utils.findRequiredViewAsType(source, R.id.Water, "field 'Water'", ImageView.class);
    target.imgLock = Utils.findRequiredViewAsType(source, R.id.img_Lock, "field 'imgLock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitChangeActivity target = this.target;
    // A second call would otherwise null fields on an activity that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not held once the bindings are
    // cleared.
    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.Calorie = null;
    target.rlCalorie = null;
    target.rlWater = null;
    target.Carbohydrate = null;
    target.rlCarbohydrate = null;
    target.Protein = null;
    target.rlProtein = null;
    target.Fat = null;
    target.rlFat = null;
    target.Water = null;
    target.imgLock = null;

    // Removing the listeners matters because each anonymous listener captures target, and the
    // views would keep the activity reachable through it.
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
  }
}
