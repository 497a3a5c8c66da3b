/*
 * Lists the steps of an exercise plan in the shared single-row layout: the step name, what to do,
 * its energy and its duration, with the icon hidden. A tap on a row goes to the registered
 * item-click listener with tag 0. The base adapter inflates the layout from getLayoutId, wraps
 * rows with newViewHolder and fills them in onBindViewHolder.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.SportDetailBean;

/**
 * Steps of an exercise plan: name, what to do, energy and minutes. A row tap reports tag 0.
 */
public class SportDetailAdapter extends SimpleRecAdapter<SportDetailBean.SportItemDtoListBean, SportDetailAdapter.ExamHolder> {

    public SportDetailAdapter(Context context) {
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
        final SportDetailBean.SportItemDtoListBean bean = data.get(position);
        // Steps carry no image, so the icon is set to GONE and takes no space.
        holder.ivIcon.setVisibility(View.GONE);
        holder.tvName.setText(bean.getSportItemName());
        holder.tvContent.setText(bean.getSportItemData());
        // Both numbers get their units appended as plain text, e.g. kcal 150 and sportTime 30 show
        // as "150kcal" and "30min"; the item data text is shown as the bean holds it.
        holder.tvExtra.setText(bean.getKcal() + "kcal");
        holder.tvAction.setText(bean.getSportTime() + "min");
        // Set on each bind because holders are recycled; with no listener registered a tap does
        // nothing.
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
