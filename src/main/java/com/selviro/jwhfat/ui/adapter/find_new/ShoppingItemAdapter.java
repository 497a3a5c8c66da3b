/*
 * Renders one section's goods as cards inside ShoppingAdapter's nested grid, showing an image, a
 * name, an introduction, the price and a struck-through original price. ShoppingAdapter creates
 * one instance per bound section, passes it the goods list through setData, and listens on its
 * item callback. This adapter calls that callback with tag 0 whenever a card is tapped. Rows use
 * item_shop, the same layout as GoodsMoreAdapter.
 */
package com.selviro.jwhfat.ui.adapter.find_new;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.FindBean;

public class ShoppingItemAdapter extends SimpleRecAdapter<FindBean.GoodsListBean.ListBean.UserDiscoverGoodsDtoListBean, ShoppingItemAdapter.ShoppingViewHolder> {

    /**
     * Shared by all cards, the error mipmap doubles as the placeholder while a load is pending.
     */
    RequestOptions options = new RequestOptions().error(R.mipmap.ic_error)
            .placeholder(R.mipmap.ic_error);

    public ShoppingItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ShoppingViewHolder holder, int position) {
        FindBean.GoodsListBean.ListBean.UserDiscoverGoodsDtoListBean result = data.get(position);
        Log.e("SHAN", "onBindViewHolder: " + result.getOriginalPrice());
        Glide.with(context).load(result.getImage()).apply(options).into(holder.ivSport);
        holder.tvEnergy.setText(result.getIntroduce());
        // Appending "" makes the price a String before setText, so 12.5 shows as "12.5". The next
        // step ORs bit 16 into the paint flags, turning flags of 1 into 17 and keeping the bits
        // already set.
        holder.tvOldPrice.setText(result.getOriginalPrice() + "");
        // Strike-through is added to the paint's existing flags.
        holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvPrice.setText(result.getOnlinePrice() + "");
        holder.tvShoppingName.setText(result.getGoodsName());

        // The listener carries the bind-time position and the goods item, so ShoppingAdapter's
        // callback can read the goods URL from it. Without a callback the tap is ignored.
        holder.llGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ShoppingViewHolder newViewHolder(View view) {
        return new ShoppingViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shop;
    }

    public static class ShoppingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sport)
        RoundedImageView ivSport;
        @BindView(R.id.tv_shopping_name)
        TextView tvShoppingName;
        @BindView(R.id.tv_energy)
        TextView tvEnergy;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;

        public ShoppingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
