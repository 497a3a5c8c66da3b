/*
 * Shows family members as rows of avatar and nickname in the shared single-row layout and reports
 * a tap to the adapter's item-click listener with action 2. The base adapter inflates
 * item_simple_row through getLayoutId, wraps each row with newViewHolder, and onBindViewHolder
 * fills it from the data list at that position.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.SeletedUserBean;

/**
 * Family members to pick from: avatar and nickname. A row tap reports action 2 (select this member).
 */
public class PopChoiceAdapter extends SimpleRecAdapter<SeletedUserBean.ListBean, PopChoiceAdapter.PopChoiceHolder> {

    /**
     * Built once and reused for every bind: the default head image is shown while an avatar loads
     * and when the load fails.
     */
    private final RequestOptions headOptions = new RequestOptions().error(R.mipmap.ic_head).placeholder(R.mipmap.ic_head);

    public PopChoiceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_simple_row;
    }

    @Override
    public PopChoiceHolder newViewHolder(View itemView) {
        return new PopChoiceHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PopChoiceHolder holder, final int position) {
        final SeletedUserBean.ListBean bean = data.get(position);
        Glide.with(context).load(bean.getAvatar()).apply(headOptions).into(holder.ivIcon);
        holder.tvName.setText(bean.getNickName());
        // Set on each bind because holders are recycled; it reports the position and bean captured
        // at bind time, and the null check lets the list work with no listener registered.
        holder.itemView.setOnClickListener(v -> {
            if (getRecItemClick() != null) {
                getRecItemClick().onItemClick(position, bean, 2, holder);
            }
        });
    }

    public static class PopChoiceHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;
        final TextView tvContent;
        final TextView tvExtra;
        final TextView tvAction;

        /**
         * Looks each view up once per holder so binding does no tree search; an id absent from the
         * layout leaves that field null.
         */
        public PopChoiceHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvExtra = itemView.findViewById(R.id.tv_extra);
            tvAction = itemView.findViewById(R.id.tv_action);
        }
    }
}
