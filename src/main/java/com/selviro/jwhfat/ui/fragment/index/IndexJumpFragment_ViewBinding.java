/*
 * Connects IndexJumpFragment to its layout. The constructor looks up each required view in source,
 * stores it in the fragment's bound fields, and gives each of the ten clickable views a debouncing
 * listener that forwards to the fragment's onClick. Views used only for clicks are kept in this
 * class's own fields so unbind can later remove their listeners. unbind runs once, after the
 * constructor: it clears the fragment's fields and detaches each listener, and a second call
 * fails.
 */
package com.selviro.jwhfat.ui.fragment.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.component.IndexToolsView;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CustomTextSwitcher;

public class IndexJumpFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private IndexJumpFragment target;

  /**
   * Each of these keeps a clicked view so unbind can remove its listener. This includes the three
   * views (go-weight, more-report, arrow) that have no field on the fragment.
   */
  private View tvChangeUserView;
  private View ivHomeHeaderView;
  private View llSwitchIndexView;
  private View ivStartWeightView;
  private View llStartJumpCountView;
  private View llStartJumpCountDownView;
  private View llStartJumpOneMinuteView;
  private View goWeightView;
  private View moreReportView;
  private View arrowView;

  public IndexJumpFragment_ViewBinding(IndexJumpFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an IllegalStateException naming the described field if the
    // id is absent from source. The AsType and castView forms also fail when the view is not of
    // the expected class, so a layout change surfaces here rather than as a later null.
    target.homeLineChat = Utils.findRequiredViewAsType(source, R.id.home_line_chat, "field 'homeLineChat'", LineChart.class);
    target.linlayHeader = Utils.findRequiredViewAsType(source, R.id.linlay_home_header, "field 'linlayHeader'", LinearLayout.class);
    target.scrollHome = Utils.findRequiredViewAsType(source, R.id.scroll_home, "field 'scrollHome'", NestedScrollView.class);
    // A view that is both a field and a click target is looked up once, cast, remembered, and then
    // given its listener, reusing the local view variable each time.
    view = Utils.findRequiredView(source, R.id.tv_change_user, "field 'tvChangeUser' and method 'onClick'");
    target.tvChangeUser = Utils.castView(view, R.id.tv_change_user, "field 'tvChangeUser'", TextView.class);
    tvChangeUserView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // cannot act twice. Each listener here only forwards the view to target.onClick, whose switch
    // on the id decides what happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_header, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.iv_home_header, "field 'ivHeader'", CircleImageView.class);
    ivHomeHeaderView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_start_weight, "field 'ivStartWeight' and method 'onClick'");
    target.ivStartWeight = Utils.castView(view, R.id.iv_start_weight, "field 'ivStartWeight'", ImageView.class);
    ivStartWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views need no listener, so each is bound with a single typed lookup.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llWeightTop = Utils.findRequiredViewAsType(source, R.id.ll_weight_top, "field 'llWeightTop'", LinearLayout.class);
    target.llIndexPop = Utils.findRequiredViewAsType(source, R.id.ll_index_pop, "field 'llIndexPop'", LinearLayout.class);
    target.srflayHome = Utils.findRequiredViewAsType(source, R.id.srflay_home, "field 'srflayHome'", SwipeRefreshLayout.class);
    target.tvJumpCount = Utils.findRequiredViewAsType(source, R.id.tv_jump_count, "field 'tvJumpCount'", RunTextView.class);
    target.tvJumpKcal = Utils.findRequiredViewAsType(source, R.id.tv_jump_kcal, "field 'tvJumpKcal'", TextView.class);
    target.tvJumpTime = Utils.findRequiredViewAsType(source, R.id.tv_jump_times, "field 'tvJumpTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_jump_count, "field 'llStartJumpCount' and method 'onClick'");
    target.llStartJumpCount = Utils.castView(view, R.id.ll_start_jump_count, "field 'llStartJumpCount'", LinearLayout.class);
    llStartJumpCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_jump_count_down, "field 'llStartJumpCountDown' and method 'onClick'");
    target.llStartJumpCountDown = Utils.castView(view, R.id.ll_start_jump_count_down, "field 'llStartJumpCountDown'", LinearLayout.class);
    llStartJumpCountDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_jump_one_minute, "field 'llStartJumpCountMinute' and method 'onClick'");
    target.llStartJumpCountMinute = Utils.castView(view, R.id.ll_start_jump_one_minute, "field 'llStartJumpCountMinute'", LinearLayout.class);
    llStartJumpOneMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSwitchIndex = Utils.findRequiredViewAsType(source, R.id.iv_switch_index, "field 'ivSwitchIndex'", ImageView.class);
    target.customTextSwitcher = Utils.findRequiredViewAsType(source, R.id.message_switcher, "field 'customTextSwitcher'", CustomTextSwitcher.class);
    target.llNotify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    target.indexToolsView = Utils.findRequiredViewAsType(source, R.id.index_tools_view, "field 'indexToolsView'", IndexToolsView.class);
    // Only the click is bound for ll_go_weight, tv_more_report and ll_arrow, since the fragment
    // has no fields for them.
    view = Utils.findRequiredView(source, R.id.ll_go_weight, "method 'onClick'");
    goWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_report, "method 'onClick'");
    moreReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_arrow, "method 'onClick'");
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes any repeat call hit the check
    // and throw.
    IndexJumpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 21 view fields so the fragment holds no references to the released layout.
    target.homeLineChat = null;
    target.linlayHeader = null;
    target.scrollHome = null;
    target.tvChangeUser = null;
    target.ivHeader = null;
    target.llSwitchIndex = null;
    target.ivStartWeight = null;
    target.ivArrow = null;
    target.llWeightTop = null;
    target.llIndexPop = null;
    target.srflayHome = null;
    target.tvJumpCount = null;
    target.tvJumpKcal = null;
    target.tvJumpTime = null;
    target.llStartJumpCount = null;
    target.llStartJumpCountDown = null;
    target.llStartJumpCountMinute = null;
    target.ivSwitchIndex = null;
    target.customTextSwitcher = null;
    target.llNotify = null;
    target.indexToolsView = null;

    // Detaches the listeners, whose anonymous classes reference target, then drops the stored
    // views.
    tvChangeUserView.setOnClickListener(null);
    tvChangeUserView = null;
    ivHomeHeaderView.setOnClickListener(null);
    ivHomeHeaderView = null;
    llSwitchIndexView.setOnClickListener(null);
    llSwitchIndexView = null;
    ivStartWeightView.setOnClickListener(null);
    ivStartWeightView = null;
    llStartJumpCountView.setOnClickListener(null);
    llStartJumpCountView = null;
    llStartJumpCountDownView.setOnClickListener(null);
    llStartJumpCountDownView = null;
    llStartJumpOneMinuteView.setOnClickListener(null);
    llStartJumpOneMinuteView = null;
    goWeightView.setOnClickListener(null);
    goWeightView = null;
    moreReportView.setOnClickListener(null);
    moreReportView = null;
    arrowView.setOnClickListener(null);
    arrowView = null;
  }
}
