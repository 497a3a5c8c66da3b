/*
 * Binds rows of posts that mention the member on the shared simple-row layout. For each position
 * it loads the avatar, sets the nickname, content and creation time as given, and routes row taps
 * to the item-click listener when one is set.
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
import com.selviro.jwhfat.bean.MessageOperationAritcleBean;

/**
 * Posts that mention the member: the author's avatar and nickname, the text, the time. A row tap reports tag 0.
 */
public class MentionMeAdapter extends SimpleRecAdapter<MessageOperationAritcleBean.ListBean, MentionMeAdapter.MentionMeHolder> {

    /**
     * ic_head is both the placeholder and the error image, so a failed avatar load still shows the
     * default head.
     */
    private final RequestOptions headOptions = new RequestOptions().error(R.mipmap.ic_head).placeholder(R.mipmap.ic_head);

    public MentionMeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_simple_row;
    }

    @Override
    public MentionMeHolder newViewHolder(View itemView) {
        return new MentionMeHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MentionMeHolder holder, final int position) {
        final MessageOperationAritcleBean.ListBean bean = data.get(position);
        Glide.with(context).load(bean.getAvatar()).apply(headOptions).into(holder.ivHead);
        holder.tvName.setText(bean.getNickName());
        holder.tvContent.setText(bean.getContent());
        // createTime is shown as the bean holds it, with no formatting.
        holder.tvTime.setText(bean.getCreateTime());
        // Rebuilt on each bind, so the captured position and bean match the row now shown.
        holder.itemView.setOnClickListener(v -> {
            // When no listener is set, the tap is dropped.
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, bean, 0, holder);
            }
        });
    }

    public static class MentionMeHolder extends RecyclerView.ViewHolder {
        final ImageView ivHead;
        final TextView tvName;
        final TextView tvContent;
        final TextView tvTime;

        public MentionMeHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            // tv_extra holds the time; this adapter does not use tv_action.
            tvTime = itemView.findViewById(R.id.tv_extra);
        }
    }
}
