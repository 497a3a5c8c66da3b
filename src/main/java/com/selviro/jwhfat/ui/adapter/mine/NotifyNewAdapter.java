/*
 * Lists notification entries in a RecyclerView, each row showing one NotifyMessageBean.ListBean as
 * a single line of text. The base class inflates item_notify_data and calls newViewHolder to wrap
 * it. onBindViewHolder only sets text and registers no click handling.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.NotifyMessageBean;

public class NotifyNewAdapter extends SimpleRecAdapter<NotifyMessageBean.ListBean,NotifyNewAdapter.NotifyViewHolder> {

    public NotifyNewAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(NotifyNewAdapter.NotifyViewHolder holder,final int position) {
        NotifyMessageBean.ListBean bean = data.get(position);
        // Creation time and title are joined by two spaces; if either getter returns null, string
        // concatenation writes the word null into the row.
        holder.tvNotifyMessage.setText(bean.getCreateTime()+"  "+bean.getTitle());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public NotifyViewHolder newViewHolder(View view) {
        return new NotifyViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_notify_data;
    }

    public static class NotifyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_notify_message)
        TextView tvNotifyMessage;

        public NotifyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
