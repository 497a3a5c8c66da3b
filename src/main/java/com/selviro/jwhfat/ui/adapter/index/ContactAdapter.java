/*
 * Feeds an IndexableAdapter from the indexablerv library, which asks for two kinds of holder.
 * Index-title rows are built in code here, and food rows are inflated from the simple row layout.
 * Each food row gets its picture through Glide, its name and its energy text, while titles show
 * the index string the library passes in. Unlike the SimpleRecAdapter classes, this one keeps its
 * own context and sets no click handling.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.FoodListBean;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * Foods of a category in an indexed list: a title row per index letter, then each food with its
 * picture, name and energy per 100 g.
 */
public class ContactAdapter extends IndexableAdapter<FoodListBean.ListBean> {

    private final Context context;
    private final RequestOptions foodOptions = new RequestOptions().error(R.mipmap.default_food_image).placeholder(R.mipmap.default_food_image);

    public ContactAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        TextView title = new TextView(parent.getContext());
        // Converts 8 dp to pixels and truncates the result. At density 2.0, pad is 16, so the
        // padding is 32 left, 8 top, 16 right and 8 bottom; pad / 2 is integer division.
        int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
        title.setPadding(2 * pad, pad / 2, pad, pad / 2);
        title.setBackgroundColor(0xFFF2F2F2);
        title.setTextColor(0xFF999999);
        // RecyclerView.LayoutParams are set because the view is created without a parent. Full
        // width lets the grey band span the list.
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TitleHolder(title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        // The parent is passed only for its layout params. attachToRoot is false because
        // RecyclerView adds the view itself.
        return new ContentHolder(LayoutInflater.from(context).inflate(R.layout.item_simple_row, parent, false));
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextView) holder.itemView).setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, FoodListBean.ListBean entity) {
        // The cast holds because onCreateContentViewHolder only ever creates a ContentHolder.
        ContentHolder h = (ContentHolder) holder;
        Glide.with(context).load(entity.getImage()).apply(foodOptions).into(h.ivIcon);
        h.tvName.setText(entity.getFoodName());
        h.tvContent.setText(entity.getKcal() + "kcal/100g");
    }

    private static class TitleHolder extends RecyclerView.ViewHolder {
        TitleHolder(View itemView) {
            super(itemView);
        }
    }

    private static class ContentHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;
        final TextView tvContent;

        ContentHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
