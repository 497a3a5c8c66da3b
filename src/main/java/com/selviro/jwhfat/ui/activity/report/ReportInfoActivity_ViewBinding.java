/*
 * Binds the views of the ReportInfoActivity layout to that activity's fields and releases them
 * again, as a ButterKnife Unbinder. The two-argument constructor looks up each view id under the
 * given root and assigns the result to the matching field. The one-argument form uses the activity
 * window's decor view as that root. unbind() nulls every assigned field and may run only once per
 * binding, since a second call throws.
 */
package com.selviro.jwhfat.ui.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;

public class ReportInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() clears it; a null value marks the binding as already
   * released.
   */
  private ReportInfoActivity target;

  /**
   * The decor view is the search root, so the activity's layout must already be in place, or the
   * required lookups below throw.
   */
  public ReportInfoActivity_ViewBinding(ReportInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportInfoActivity_ViewBinding(ReportInfoActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing from source or the view is not
    // of the given class. The quoted text names the field in that error message.
    target.stb_title = Utils.findRequiredViewAsType(source, R.id.stb_title, "field 'stb_title'", TabLayout.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.ivPoint = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'ivPoint'", ImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    // The five progress views are assigned as plain View, so no type is checked for them.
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
  public void unbind() {
    // Copying the target and then clearing the field makes a repeated unbind() reach the null
    // check and throw, instead of nulling the fields twice.
    ReportInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added there must be added
    // here too, or the activity keeps a reference to its view.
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
