/*
 * Fills VipEnterActivity's view fields from a view tree and routes clicks on tv_buy and tv_renew
 * to its onViewClicked(View). The constructor finds every view, throwing if an id is missing, and
 * keeps the two clickable views. unbind clears the activity's fields and detaches those two
 * listeners. It may run only once, since it nulls target and throws when called again.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;

public class VipEnterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which marks the bindings as cleared.
   */
  private VipEnterActivity target;

  /**
   * Kept only so unbind can remove the buy button's listener.
   */
  private View tvBuyView;

  /**
   * Kept only so unbind can remove the renew button's listener.
   */
  private View tvRenewView;

  @UiThread
  public VipEnterActivity_ViewBinding(VipEnterActivity target) {
    // Uses the whole window as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipEnterActivity_ViewBinding(final VipEnterActivity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.rvVipBuy = Utils.findRequiredViewAsType(source, R.id.rv_vip_buy, "field 'rvVipBuy'", RecyclerView.class);
    // Fetched once as a plain View, cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    // Both buttons share one debounced handler, and the activity switches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameVip = Utils.findRequiredViewAsType(source, R.id.name_vip, "field 'nameVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_renew, "field 'tvRenew' and method 'onViewClicked'");
    target.tvRenew = Utils.castView(view, R.id.tv_renew, "field 'tvRenew'", TextView.class);
    tvRenewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewBg stays a plain View, so no cast is needed.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.tvWrongContent = Utils.findRequiredViewAsType(source, R.id.tv_wrong_content, "field 'tvWrongContent'", TextView.class);
    target.llLoadWrong = Utils.findRequiredViewAsType(source, R.id.ll_load_wrong, "field 'llLoadWrong'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipEnterActivity target = this.target;
    // Refuses a second unbind rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.rvVipBuy = null;
    target.tvBuy = null;
    target.nameVip = null;
    target.tvRenew = null;
    target.viewBg = null;
    target.header = null;
    target.tvWrongContent = null;
    target.llLoadWrong = null;
    target.refresh = null;

    // Detaching the listeners drops the captured target reference held by each button.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvRenewView.setOnClickListener(null);
    tvRenewView = null;
  }
}
