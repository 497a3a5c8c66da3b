/*
 * Connects Babyhold2Activity to its layout. Each bound field is looked up by id in the source view
 * and cast to its declared type. The six clickable views get a debouncing listener that forwards
 * to the activity's onClick, which tells them apart by id. unbind clears every bound field and
 * listener and may run only once.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.UnitSwitchView;

public class Babyhold2Activity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private Babyhold2Activity target;

  /**
   * Each of these six fields holds one clickable view so unbind can remove its listener. In order:
   * voice toggle, next button, again button, then the kg, lb and stone:pound buttons.
   */
  private View view7f09027b;

  private View view7f090556;

  private View view7f090625;

  private View view7f090795;

  private View view7f090796;

  private View view7f090797;

  public Babyhold2Activity_ViewBinding(Babyhold2Activity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public Babyhold2Activity_ViewBinding(final Babyhold2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.babyholdWeight = Utils.findRequiredViewAsType(source, R.id.babyhold_weight, "field 'babyholdWeight'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    // Views that are both a field and a click target are found once, cast into the field,
    // remembered, and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_speak, "field 'ivSpeak' and method 'onClick'");
    target.ivSpeak = Utils.castView(view, R.id.iv_speak, "field 'ivSpeak'", ImageView.class);
    view7f09027b = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap on next or a unit button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llBabyNext = Utils.findRequiredViewAsType(source, R.id.ll_baby_next, "field 'llBabyNext'", LinearLayout.class);
    target.unitSwitchView = Utils.findRequiredViewAsType(source, R.id.unit_swtich_view, "field 'unitSwitchView'", UnitSwitchView.class);
    target.ivPerpare = Utils.findRequiredViewAsType(source, R.id.iv_prepare, "field 'ivPerpare'", ImageView.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    target.ivDeviceBg = Utils.findRequiredViewAsType(source, R.id.iv_device_bg, "field 'ivDeviceBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sl_next, "field 'slNext' and method 'onClick'");
    target.slNext = Utils.castView(view, R.id.sl_next, "field 'slNext'", ShadowLayout.class);
    view7f090556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvBabyNext = Utils.findRequiredViewAsType(source, R.id.tv_baby_next, "field 'tvBabyNext'", TextView.class);
    // The again button and the three unit buttons have no field; they are looked up only to attach
    // the click handler.
    view = Utils.findRequiredView(source, R.id.tv_baby_again, "method 'onClick'");
    view7f090625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_unit_kg, "method 'onClick'");
    view7f090795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_unit_lb, "method 'onClick'");
    view7f090796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_unit_stlb, "method 'onClick'");
    view7f090797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    Babyhold2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as released, so a second unbind call throws at the
    // check above.
    this.target = null;

    target.babyholdWeight = null;
    target.tv_unit = null;
    target.iv_head = null;
    target.tv_nick_name = null;
    target.ivSpeak = null;
    target.llBabyNext = null;
    target.unitSwitchView = null;
    target.ivPerpare = null;
    target.appToolbar = null;
    target.ivDeviceBg = null;
    target.slNext = null;
    target.tvBabyNext = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    view7f09027b.setOnClickListener(null);
    view7f09027b = null;
    view7f090556.setOnClickListener(null);
    view7f090556 = null;
    view7f090625.setOnClickListener(null);
    view7f090625 = null;
    view7f090795.setOnClickListener(null);
    view7f090795 = null;
    view7f090796.setOnClickListener(null);
    view7f090796 = null;
    view7f090797.setOnClickListener(null);
    view7f090797 = null;
  }
}
