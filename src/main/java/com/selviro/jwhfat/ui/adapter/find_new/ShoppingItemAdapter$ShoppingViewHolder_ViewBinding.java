/*
 * Populates the six view fields of a ShoppingItemAdapter.ShoppingViewHolder from an item_shop row
 * and releases them on unbind. It uses the same ids as the GoodsMoreAdapter holder's binding
 * because both adapters inflate item_shop. ButterKnife.bind in the holder's constructor is what
 * reaches this constructor.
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

public class ShoppingItemAdapter$ShoppingViewHolder_ViewBinding implements Unbinder {
  private ShoppingItemAdapter.ShoppingViewHolder target;

  @UiThread
  public ShoppingItemAdapter$ShoppingViewHolder_ViewBinding(ShoppingItemAdapter.ShoppingViewHolder target, View source) {
    this.target = target;

    // These lookups are required: an absent id or a mismatched view class throws, quoting the
    // field's name.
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
    ShoppingItemAdapter.ShoppingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields turns any repeat unbind into the exception above.
    this.target = null;

    target.ivSport = null;
    target.tvShoppingName = null;
    target.tvEnergy = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.llGoods = null;
  }
}
