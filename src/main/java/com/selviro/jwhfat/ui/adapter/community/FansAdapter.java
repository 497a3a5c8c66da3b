/*
 * Binds follower rows on the shared simple-row layout. For each position, onBindViewHolder takes
 * the FansBean.ListBean and fills the avatar, follow nickname, introduction and follow label. It
 * then wires both the row and the follow button to the item-click listener when one is set.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.FansBean;

/**
 * New followers: avatar, nickname, introduction and a follow button showing whether the member
 * follows back. The button reports tag 1, the row tag 0.
 */
public class FansAdapter extends SimpleRecAdapter<FansBean.ListBean, FansAdapter.ReceiverZanHolder> {

    /**
     * ic_head shows while the avatar loads, and it replaces the avatar when loading fails, for
     * example for a broken URL.
     */
    private final RequestOptions headOptions = new RequestOptions().error(R.mipmap.ic_head).placeholder(R.mipmap.ic_head);

    public FansAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_simple_row;
    }

    @Override
    public ReceiverZanHolder newViewHolder(View itemView) {
        return new ReceiverZanHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ReceiverZanHolder holder, final int position) {
        final FansBean.ListBean bean = data.get(position);
        Glide.with(context).load(bean.getAvatar()).apply(headOptions).into(holder.ivHead);
        holder.tvName.setText(bean.getFollowNickName());
        holder.tvContent.setText(bean.getSelfIntroduction());
        // isFollow 1 shows the isFocus label; 0 or any other value shows addFocus.
        holder.tvFollow.setText(bean.getIsFollow() == 1 ? R.string.isFocus : R.string.addFocus);
        // Listeners are set anew on every bind, so a reused holder reports its current position
        // and bean.
        holder.itemView.setOnClickListener(v -> {
            // Without a listener set, the tap does nothing.
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, bean, 0, holder);
            }
        });
        holder.tvFollow.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, bean, 1, holder);
            }
        });
    }

    public static class ReceiverZanHolder extends RecyclerView.ViewHolder {
        final ImageView ivHead;
        final TextView tvName;
        final TextView tvContent;
        final TextView tvFollow;

        public ReceiverZanHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            // tv_action serves as the follow button in this layout.
            tvFollow = itemView.findViewById(R.id.tv_action);
        }
    }
}
