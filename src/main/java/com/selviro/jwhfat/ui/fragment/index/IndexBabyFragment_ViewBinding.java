/*
 * Wires the baby home screen's header, weight summary views, line chart, tool and info components,
 * refresh layout and scroll container into IndexBabyFragment, and makes seven tap targets call its
 * single onClick handler. Clickable views are bound first: each is found, cast when it also backs
 * a field, remembered here and given a listener. The remaining 24 fields are plain lookups. unbind
 * clears all 28 fields, then detaches the seven listeners through the remembered views, and may
 * run only once.
 */
package com.selviro.jwhfat.ui.fragment.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.component.IndexBabyInfo;
import com.selviro.jwhfat.ui.component.IndexToolsView;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CustomTextSwitcher;

/**
 * Binds IndexBabyFragment's @BindView fields to views in `source` and routes the views its onClick
 * handles to `target.onClick`, as the ButterKnife processor would (the generated class was
 * missing). Each lookup throws when its id is missing from the layout.
 */
public class IndexBabyFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value is how a second unbind is detected.
   */
  private IndexBabyFragment target;
  /**
   * Kept only so unbind can detach listeners; ll_arrow, ll_go_weight and ll_more_data have no
   * field on the fragment, so these references are the only handle on those three views.
   */
  private View ivHomeHeaderView;
  private View llArrowView;
  private View tvChangeUserView;
  private View ivStartWeightView;
  private View llGoWeightView;
  private View llMoreDataView;
  private View llSwitchIndexView;

  /**
   * Unlike the activity binding there is no window-based constructor: source must be a tree that
   * holds all the ids below, or the first missing one throws.
   */
  public IndexBabyFragment_ViewBinding(final IndexBabyFragment target, View source) {
    this.target = target;

    View view;
    // A clickable view that also backs a field is found untyped and then cast, so the listener
    // attaches to the same instance the field receives; a wrong view type fails in castView.
    view = Utils.findRequiredView(source, R.id.iv_home_header, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.iv_home_header, "field 'ivHeader'", CircleImageView.class);
    ivHomeHeaderView = view;
    // Every listener forwards the tapped view to the same onClick, so that method has to switch on
    // the view id; adding a tap target needs a new lookup, a kept reference and a detach line in
    // unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A click-only target: no field is assigned, so the fragment reaches this view only through
    // the handler's argument.
    view = Utils.findRequiredView(source, R.id.ll_arrow, "method 'onClick'");
    llArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_user, "field 'tvChangeUser' and method 'onClick'");
    target.tvChangeUser = Utils.castView(view, R.id.tv_change_user, "field 'tvChangeUser'", TextView.class);
    tvChangeUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_weight, "field 'ivStartWeight' and method 'onClick'");
    target.ivStartWeight = Utils.castView(view, R.id.iv_start_weight, "field 'ivStartWeight'", ImageView.class);
    ivStartWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_weight, "method 'onClick'");
    llGoWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_data, "method 'onClick'");
    llMoreDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch_index, "field 'llSwitchIndex' and method 'onClick'");
    target.llSwitchIndex = Utils.castView(view, R.id.ll_switch_index, "field 'llSwitchIndex'", LinearLayout.class);
    llSwitchIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups without listeners. Several ids differ from their field names, e.g.
    // tv_weight_change_unit feeds tvWeightUnit, tv_weight_unit feeds tvCurrentWeightUnit and
    // baby_chart feeds homeLineChat, so renaming an id means changing its lookup here as well.
    target.ivWeightChange = Utils.findRequiredViewAsType(source, R.id.iv_weight_change, "field 'ivWeightChange'", ImageView.class);
    target.tvWeightTarget = Utils.findRequiredViewAsType(source, R.id.tv_weight_target, "field 'tvWeightTarget'", RunTextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_change_unit, "field 'tvWeightUnit'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", RunTextView.class);
    target.tvWeightEnd = Utils.findRequiredViewAsType(source, R.id.tv_weight_end, "field 'tvWeightEnd'", TextView.class);
    target.tvWeightChange = Utils.findRequiredViewAsType(source, R.id.tv_weight_change, "field 'tvWeightChange'", RunTextView.class);
    target.tvCurrentWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvCurrentWeightUnit'", TextView.class);
    target.tvTargetWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_target_unit, "field 'tvTargetWeightUnit'", TextView.class);
    target.tvChangeDate = Utils.findRequiredViewAsType(source, R.id.tv_change_date, "field 'tvChangeDate'", TextView.class);
    target.llWeightTop = Utils.findRequiredViewAsType(source, R.id.ll_weight_top, "field 'llWeightTop'", LinearLayout.class);
    target.ivSwitchIndex = Utils.findRequiredViewAsType(source, R.id.iv_switch_index, "field 'ivSwitchIndex'", ImageView.class);
    target.llBabyBg = Utils.findRequiredViewAsType(source, R.id.ll_baby_bg, "field 'llBabyBg'", LinearLayout.class);
    target.homeLineChat = Utils.findRequiredViewAsType(source, R.id.baby_chart, "field 'homeLineChat'", LineChart.class);
    target.tvIndexDate = Utils.findRequiredViewAsType(source, R.id.tv_index_date, "field 'tvIndexDate'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.srflayHome = Utils.findRequiredViewAsType(source, R.id.srflay_home, "field 'srflayHome'", SwipeRefreshLayout.class);
    target.rellayMarsk = Utils.findRequiredViewAsType(source, R.id.rellay_home_marsk, "field 'rellayMarsk'", RelativeLayout.class);
    target.linlayHeader = Utils.findRequiredViewAsType(source, R.id.linlay_home_header, "field 'linlayHeader'", LinearLayout.class);
    target.tvChatUnit = Utils.findRequiredViewAsType(source, R.id.tv_chat_unit, "field 'tvChatUnit'", TextView.class);
    target.llNotify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    target.indexBabyInfo = Utils.findRequiredViewAsType(source, R.id.index_baby_info, "field 'indexBabyInfo'", IndexBabyInfo.class);
    target.indexToolsView = Utils.findRequiredViewAsType(source, R.id.index_tools_view, "field 'indexToolsView'", IndexToolsView.class);
    target.customTextSwitcher = Utils.findRequiredViewAsType(source, R.id.message_switcher, "field 'customTextSwitcher'", CustomTextSwitcher.class);
    target.scrollHome = Utils.findRequiredViewAsType(source, R.id.scroll_home, "field 'scrollHome'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    IndexBabyFragment target = this.target;
    // A second unbind throws; the target reference is cleared before the fields, so any later call
    // sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 28 fields set by the constructor are nulled here, in a different order; a field added
    // above needs its own line here too.
    target.ivStartWeight = null;
    target.ivWeightChange = null;
    target.tvWeightTarget = null;
    target.tvWeightUnit = null;
    target.tvWeight = null;
    target.tvWeightEnd = null;
    target.tvWeightChange = null;
    target.tvCurrentWeightUnit = null;
    target.tvTargetWeightUnit = null;
    target.tvChangeDate = null;
    target.llSwitchIndex = null;
    target.llWeightTop = null;
    target.ivHeader = null;
    target.ivSwitchIndex = null;
    target.llBabyBg = null;
    target.homeLineChat = null;
    target.tvIndexDate = null;
    target.tvChangeUser = null;
    target.ivArrow = null;
    target.srflayHome = null;
    target.rellayMarsk = null;
    target.linlayHeader = null;
    target.tvChatUnit = null;
    target.llNotify = null;
    target.indexBabyInfo = null;
    target.indexToolsView = null;
    target.customTextSwitcher = null;
    target.scrollHome = null;

    // Removing the listeners drops the anonymous classes, which hold the fragment, from the views.
    ivHomeHeaderView.setOnClickListener(null);
    ivHomeHeaderView = null;
    llArrowView.setOnClickListener(null);
    llArrowView = null;
    tvChangeUserView.setOnClickListener(null);
    tvChangeUserView = null;
    ivStartWeightView.setOnClickListener(null);
    ivStartWeightView = null;
    llGoWeightView.setOnClickListener(null);
    llGoWeightView = null;
    llMoreDataView.setOnClickListener(null);
    llMoreDataView = null;
    llSwitchIndexView.setOnClickListener(null);
    llSwitchIndexView = null;
  }
}
