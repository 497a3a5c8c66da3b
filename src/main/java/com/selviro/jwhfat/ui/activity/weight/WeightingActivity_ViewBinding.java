/*
 * Connects WeightingActivity's view fields to views found by id under a root view, and routes
 * clicks on the speaker button to the activity's onClick. The one-argument constructor uses the
 * window's decor view as the root, so the activity's content view must already be set. unbind
 * nulls every bound field and removes the click listener.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class WeightingActivity_ViewBinding implements Unbinder {
  private WeightingActivity target;

  /**
   * Keeps the speaker view so that unbind can detach its click listener.
   */
  private View view2131296703;

  @UiThread
  public WeightingActivity_ViewBinding(WeightingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightingActivity_ViewBinding(final WeightingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // the layout. A layout that drops one of these ids therefore fails at bind time.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_change_user, "field 'tvUserName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_home_header, "field 'ivHead'", CircleImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    // One lookup serves both the ivSpeak field and the click handler; the view is cast afterwards.
    view = Utils.findRequiredView(source, R.id.iv_speak, "field 'ivSpeak' and method 'onClick'");
    target.ivSpeak = Utils.castView(view, R.id.iv_speak, "field 'ivSpeak'", ImageView.class);
    view2131296703 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // burst of taps in one frame toggles isSpeak only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlWeighting = Utils.findRequiredViewAsType(source, R.id.rl_weighting, "field 'rlWeighting'", RelativeLayout.class);
    target.ivPrepare = Utils.findRequiredViewAsType(source, R.id.iv_prepare, "field 'ivPrepare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightingActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.tvUserName = null;
    target.ivHead = null;
    target.tvWeight = null;
    target.tv_unit = null;
    target.ivSpeak = null;
    target.rlWeighting = null;
    target.ivPrepare = null;

    // Detaching the listener drops the listener's reference to the activity.
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
  }
}
