/*
 * Fills each feed row from a list bean: author, time, text, like, comment and collect counts,
 * avatar, and the liked and collected icon states. The bean's image string holds comma-separated
 * URLs. One image goes into imgContent, and several go into a nested three-column
 * DynamicImageAdapter grid. Tapping either opens a full-screen preview of the row's URLs. Taps on
 * the row, the more icon, the like controls and the collect controls go to the rec item callback
 * with tags 0, 1, 2 and 3. Like and collect taps then rebind the whole list.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.ArticleBean;
import com.selviro.jwhfat.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 动态
 */
public class DynamicAttentionAdapter extends SimpleRecAdapter<ArticleBean.ArticlePageDataBean.ListBean, DynamicAttentionAdapter.ExamHolder> {

    /**
     * Glide options for content images, with ic_error as both placeholder and error image.
     */
    RequestOptions options;
    /**
     * Avatar options, with ic_head shown while loading and on failure.
     */
    RequestOptions options_head;

    public DynamicAttentionAdapter(Context context) {
        super(context);
        options = new RequestOptions()
                .error(R.mipmap.ic_error)
                .placeholder(R.mipmap.ic_error);
        options_head = new RequestOptions()
                .error(R.mipmap.ic_head)
                .placeholder(R.mipmap.ic_head);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ExamHolder newViewHolder(View view) {
        return new ExamHolder(view);
    }

    @Override
    public int getLayoutId() {
        // Layout id handed to the base adapter for each row; it must contain every id that
        // ExamHolder binds.
        return R.layout.layout_content_msg;
    }

    /**
     * Exactly one of the two image views is visible: true shows the grid and hides the single
     * image, false does the reverse.
     */
    public void isShowRv(ExamHolder v, boolean flag){
        v.imgContent.setVisibility(flag?View.GONE:View.VISIBLE);
        v.rvPicture.setVisibility(flag?View.VISIBLE:View.GONE);
    }

    @Override
    public void onBindViewHolder(final ExamHolder holder, int position) {
        // imageList is built fresh on each bind and captured by this row's click listeners, so
        // each preview uses only its own row's URLs.
        final ArticleBean.ArticlePageDataBean.ListBean listBean = data.get(position);
        final List<String> imageList = new ArrayList<>();
        holder.ivMore.setVisibility(View.VISIBLE);
        holder.tvUsername.setText(listBean.getNickName());
        holder.tvTimeAgo.setText(listBean.getCreateTime());
        holder.tvContent.setText(listBean.getContent());
        // Concatenating with "" passes a String to setText; an int passed directly would select
        // the overload that treats it as a resource id.
        holder.tvDianzan.setText(""+listBean.getUpNum());
        holder.tvShoucang.setText(""+listBean.getCollectNum());
        holder.tvPinglun.setText(""+listBean.getCommentNum());
        Glide.with(context).load(listBean.getAvatar()).apply(options_head).into(holder.imgHead);

        //图片
        String images = listBean.getImage();
        // With a null or empty image string, imageList stays empty, so tapping the placeholder
        // does nothing.
        if(!TextUtils.isEmpty(listBean.getImage())){
            //判断图片数量,大于1用网格显示
            if(images.contains(",")){
                // For example, "a.jpg,b.jpg" splits into 2 entries and uses the grid, while
                // "a.jpg," splits into just 1 because split drops trailing empty strings; the
                // length check sends that case to the single image view.
                String[] picasa = images.split(",");
                if(picasa.length == 1){
                    // Only the first URL is shown and added to the list here, matching the single
                    // image view.
                    Glide.with(context).load(picasa[0]).apply(options).into(holder.imgContent);
                    imageList.add(picasa[0]);
                    isShowRv(holder,false);
                }else{
                    //每行三列
                    holder.rvPicture.setLayoutManager(new GridLayoutManager(context, 3));
                    // A new layout manager and grid adapter are created on every bind because the
                    // holder may be recycled from a row with other images.
                    final DynamicImageAdapter dynamicImageAdapter = new DynamicImageAdapter(context);
                    holder.rvPicture.setAdapter(dynamicImageAdapter);
                    dynamicImageAdapter.setData(Arrays.asList(picasa));
                    for(int i = 0 ; i < picasa.length ; i++){
                        imageList.add(picasa[i]);
                    }
                    // The tapped grid position indexes imageList directly, since both the grid
                    // data and imageList come from picasa in the same order. The inner holder
                    // parameter hides the row holder.
                    dynamicImageAdapter.setRecItemClick(new RecyclerItemCallback<String, DynamicImageAdapter.DynamicImageHolder>() {
                        @Override
                        public void onItemClick(int position, String model, int tag, DynamicImageAdapter.DynamicImageHolder holder) {
                            super.onItemClick(position, model, tag, holder);
                            ImagePreview
                                    .getInstance()
                                    .setContext(context)
                                    .setIndex(position)
                                    .setImageList(imageList)
                                    // 显示下载按钮
                                    .setShowDownButton(true)
                                    // 显示“原图”按钮
                                    .setShowOriginButton(true)
                                    .setFolderName("light")
                                    // 双击时，图片放大的倍数
                                    .setScaleLevel(1, 3, 8)
                                    // 设置关闭时的动画时长
                                    .setZoomTransitionDuration(500)
                                    .start();
                        }
                    });

                    isShowRv(holder,true);
                }
            }else{
                //单一图片的时候
                Glide.with(context).load(images).apply(options).into(holder.imgContent);
                imageList.add(images);
                isShowRv(holder,false);
            }
        }else{
            // The error drawable is loaded on purpose, so a recycled holder doesn't keep showing
            // the previous row's image.
            Glide.with(context).load(R.mipmap.ic_error).apply(options).into(holder.imgContent);
            isShowRv(holder,false);
        }

        // A single image always opens the preview at index 0; with no image, the empty list makes
        // the tap return early.
        holder.imgContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageList.isEmpty()) {
                    return;
                }
                ImagePreview
                        .getInstance()
                        .setContext(context)
                        .setIndex(0)
                        .setImageList(imageList)
                        // 显示下载按钮
                        .setShowDownButton(true)
                        // 显示“原图”按钮
                        .setShowOriginButton(true)
                        .setFolderName("light")
                        // 双击时，图片放大的倍数
                        .setScaleLevel(1, 3, 8)
                        // 设置关闭时的动画时长
                        .setZoomTransitionDuration(500)
                        .start();
            }
        });

        // Only the value "1" counts as liked; null or any other value shows the grey, unliked
        // state.
        if("1".equals(listBean.getIsUp())){
            holder.imgDianzan.setImageResource(R.mipmap.dianzan_in);
            holder.tvDianzan.setTextColor(context.getResources().getColor(R.color.blue_53ACD6));
        }else{
            holder.imgDianzan.setImageResource(R.mipmap.dianzan);
            holder.tvDianzan.setTextColor(context.getResources().getColor(R.color.gray_808080));
        }
        // The same rule applies to collect: only "1" shows the blue collected state.
        if("1".equals(listBean.getIsCollect())){
            holder.imgShoucang.setImageResource(R.mipmap.collect_in);
            holder.tvShoucang.setTextColor(context.getResources().getColor(R.color.blue_53ACD6));
        }else{
            holder.imgShoucang.setImageResource(R.mipmap.shoucang);
            holder.tvShoucang.setTextColor(context.getResources().getColor(R.color.gray_808080));
        }


        //条目点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag 0 means the whole row was tapped; position and listBean are the values
                // captured when the row was bound.
                if(getRecItemClick() != null){
                    getRecItemClick().onItemClick(position, listBean, 0, holder);
                }
            }
        });
        //更多点击事件
        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getRecItemClick() != null){
                    // Tag 1 marks a tap on the more icon.
                    getRecItemClick().onItemClick(position, listBean, 1, holder);
                }
            }
        });
        //点赞点击事件
        holder.imgDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getRecItemClick() != null){
                    // Tag 2 marks a like tap, from either the icon or its count text.
                    getRecItemClick().onItemClick(position, listBean, 2, holder);
                    // Rebinding every row right after the callback shows any change the callback
                    // made to listBean synchronously; later changes need another notify.
                    notifyDataSetChanged();
                }
            }
        });
        holder.tvDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getRecItemClick() != null){
                    getRecItemClick().onItemClick(position, listBean, 2, holder);
                    notifyDataSetChanged();
                }
            }
        });
        //收藏点击事件
        holder.tvShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getRecItemClick() != null){
                    // Tag 3 marks a collect tap, from either the text or the icon, followed by the
                    // same full rebind.
                    getRecItemClick().onItemClick(position, listBean, 3, holder);
                    notifyDataSetChanged();
                }
            }
        });
        holder.imgShoucang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getRecItemClick() != null){
                    getRecItemClick().onItemClick(position, listBean, 3, holder);
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Holds the row's views; the fields are null until the constructor's bind call fills them.
     */
    public static class ExamHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_head)
        CircleImageView imgHead;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_time_ago)
        TextView tvTimeAgo;
        @BindView(R.id.iv_more)
        ImageView ivMore;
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
        @BindView(R.id.rv_picture)
        RecyclerView rvPicture;

        public ExamHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; onBindViewHolder relies on this having
            // run.
            ButterKnife.bind(this, itemView);
        }
    }
}
