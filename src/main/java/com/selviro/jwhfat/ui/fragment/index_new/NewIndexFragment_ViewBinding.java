/*
 * Connects views in a fragment's layout to fields of a NewIndexFragment and sends taps on twelve
 * of those views to its one onClick method. unbind later undoes both steps. The constructor looks
 * up each view by resource id under the given source view and stores it in a typed field on the
 * target. The twelve clickable views also get debounced listeners and are kept in this object's
 * own fields so unbind can find them again. unbind clears the target reference first, then nulls
 * every field the constructor set and detaches each listener, so it works once per binding.
 */
package com.selviro.jwhfat.ui.fragment.index_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.widget.CircleImageView;

/**
 * Through the Unbinder interface, the fragment can release everything this binding attached by
 * calling unbind.
 */
public class NewIndexFragment_ViewBinding implements Unbinder {
  /**
   * This is set in the constructor and cleared at the start of unbind; a null value means the
   * bindings are gone, and unbind then throws.
   */
  private NewIndexFragment target;

  /**
   * These twelve fields hold every view that received a listener, including the six that have no
   * field on the fragment, because unbind has no other way to reach them.
   */
  private View tvChangeUserClickView;
  private View ivHeaderClickView;
  private View ivAddDevicesClickView;
  private View linlayChangeWeightClickView;
  private View llTizhichengClickView;
  private View ivStartWeightClickView;
  private View llGoWeightClickView;
  private View llNotifyClickView;
  private View llArrowClickView;
  private View btnAddDevicesClickView;
  private View linlayReportClickView;
  private View llMoreDataClickView;

