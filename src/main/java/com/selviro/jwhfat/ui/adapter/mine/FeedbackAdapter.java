/*
 * Shows MessageBean titles as tappable rows, with a divider under every row except the last. The
 * base SimpleRecAdapter supplies the data, the context and the click listener. Tapping a title
 * passes its position and item to that listener with code 0, and the list is not redrawn.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.MessageBean;

public class FeedbackAdapter extends SimpleRecAdapter<MessageBean, FeedbackAdapter.FeedbackViewHolder> {


    @Override
    public int getItemCount() {
        return data.size();
    }

    public FeedbackAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(FeedbackViewHolder holder, int position) {
        MessageBean result = data.get(position);
        holder.tvProblem.setText(result.getTitle());

        // With three items, only position 2 hides the divider. Both branches set the visibility
        // because a recycled holder may still carry GONE from a row that was last before.
        if (position == data.size() - 1) {
            holder.ViewLine.setVisibility(View.GONE);
        } else {
            holder.ViewLine.setVisibility(View.VISIBLE);
        }
        // Only the title text takes taps, not the whole row.
        holder.tvProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);
                }
            }
        });
    }

    @Override
    public FeedbackViewHolder newViewHolder(View view) {
        return new FeedbackViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_helpfeed;
    }

    public static class FeedbackViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_problem)
        TextView tvProblem;
        @BindView(R.id.view_line)
        View ViewLine;

        public FeedbackViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
