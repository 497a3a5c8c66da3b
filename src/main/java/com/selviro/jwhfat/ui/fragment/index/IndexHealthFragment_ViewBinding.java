/*
 * Connects the nutrition index fragment's annotated fields to views in a given root and forwards
 * clicks from six views to its onClick method under ButterKnife's Unbinder contract. Every lookup
 * happens in the constructor, which throws if an id is missing or a view has the wrong type. Each
 * clickable view is remembered here so unbind can take its listener off again. unbind clears the
 * fragment's fields and may be called only once.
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

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.component.IndexToolsView;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CustomProgressView;
import com.selviro.jwhfat.widget.CustomTextSwitcher;

public class IndexHealthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as released.
   */
  private IndexHealthFragment target;

  /**
   * One field per clickable view, six in all, read only by unbind.
   */
  private View tvChangeUserView;

  private View ivHeaderView;

  private View llSwitchIndexView;

  private View llGoWeightView;

  private View llArrowView;

  /**
   * ll_show_info has no field in the fragment, so this is the only handle this code keeps on it.
   */
  private View llShowInfoView;

  /**
   * Needs the root of the fragment's inflated layout; an id outside source's hierarchy causes an
   * IllegalStateException whose message includes the quoted field or method text.
   */
  public IndexHealthFragment_ViewBinding(IndexHealthFragment target, View source) {
    this.target = target;

    View view;
    // The field is declared as plain View, so no cast or type check is made.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.linlayHeader = Utils.findRequiredViewAsType(source, R.id.linlay_home_header, "field 'linlayHeader'", LinearLayout.class);
    // Looked up untyped first so the same view can be cast into the field and also given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_change_user, "field 'tvChangeUser' and method 'onClick'");
    target.tvChangeUser = Utils.castView(view, R.id.tv_change_user, "field 'tvChangeUser'", TextView.class);
    tvChangeUserView = view;
    // Clicks pass through the debouncing listener, which ignores a repeat that comes before clicks
    // are re-enabled; the listener holds the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_header, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.iv_home_header, "field 'ivHeader'", CircleImageView.class);
    ivHeaderView = view;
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
    // Display-only views get a typed lookup but no listener.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llWeightTop = Utils.findRequiredViewAsType(source, R.id.ll_weight_top, "field 'llWeightTop'", LinearLayout.class);
    target.srflayHome = Utils.findRequiredViewAsType(source, R.id.srflay_home, "field 'srflayHome'", SwipeRefreshLayout.class);
    target.rtvSuggestIntake = Utils.findRequiredViewAsType(source, R.id.rtv_suggest_intake, "field 'rtvSuggestIntake'", RunTextView.class);
    target.rtvTodayIntake = Utils.findRequiredViewAsType(source, R.id.rtv_todayintake, "field 'rtvTodayIntake'", RunTextView.class);
    target.tvFatValue = Utils.findRequiredViewAsType(source, R.id.tv_fat_value, "field 'tvFatValue'", TextView.class);
    target.tvProteinValue = Utils.findRequiredViewAsType(source, R.id.tv_protein_value, "field 'tvProteinValue'", TextView.class);
    target.tvCarbohydrateValue = Utils.findRequiredViewAsType(source, R.id.tv_carbohydrate_value, "field 'tvCarbohydrateValue'", TextView.class);
    target.cpvFat = Utils.findRequiredViewAsType(source, R.id.cpv_fat, "field 'cpvFat'", CustomProgressView.class);
    target.cpvCarbohydrate = Utils.findRequiredViewAsType(source, R.id.cpv_carbohydrate, "field 'cpvCarbohydrate'", CustomProgressView.class);
    target.cpvProtein = Utils.findRequiredViewAsType(source, R.id.cpv_protein, "field 'cpvProtein'", CustomProgressView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_weight, "field 'llGoWeight' and method 'onClick'");
    target.llGoWeight = Utils.castView(view, R.id.ll_go_weight, "field 'llGoWeight'", LinearLayout.class);
    llGoWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivSwitchIndex = Utils.findRequiredViewAsType(source, R.id.iv_switch_index, "field 'ivSwitchIndex'", ImageView.class);
    target.customTextSwitcher = Utils.findRequiredViewAsType(source, R.id.message_switcher, "field 'customTextSwitcher'", CustomTextSwitcher.class);
    target.llNotify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    target.scrollHome = Utils.findRequiredViewAsType(source, R.id.scroll_home, "field 'scrollHome'", NestedScrollView.class);
    target.indexToolsView = Utils.findRequiredViewAsType(source, R.id.index_tools_view, "field 'indexToolsView'", IndexToolsView.class);
    // Click-only views: no fragment field, only a binding field used by unbind.
    view = Utils.findRequiredView(source, R.id.ll_arrow, "method 'onClick'");
    llArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_info, "method 'onClick'");
    llShowInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled at once; calling unbind again finds null and throws.
    IndexHealthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fragment's view references lets the old view tree be collected even if the
    // fragment object is kept.
    target.viewSystem = null;
    target.linlayHeader = null;
    target.tvChangeUser = null;
    target.ivHeader = null;
    target.llSwitchIndex = null;
    target.ivArrow = null;
    target.llWeightTop = null;
    target.srflayHome = null;
    target.rtvSuggestIntake = null;
    target.rtvTodayIntake = null;
    target.tvFatValue = null;
    target.tvProteinValue = null;
    target.tvCarbohydrateValue = null;
    target.cpvFat = null;
    target.cpvCarbohydrate = null;
    target.cpvProtein = null;
    target.llGoWeight = null;
    target.ivSwitchIndex = null;
    target.customTextSwitcher = null;
    target.llNotify = null;
    target.scrollHome = null;
    target.indexToolsView = null;

    // Each listener is removed before its field is nulled, since the field is needed to reach the
    // view; removing them stops the views from keeping the fragment alive through the listeners.
    tvChangeUserView.setOnClickListener(null);
    tvChangeUserView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    llSwitchIndexView.setOnClickListener(null);
    llSwitchIndexView = null;
    llGoWeightView.setOnClickListener(null);
    llGoWeightView = null;
    llArrowView.setOnClickListener(null);
    llArrowView = null;
    llShowInfoView.setOnClickListener(null);
    llShowInfoView = null;
  }
}
