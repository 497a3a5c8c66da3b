/*
 * Fills WeightPrepareActivity's toolbar, user and body-measurement views from the layout and sends
 * clicks on one container to its onClick method. Every lookup is required, so binding fails at
 * once if the layout lacks any of these ids or uses another view class. unbind nulls all the
 * fields and detaches the only listener, and it may be called once.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class WeightPrepareActivity_ViewBinding implements Unbinder {
  private WeightPrepareActivity target;

  /**
   * ll_baby_hold has no matching field on the activity, so this is the only reference the binding
   * keeps; unbind needs it to remove the listener.
   */
  private View llBabyHoldClickView;

  @UiThread
  public WeightPrepareActivity_ViewBinding(WeightPrepareActivity target) {
    // The decor view is searched, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightPrepareActivity_ViewBinding(final WeightPrepareActivity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    // The field names and ids differ here (tvUserName uses tv_change_user, and ivHead below uses
    // iv_home_header), so renaming either side must keep each pair in step.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_change_user, "field 'tvUserName'", TextView.class);
    // The layout must use CircleImageView for this id, or the typed lookup fails.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_home_header, "field 'ivHead'", CircleImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.homeTalk = Utils.findRequiredViewAsType(source, R.id.home_talk, "field 'homeTalk'", TextView.class);
    target.homeFat = Utils.findRequiredViewAsType(source, R.id.home_fat, "field 'homeFat'", TextView.class);
    target.homeFattxt = Utils.findRequiredViewAsType(source, R.id.home_fattxt, "field 'homeFattxt'", TextView.class);
    target.homeBmi = Utils.findRequiredViewAsType(source, R.id.home_bmi, "field 'homeBmi'", TextView.class);
    target.homeBmitxt = Utils.findRequiredViewAsType(source, R.id.home_bmitxt, "field 'homeBmitxt'", TextView.class);
    target.homeBody = Utils.findRequiredViewAsType(source, R.id.home_body, "field 'homeBody'", TextView.class);
    target.homeBodytxt = Utils.findRequiredViewAsType(source, R.id.home_bodytxt, "field 'homeBodytxt'", TextView.class);
    target.homeTime = Utils.findRequiredViewAsType(source, R.id.home_time, "field 'homeTime'", TextView.class);
    target.homeWeightChangeTv = Utils.findRequiredViewAsType(source, R.id.homeWeightChangeTv, "field 'homeWeightChangeTv'", TextView.class);
    target.homeVaryimg = Utils.findRequiredViewAsType(source, R.id.home_varyimg, "field 'homeVaryimg'", ImageView.class);
    // Only a click handler is bound for this id, so the description passed to findRequiredView
    // names just the method.
    view = Utils.findRequiredView(source, R.id.ll_baby_hold, "method 'onClick'");
    llBabyHoldClickView = view;
    // The debounced listener drops rapid repeat taps before onClick runs.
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
    WeightPrepareActivity target = this.target;
    // A second unbind call throws here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.tvUserName = null;
    target.ivHead = null;
    target.tvWeight = null;
    target.tv_unit = null;
    target.homeTalk = null;
    target.homeFat = null;
    target.homeFattxt = null;
    target.homeBmi = null;
    target.homeBmitxt = null;
    target.homeBody = null;
    target.homeBodytxt = null;
    target.homeTime = null;
    target.homeWeightChangeTv = null;
    target.homeVaryimg = null;

    // Removing the listener drops its captured reference to the activity.
    llBabyHoldClickView.setOnClickListener(null);
    llBabyHoldClickView = null;
  }
}