  @UiThread
  public NewIndexFragment_ViewBinding(final NewIndexFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view so the same instance can be cast, stored and
    // given a listener.
    View view;
    // Finds and casts in one call; this form is used for views that only need a field and no
    // listener.
    target.homeLineChat = Utils.findRequiredViewAsType(source, R.id.home_line_chat, "field 'homeLineChat'", LineChart.class);
    target.linlayHeader = Utils.findRequiredViewAsType(source, R.id.linlay_home_header, "field 'linlayHeader'", LinearLayout.class);
    target.scrollHome = Utils.findRequiredViewAsType(source, R.id.scroll_home, "field 'scrollHome'", ScrollView.class);
    // Finding and casting are two separate steps here because the untyped view is also needed for
    // the listener; the description names both uses so a lookup failure says which one broke.
    view = Utils.findRequiredView(source, R.id.tv_change_user, "field 'tvChangeUser' and method 'onClick'");
    target.tvChangeUser = Utils.castView(view, R.id.tv_change_user, "field 'tvChangeUser'", TextView.class);
    tvChangeUserClickView = view;
    // Every listener forwards to the same target.onClick with the tapped view, so the fragment
    // must tell the twelve sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not this.target, so a tap depends only on the
        // listener still being attached, and unbind removes it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_header, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.iv_home_header, "field 'ivHeader'", CircleImageView.class);
    ivHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_devices, "field 'ivAddDevices' and method 'onClick'");
    target.ivAddDevices = Utils.castView(view, R.id.iv_add_devices, "field 'ivAddDevices'", ImageView.class);
    ivAddDevicesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to tvTizhilv are display-only views: they get a fragment field but no listener.
    target.rellayMarsk = Utils.findRequiredViewAsType(source, R.id.rellay_home_marsk, "field 'rellayMarsk'", RelativeLayout.class);
    // The class passed in must match the layout's element; RunTextView is checked here like any
    // platform widget.
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", RunTextView.class);
    target.tvWeightEnd = Utils.findRequiredViewAsType(source, R.id.tv_weight_end, "field 'tvWeightEnd'", TextView.class);
    target.tvWeightTarget = Utils.findRequiredViewAsType(source, R.id.tv_weight_target, "field 'tvWeightTarget'", RunTextView.class);
    target.tvWeightChange = Utils.findRequiredViewAsType(source, R.id.tv_weight_change, "field 'tvWeightChange'", RunTextView.class);
    target.tvIndexDate = Utils.findRequiredViewAsType(source, R.id.tv_index_date, "field 'tvIndexDate'", TextView.class);
    target.ivWeightChange = Utils.findRequiredViewAsType(source, R.id.iv_weight_change, "field 'ivWeightChange'", ImageView.class);
    target.tvCurrentWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvCurrentWeightUnit'", TextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_change_unit, "field 'tvWeightUnit'", TextView.class);
    target.tvTargetWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_target_unit, "field 'tvTargetWeightUnit'", TextView.class);
    target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
    target.tvBodyScore = Utils.findRequiredViewAsType(source, R.id.tv_body_score, "field 'tvBodyScore'", TextView.class);
    target.tvTizhilv = Utils.findRequiredViewAsType(source, R.id.tv_tizhilv, "field 'tvTizhilv'", TextView.class);
    // This is clickable and also kept as a fragment field, so it appears both in the field resets
    // and the listener removals in unbind.
    view = Utils.findRequiredView(source, R.id.linlay_change_target_weight, "field 'linlayChangeWeight' and method 'onClick'");
    target.linlayChangeWeight = Utils.castView(view, R.id.linlay_change_target_weight, "field 'linlayChangeWeight'", LinearLayout.class);
    linlayChangeWeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tizhicheng, "field 'llTizhicheng' and method 'onClick'");
    target.llTizhicheng = Utils.castView(view, R.id.ll_tizhicheng, "field 'llTizhicheng'", LinearLayout.class);
    llTizhichengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are display-only too; the fragment can reach them but taps on them are not
    // bound.
    target.llNoDevices = Utils.findRequiredViewAsType(source, R.id.ll_no_devices, "field 'llNoDevices'", LinearLayout.class);
    target.tvBindDate = Utils.findRequiredViewAsType(source, R.id.tv_bind_date, "field 'tvBindDate'", TextView.class);
    target.tvChatUnit = Utils.findRequiredViewAsType(source, R.id.tv_chat_unit, "field 'tvChatUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_start_weight, "field 'ivStartWeight' and method 'onClick'");
    target.ivStartWeight = Utils.castView(view, R.id.iv_start_weight, "field 'ivStartWeight'", ImageView.class);
    ivStartWeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llIndexPop = Utils.findRequiredViewAsType(source, R.id.ll_index_pop, "field 'llIndexPop'", LinearLayout.class);
    // ll_go_weight and the five views after it get only a listener; the description mentions only
    // the method, and the field below is the only saved reference.
    view = Utils.findRequiredView(source, R.id.ll_go_weight, "method 'onClick'");
    llGoWeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notify, "method 'onClick'");
    llNotifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_arrow, "method 'onClick'");
    llArrowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_devices, "method 'onClick'");
    btnAddDevicesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_report, "method 'onClick'");
    linlayReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_data, "method 'onClick'");
    llMoreDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing the field before any other work makes a second call fail at once with a
    // clear message instead of reaching the already-null click-view fields.
    NewIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the fragment from keeping views alive after they are released;
    // the order matches the constructor's assignments.
    target.homeLineChat = null;
    target.linlayHeader = null;
    target.scrollHome = null;
    target.tvChangeUser = null;
    target.ivHeader = null;
    target.ivAddDevices = null;
    target.rellayMarsk = null;
    target.tvWeight = null;
    target.tvWeightEnd = null;
    target.tvWeightTarget = null;
    target.tvWeightChange = null;
    target.tvIndexDate = null;
    target.ivWeightChange = null;
    target.tvCurrentWeightUnit = null;
    target.tvWeightUnit = null;
    target.tvTargetWeightUnit = null;
    target.tvBmi = null;
    target.tvBodyScore = null;
    target.tvTizhilv = null;
    target.linlayChangeWeight = null;
    target.llTizhicheng = null;
    target.llNoDevices = null;
    target.tvBindDate = null;
    target.tvChatUnit = null;
    target.ivStartWeight = null;
    target.ivArrow = null;
    target.llIndexPop = null;

    // Detaching the listener drops its captured reference to the fragment; the field is nulled
    // afterwards, so the view must still be present when this runs.
    tvChangeUserClickView.setOnClickListener(null);
    tvChangeUserClickView = null;
    ivHeaderClickView.setOnClickListener(null);
    ivHeaderClickView = null;
    ivAddDevicesClickView.setOnClickListener(null);
    ivAddDevicesClickView = null;
    linlayChangeWeightClickView.setOnClickListener(null);
    linlayChangeWeightClickView = null;
    llTizhichengClickView.setOnClickListener(null);
    llTizhichengClickView = null;
    ivStartWeightClickView.setOnClickListener(null);
    ivStartWeightClickView = null;
    // The views with no fragment field are released the same way, and only through these stored
    // references.
    llGoWeightClickView.setOnClickListener(null);
    llGoWeightClickView = null;
    llNotifyClickView.setOnClickListener(null);
    llNotifyClickView = null;
    llArrowClickView.setOnClickListener(null);
    llArrowClickView = null;
    btnAddDevicesClickView.setOnClickListener(null);
    btnAddDevicesClickView = null;
    linlayReportClickView.setOnClickListener(null);
    linlayReportClickView = null;
    // The last view bound in the constructor is also the last released, which leaves every field
    // of this object null and the binding unusable.
    llMoreDataClickView.setOnClickListener(null);
    llMoreDataClickView = null;
  }
}
