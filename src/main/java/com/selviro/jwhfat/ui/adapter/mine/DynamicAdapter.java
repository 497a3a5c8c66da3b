/*
 * Shows a list of posts, each row with the author's avatar and name, a time, text, one picture and
 * counters for likes, comments and favourites. onBindViewHolder fills the row from the bean,
 * colours the like and favourite controls by whether the user has used them, and routes taps to
 * the shared item-click callback. The tags are 0 for the whole row, 1 for like, 2 for favourite
 * and 3 for the more icon. Like and favourite taps redraw the whole list after the callback, so
 * changes the callback makes to the bean show up at once.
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
import com.selviro.jwhfat.bean.MyDynamicBean;
import com.selviro.jwhfat.widget.CircleImageView;

public class DynamicAdapter extends SimpleRecAdapter<MyDynamicBean.AticlePageDataBean.ListBean, DynamicAdapter.DynamicViewHolder> {

    /**
     * Both option sets are shared by every row. The first covers the content picture and the
     * second the avatar, each using its image as both placeholder and error fallback.
     */
    RequestOptions options = new RequestOptions()
            .error(R.mipmap.ic_error)
            .placeholder(R.mipmap.ic_error);

    RequestOptions options_head = new RequestOptions()
            .error(R.mipmap.ic_head)
            .placeholder(R.mipmap.ic_head);

    public DynamicAdapter(Context ctx) {
        super(ctx);
    }



    @Override
    public void onBindViewHolder(final DynamicViewHolder holder, final int position) {
        final MyDynamicBean.AticlePageDataBean.ListBean result = data.get(position);

        String image = result.getImage();

        // The image field can hold several addresses separated by commas, and only the first is
        // shown. For example, "a.jpg,b.jpg" splits into ["a.jpg", "b.jpg"] and loads "a.jpg". An
        // empty or missing value is still handed to Glide, which then shows the image set in
        // options.
        if (!TextUtils.isEmpty(result.getImage())){
            if (image.contains(",")){
                String[] split = image.split(",");
                Glide.with(context).load(split[0]).apply(options).into(holder.imgContent);
            }else {
                Glide.with(context).load(image).apply(options).into(holder.imgContent);
            }
        }else {
            Glide.with(context).load(image).apply(options).into(holder.imgContent);
        }

        // The avatar uses options_head, so a missing or failed avatar shows the default head image
        // rather than the general error image.
        Glide.with(context).load(result.getAvatar()).apply(options_head).into(holder.imgHead);
        holder.tvUsername.setText(result.getNickName());
        holder.tvTimeAgo.setText(result.getCreateTime());
        holder.tvContent.setText(result.getContent());
        // Concatenating with an empty string turns each count into a String. This way setText
        // cannot take the number as a string resource id.
        holder.tvDianzan.setText(""+result.getUpNum());
        holder.tvShoucang.setText(""+result.getCollectNum());
        holder.tvPinglun.setText(""+result.getCommentNum());

        // Only the exact string "1" counts as liked; any other value, including null, gets the
        // plain icon and grey text. Calling equals on the literal means a null flag never throws.
        if ("1".equals(result.getIsUp())){
            holder.imgDianzan.setImageResource(R.mipmap.dianzan_in);
            holder.tvDianzan.setTextColor(context.getResources().getColor(R.color.blue_53ACD6));
        }else {
            holder.imgDianzan.setImageResource(R.mipmap.dianzan);
            holder.tvDianzan.setTextColor(context.getResources().getColor(R.color.gray_808080));
        }

        // The favourite flag follows the same rule as likes: "1" gives the filled icon and blue
        // text, and anything else gives the plain icon and grey text.
        if ("1".equals(result.getIsCollect())){
            holder.imgShoucang.setImageResource(R.mipmap.collect_in);
            holder.tvShoucang.setTextColor(context.getResources().getColor(R.color.blue_53ACD6));
        }else {
            holder.imgShoucang.setImageResource(R.mipmap.shoucang);
            holder.tvShoucang.setTextColor(context.getResources().getColor(R.color.gray_808080));
        }

        // A tap on the whole row reports tag 0. The listeners below sit on child views, so taps on
        // them report their own tags instead.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0,holder);
                }
            }
        });

        // Tag 3 reports the more icon. The adapter does nothing else here and leaves any menu to
        // the callback.
        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 3,holder);
                }
            }
        });


        // The like count and the like icon both report tag 1, so either target works. The refresh
        // after the callback redraws the icon, colour and count from whatever the callback changed
        // in the bean.
        holder.tvDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 1,holder);
                    notifyDataSetChanged();
                }
            }
        });

        holder.imgDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 1,holder);
                    notifyDataSetChanged();
                }
            }
        });

        // The favourite count and icon both report tag 2 and then redraw the list the same way as
        // likes.
        holder.tvShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 2,holder);
                    notifyDataSetChanged();
                }
            }
        });

        holder.imgShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 2,holder);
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
    public DynamicViewHolder newViewHolder(View view) {
        return new DynamicViewHolder(view);
    }


    /**
     * Holds the twelve row views, filled by ButterKnife.bind in the constructor. The comment icon
     * and count are displayed but have no listener, so tapping them falls through to the whole-row
     * click.
     */
    public static class DynamicViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_more)
        ImageView ivMore;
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


        public DynamicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_content_msg;
    }
}
