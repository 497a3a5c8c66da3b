/*
 * Wires the five view fields of a VipBuyAdapter.VipBuyHolder to views found by id in one package
 * row, and clears them on unbind. The constructor fills the fields and keeps the holder; unbind
 * drops the holder and then nulls each field.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class VipBuyAdapter$VipBuyHolder_ViewBinding implements Unbinder {
  private VipBuyAdapter.VipBuyHolder target;

  @UiThread
  public VipBuyAdapter$VipBuyHolder_ViewBinding(VipBuyAdapter.VipBuyHolder target, View source) {
    this.target = target;

    // Each lookup fails right away if the id is missing from source or the view has another class,
    // and the quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.ivChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipBuyAdapter.VipBuyHolder target = this.target;
    // Clearing target right after this check makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPay = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.ivChoice = null;
  }
}
