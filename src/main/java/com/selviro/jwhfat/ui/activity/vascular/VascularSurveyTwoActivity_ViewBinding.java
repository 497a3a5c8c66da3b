/*
 * Connects VascularSurveyTwoActivity to its layout for Butter Knife. It looks up each required
 * view, assigns it to the activity's fields, and makes four buttons forward their clicks to the
 * activity's onClick. unbind reverses all of this exactly once. The option views and radio groups
 * receive no click listeners here.
 */
package com.selviro.jwhfat.ui.activity.vascular;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.OptionView;

public class VascularSurveyTwoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it is set to null there so that a second unbind can be detected.
   */
  private VascularSurveyTwoActivity target;

  private View ivBloodAgreeView2;

  private View tvExitView2;

  private View tvSaveView2;

  private View llBackView2;

  public VascularSurveyTwoActivity_ViewBinding(VascularSurveyTwoActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public VascularSurveyTwoActivity_ViewBinding(final VascularSurveyTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when an id is missing from the layout or
    // has the wrong type, so binding fails at once instead of leaving a null field.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.tool_bar_back, "field 'toolbarBack'", ImageView.class);
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", RelativeLayout.class);
    target.scrollSurvey = Utils.findRequiredViewAsType(source, R.id.scroll_survey, "field 'scrollSurvey'", NestedScrollView.class);
    target.opvSystolic = Utils.findRequiredViewAsType(source, R.id.opv_systolic, "field 'opvSystolic'", OptionView.class);
    target.opvDiastolic = Utils.findRequiredViewAsType(source, R.id.opv_diastolic, "field 'opvDiastolic'", OptionView.class);
    target.rgBloodpressure = Utils.findRequiredViewAsType(source, R.id.rg_bloodpressure, "field 'rgBloodpressure'", RadioGroup.class);
    target.rgSmoke = Utils.findRequiredViewAsType(source, R.id.rg_smoke, "field 'rgSmoke'", RadioGroup.class);
    target.rgDiabetes = Utils.findRequiredViewAsType(source, R.id.rg_diabetes, "field 'rgDiabetes'", RadioGroup.class);
    // Each click view is kept in a field only so that unbind can remove its listener later.
    // DebouncingOnClickListener suppresses rapid repeat clicks before it calls onClick.
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
    tvExitView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_blood_agree, "method 'onClick'");
    ivBloodAgreeView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VascularSurveyTwoActivity target = this.target;
    // A second call throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.viewSystem = null;
    target.toolbar = null;
    target.scrollSurvey = null;
    target.opvSystolic = null;
    target.opvDiastolic = null;
    target.rgBloodpressure = null;
    target.rgSmoke = null;
    target.rgDiabetes = null;

    // The listeners are removed as well as the view fields cleared, so a view that outlives the
    // activity no longer holds references back into it.
    tvExitView2.setOnClickListener(null);
    tvExitView2 = null;
    tvSaveView2.setOnClickListener(null);
    tvSaveView2 = null;
    ivBloodAgreeView2.setOnClickListener(null);
    ivBloodAgreeView2 = null;
    llBackView2.setOnClickListener(null);
    llBackView2 = null;
  }
}
