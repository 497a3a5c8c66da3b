/*
 * Binds plain strings into the shared simple row layout. Every row shows the launcher icon and its
 * string. A tap forwards the position, the string and tag 0 to the item-click listener held by
 * SimpleRecAdapter, if one is set.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;

/**
 * System notifications, one text each. A row tap reports tag 0.
 */
public class NotificationAdapter extends SimpleRecAdapter<String, NotificationAdapter.NotificationHolder> {

    public NotificationAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_simple_row;
    }

    @Override
    public NotificationHolder newViewHolder(View itemView) {
        return new NotificationHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final NotificationHolder holder, final int position) {
        final String text = data.get(position);
        // The icon is set on every bind, so a recycled row always shows the same fixed image,
        // whatever it showed before.
        holder.ivIcon.setImageResource(R.mipmap.ic_launcher);
        holder.tvContent.setText(text);
        // The position is captured when the row is bound. The listener is looked up at tap time,
        // so one set after binding still gets the event.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, text, 0, holder);
            }
        });
    }

    public static class NotificationHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvContent;

        public NotificationHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
