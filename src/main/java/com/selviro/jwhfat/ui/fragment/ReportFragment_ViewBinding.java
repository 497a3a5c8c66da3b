/*
 * Connects ReportFragment's four view fields to views found by id in the inflated layout, and sets
 * them back to null on unbind.
 */
package com.selviro.jwhfat.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.ReportView;

public class ReportFragment_ViewBinding implements Unbinder {
  private ReportFragment target;

  /**
   * Each lookup is required: if an id is missing or the view has another class, Utils throws, and
   * the message names the field.
   */
  public ReportFragment_ViewBinding(ReportFragment target, View source) {
    this.target = target;

    target.reportView = Utils.findRequiredViewAsType(source, R.id.segment_view, "field 'reportView'", ReportView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportFragment target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportView = null;
    target.tvValue = null;
    target.tvTag = null;
    target.tvUnit = null;
  }
}
