/*
 * Connects the fragment to the views of its inflated layout through Butter Knife. The constructor
 * looks up each view by ID in the root `source`, casts it into the fragment's fields and adds a
 * click listener to ten of them, and every click goes to the fragment's single `onClick`. `unbind`
 * reverses this: it clears the fragment's fields, removes the listeners and drops its own
 * references. The constructor must run after the layout is inflated, and `unbind` may run only
 * once per binding.
 */
package com.selviro.jwhfat.ui.fragment.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.component.IndexBabyInfo;
import com.selviro.jwhfat.ui.component.IndexHealthInfo;
import com.selviro.jwhfat.ui.component.IndexToolsView;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CustomTextSwitcher;

public class IndexWeightFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that `unbind` can reach the fragment later; once `unbind` has run it is null, and that
   * is how a repeated call is detected.
   */
  private IndexWeightFragment target;

  /**
   * Each `...View` field holds a view that received a click listener, so `unbind` can still remove
   * that listener after it has nulled the fragment's own field for the same view.
   */
  private View tvChangeUserView;

  private View ivHeaderView;

  private View llSwitchIndexView;

  private View linlayChangeWeightView;

  private View ivStartWeightView;

  private View llNotifyView;

  /**
   * This field and the next three are for views that exist only as click targets and have no field
   * on the fragment, so these references are the only way `unbind` can reach them.
   */
  private View llGoWeightView;

  private View llArrowView;

  private View llMoreDataView;

  private View ivEditWeightView;

  /**
   * `source` is the root of the fragment's inflated layout. Each lookup below throws an
   * `IllegalStateException` naming the quoted field if the ID is missing or the view has another
   * type. A layout that lacks any of these IDs therefore fails here, partway through binding,
   * instead of leaving a null field to crash later.
   */
  public IndexWeightFragment_ViewBinding(final IndexWeightFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` does the find and the cast in one call, for views that only need a
    // field and no listener.
    target.homeLineChat = Utils.findRequiredViewAsType(source, R.id.home_line_chat, "field 'homeLineChat'", LineChart.class);
    target.linlayHeader = Utils.findRequiredViewAsType(source, R.id.linlay_home_header, "field 'linlayHeader'", LinearLayout.class);
    target.scrollHome = Utils.findRequiredViewAsType(source, R.id.scroll_home, "field 'scrollHome'", NestedScrollView.class);
    // Views that need both a field and a listener are found once, then cast, then stored in the
    // fragment, then saved locally, then given a listener. Each later view reuses the local
    // variable `view`, so each saved copy must be taken before the variable is reassigned.
    view = Utils.findRequiredView(source, R.id.tv_change_user, "field 'tvChangeUser' and method 'onClick'");
    target.tvChangeUser = Utils.castView(view, R.id.tv_change_user, "field 'tvChangeUser'", TextView.class);
    tvChangeUserView = view;
    // `DebouncingOnClickListener` drops a click that comes while an earlier click is still
    // pending. A fast double tap therefore reaches `onClick` once, even across different bound
    // views. The fragment tells the views apart by the `View` passed in.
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
    // From here to `tvWeightUnit`, the views are display-only: they get fields but no listener, so
    // `unbind` only nulls them.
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
    // Same find, cast, save and listen sequence as the header views. A tap on the target-weight
    // row also goes to `onClick`.
    view = Utils.findRequiredView(source, R.id.linlay_change_target_weight, "field 'linlayChangeWeight' and method 'onClick'");
    target.linlayChangeWeight = Utils.castView(view, R.id.linlay_change_target_weight, "field 'linlayChangeWeight'", LinearLayout.class);
    linlayChangeWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChatUnit = Utils.findRequiredViewAsType(source, R.id.tv_chat_unit, "field 'tvChatUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_start_weight, "field 'ivStartWeight' and method 'onClick'");
    target.ivStartWeight = Utils.castView(view, R.id.iv_start_weight, "field 'ivStartWeight'", ImageView.class);
    ivStartWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // `ivArrow` is bound as a field only; clicks on the arrow area go through `ll_arrow`, which is
    // bound further down without a field.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvChangeDate = Utils.findRequiredViewAsType(source, R.id.tv_change_date, "field 'tvChangeDate'", TextView.class);
    target.llWeightTop = Utils.findRequiredViewAsType(source, R.id.ll_weight_top, "field 'llWeightTop'", LinearLayout.class);
    target.llIndexPop = Utils.findRequiredViewAsType(source, R.id.ll_index_pop, "field 'llIndexPop'", LinearLayout.class);
    target.ivSwitchIndex = Utils.findRequiredViewAsType(source, R.id.iv_switch_index, "field 'ivSwitchIndex'", ImageView.class);
    target.customTextSwitcher = Utils.findRequiredViewAsType(source, R.id.message_switcher, "field 'customTextSwitcher'", CustomTextSwitcher.class);
    view = Utils.findRequiredView(source, R.id.ll_notify, "field 'llNotify' and method 'onClick'");
    target.llNotify = Utils.castView(view, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    llNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llIndexBg = Utils.findRequiredViewAsType(source, R.id.ll_index_bg, "field 'llIndexBg'", LinearLayout.class);
    target.indexHealthInfo = Utils.findRequiredViewAsType(source, R.id.index_health_info, "field 'indexHealthInfo'", IndexHealthInfo.class);
    target.indexBabyInfo = Utils.findRequiredViewAsType(source, R.id.index_baby_info, "field 'indexBabyInfo'", IndexBabyInfo.class);
    target.indexToolsView = Utils.findRequiredViewAsType(source, R.id.index_tools_view, "field 'indexToolsView'", IndexToolsView.class);
    // The description here names only the method, because this view is clickable but not kept on
    // the fragment. Only the saved `llGoWeightView` lets `unbind` detach it.
    view = Utils.findRequiredView(source, R.id.ll_go_weight, "method 'onClick'");
    llGoWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_arrow, "method 'onClick'");
    llArrowView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_edit_weight, "method 'onClick'");
    ivEditWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexWeightFragment target = this.target;
    // A second call finds `target` already null and throws. Callers must therefore track whether
    // they have unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so even if a later step throws, a repeated call
    // is still rejected.
    this.target = null;

    // Every field the constructor set on the fragment is nulled here. A field added to the
    // constructor must also be added to this list, or the fragment keeps a stale view.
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
    target.llIndexPop = null;
    target.ivSwitchIndex = null;
    target.customTextSwitcher = null;
    target.llNotify = null;
    target.llIndexBg = null;
    target.indexHealthInfo = null;
    target.indexBabyInfo = null;
    target.indexToolsView = null;

    // Each listener is removed before the reference to its view is dropped. This breaks the link
    // from the view back to the fragment that the anonymous listener holds through `target`.
    tvChangeUserView.setOnClickListener(null);
    tvChangeUserView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    llSwitchIndexView.setOnClickListener(null);
    llSwitchIndexView = null;
    linlayChangeWeightView.setOnClickListener(null);
    linlayChangeWeightView = null;
    ivStartWeightView.setOnClickListener(null);
    ivStartWeightView = null;
    llNotifyView.setOnClickListener(null);
    llNotifyView = null;
    llGoWeightView.setOnClickListener(null);
    llGoWeightView = null;
    llArrowView.setOnClickListener(null);
    llArrowView = null;
    llMoreDataView.setOnClickListener(null);
    llMoreDataView = null;
    ivEditWeightView.setOnClickListener(null);
    ivEditWeightView = null;
  }
}
