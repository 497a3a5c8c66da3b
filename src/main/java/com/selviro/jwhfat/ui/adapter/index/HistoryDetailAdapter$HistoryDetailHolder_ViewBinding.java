/*
 * Connects a HistoryDetailHolder to its row view. The constructor finds each of the eight views by
 * id in the source view, checks it against the field's type and stores it in the holder, and
 * unbind sets every field back to null. Utils.findRequiredViewAsType throws when an id is absent
 * from the layout or its view has another type, so item_history_detail must contain all these ids.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class HistoryDetailAdapter$HistoryDetailHolder_ViewBinding implements Unbinder {
  private HistoryDetailAdapter.HistoryDetailHolder target;

  @UiThread
  public HistoryDetailAdapter$HistoryDetailHolder_ViewBinding(
      HistoryDetailAdapter.HistoryDetailHolder target, View source) {
    this.target = target;

    target.tvMealName = Utils.findRequiredViewAsType(source, R.id.tv_meal_name, "field 'tvMealName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.numEnergy = Utils.findRequiredViewAsType(source, R.id.num_energy, "field 'numEnergy'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.llMainBox = Utils.findRequiredViewAsType(source, R.id.ll_mainBox, "field 'llMainBox'", LinearLayout.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", LinearLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDetailAdapter.HistoryDetailHolder target = this.target;
    // Clearing target before nulling the fields makes any later unbind call fail with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMealName = null;
    target.tvTime = null;
    target.numEnergy = null;
    target.ivResult = null;
    target.llMainBox = null;
    target.tvDel = null;
    target.right = null;
    target.tvUnit = null;
  }
}
