/*
 * Shows the comments of a post as RecyclerView rows, each with author, avatar, text, time and a
 * nested list of up to three replies. onBindViewHolder fills the row, picks which parts of the
 * reply area to show from the reply count, then calls initRvRevert to build a new reply adapter
 * for that row. Taps on the row, the reply text, the reply total and the more icon all go to the
 * one item-click listener from SimpleRecAdapter, told apart by an action code.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.DynamicDetailBean;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.NotScrollVerticallyLinearLayoutManager;

import java.util.List;

public class CommentAdapter extends SimpleRecAdapter<DynamicDetailBean.PageDataBean.ListBean, CommentAdapter.ExamHolder> {
    /**
     * Points at the reply adapter of whichever row was bound last; initRvRevert replaces it on
     * every bind, so it does not track any one row.
     */
    private RevertAdapter revertAdapter;
    RequestOptions options_head = new RequestOptions()
            .error(R.mipmap.ic_head)
            .placeholder(R.mipmap.ic_head);//图像未初始化前的默认图片

    public CommentAdapter(Context context) {
        super(context);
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
    public void onBindViewHolder(final ExamHolder holder, final int position) {
        final DynamicDetailBean.PageDataBean.ListBean result = data.get(position);

        holder.tvName.setText(result.getNickName());
        holder.tvComment.setText(result.getContent());
        holder.tvTime.setText(result.getCreateTime());
        Glide.with(context).load(result.getAvatar()).apply(options_head).into(holder.ivHead);

        // Reply area by reply count: with 5 replies the area and the total line both show, the
        // line reading the total string, then 5, then the reply-total string; with 0 both are
        // hidden; with 1 to 3 only the area shows.
        if (result.getArticleCommentReplyDtoList().size() > 3) {
            holder.llRevert.setVisibility(View.VISIBLE);
            holder.numMore.setVisibility(View.VISIBLE);
            holder.numMore.setText(context.getResources().getString(R.string.total) + result.getArticleCommentReplyDtoList().size() + context.getResources().getString(R.string.revert_total));
        } else if (result.getArticleCommentReplyDtoList().size() == 0) {
            holder.llRevert.setVisibility(View.GONE);
            holder.numMore.setVisibility(View.GONE);
        } else {
            holder.llRevert.setVisibility(View.VISIBLE);
            holder.numMore.setVisibility(View.GONE);
        }
        // Runs on every bind, so a recycled row gets a fresh reply list instead of the previous
        // comment's replies.
        initRvRevert(holder.rvRevert, result);

        // The whole row reports action code 0; the listeners below use 1 for the reply text, 2 for
        // the reply total and 3 for the more icon, all with the position and comment captured at
        // this bind and only while a listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);
                }
            }

        });
        // 回复
        holder.tvRevert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 1, holder);
                }
            }

        });
        // 查看更多
        holder.numMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 2, holder);
                }
            }

        });
        // 更多
        holder.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 3, holder);
                }
            }
        });

    }

    /**
     * Gives the nested list a NotScrollVerticallyLinearLayoutManager and a new RevertAdapter on
     * each call, then loads at most the first three replies; subList(0, 3) is a view onto the
     * comment's own reply list, not a copy.
     */
    private void initRvRevert(RecyclerView rvRevert, DynamicDetailBean.PageDataBean.ListBean data) {
        rvRevert.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(context));
        revertAdapter = new RevertAdapter(context);
        rvRevert.setAdapter(revertAdapter);

        //显示三条二级回复
        if (data.getArticleCommentReplyDtoList().size() > 3) {
            List<DynamicDetailBean.PageDataBean.ListBean.ArticleCommentReplyDtoListBean> threeList = data.getArticleCommentReplyDtoList().subList(0, 3);
            revertAdapter.setData(threeList);

        } else {
            revertAdapter.setData(data.getArticleCommentReplyDtoList());
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comment;
    }

    public static class ExamHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head)
        CircleImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_revert)
        TextView tvRevert;
        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.rv_revert)
        RecyclerView rvRevert;
        @BindView(R.id.num_more)
        TextView numMore;
        @BindView(R.id.ll_revert)
        LinearLayout llRevert;


        public ExamHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
