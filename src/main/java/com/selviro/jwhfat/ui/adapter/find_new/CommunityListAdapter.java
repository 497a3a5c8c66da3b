/*
 * Shows BannerListBean.ListBean entries as cards with an image, a title and a number, and forwards
 * card taps to the item callback kept by SimpleRecAdapter. For each row, the base class inflates
 * getLayoutId() and wraps the view through newViewHolder. onBindViewHolder then fills that row
 * from data at the given index, so rows map one-to-one to list entries.
 */
package com.selviro.jwhfat.ui.adapter.find_new;

import android.content.Context;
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
import com.selviro.jwhfat.bean.BannerListBean;

public class CommunityListAdapter extends SimpleRecAdapter<BannerListBean.ListBean, CommunityListAdapter.CommunityListViewHolder> {

    /**
     * One options object is shared by every row, and the same mipmap shows while an image loads
     * and when the load fails.
     */
    RequestOptions options = new RequestOptions().error(R.mipmap.ic_error)
            .placeholder(R.mipmap.ic_error);

    public CommunityListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(CommunityListViewHolder holder, int position) {
        BannerListBean.ListBean result = data.get(position);
        Glide.with(context).load(result.getImage()).apply(options).into(holder.imgContent);
        holder.tvTitle.setText(result.getTitle());
        // Appending "" turns the value into a String before setText, so a count of 12 shows as
        // "12" rather than being taken as a resource id.
        holder.tvReadNum.setText(result.getNum() + "");
        // The listener keeps this bind's position and item. A tap with no callback set does
        // nothing; otherwise it reports them with tag 0.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public CommunityListViewHolder newViewHolder(View view) {
        return new CommunityListViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_community_content;
    }

    public static class CommunityListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_content)
        RoundedImageView imgContent;
        @BindView(R.id.ll_Message)
        LinearLayout llMessage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_read_num)
        TextView tvReadNum;
        /**
         * This LinearLayout field hides the ViewHolder's own itemView, so both the binding and the
         * listener in onBindViewHolder use the inner layout with id item_view.
         */
        @BindView(R.id.item_view)
        LinearLayout itemView;

        public CommunityListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
