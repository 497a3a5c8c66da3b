/*
 * RecyclerView adapter for a list of MyUserEntity items kept in the base adapter's mList. Each row
 * is inflated from item_pop_user and gets the user's name and avatar through
 * UserInfoUtils.setMember. Tapping a row hands its position to onSelect, which a subclass
 * implements to act on the choice.
 */
package com.selviro.jwhfat.ui.adapter.index_weight;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.base.BaseRecylerAdapter;
import com.selviro.jwhfat.bean.MyUserEntity;
import com.selviro.jwhfat.util.UserInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;

public abstract class PopUserListAdapter extends BaseRecylerAdapter<MyUserEntity> {

    public PopUserListAdapter(BaseActivity context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(createView(parent, R.layout.item_pop_user));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ViewHolder myHolder = (ViewHolder) holder;
        MyUserEntity user = mList.get(position);
        UserInfoUtils.setMember(mContext, user.getUserInfo(), myHolder.tv_user_name, myHolder.iv_head);
        // The listener captures the position at bind time. Each rebind replaces it, so a recycled
        // holder reports its current row.
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelect(position);
            }
        });

    }

    /**
     * Receives the adapter position of the tapped row, which indexes mList.
     */
    protected abstract void onSelect(int position);

    public class ViewHolder extends RecyclerView.ViewHolder {

        @ViewInject(R.id.user_header)
        private CircleImageView iv_head;
        @ViewInject(R.id.user_name)
        private TextView tv_user_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ViewUtils.inject(this, itemView);
        }
    }
}
