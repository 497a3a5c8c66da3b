/*
 * Attaches a fragment's layout views to its fields and routes taps on twelve views to its single
 * onClick method. The constructor looks up each view in the source hierarchy by resource id,
 * checks its type, stores it on the fragment, and for clickable views installs a listener that
 * forwards to the fragment. The clickable views are also kept in this object's own fields so
 * unbind can detach their listeners later. Construct once with the inflated root, then call unbind
 * exactly once when those views are no longer used.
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
import com.selviro.jwhfat.ui.component.IndexHealthInfo;
import com.selviro.jwhfat.ui.component.IndexToolsView;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CustomTextSwitcher;

/**
 * Holds the bound fragment and the twelve views that carry click listeners; unbind clears both,
 * after which this object is spent.
 */
public class NewIndexFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private NewIndexFragment target;

  /**
   * Each ClickView field keeps the exact view given a listener so unbind can remove it; six of
   * these views have no matching field on the fragment, so this is the only reference kept to
   * them.
   */
  private View tvChangeUserClickView;

  private View ivHeaderClickView;

  private View llSwitchIndexClickView;

  private View linlayChangeWeightClickView;

  private View ivStartWeightClickView;

  private View llNotifyClickView;

  private View llIntakeTodayClickView;

  private View llYingyangchengClickView;

  private View llGoWeightClickView;

  private View llArrowClickView;

  private View llMoreDataClickView;

  private View ivEditWeightClickView;

  /**
   * The fragment's fields are filled in the order shown, so if a required id is missing from the
   * layout the lookup throws and every field after it stays unassigned.
   */
  public NewIndexFragment_ViewBinding(final NewIndexFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so it must be copied into its ClickView field before the
    // next lookup overwrites it.
    View view;
    // Finds the view and casts it in one step; a missing id or wrong class throws
    // IllegalStateException whose message includes the quoted field description.
    target.homeLineChat = Utils.findRequiredViewAsType(source, R.id.home_line_chat, "field 'homeLineChat'", LineChart.class);
    target.linlayHeader = Utils.findRequiredViewAsType(source, R.id.linlay_home_header, "field 'linlayHeader'", LinearLayout.class);
    target.scrollHome = Utils.findRequiredViewAsType(source, R.id.scroll_home, "field 'scrollHome'", NestedScrollView.class);
    // Lookup and cast are split here because the same view is needed both as the typed fragment
    // field and as a plain View for the listener; the description names both uses so an error
    // message points at the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_change_user, "field 'tvChangeUser' and method 'onClick'");
    target.tvChangeUser = Utils.castView(view, R.id.tv_change_user, "field 'tvChangeUser'", TextView.class);
    tvChangeUserClickView = view;
    // The listener captures the constructor's target parameter, not this.target, so it keeps
    // calling the fragment until it is removed from the view in unbind. ButterKnife's debouncing
    // listener drops rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick with the tapped view, so the fragment has to
        // tell taps apart by the view's id.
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
    view = Utils.findRequiredView(source, R.id.ll_switch_index, "field 'llSwitchIndex' and method 'onClick'");
    target.llSwitchIndex = Utils.castView(view, R.id.ll_switch_index, "field 'llSwitchIndex'", LinearLayout.class);
    llSwitchIndexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views bound from here on get no listener and are only assigned to fields for the
    // fragment to update.
    target.rellayMarsk = Utils.findRequiredViewAsType(source, R.id.rellay_home_marsk, "field 'rellayMarsk'", RelativeLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", RunTextView.class);
    target.tvWeightEnd = Utils.findRequiredViewAsType(source, R.id.tv_weight_end, "field 'tvWeightEnd'", TextView.class);
    target.tvWeightTarget = Utils.findRequiredViewAsType(source, R.id.tv_weight_target, "field 'tvWeightTarget'", RunTextView.class);
    target.tvWeightChange = Utils.findRequiredViewAsType(source, R.id.tv_weight_change, "field 'tvWeightChange'", RunTextView.class);
    target.tvIndexDate = Utils.findRequiredViewAsType(source, R.id.tv_index_date, "field 'tvIndexDate'", TextView.class);
    target.ivWeightChange = Utils.findRequiredViewAsType(source, R.id.iv_weight_change, "field 'ivWeightChange'", ImageView.class);
    target.tvCurrentWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvCurrentWeightUnit'", TextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_change_unit, "field 'tvWeightUnit'", TextView.class);
    target.tvTargetWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_target_unit, "field 'tvTargetWeightUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linlay_change_target_weight, "field 'linlayChangeWeight' and method 'onClick'");
    target.linlayChangeWeight = Utils.castView(view, R.id.linlay_change_target_weight, "field 'linlayChangeWeight'", LinearLayout.class);
    linlayChangeWeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.tvChangeDate = Utils.findRequiredViewAsType(source, R.id.tv_change_date, "field 'tvChangeDate'", TextView.class);
    target.llWeightTop = Utils.findRequiredViewAsType(source, R.id.ll_weight_top, "field 'llWeightTop'", LinearLayout.class);
    target.llWeightButton = Utils.findRequiredViewAsType(source, R.id.ll_weight_button, "field 'llWeightButton'", LinearLayout.class);
    target.llIndexPop = Utils.findRequiredViewAsType(source, R.id.ll_index_pop, "field 'llIndexPop'", LinearLayout.class);
    target.tvTodayIntake = Utils.findRequiredViewAsType(source, R.id.tv_today_intake, "field 'tvTodayIntake'", TextView.class);
    target.srflayHome = Utils.findRequiredViewAsType(source, R.id.srflay_home, "field 'srflayHome'", SwipeRefreshLayout.class);
    target.ivSwitchIndex = Utils.findRequiredViewAsType(source, R.id.iv_switch_index, "field 'ivSwitchIndex'", ImageView.class);
    target.customTextSwitcher = Utils.findRequiredViewAsType(source, R.id.message_switcher, "field 'customTextSwitcher'", CustomTextSwitcher.class);
    view = Utils.findRequiredView(source, R.id.ll_notify, "field 'llNotify' and method 'onClick'");
    target.llNotify = Utils.castView(view, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    llNotifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.indexHealthInfo = Utils.findRequiredViewAsType(source, R.id.index_health_info, "field 'indexHealthInfo'", IndexHealthInfo.class);
    target.indexToolsView = Utils.findRequiredViewAsType(source, R.id.index_tools_view, "field 'indexToolsView'", IndexToolsView.class);
    // From here on, each view is found only to receive a listener; the description mentions just
    // the method because no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_intake_today, "method 'onClick'");
    llIntakeTodayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yingyangcheng, "method 'onClick'");
    llYingyangchengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_weight, "method 'onClick'");
    llGoWeightClickView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_more_data, "method 'onClick'");
    llMoreDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_weight, "method 'onClick'");
    ivEditWeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields and removes every listener this constructor installed, so
   * the views no longer hold the fragment through those listeners.
   */
  @Override
  public void unbind() {
    NewIndexFragment target = this.target;
    // A second call finds target already null and throws here, before any listener field, already
    // null after the first call, would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above fails on any later call, even though the rest of the method
    // still works through the local copy.
    this.target = null;

    // Every fragment field the constructor assigned is nulled here; the six views that were never
    // stored on the fragment need no entry in this list.
    target.homeLineChat = null;
    target.linlayHeader = null;
    target.scrollHome = null;
    target.tvChangeUser = null;
    target.ivHeader = null;
    target.llSwitchIndex = null;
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
    target.linlayChangeWeight = null;
    target.tvChatUnit = null;
    target.ivStartWeight = null;
    target.ivArrow = null;
    target.tvChangeDate = null;
    target.llWeightTop = null;
    target.llWeightButton = null;
    target.llIndexPop = null;
    target.tvTodayIntake = null;
    target.srflayHome = null;
    target.ivSwitchIndex = null;
    target.customTextSwitcher = null;
    target.llNotify = null;
    target.indexHealthInfo = null;
    target.indexToolsView = null;

    // Each listener is detached before its field is dropped; nulling the field alone would leave
    // the view still holding a listener that calls the fragment.
    tvChangeUserClickView.setOnClickListener(null);
    tvChangeUserClickView = null;
    ivHeaderClickView.setOnClickListener(null);
    ivHeaderClickView = null;
    llSwitchIndexClickView.setOnClickListener(null);
    llSwitchIndexClickView = null;
    linlayChangeWeightClickView.setOnClickListener(null);
    linlayChangeWeightClickView = null;
    ivStartWeightClickView.setOnClickListener(null);
    ivStartWeightClickView = null;
    llNotifyClickView.setOnClickListener(null);
    llNotifyClickView = null;
    llIntakeTodayClickView.setOnClickListener(null);
    llIntakeTodayClickView = null;
    llYingyangchengClickView.setOnClickListener(null);
    llYingyangchengClickView = null;
    llGoWeightClickView.setOnClickListener(null);
    llGoWeightClickView = null;
    llArrowClickView.setOnClickListener(null);
    llArrowClickView = null;
    llMoreDataClickView.setOnClickListener(null);
    llMoreDataClickView = null;
    ivEditWeightClickView.setOnClickListener(null);
    ivEditWeightClickView = null;
  }
}
