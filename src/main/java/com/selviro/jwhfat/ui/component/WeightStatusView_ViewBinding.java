/*
 * Fills WeightStatusView's seven view fields from its inflated layout and clears them again in
 * unbind. No click handlers are attached here, only field lookups.
 */
package com.selviro.jwhfat.ui.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.selviro.jwhfat.R;

public class WeightStatusView_ViewBinding implements Unbinder {
  private WeightStatusView target;

  public WeightStatusView_ViewBinding(WeightStatusView target) {
    // The view serves as its own source of child views.
    this(target, target);
  }

  public WeightStatusView_ViewBinding(WeightStatusView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds another view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.av_loading_view, "field 'loadView'", AVLoadingIndicatorView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    WeightStatusView target = this.target;
    // Only the first unbind succeeds, since it nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivType = null;
    target.ivStatus = null;
    target.llStatus = null;
    target.loadView = null;
    target.tvValue = null;
    target.tvUnit = null;
  }
}
