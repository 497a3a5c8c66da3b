/*
 * Binds a history row holder's five view fields to the views with matching ids in its row view,
 * and clears them on unbind. The constructor writes the holder's fields directly, so it runs on
 * the UI thread before the row is filled.
 */
package com.selviro.jwhfat.ui.adapter.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class HistoryAdapter$HistoryHodler_ViewBinding implements Unbinder {
  private HistoryAdapter.HistoryHodler target;

  @UiThread
  public HistoryAdapter$HistoryHodler_ViewBinding(HistoryAdapter.HistoryHodler target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.historyTime = Utils.findRequiredViewAsType(source, R.id.history_time, "field 'historyTime'", TextView.class);
    target.historyKg = Utils.findRequiredViewAsType(source, R.id.history_kg, "field 'historyKg'", TextView.class);
    target.historyType = Utils.findRequiredViewAsType(source, R.id.history_type, "field 'historyType'", TextView.class);
    target.historyDelete = Utils.findRequiredViewAsType(source, R.id.history_delete, "field 'historyDelete'", TextView.class);
    target.historyLay = Utils.findRequiredViewAsType(source, R.id.history_lay, "field 'historyLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter.HistoryHodler target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyTime = null;
    target.historyKg = null;
    target.historyType = null;
    target.historyDelete = null;
    target.historyLay = null;
  }
}
