/*
 * Binds food beans into the simple row. Glide loads the food image into the icon, the food name
 * goes to tv_name, and the energy text goes to tv_content. A tap passes the bean with tag 0 to the
 * item-click listener.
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
import com.selviro.jwhfat.bean.FoodListBean;

/**
 * Foods of a category: picture, name and energy per 100 g. A row tap reports tag 0.
 */
public class FoodListAdapter extends SimpleRecAdapter<FoodListBean.ListBean, FoodListAdapter.ExamHolder> {

    /**
     * Reused for every row. The default food image stands in while loading and after a failed
     * load.
     */
    private final RequestOptions foodOptions = new RequestOptions().error(R.mipmap.default_food_image).placeholder(R.mipmap.default_food_image);

    public FoodListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_simple_row;
    }

    @Override
    public ExamHolder newViewHolder(View itemView) {
        return new ExamHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ExamHolder holder, final int position) {
        final FoodListBean.ListBean bean = data.get(position);
        Glide.with(context).load(bean.getImage()).apply(foodOptions).into(holder.ivIcon);
        holder.tvName.setText(bean.getFoodName());
        // getKcal() is concatenated before the fixed unit text, so a kcal of 52 shows as
        // 52kcal/100g.
        holder.tvContent.setText(bean.getKcal() + "kcal/100g");
        // The lambda keeps the position and bean of this bind. A recycled holder gets a new
        // listener on its next bind.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, bean, 0, holder);
            }
        });
    }

    public static class ExamHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;
        final TextView tvContent;
        final TextView tvExtra;
        final TextView tvAction;

        /**
         * Looks up every view of the simple row layout by id once, at creation, so binds avoid
         * repeated lookups.
         */
        public ExamHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvExtra = itemView.findViewById(R.id.tv_extra);
            tvAction = itemView.findViewById(R.id.tv_action);
        }
    }
}
