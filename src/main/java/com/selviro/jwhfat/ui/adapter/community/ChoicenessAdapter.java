/*
 * Shows a list of article entries as RecyclerView rows: each row gets the author's name and
 * avatar, a cover picture, the text, and a like count whose icon and colour show whether the entry
 * is liked. SimpleRecAdapter supplies the data list, the context, row creation through getLayoutId
 * and newViewHolder, and the click listener that rows report to. ChoicenessHolder holds the row's
 * views, which ButterKnife.bind fills when the holder is created.
 */
package com.selviro.jwhfat.ui.adapter.community;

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
import com.selviro.jwhfat.bean.ArticleBean;
import com.selviro.jwhfat.widget.CircleImageView;

public class ChoicenessAdapter extends SimpleRecAdapter<ArticleBean.ArticlePageDataBean.ListBean, ChoicenessAdapter.ChoicenessHolder> {

    /**
     * Options for the cover picture; the error drawable doubles as the placeholder, and the avatar
     * options below do the same with a head icon.
     */
    RequestOptions options = new RequestOptions()
            .error(R.mipmap.ic_error)
            .placeholder(R.mipmap.ic_error);//图像未初始化前的默认图片
    RequestOptions options_head = new RequestOptions()
            .error(R.mipmap.ic_head)
            .placeholder(R.mipmap.ic_head);//图像未初始化前的默认图片

    public ChoicenessAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ChoicenessHolder newViewHolder(View view) {
        return new ChoicenessHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChoicenessHolder holder, final int position) {
        final ArticleBean.ArticlePageDataBean.ListBean result = data.get(position);
        String picture = result.getImage();

        holder.tvName.setText(result.getNickName());

        Glide.with(context).load(result.getAvatar()).apply(options_head).into(holder.ivHead);

        // When the image field holds several comma-separated URLs only the first is shown, e.g.
        // "a.jpg,b.jpg" loads "a.jpg"; an empty field loads the error drawable itself, so a
        // recycled row still gets a new picture request instead of keeping the last one.
        if (!TextUtils.isEmpty(result.getImage())) {
            if (picture.contains(",")) {
                String[] split = picture.split(",");
                Glide.with(context).load(split[0]).apply(options).into(holder.ivPicture);
            } else {
                Glide.with(context).load(picture).apply(options).into(holder.ivPicture);
            }
        } else {
            Glide.with(context).load(R.mipmap.ic_error).apply(options).into(holder.ivPicture);
        }


        // Only the exact string "1" counts as liked; any other value shows the plain icon and a
        // grey count. Both branches set the icon and the colour, since rows are recycled and would
        // otherwise keep the previous entry's state.
        if (result.getIsUp().equals("1")) {
            holder.ivGood.setImageResource(R.mipmap.dianzan_in);
            holder.numGood.setTextColor(context.getResources().getColor(R.color.blue_53ACD6));
        } else {
            holder.ivGood.setImageResource(R.mipmap.dianzan);
            holder.numGood.setTextColor(context.getResources().getColor(R.color.gray_808080));
        }

        holder.tvContent.setText(result.getContent());
        holder.numGood.setText(result.getUpNum() + "");
        // A click reports the position and entry captured at this bind, with action code 0;
        // nothing happens while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);
                }
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_choiceness_dynamic;
    }

    public static class ChoicenessHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_picture)
        RoundedImageView ivPicture;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_good)
        ImageView ivGood;
        @BindView(R.id.num_good)
        TextView numGood;

        public ChoicenessHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
