/*
 * Feeds a RecyclerView of image slots from a list of strings. A null or empty string becomes an
 * "add" tile, and any other string is loaded by Glide into a rounded picture. getItemViewType
 * picks the type from the string, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder sizes each tile to a third of the screen width minus 20 pixels. Only add tiles
 * forward clicks to the base adapter's item-click listener.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;

public class AddImageAdapter extends SimpleRecAdapter<String, RecyclerView.ViewHolder> {
    /**
     * The display width in pixels, read once in the constructor and reused on every bind.
     */
    private int screenWidth;
    private LayoutInflater mLayoutInflater;
    private Context context;

    RequestOptions options;

    public AddImageAdapter(Context con) {
        super(con);
        mLayoutInflater = LayoutInflater.from(con);
        context = con;
        WindowManager wm = (WindowManager) con.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        // Loading and failed images both show ic_error.
        options = new RequestOptions()
                .error(R.mipmap.ic_error)
                .placeholder(R.mipmap.ic_error);
    }

    enum ITEM_TYPE {
        ITEM_TYPE_ADD, //添加
        ITEM_TYPE_IMAGE //图片
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats null and "" alike, so both become add tiles. The ordinal
        // returned (0 for add, 1 for image) is what onCreateViewHolder compares.
        return TextUtils.isEmpty(data.get(position)) ? ITEM_TYPE.ITEM_TYPE_ADD.ordinal() : ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder newViewHolder(View view) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type other than the image ordinal gets the add layout.
        if (viewType == ITEM_TYPE.ITEM_TYPE_IMAGE.ordinal()){
            // 图片
            holder = new ImageViewHolder(mLayoutInflater.inflate(R.layout.item_dynamic_image, parent, false));
        } else {
            // 添加图标
            holder = new AddViewHolder(mLayoutInflater.inflate(R.layout.item_add_image, parent, false));
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {

        final String result = data.get(position);
        if (viewholder instanceof AddViewHolder) {
            AddViewHolder holder = (AddViewHolder) viewholder;
            ViewGroup.LayoutParams layoutParams = holder.llParent.getLayoutParams();
            // On a 1080-pixel-wide screen each tile is 1080 / 3 - 20 = 340 pixels square. Integer
            // division drops the remainder, so a width of 1081 also gives 340.
            layoutParams.width = (screenWidth / 3) - 20;
            layoutParams.height = (screenWidth / 3) - 20;
            holder.llParent.setLayoutParams(layoutParams);

        } else if (viewholder instanceof ImageViewHolder) {
            ImageViewHolder holder = (ImageViewHolder) viewholder;
            ViewGroup.LayoutParams layoutParams = holder.ivPicture.getLayoutParams();
            layoutParams.width = (screenWidth / 3) - 20;
            layoutParams.height = (screenWidth / 3) - 20;
            holder.ivPicture.setLayoutParams(layoutParams);
            Glide.with(context).load(result).apply(options).into(holder.ivPicture);
        }

        // Each bind sets a new listener, replacing the one from the recycled holder's earlier
        // position.
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewholder instanceof AddViewHolder) {    //添加图片
                    if (getRecItemClick() != null) {
                        // For an add tile the result passed is the null or empty string, and the
                        // add ordinal is passed as the type.
                        getRecItemClick().onItemClick(position, result, AddImageAdapter.ITEM_TYPE.ITEM_TYPE_ADD.ordinal(), viewholder);
                    }
                } else if (viewholder instanceof ImageViewHolder) {

                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * ButterKnife.bind fills llAdd and llParent through AddImageAdapter$AddViewHolder_ViewBinding.
     */
    public static class AddViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_add)
        LinearLayout llAdd;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public AddViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * ButterKnife.bind fills ivPicture through AddImageAdapter$ImageViewHolder_ViewBinding.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_picture)
        RoundedImageView ivPicture;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
