/*
 * Binds the six views of a GoodsMoreViewHolder row, inflated from item_shop, to the holder's
 * fields and clears them on unbind. ButterKnife.bind in the holder's constructor finds this class
 * by name and runs it with the row view as source.
 */
package com.selviro.jwhfat.ui.adapter.find_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;

public class GoodsMoreAdapter$GoodsMoreViewHolder_ViewBinding implements Unbinder {
  private GoodsMoreAdapter.GoodsMoreViewHolder target;

  @UiThread
  public GoodsMoreAdapter$GoodsMoreViewHolder_ViewBinding(GoodsMoreAdapter.GoodsMoreViewHolder target, View source) {
    this.target = target;

    // Each lookup searches below source. A missing id, or a view that is not the stated class,
    // throws and names the quoted field.
    target.ivSport = Utils.findRequiredViewAsType(source, R.id.iv_sport, "field 'ivSport'", RoundedImageView.class);
    target.tvShoppingName = Utils.findRequiredViewAsType(source, R.id.tv_shopping_name, "field 'tvShoppingName'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsMoreAdapter.GoodsMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind fails at the check above instead of clearing the
    // fields again.
    this.target = null;

    target.ivSport = null;
    target.tvShoppingName = null;
    target.tvEnergy = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.llGoods = null;
  }
}
