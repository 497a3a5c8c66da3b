/*
 * Connects the VIP purchase screen's views to its fields and sends taps on the two payment rows
 * and the buy button to its single onViewClicked handler. The one-argument constructor searches
 * the activity's whole window, and the two-argument one searches any given view tree; both set
 * fields and listeners in one pass. unbind reverses this: it nulls the target's fields, then
 * removes the three listeners through the references it kept, and may run only once.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

/**
 * Binds VipPayActivity's views to its fields and its clicks to onViewClicked.
 */
public class VipPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private VipPayActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * target's own fields are nulled.
   */
  private View viewLlWechatPay;

  private View viewLlAlipayPay;

  private View viewTvBuy;

  @UiThread
  public VipPayActivity_ViewBinding(VipPayActivity target) {
    // The decor view is the root of the activity's window, so every id below must be in the
    // content set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipPayActivity_ViewBinding(final VipPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing from the layout or the view has another type, so a
    // layout change that drops or retypes one of these ids fails at bind time rather than later.
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivChoiceWechat = Utils.findRequiredViewAsType(source, R.id.iv_choice_wechat, "field 'ivChoiceWechat'", ImageView.class);
    target.ivChoiceAlipay = Utils.findRequiredViewAsType(source, R.id.iv_choice_alipay, "field 'ivChoiceAlipay'", ImageView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // Clickable views are found first as plain views and then cast, so the listener goes on the
    // same instance the field receives.
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onViewClicked'");
    target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
    viewLlWechatPay = view;
    // All three listeners call the same handler with the tapped view, so onViewClicked has to tell
    // the payment rows and the buy button apart by id; the debouncing listener ignores a repeat
    // tap that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay_pay, "field 'llAlipayPay' and method 'onViewClicked'");
    target.llAlipayPay = Utils.castView(view, R.id.ll_alipay_pay, "field 'llAlipayPay'", LinearLayout.class);
    viewLlAlipayPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewSystem is bound as a plain View, with no type check.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.ivChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPayActivity target = this.target;
    // A second unbind throws instead of doing nothing; the target reference is cleared before
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPay = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.tvName = null;
    target.ivChoiceWechat = null;
    target.ivChoiceAlipay = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBarTitle = null;
    target.toolBar = null;
    target.llWechatPay = null;
    target.llAlipayPay = null;
    target.viewSystem = null;
    target.ivChoice = null;
    target.tvBuy = null;

    // Removing the listeners drops the anonymous classes, which hold the activity, from the views.
    viewLlWechatPay.setOnClickListener(null);
    viewLlWechatPay = null;
    viewLlAlipayPay.setOnClickListener(null);
    viewLlAlipayPay = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
  }
}
