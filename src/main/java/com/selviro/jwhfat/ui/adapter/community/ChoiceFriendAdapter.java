/*
 * Lists users with multi-selection. Each row shows the follow nickname and an avatar loaded by
 * Glide, plus a check icon drawn from the bean's choice flag. A tap flips that flag, redraws the
 * whole list and reports the row to the item-click listener. The selection lives in the
 * FansListBean.ListBean objects themselves, so it stays in the data list across rebinds.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.FansListBean;
import com.selviro.jwhfat.widget.CircleImageView;

public class ChoiceFriendAdapter extends SimpleRecAdapter<FansListBean.ListBean, ChoiceFriendAdapter.ChoiceFriendHolder> {


    /**
     * The avatar falls back to ic_head while loading and on error.
     */
    RequestOptions options_head;
    public ChoiceFriendAdapter(Context con) {
        super(con);
        options_head = new RequestOptions()
                .error(R.mipmap.ic_head)
                .placeholder(R.mipmap.ic_head);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ChoiceFriendHolder newViewHolder(View view) {
        return new ChoiceFriendHolder(view);
    }


    @Override
    public void onBindViewHolder(final ChoiceFriendHolder holder, final int position) {
        final FansListBean.ListBean result = data.get(position);
        holder.tvName.setText(result.getFollowNickName());
        Glide.with(context).load(result.getAvatar()).apply(options_head).into(holder.ivHead);

        // The icon is set in both branches, so a recycled holder never keeps the previous row's
        // state.
        if(result.isChoice()){ //选中
            holder.ivChoice.setImageResource(R.mipmap.xuangxiang);
        }else{
            holder.ivChoice.setImageResource(R.drawable.rb_radio_view);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is toggled only when a listener is set; without one, taps change
                // nothing.
                if (getRecItemClick() != null){


                    // The flag flips before the redraw, so the rebind shows the new icon. The
                    // listener receives the bean already updated; a false flag is true by the time
                    // onItemClick runs.
                    result.setChoice(!result.isChoice());
                    notifyDataSetChanged();
                    getRecItemClick().onItemClick(position, result, 0, holder);

                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        // The same row layout is used by ChoiceTopicAdapter.
        return R.layout.item_choice_friend;
    }


    public static class ChoiceFriendHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.iv_choice)
        ImageView ivChoice;
        public ChoiceFriendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
