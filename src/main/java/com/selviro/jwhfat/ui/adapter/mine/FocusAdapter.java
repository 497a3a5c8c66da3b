/*
 * Shows followed users, with an avatar loaded through Glide, a nickname, a self-introduction and a
 * follow button. Unlike the fans list, every row is drawn as already followed, whatever the item
 * holds. The data, context and click listener come from the base SimpleRecAdapter. Tapping the
 * button passes the position and item to the listener with code 0 and then redraws all rows.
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

public class FocusAdapter extends SimpleRecAdapter<FansBean.ListBean, FocusAdapter.UserInfoViewHolder> {

    /**
     * ic_error is used both while loading and on failure, for every avatar in this adapter.
     */
    RequestOptions options = new RequestOptions()
            .error(R.mipmap.ic_error)
            .placeholder(R.mipmap.ic_error);

    public FocusAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(UserInfoViewHolder holder, int position) {
        FansBean.ListBean result = data.get(position);
        Glide.with(context).load(result.getAvatar()).apply(options).into(holder.imgHead);
        holder.tvUsername.setText(result.getFollowNickName());
        holder.tvSignature.setText(result.getSelfIntroduction());
        // The button style is set on every bind without reading the item, so each row shows the
        // gray isFocus style.
        holder.tvFocus.setText(R.string.isFocus);
        holder.tvFocus.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_round));
        holder.tvFocus.setTextColor(context.getResources().getColor(R.color.black_808080));

        holder.tvFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);
                    // Every row is redrawn after the listener has run, so changes it made to the
                    // data list show. The redraw is skipped when no listener is set.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the base adapter's data list directly.
        return data.size();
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
     * This holder has the same four fields as the fans holder. ButterKnife binds them in the
     * constructor against layout_user_info.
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
