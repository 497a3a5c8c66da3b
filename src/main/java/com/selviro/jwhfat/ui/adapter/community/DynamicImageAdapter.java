/*
 * Shows a list of image URLs as square cells for the image grid inside a feed row. Each cell is
 * sized from the screen width and filled by Glide. A tap on a cell goes to the rec item callback
 * with the cell's index, its URL and tag 0.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;

/**
 * 九宫图片适配器
 */
public class DynamicImageAdapter extends SimpleRecAdapter<String, DynamicImageAdapter.DynamicImageHolder> {

    private int screenWidth;
    RequestOptions options;

    public DynamicImageAdapter(Context context) {
        super(context);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels, read once when the adapter is built; a later rotation does not
        // update it.
        screenWidth = wm.getDefaultDisplay().getWidth();
        options = new RequestOptions()
                .error(R.mipmap.ic_error)
                .placeholder(R.mipmap.ic_error);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public DynamicImageHolder newViewHolder(View view) {
        return new DynamicImageHolder(view);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_dynamic_image;
    }

    @Override
    public void onBindViewHolder(final DynamicImageHolder holder, final int position) {
        // The URL is captured so the click handler reports the same string that was loaded.
        final String url = data.get(position);
        //先设置宽高
        ViewGroup.LayoutParams params = holder.ivPicture.getLayoutParams();
        // Integer math on the width: a 1080 px screen gives 1080/3 - 20 = 340 px, and the same
        // value is used for height, so cells are square.
        params.width = screenWidth/3-20;
        params.height = screenWidth/3-20;
        holder.ivPicture.setLayoutParams(params);
        Glide.with(context).load(url).apply(options).into(holder.ivPicture);

        //条目点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getRecItemClick() != null){
                    // Tag 0 is the only tag this adapter sends; the position given is the cell
                    // index within the grid.
                    getRecItemClick().onItemClick(position, url, 0, holder);
                }
            }
        });
    }

    public static class DynamicImageHolder extends RecyclerView.ViewHolder {
        /**
         * Set by ButterKnife.bind in the constructor, before any bind call reads it.
         */
        @BindView(R.id.iv_picture)
        RoundedImageView ivPicture;

        public DynamicImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
