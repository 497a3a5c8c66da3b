/*
 * Binds topic beans into the simple row with the icon hidden. Each topic's text goes into tv_name
 * and is coloured by its select flag. A tap passes the bean with tag 0 to the item-click listener.
 * The adapter itself never changes the flag, so a new highlight shows only after the beans change
 * and the list is rebound.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.TopicBean;

/**
 * Topic choices of a post, the selected one in the primary colour. A row tap reports tag 0.
 */
public class TopicAdapter extends SimpleRecAdapter<TopicBean, TopicAdapter.TopicHolder> {

    public TopicAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_simple_row;
    }

    @Override
    public TopicHolder newViewHolder(View itemView) {
        return new TopicHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TopicHolder holder, final int position) {
        final TopicBean bean = data.get(position);
        holder.ivIcon.setVisibility(View.GONE);
        holder.tvTopic.setText(bean.getTopic());
        // Both branches set a colour, so a recycled row that showed the selected topic does not
        // keep the primary colour. Unselected topics get a fixed opaque dark grey.
        holder.tvTopic.setTextColor(bean.isSelect() ? context.getResources().getColor(R.color.colorPrimary) : 0xFF333333);
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, bean, 0, holder);
            }
        });
    }

    public static class TopicHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvTopic;

        public TopicHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTopic = itemView.findViewById(R.id.tv_name);
        }
    }
}
