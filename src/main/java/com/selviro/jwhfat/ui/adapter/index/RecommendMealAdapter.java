/*
 * Lists the dishes of the nutrition report in the shared single-row layout, one name and one
 * energy value per row, and passes a row tap to the registered item-click listener. The base
 * adapter takes the layout from getLayoutId, wraps rows through newViewHolder and fills them in
 * onBindViewHolder.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.MealBean;

/**
 * Dishes chosen for the nutrition report: name and energy. A row tap reports tag 0.
 */
public class RecommendMealAdapter extends SimpleRecAdapter<MealBean, RecommendMealAdapter.RecommendMealHolder> {

    public RecommendMealAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_simple_row;
    }

    @Override
    public RecommendMealHolder newViewHolder(View itemView) {
        return new RecommendMealHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecommendMealHolder holder, final int position) {
        final MealBean bean = data.get(position);
        // Dishes have no image here, so the icon is set to GONE and takes no space in the row.
        holder.ivIcon.setVisibility(View.GONE);
        holder.tvName.setText(bean.getMealName());
        // The unit is appended directly, e.g. 320 becomes "320kcal"; the extra and action texts
        // are never set here, so they keep what the layout gives them.
        holder.tvContent.setText(bean.getKcal() + "kcal");
        // Set on each bind since holders are recycled; with no listener registered a tap does
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, bean, 0, holder);
            }
        });
    }

    public static class RecommendMealHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;
        final TextView tvContent;
        final TextView tvExtra;
        final TextView tvAction;

        public RecommendMealHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvExtra = itemView.findViewById(R.id.tv_extra);
            tvAction = itemView.findViewById(R.id.tv_action);
        }
    }
}
