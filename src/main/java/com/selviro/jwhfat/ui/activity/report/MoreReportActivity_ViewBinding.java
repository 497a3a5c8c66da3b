/*
 * Binds rvMoreReport in MoreReportActivity to the rv_more_report view, searching the window's
 * decor view unless a source view is given; a missing or wrongly typed view fails at construction.
 */
package com.selviro.jwhfat.ui.activity.report;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class MoreReportActivity_ViewBinding implements Unbinder {
  private MoreReportActivity target;

  public MoreReportActivity_ViewBinding(MoreReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreReportActivity_ViewBinding(MoreReportActivity target, View source) {
    this.target = target;

    target.rvMoreReport = Utils.findRequiredViewAsType(source, R.id.rv_more_report, "field 'rvMoreReport'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreReportActivity target = this.target;
    // unbind clears the field and may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMoreReport = null;
  }
}
