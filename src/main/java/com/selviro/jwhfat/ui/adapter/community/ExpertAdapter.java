/*
 * Fills horizontal expert cards with the followed user's nickname, avatar and a follow button
 * whose text, background and colour show the follow state. Each card's container is set to 26% of
 * the screen width, so about four cards fit across. Taps on a card go to the rec item callback
 * with tag 0, and taps on the follow button with tag 1. The adapter never changes the follow state
 * itself.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.ArticleBean;
import com.selviro.jwhfat.widget.CircleImageView;

/**
 * 专家
 */
public class ExpertAdapter extends SimpleRecAdapter<ArticleBean.UserFollowDtoPageDataBean.ListBeanX, ExpertAdapter.ExpertHolder> {

    /**
     * Screen width in pixels, read once at construction and used to size every card.
     */
    private int width;
    RequestOptions options_head;

    public ExpertAdapter(Context context) {
        super(context);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();

        options_head = new RequestOptions()
                .error(R.mipmap.ic_head)
                .placeholder(R.mipmap.ic_head);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ExpertHolder newViewHolder(View view) {
        return new ExpertHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_expert;
    }

    @Override
    public void onBindViewHolder(final ExpertHolder holder, final int position) {
        final ArticleBean.UserFollowDtoPageDataBean.ListBeanX listBeanX = data.get(position);
        // For example, a 1080 px screen gives 1080 * 0.26 = 280.8, which setViewWidth truncates to
        // 280 px.
        setViewWidth(holder.llParent, width*0.26);
        holder.tvName.setText(listBeanX.getFollowNickName());
        Glide.with(context).load(listBeanX.getAvatar()).apply(options_head).into(holder.ivHead);
        // Only 0 shows the blue add-follow button; any other value shows the grey followed state.
        if(listBeanX.getIsFollow()==0){
            holder.tvAttention.setText(R.string.addFocus);
            holder.tvAttention.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_shadow_round));
            holder.tvAttention.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            holder.tvAttention.setText(R.string.isFocus);
            holder.tvAttention.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_round));
            holder.tvAttention.setTextColor(context.getResources().getColor(R.color.black_808080));
        }

        //条目点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getRecItemClick() != null){
                    // Tag 0 means the card itself was tapped.
                    getRecItemClick().onItemClick(position, listBeanX, 0, holder);
                }
            }
        });
        //关注
        holder.tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getRecItemClick() != null){
                    // Tag 1 means the follow button was tapped. The button keeps its look until
                    // the bean is updated and the row is rebound.
                    getRecItemClick().onItemClick(position, listBeanX, 1, holder);
                }
            }
        });
    }

    private void setViewWidth(LinearLayout layout, double width) {
        // The cast requires llParent's layout params to be LinearLayout.LayoutParams, meaning its
        // parent must be a LinearLayout; otherwise a ClassCastException is thrown.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // The cast drops the fraction instead of rounding it.
        params.width = (int) width;
        layout.setLayoutParams(params);
    }

    /**
     * Holds a card's views, which ButterKnife.bind fills in the constructor from the item_expert
     * root view.
     */
    public static class ExpertHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_attention)
        TextView tvAttention;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public ExpertHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
