/*
 * Shows MyCollectBean.ListBean posts in the layout_content_msg row: author avatar and name, time,
 * text, one content image and three counters with their icons. onBindViewHolder fills each row
 * from data and routes taps to SimpleRecAdapter's item click with a tag that says what was tapped:
 * 0 for the row, 1 for the dianzan icon or count, 2 for the shoucang icon or count. After a tag 1
 * or 2 tap the whole list is redrawn, so flags and counts updated by the handler show at once. The
 * pinglun views get no listener.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.MyCollectBean;
import com.selviro.jwhfat.widget.CircleImageView;

/**
 * 我的收藏的适配器
 */
public class CollectAdapter extends SimpleRecAdapter<MyCollectBean.ListBean, CollectAdapter.CollectViewHolder> {
    /**
     * options is used for the content image and options_head for the avatar, each showing its
     * drawable both while loading and on failure.
     */
    RequestOptions options = new RequestOptions().error(R.mipmap.ic_error).placeholder(R.mipmap.ic_error);
    RequestOptions options_head = new RequestOptions().error(R.mipmap.ic_head).placeholder(R.mipmap.ic_head);

    public CollectAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(CollectViewHolder holder, final int position) {
        final MyCollectBean.ListBean result = data.get(position);
        String image = result.getImage();
        // Only the first image of a comma-separated list is shown; for "a.jpg,b.jpg" split gives
        // ["a.jpg", "b.jpg"] and ss[0] is "a.jpg".
        if (!TextUtils.isEmpty(result.getImage())) {
            if (image.contains(",")) {
                String[] ss = image.split(",");
                Glide.with(context).load(ss[0]).apply(options).into(holder.imgContent);
            } else {
                Glide.with(context).load(image).apply(options).into(holder.imgContent);
            }
        } else {
            // An empty or null image still goes to Glide with the same options, so this row's
            // content view always gets a new request rather than being left as it was.
            Glide.with(context).load(image).apply(options).into(holder.imgContent);
        }
        Glide.with(context).load(result.getAvatar()).apply(options_head).into(holder.imgHead);
        holder.tvUsername.setText(result.getNickName());
        holder.tvTimeAgo.setText(result.getCreateTime());
        holder.tvContent.setText(result.getContent());
        // Concatenating with "" makes the value a String whatever its type; a bare int would
        // select the setText overload that takes a string resource id.
        holder.tvDianzan.setText("" + result.getUpNum());
        holder.tvShoucang.setText("" + result.getCollectNum());
        holder.tvPinglun.setText("" + result.getCommentNum());
        // Comparing from the literal "1" side avoids a NullPointerException when the flag is null;
        // any value other than "1", null included, gives the plain icon and gray text.
        if ("1".equals(result.getIsUp())) {
            holder.imgDianzan.setImageResource(R.mipmap.dianzan_in);
            holder.tvDianzan.setTextColor(context.getResources().getColor(R.color.blue_53ACD6));
        } else {
            holder.imgDianzan.setImageResource(R.mipmap.dianzan);
            holder.tvDianzan.setTextColor(context.getResources().getColor(R.color.gray_808080));
        }
        if ("1".equals(result.getIsCollect())) {
            holder.imgShoucang.setImageResource(R.mipmap.collect_in);
            holder.tvShoucang.setTextColor(context.getResources().getColor(R.color.blue_53ACD6));
        } else {
            holder.imgShoucang.setImageResource(R.mipmap.shoucang);
            holder.tvShoucang.setTextColor(context.getResources().getColor(R.color.gray_808080));
        }

        // Row taps report tag 0 and, unlike the counter taps below, do not redraw the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);
                }
            }
        });
        // The text and icon of each counter share a tag, so a handler sees the same event from
        // either view.
        holder.tvDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 1, holder);
                    notifyDataSetChanged();
                }
            }
        });
        holder.imgDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 1, holder);
                    notifyDataSetChanged();
                }
            }
        });
        holder.tvShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 2, holder);
                    notifyDataSetChanged();
                }
            }
        });
        holder.imgShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 2, holder);
                    notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public CollectViewHolder newViewHolder(View view) {
        // Wraps the inflated row; the CollectViewHolder constructor binds all eleven view fields
        // before any bind call.
        return new CollectViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content_msg;
    }

    public static class CollectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        CircleImageView imgHead;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_time_ago)
        TextView tvTimeAgo;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.img_content)
        RoundedImageView imgContent;
        @BindView(R.id.img_dianzan)
        ImageView imgDianzan;
        @BindView(R.id.tv_dianzan)
        TextView tvDianzan;
        @BindView(R.id.img_pinglun)
        ImageView imgPinglun;
        @BindView(R.id.tv_pinglun)
        TextView tvPinglun;
        @BindView(R.id.img_shoucang)
        ImageView imgShoucang;
        @BindView(R.id.tv_shoucang)
        TextView tvShoucang;

        public CollectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
