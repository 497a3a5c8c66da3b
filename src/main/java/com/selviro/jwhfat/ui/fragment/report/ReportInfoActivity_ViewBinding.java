/*
 * Connects a ReportInfoActivity's view fields to the views in its layout and later detaches them,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by resource id and
 * writes it into the matching activity field. unbind clears those same fields and forgets the
 * activity. The two methods share only the target reference, which is non-null from construction
 * until the first unbind call.
 */
package com.selviro.jwhfat.ui.fragment.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class ReportInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind uses the null state to tell that the
   * bindings were already cleared.
   */
  private ReportInfoActivity target;

  @UiThread
  public ReportInfoActivity_ViewBinding(ReportInfoActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window rather than a single sub-tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportInfoActivity_ViewBinding(ReportInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, and the exception message names the
    // quoted field. The AsType variants also throw when the found view is not of the given class.
    // A layout change that drops or retypes a view therefore fails here, at bind time, rather than
    // later as a null dereference.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.stb_title = Utils.findRequiredViewAsType(source, R.id.stb_title, "field 'stb_title'", TabLayout.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    // The five progress segments are bound as plain View, so any view class placed at these ids is
    // accepted without a type check.
    target.vp1 = Utils.findRequiredView(source, R.id.view_progress_1, "field 'vp1'");
    target.vp2 = Utils.findRequiredView(source, R.id.view_progress_2, "field 'vp2'");
    target.vp3 = Utils.findRequiredView(source, R.id.view_progress_3, "field 'vp3'");
    target.vp4 = Utils.findRequiredView(source, R.id.view_progress_4, "field 'vp4'");
    target.vp5 = Utils.findRequiredView(source, R.id.view_progress_5, "field 'vp5'");
    target.tvDes1 = Utils.findRequiredViewAsType(source, R.id.tv_des_1, "field 'tvDes1'", TextView.class);
    target.tvDes2 = Utils.findRequiredViewAsType(source, R.id.tv_des_2, "field 'tvDes2'", TextView.class);
    target.tvDes3 = Utils.findRequiredViewAsType(source, R.id.tv_des_3, "field 'tvDes3'", TextView.class);
    target.tvDes4 = Utils.findRequiredViewAsType(source, R.id.tv_des_4, "field 'tvDes4'", TextView.class);
    target.tvVaule1 = Utils.findRequiredViewAsType(source, R.id.tv_value_1, "field 'tvVaule1'", TextView.class);
    target.tvVaule2 = Utils.findRequiredViewAsType(source, R.id.tv_value_2, "field 'tvVaule2'", TextView.class);
    target.tvVaule3 = Utils.findRequiredViewAsType(source, R.id.tv_value_3, "field 'tvVaule3'", TextView.class);
    target.tvVaule4 = Utils.findRequiredViewAsType(source, R.id.tv_value_4, "field 'tvVaule4'", TextView.class);
    target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
    target.tvReportLevel = Utils.findRequiredViewAsType(source, R.id.tv_report_level, "field 'tvReportLevel'", TextView.class);
    target.tvBaike = Utils.findRequiredViewAsType(source, R.id.tv_baike, "field 'tvBaike'", TextView.class);
    target.llSuggest = Utils.findRequiredViewAsType(source, R.id.ll_suggest, "field 'llSuggest'", LinearLayout.class);
    target.tvReportLable = Utils.findRequiredViewAsType(source, R.id.tv_report_lable, "field 'tvReportLable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportInfoActivity target = this.target;
    // Reading and checking the reference before clearing it makes a second unbind call throw
    // instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here releases the activity from this binding, and any later unbind
    // call will fail the check above.
    this.target = null;

    // Every one of the twenty-six fields the constructor set is nulled below, so activity code
    // that touches them after unbind gets a NullPointerException.
    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.stb_title = null;
    target.llProgress = null;
    target.ivPoint = null;
    target.tvWeight = null;
    target.tvWeightUnit = null;
    target.vp1 = null;
    target.vp2 = null;
    target.vp3 = null;
    target.vp4 = null;
    target.vp5 = null;
    target.tvDes1 = null;
    target.tvDes2 = null;
    target.tvDes3 = null;
    target.tvDes4 = null;
    target.tvVaule1 = null;
    target.tvVaule2 = null;
    target.tvVaule3 = null;
    target.tvVaule4 = null;
    target.tvSuggest = null;
    target.tvReportLevel = null;
    target.tvBaike = null;
    target.llSuggest = null;
    target.tvReportLable = null;
  }
}
