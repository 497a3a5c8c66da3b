/*
 * Fills a grid of share targets, each cell an icon taken from a drawable resource id plus a name,
 * and passes a tap on a cell to the registered item-click listener with tag 0. Cells are inflated
 * from item_grid_cell, and each holder looks up its two views once.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.ShareBean;

/**
 * Share targets: icon over name. A tap reports tag 0.
 */
public class ShareAdapter extends SimpleRecAdapter<ShareBean, ShareAdapter.ShareHolder> {

    public ShareAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_grid_cell;
    }

    @Override
    public ShareHolder newViewHolder(View itemView) {
        return new ShareHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ShareHolder holder, final int position) {
        final ShareBean bean = data.get(position);
        // getIcon has to be a drawable resource id, since it goes straight to setImageResource.
        holder.ivIcon.setImageResource(bean.getIcon());
        holder.tvName.setText(bean.getName());
        // Position and bean are captured at bind time; the null check lets the grid work with no
        // listener.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, bean, 0, holder);
            }
        });
    }

    public static class ShareHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;

        public ShareHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
