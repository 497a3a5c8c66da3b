/*
 * Binds HealthViewActivity's annotated views with ButterKnife. The constructor looks up each view
 * in the source view, casts it and stores it in the activity's field, then attaches debounced
 * click listeners to the three buttons, which all forward to onBindClick. unbind reverses this by
 * nulling the fields and detaching the listeners, and it may run only once per binding. Between
 * construction and unbind, the binding holds the target and the three clickable views.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class HealthViewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null value marks the binding as already released.
   */
  private HealthViewActivity target;

  /**
   * The three button views are kept so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View viewBtnTzglZd;

  private View viewBtnXySq;

  private View viewBtnXlSq;

  /**
   * Binds against the window's decor view, so the lookups search the whole activity layout. The
   * content view must already be set, or the required lookups fail.
   */
  public HealthViewActivity_ViewBinding(HealthViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthViewActivity_ViewBinding(final HealthViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing,
    // and it also fails on a view of the wrong class. A layout change that drops or retypes one of
    // these views therefore fails at bind time.
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvTzTimedate = Utils.findRequiredViewAsType(source, R.id.tv_tz_timedate, "field 'tvTzTimedate'", TextView.class);
    target.tvTzKg = Utils.findRequiredViewAsType(source, R.id.tv_tz_kg, "field 'tvTzKg'", TextView.class);
    target.tvTzBmi = Utils.findRequiredViewAsType(source, R.id.tv_tz_bmi, "field 'tvTzBmi'", TextView.class);
    target.tvTzBmiStatus = Utils.findRequiredViewAsType(source, R.id.tv_tz_bmi_status, "field 'tvTzBmiStatus'", TextView.class);
    target.tvTzTzl = Utils.findRequiredViewAsType(source, R.id.tv_tz_tzl, "field 'tvTzTzl'", TextView.class);
    target.tvTzTzlStatus = Utils.findRequiredViewAsType(source, R.id.tv_tz_tzl_status, "field 'tvTzTzlStatus'", TextView.class);
    target.lineXyData = Utils.findRequiredViewAsType(source, R.id.line_xy_data, "field 'lineXyData'", LinearLayout.class);
    target.tvXyDefault = Utils.findRequiredViewAsType(source, R.id.tv_xy_default, "field 'tvXyDefault'", TextView.class);
    target.tvXyStatus = Utils.findRequiredViewAsType(source, R.id.tv_xy_status, "field 'tvXyStatus'", TextView.class);
    target.tvXyTimedate = Utils.findRequiredViewAsType(source, R.id.tv_xy_timedate, "field 'tvXyTimedate'", TextView.class);
    target.tvXySsy = Utils.findRequiredViewAsType(source, R.id.tv_xy_ssy, "field 'tvXySsy'", TextView.class);
    target.tvXySsyStatus = Utils.findRequiredViewAsType(source, R.id.tv_xy_ssy_status, "field 'tvXySsyStatus'", TextView.class);
    target.tvXySzy = Utils.findRequiredViewAsType(source, R.id.tv_xy_szy, "field 'tvXySzy'", TextView.class);
    target.tvXySzyStatus = Utils.findRequiredViewAsType(source, R.id.tv_xy_szy_status, "field 'tvXySzyStatus'", TextView.class);
    target.lineXlData = Utils.findRequiredViewAsType(source, R.id.line_xl_data, "field 'lineXlData'", LinearLayout.class);
    target.tvXlDefault = Utils.findRequiredViewAsType(source, R.id.tv_xl_default, "field 'tvXlDefault'", TextView.class);
    target.tvXlStatus = Utils.findRequiredViewAsType(source, R.id.tv_xl_status, "field 'tvXlStatus'", TextView.class);
    target.tvXlXl = Utils.findRequiredViewAsType(source, R.id.tv_xl_xl, "field 'tvXlXl'", TextView.class);
    target.tvXlTimedate = Utils.findRequiredViewAsType(source, R.id.tv_xl_timedate, "field 'tvXlTimedate'", TextView.class);
    // The button is looked up once as a plain View and then cast for the field. That same View
    // gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_xy_sq, "field 'btnXySq' and method 'onBindClick'");
    target.btnXySq = Utils.castView(view, R.id.btn_xy_sq, "field 'btnXySq'", Button.class);
    viewBtnXySq = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so rapid
    // double taps reach onBindClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xl_sq, "field 'btnXlSq' and method 'onBindClick'");
    target.btnXlSq = Utils.castView(view, R.id.btn_xl_sq, "field 'btnXlSq'", Button.class);
    viewBtnXlSq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tzgl_zd, "field 'btnTzglZd' and method 'onBindClick'");
    target.btnTzglZd = Utils.castView(view, R.id.btn_tzgl_zd, "field 'btnTzglZd'", Button.class);
    viewBtnTzglZd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    // These lookups are independent of the button bindings above, so their position after them has
    // no effect.
    target.lineTzgl1 = Utils.findRequiredViewAsType(source, R.id.line_tzgl1, "field 'lineTzgl1'", LinearLayout.class);
    target.lineTzgl2 = Utils.findRequiredViewAsType(source, R.id.line_tzgl2, "field 'lineTzgl2'", LinearLayout.class);
    target.tvTzglPlan = Utils.findRequiredViewAsType(source, R.id.tv_tzgl_plan, "field 'tvTzglPlan'", TextView.class);
    target.tvTzglSport = Utils.findRequiredViewAsType(source, R.id.tv_tzgl_sport, "field 'tvTzglSport'", TextView.class);
    target.tvTzglWeek = Utils.findRequiredViewAsType(source, R.id.tv_tzgl_week, "field 'tvTzglWeek'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied and nulled before the fields are cleared, so a second unbind call hits the
    // null check and throws.
    HealthViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHead = null;
    target.imgHead = null;
    target.tvUsername = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvTzTimedate = null;
    target.tvTzKg = null;
    target.tvTzBmi = null;
    target.tvTzBmiStatus = null;
    target.tvTzTzl = null;
    target.tvTzTzlStatus = null;
    target.lineXyData = null;
    target.tvXyDefault = null;
    target.tvXyStatus = null;
    target.tvXyTimedate = null;
    target.tvXySsy = null;
    target.tvXySsyStatus = null;
    target.tvXySzy = null;
    target.tvXySzyStatus = null;
    target.lineXlData = null;
    target.tvXlDefault = null;
    target.tvXlStatus = null;
    target.tvXlXl = null;
    target.tvXlTimedate = null;
    target.btnXySq = null;
    target.btnXlSq = null;
    target.btnTzglZd = null;
    target.lineTzgl1 = null;
    target.lineTzgl2 = null;
    target.tvTzglPlan = null;
    target.tvTzglSport = null;
    target.tvTzglWeek = null;

    // Removing the listeners drops the anonymous classes' captured reference to the target, so
    // these views no longer keep the activity reachable.
    viewBtnXySq.setOnClickListener(null);
    viewBtnXySq = null;
    viewBtnXlSq.setOnClickListener(null);
    viewBtnXlSq = null;
    viewBtnTzglZd.setOnClickListener(null);
    viewBtnTzglZd = null;
  }
}
