/*
 * Binds food-category beans into grid cells. Each cell gets the category picture loaded by Glide
 * and the category name in tv_name. Tapping a cell passes its position, bean and tag 0 to the
 * listener from SimpleRecAdapter, when one is set.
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
import com.selviro.jwhfat.bean.FoodSortBean;

/**
 * Food categories in a grid: the category picture over its name. A cell tap reports tag 0.
 */
public class FoodGridAdapter extends SimpleRecAdapter<FoodSortBean, FoodGridAdapter.ExamHolder> {

    /**
     * Placeholder and error both use the default food image, so a cell whose url is missing or
     * fails still shows a picture.
     */
    private final RequestOptions foodOptions = new RequestOptions().error(R.mipmap.default_food_image).placeholder(R.mipmap.default_food_image);

    public FoodGridAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_grid_cell;
    }

    @Override
    public ExamHolder newViewHolder(View itemView) {
        return new ExamHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ExamHolder holder, final int position) {
        final FoodSortBean bean = data.get(position);
        // Each bind starts a new Glide request for this cell's ImageView, replacing any request
        // still running for a previous bean.
        Glide.with(context).load(bean.getUrl()).apply(foodOptions).into(holder.ivIcon);
        holder.tvName.setText(bean.getName());
        // The listener is checked at tap time, so with no listener a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, bean, 0, holder);
            }
        });
    }

    public static class ExamHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;

        public ExamHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
