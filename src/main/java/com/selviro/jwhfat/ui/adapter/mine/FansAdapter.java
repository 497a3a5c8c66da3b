/*
 * Fills a list of user rows from FansBean.ListBean items. Each row shows an avatar loaded with
 * Glide, a nickname, a self-introduction and a follow button whose text and colours depend on the
 * item's isFollow value. The base SimpleRecAdapter supplies the data list, the context and the
 * click listener read through getRecItemClick. newViewHolder and getLayoutId tell the base class
 * which layout to inflate and how to wrap it. Tapping the follow button passes the position and
 * item to that listener with code 0 and then redraws every row.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.FansBean;
import com.selviro.jwhfat.widget.CircleImageView;

public class FansAdapter extends SimpleRecAdapter<FansBean.ListBean, FansAdapter.UserInfoViewHolder> {

    /**
     * These options are shared by every avatar load in this adapter. The same ic_error image shows
     * while an avatar loads and when the load fails.
     */
    RequestOptions options = new RequestOptions()
            .error(R.mipmap.ic_error)
            .placeholder(R.mipmap.ic_error);
    @Override
    public int getItemCount() {
        return data.size();
    }

    public FansAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(UserInfoViewHolder holder, int position) {
        // position comes straight from the bind call, so it must be below data.size().
        FansBean.ListBean result = data.get(position);
        Glide.with(context).load(result.getAvatar()).apply(options).into(holder.imgHead);
        holder.tvUsername.setText(result.getFollowNickName());
        holder.tvSignature.setText(result.getSelfIntroduction());

        // Only 0 counts as not followed; any other value, such as 1, gets the gray isFocus style.
        // Both branches set text, background and colour because a recycled holder still carries
        // the style of the row it showed before.
        if (result.getIsFollow() == 0) {
            holder.tvFocus.setText(R.string.addFocus);
            holder.tvFocus.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_shadow_round));
            holder.tvFocus.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.tvFocus.setText(R.string.isFocus);
            holder.tvFocus.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_round));
            holder.tvFocus.setTextColor(context.getResources().getColor(R.color.black_808080));
        }
        // The listener captures this bind's position and item. Each rebind replaces it with a new
        // listener.
        holder.tvFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position,result,0,holder);
                    // Every row is redrawn after the listener has run, so a follow state it
                    // changed on the item shows at once. Nothing happens when no listener is set.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public UserInfoViewHolder newViewHolder(View view) {
        return new UserInfoViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_user_info;
    }

    /**
     * ButterKnife fills the four annotated fields in the constructor, and they stay null until
     * then.
     */
    public static class UserInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        CircleImageView imgHead;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_signature)
        TextView tvSignature;
        @BindView(R.id.tv_focus)
        TextView tvFocus;

        public UserInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
