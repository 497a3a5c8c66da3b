/*
 * Lists assessment results, each row showing the bean's result text, icon, number and explanation,
 * with the result text colored by the row's position. A tap on a row reports the position and the
 * bean to the item callback as action 0.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.IllnessAssessBean;

public class IllnessAssessAdapter extends SimpleRecAdapter<IllnessAssessBean, IllnessAssessAdapter.IllnessAssessHolder> {

    public IllnessAssessAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_illness_assess;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public IllnessAssessHolder newViewHolder(View view) {
        return new IllnessAssessHolder(view);
    }

    @Override
    public void onBindViewHolder(final IllnessAssessHolder holder, final int position) {
        final IllnessAssessBean result = data.get(position);
        holder.tvResult.setText(result.getResult());
        // getIcResult must return a drawable resource id, since setImageResource takes one; the
        // bean, not the adapter, picks the icon.
        holder.ivResult.setImageResource(result.getIcResult());
        holder.numAssess.setText(result.getNum());
        holder.tvExplain.setText(result.getExplain());
        // The color depends on position, not on the bean: rows 0 and 1 are green, row 2 is yellow,
        // and every row from 3 on is red, so reordering the data changes the colors.
        if (position == 0) {
            holder.tvResult.setTextColor(context.getResources().getColor(R.color.green_53C458));
        } else if (position == 1) {
            holder.tvResult.setTextColor(context.getResources().getColor(R.color.green_53C458));
        } else if (position == 2) {
            holder.tvResult.setTextColor(context.getResources().getColor(R.color.yellow_E8834D));
        } else {
            holder.tvResult.setTextColor(context.getResources().getColor(R.color.red_EE3636));

        }

        // position is captured at bind time, so the reported index is the one from this holder's
        // most recent bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);
                }
            }
        });

    }

    public static class IllnessAssessHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.iv_result)
        ImageView ivResult;
        @BindView(R.id.num_assess)
        TextView numAssess;
        @BindView(R.id.tv_explain)
        TextView tvExplain;

        public IllnessAssessHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
