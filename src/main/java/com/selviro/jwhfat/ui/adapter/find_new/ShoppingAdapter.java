/*
 * Lists goods sections, each with a title, a more link and a two-column grid of its goods drawn by
 * a ShoppingItemAdapter. Each bind builds a new child adapter for the row's grid and feeds it the
 * section's goods list. A tap on a goods card opens that goods URL in an explicitly named external
 * activity. A tap on more forwards the whole section to this adapter's own item callback.
 */
package com.selviro.jwhfat.ui.adapter.find_new;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.FindBean;


public class ShoppingAdapter extends SimpleRecAdapter<FindBean.GoodsListBean.ListBean, ShoppingAdapter.ShoppingViewHolder> {

    RequestOptions options = new RequestOptions().error(R.mipmap.ic_error)
            .placeholder(R.mipmap.ic_error).dontAnimate();

    /**
     * Holds the child adapter made by the most recent bind. Each bind replaces it, so after rows
     * 0, 1 and 2 are bound it is row 2's.
     */
    ShoppingItemAdapter shoppingItemAdapter;

    public ShoppingAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ShoppingViewHolder holder, int position) {
        FindBean.GoodsListBean.ListBean result = data.get(position);
        holder.tvShopType.setText(result.getTypeName());

        // A fresh child adapter and layout manager on every bind mean a recycled row shows only
        // the current section's goods. For example, five goods fill three grid rows of 2, 2 and 1.
        shoppingItemAdapter = new ShoppingItemAdapter(context);
        holder.rvShop.setLayoutManager(new GridLayoutManager(context, 2));
        holder.rvShop.setAdapter(shoppingItemAdapter);
        shoppingItemAdapter.setData(result.getUserDiscoverGoodsDtoList());
        Log.e("SHAN", "onBindViewHolder: " + result.getUserDiscoverGoodsDtoList());

        shoppingItemAdapter.setRecItemClick(new RecyclerItemCallback<FindBean.GoodsListBean.ListBean.UserDiscoverGoodsDtoListBean, ShoppingItemAdapter.ShoppingViewHolder>() {
            @Override
            public void onItemClick(int position, FindBean.GoodsListBean.ListBean.UserDiscoverGoodsDtoListBean model, int tag, ShoppingItemAdapter.ShoppingViewHolder holder) {
                // These position and holder parameters hide the outer ones and refer to the tapped
                // goods card. ShoppingItemAdapter always reports tag 0, so every card tap reaches
                // the branch below.
                super.onItemClick(position, model, tag, holder);
                // open the goods page in the Taobao app when it is installed
                if (tag == 0) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse(model.getGoodsUrl());
                    intent.setData(uri);
                    // setClassName makes the intent explicit, so only that package's activity can
                    // receive it.
                    intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // When that activity is not installed, startActivity throws, and the tap
                        // ends with only this log line.
                        Log.e("SHAN", "onItemClick: " + e);
                    }
                }

            }
        });

        // The more link hands this section and its bind-time position to the outer callback with
        // tag 0.
        holder.shopMore.setOnClickListener(new View.OnClickListener() {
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
        return R.layout.item_shopping;
    }

    public static class ShoppingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shopType)
        TextView tvShopType;
        @BindView(R.id.shop_more)
        TextView shopMore;
        @BindView(R.id.rv_shop)
        RecyclerView rvShop;

        public ShoppingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
