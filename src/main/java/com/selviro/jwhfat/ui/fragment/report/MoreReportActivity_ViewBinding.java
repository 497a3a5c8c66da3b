/*
 * Fills the four view fields of MoreReportActivity by looking each id up in a view tree, and
 * clears them again on unbind. The fields are only usable after construction, and unbind may run
 * once.
 */
package com.selviro.jwhfat.ui.fragment.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class MoreReportActivity_ViewBinding implements Unbinder {
  private MoreReportActivity target;

  @UiThread
  public MoreReportActivity_ViewBinding(MoreReportActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreReportActivity_ViewBinding(MoreReportActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class fails with the quoted
    // field name in its message.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.rvMoreReport = Utils.findRequiredViewAsType(source, R.id.rv_more_report, "field 'rvMoreReport'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreReportActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.rvMoreReport = null;
  }
}
