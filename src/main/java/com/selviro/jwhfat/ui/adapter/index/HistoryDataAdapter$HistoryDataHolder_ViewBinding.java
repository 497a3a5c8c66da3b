/*
 * Connects a HistoryDataHolder to its row view. The constructor looks up the time label and the
 * nested list by id in the source view and stores them in the holder's fields, and unbind clears
 * those fields. ButterKnife.bind in the holder finds this class by the holder's binary name plus
 * "_ViewBinding".
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class HistoryDataAdapter$HistoryDataHolder_ViewBinding implements Unbinder {
  private HistoryDataAdapter.HistoryDataHolder target;

  @UiThread
  public HistoryDataAdapter$HistoryDataHolder_ViewBinding(
      HistoryDataAdapter.HistoryDataHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDataAdapter.HistoryDataHolder target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, so a second call throws
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.rvData = null;
  }
}
