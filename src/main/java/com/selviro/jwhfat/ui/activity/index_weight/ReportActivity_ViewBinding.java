/*
 * Binds ReportActivity's title bar and report RecyclerView to the views with ids tb_title and
 * report_rey, failing if either is missing or of the wrong type. unbind nulls both fields again.
 */
package com.selviro.jwhfat.ui.activity.index_weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys.module.title.TitleBar;
import com.selviro.jwhfat.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Without an explicit source, the views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    target.reportRey = Utils.findRequiredViewAsType(source, R.id.report_rey, "field 'reportRey'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.reportRey = null;
  }
}
