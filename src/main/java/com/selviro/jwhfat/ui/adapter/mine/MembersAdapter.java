/*
 * Lists members from SeletedUserBean.ListBean items. Each row shows an avatar, a sex icon, the
 * nickname, a delete button and a content area. Both clickable parts report to the same listener
 * from the base SimpleRecAdapter and are told apart by the code passed. Code 0 is for delete and
 * is followed by a redraw of every row; code 1 is for the content area and has no redraw. The base
 * class also supplies the data and context.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.SeletedUserBean;
import com.selviro.jwhfat.widget.CircleImageView;

public class MembersAdapter extends SimpleRecAdapter<SeletedUserBean.ListBean, MembersAdapter.MembersViewHolder> {

    /**
     * ic_head shows while loading and on failure. The same options are applied to the sex icons as
     * well as the avatars.
     */
    RequestOptions options = new RequestOptions()
            .error(R.mipmap.ic_head)
            .placeholder(R.mipmap.ic_head);

    public MembersAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(MembersViewHolder holder, int position) {
        SeletedUserBean.ListBean result = data.get(position);
        Glide.with(context).load(result.getAvatar()).apply(options).into(holder.imgMemberHead);
        // Only the exact string "BOY" picks nanxing; any other value, null included, picks nvxing.
        // The icon is therefore set on every bind, and a recycled holder never keeps a stale one.
        if ("BOY".equals(result.getSex())) {
            Glide.with(context).load(R.mipmap.nanxing).apply(options).into(holder.imgMembersSex);
        } else {
            Glide.with(context).load(R.mipmap.nvxing).apply(options).into(holder.imgMembersSex);
        }
        holder.tvMembersUsername.setText(result.getNickName());

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);
                    // Rows are redrawn after the listener runs, so a member it removed from the
                    // data disappears. The redraw also gives later rows' listeners their current
                    // positions.
                    notifyDataSetChanged();
                }
            }
        });

        holder.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    // Code 1 marks a tap on the row body rather than on delete. The list is not
                    // redrawn afterwards.
                    getRecItemClick().onItemClick(position, result, 1, holder);
                }
            }
        });
    }

    @Override
    public MembersViewHolder newViewHolder(View view) {
        return new MembersViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_members_info;
    }

    /**
     * ButterKnife binds all five fields in the constructor from layout_members_info.
     */
    public static class MembersViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_member_head)
        CircleImageView imgMemberHead;
        @BindView(R.id.img_members_sex)
        ImageView imgMembersSex;
        @BindView(R.id.tv_members_username)
        TextView tvMembersUsername;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;

        public MembersViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
