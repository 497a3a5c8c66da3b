/*
 * Binds ingredient beans into the simple row with the icon hidden. Name, amount with unit, and
 * percentage go to tv_name, tv_content and tv_action. A tap passes the bean with tag 0 to the
 * item-click listener.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.IngredientBean;

/**
 * Nutrient content of a dish: name, amount with its unit, and its percentage. A row tap reports tag 0.
 */
public class ContentPercentAdapter extends SimpleRecAdapter<IngredientBean, ContentPercentAdapter.ContentPercentHolder> {

    public ContentPercentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_simple_row;
    }

    @Override
    public ContentPercentHolder newViewHolder(View itemView) {
        return new ContentPercentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ContentPercentHolder holder, final int position) {
        final IngredientBean bean = data.get(position);
        // Hidden on every bind, so the icon takes no space in the row.
        holder.ivIcon.setVisibility(View.GONE);
        holder.tvName.setText(bean.getName());
        // A null unit is replaced by an empty string so the amount never ends in null. For
        // example, num 12.5 with unit g gives 12.5g, and num 3 with no unit gives 3.
        holder.tvContent.setText(bean.getNum() + (bean.getUnit() == null ? "" : bean.getUnit()));
        // The percentage is appended as given, with no rounding; 30 shows as 30%.
        holder.tvAction.setText(bean.getPercent() + "%");
        // The captured position and bean are those of the last bind of this holder.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, bean, 0, holder);
            }
        });
    }

    public static class ContentPercentHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;
        final TextView tvContent;
        final TextView tvExtra;
        final TextView tvAction;

        public ContentPercentHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvExtra = itemView.findViewById(R.id.tv_extra);
            tvAction = itemView.findViewById(R.id.tv_action);
        }
    }
}
