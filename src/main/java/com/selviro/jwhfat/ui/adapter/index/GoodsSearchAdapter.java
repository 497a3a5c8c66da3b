/*
 * Binds goods search results into grid cells. Glide loads the goods image, and tv_name holds both
 * the goods name and its online price. A tap passes the goods bean with tag 0 to the item-click
 * listener.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.GoodsSearchBean;

/**
 * Goods found by a search, as grid cells: picture, name and online price. A cell tap reports tag 0 (open the goods link).
 */
public class GoodsSearchAdapter extends SimpleRecAdapter<GoodsSearchBean.GoodsListBean.ListBean, GoodsSearchAdapter.GoodsViewHolder> {

    /**
     * The default food image serves as both placeholder and error image for goods pictures too.
     */
    private final RequestOptions foodOptions = new RequestOptions().error(R.mipmap.default_food_image).placeholder(R.mipmap.default_food_image);

    public GoodsSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_grid_cell;
    }

    @Override
    public GoodsViewHolder newViewHolder(View itemView) {
        return new GoodsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final GoodsViewHolder holder, final int position) {
        final GoodsSearchBean.GoodsListBean.ListBean bean = data.get(position);
        Glide.with(context).load(bean.getImage()).apply(foodOptions).into(holder.ivIcon);
        // Name and price share one TextView, split by a newline. Name Oats and price 12.9 give
        // Oats on the first line and 12.9 on the second.
        holder.tvName.setText(bean.getGoodsName() + "\n" + bean.getOnlinePrice());
        // Only the whole cell is clickable; there is no separate price action.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, bean, 0, holder);
            }
        });
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
