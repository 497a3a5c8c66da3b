/*
 * Binds comment replies into the simple row with the icon hidden. The name view gets the replier,
 * then the revert string and the addressed nickname when there is one, then a colon. Content and
 * time fill the other views. A tap passes the reply bean with tag 0 to the item-click listener.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.DynamicDetailBean;

/**
 * Replies under a comment: "name: text", or "name reply name: text" when the reply answers
 * another reply, with the time. A row tap reports tag 0.
 */
public class RevertAdapter extends SimpleRecAdapter<DynamicDetailBean.PageDataBean.ListBean.ArticleCommentReplyDtoListBean, RevertAdapter.RevertHolder> {

    public RevertAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_simple_row;
    }

    @Override
    public RevertHolder newViewHolder(View itemView) {
        return new RevertHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RevertHolder holder, final int position) {
        final DynamicDetailBean.PageDataBean.ListBean.ArticleCommentReplyDtoListBean bean = data.get(position);
        // Hidden on every bind because replies carry no picture; GONE also frees the icon's space
        // in the row.
        holder.ivIcon.setVisibility(View.GONE);
        // A null nickname becomes an empty string so the text never reads null.
        String who = bean.getNickName() == null ? "" : bean.getNickName();
        // isEmpty treats both null and "" as no target. For example, nickName Ann and
        // replyNickName Bo give "Ann " + revert text + " Bo:". With no replyNickName the result is
        // "Ann:", and with neither name it is just ":".
        if (!TextUtils.isEmpty(bean.getReplyNickName())) {
            who = who + " " + context.getString(R.string.revert) + " " + bean.getReplyNickName();
        }
        holder.tvName.setText(who + ":");
        holder.tvContent.setText(bean.getContent());
        holder.tvTime.setText(bean.getCreateTime());
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, bean, 0, holder);
            }
        });
    }

    public static class RevertHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;
        final TextView tvContent;
        final TextView tvTime;

        public RevertHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_extra);
        }
    }
}
