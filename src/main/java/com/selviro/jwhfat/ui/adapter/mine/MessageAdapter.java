/*
 * Shows a list of message entries in a RecyclerView, one row per MessageListBean.ListBean with an
 * image loaded through Glide and a title. The base SimpleRecAdapter inflates item_message_list
 * from getLayoutId and wraps each row with newViewHolder. onBindViewHolder then fills the row from
 * the item at that position and forwards taps on the row container to the item-click listener
 * registered on the base class.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.MessageListBean;

public class MessageAdapter extends SimpleRecAdapter<MessageListBean.ListBean,MessageAdapter.MessageViewHolder> {

    /**
     * Shared by every row: the error icon is shown both while an image loads and when loading
     * fails.
     */
    RequestOptions options = new RequestOptions()
            .error(R.mipmap.ic_error)
            .placeholder(R.mipmap.ic_error);

    @Override
    public int getItemCount() {
        return data.size();
    }

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder holder,final int position) {

        final MessageListBean.ListBean result = data.get(position);

        // Glide ties the request to the adapter's context and to holder.ivContent, so binding a
        // recycled row replaces any load still pending for its previous item.
        Glide.with(context).load(result.getImage()).apply(options).into(holder.ivContent);

        holder.tvMessageTitle.setText(result.getTitle());

        holder.llMessages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tag 0 is the only action code this adapter sends, and nothing happens when no
                // listener is set.
                if (getRecItemClick() != null) getRecItemClick().onItemClick(position, result, 0, holder);
            }
        });
    }

    @Override
    public MessageViewHolder newViewHolder(View view) {
        return new MessageViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message_list;
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_content)
        RoundedImageView ivContent;
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.ll_messages)
        LinearLayout llMessages;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
