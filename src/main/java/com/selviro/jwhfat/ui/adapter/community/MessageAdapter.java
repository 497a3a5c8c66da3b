/*
 * Binds message-centre entries on the shared simple-row layout. The icon is hidden, the title is
 * set, and the unread count is shown in tv_action with a 99+ cap. A row tap goes to the item-click
 * listener when one is set.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.MessageBean;

/**
 * Message centre entries (mentions, comments, likes, followers): the title and, when there are
 * any, the number of unread messages. A row tap reports tag 0.
 */
public class MessageAdapter extends SimpleRecAdapter<MessageBean, MessageAdapter.MessageHolder> {

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_simple_row;
    }

    @Override
    public MessageHolder newViewHolder(View itemView) {
        return new MessageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MessageHolder holder, final int position) {
        final MessageBean bean = data.get(position);
        // Hidden on every bind, so a recycled row never shows an icon.
        holder.ivIcon.setVisibility(View.GONE);
        holder.tvTitle.setText(bean.getTitle());
        // A count of 0 or less hides the badge. For example, 5 shows "5" and 150 shows "99+".
        holder.tvCount.setVisibility(bean.getCount() > 0 ? View.VISIBLE : View.GONE);
        holder.tvCount.setText(bean.getCount() > 99 ? "99+" : String.valueOf(bean.getCount()));
        // Replaced on each bind, so the reported position follows recycling.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, bean, 0, holder);
            }
        });
    }

    public static class MessageHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvTitle;
        final TextView tvCount;

        public MessageHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_name);
            // tv_action serves here as the unread-count badge.
            tvCount = itemView.findViewById(R.id.tv_action);
        }
    }
}
