/*
 * Connects a ShoppingViewHolder to the section title, the more link and the nested RecyclerView in
 * its row, and drops those references on unbind. Each lookup throws if the id is absent or the
 * view is of another class.
 */
package com.selviro.jwhfat.ui.adapter.find_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class ShoppingAdapter$ShoppingViewHolder_ViewBinding implements Unbinder {
  private ShoppingAdapter.ShoppingViewHolder target;

  @UiThread
  public ShoppingAdapter$ShoppingViewHolder_ViewBinding(ShoppingAdapter.ShoppingViewHolder target, View source) {
    this.target = target;

    target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shopType, "field 'tvShopType'", TextView.class);
    target.shopMore = Utils.findRequiredViewAsType(source, R.id.shop_more, "field 'shopMore'", TextView.class);
    // rvShop must really be a RecyclerView, because ShoppingAdapter installs a grid and a child
    // adapter on it at every bind.
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingAdapter.ShoppingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopType = null;
    target.shopMore = null;
    target.rvShop = null;
  }
}
