/*
 * Shows history records as rows, each with a creation time and a nested list of food entries drawn
 * by a HistoryDetailAdapter. Each bind builds a new inner adapter and layout manager for the row,
 * fills it from the record's food list, and routes the inner adapter's clicks outward. A delete
 * tap goes to the OnOperationClickListener. A tap on an inner row and a tap on the outer row both
 * reach the outer item callback, as actions 2 and 0. mUseUnit is handed unchanged to each inner
 * adapter, which parses it as an integer.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.ElementHistoryBean;

public class HistoryDataAdapter extends SimpleRecAdapter<ElementHistoryBean.ListBean, HistoryDataAdapter.HistoryDataHolder> {
    /**
     * Unit selector passed to every HistoryDetailAdapter; it must be a decimal integer string such
     * as "1" to "5", because HistoryDetailAdapter reads it with Integer.parseInt. The one-argument
     * constructor leaves it null.
     */
    String mUseUnit;

    public HistoryDataAdapter(Context context, String mUseUnit) {
        super(context);
        this.mUseUnit = mUseUnit;
    }

    public HistoryDataAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_history_data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public HistoryDataHolder newViewHolder(View view) {
        return new HistoryDataHolder(view);
    }

    @Override
    public void onBindViewHolder(final HistoryDataHolder holder, final int position) {
        final ElementHistoryBean.ListBean result = data.get(position);
        holder.tvTime.setText(result.getCreateTime());

        // A new layout manager and adapter are created on each bind, so a recycled holder does not
        // keep the previous record's inner list or click handler.
        holder.rvData.setLayoutManager(new LinearLayoutManager(context));

        HistoryDetailAdapter historyDetailAdapter = new HistoryDetailAdapter(context, mUseUnit);
        holder.rvData.setAdapter(historyDetailAdapter);
        // When the food list is null, setData is skipped and the inner adapter keeps whatever data
        // it started with.
        if (result.getFoodChooseDtoList() != null) {
            historyDetailAdapter.setData(result.getFoodChooseDtoList());
        }

        historyDetailAdapter.setRecItemClick(new RecyclerItemCallback<ElementHistoryBean.ListBean.FoodChooseDtoListBean, HistoryDetailAdapter.HistoryDetailHolder>() {
            @Override
            public void onItemClick(int position1, ElementHistoryBean.ListBean.FoodChooseDtoListBean foodChooseDtoListBean, int action, HistoryDetailAdapter.HistoryDetailHolder holder1) {
                super.onItemClick(position1, foodChooseDtoListBean, action, holder1);
                // Action codes come from HistoryDetailAdapter: 0 is its delete button, 1 is a tap
                // on its row view.
                switch (action) {
                    case 0:
                        if (onOperationClickListener != null) {
                            onOperationClickListener.onDeleteClick(foodChooseDtoListBean);
                        }

                        break;
                    case 1:

                        if (getRecItemClick() != null) {
                            // Reports the outer position and record rather than the inner ones,
                            // and marks the event as action 2 so the listener can tell it from a
                            // tap on the outer row (action 0). For example, a tap on the third
                            // food item of the record at position 4 arrives as (4, that record, 2,
                            // holder).
                            getRecItemClick().onItemClick(position, result, 2, holder);
                        }

                        break;
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);
                }
            }
        });
    }

    public static class HistoryDataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rv_data)
        RecyclerView rvData;

        public HistoryDataHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Optional receiver for delete taps from any inner list; while it is null those taps are
     * dropped.
     */
    private OnOperationClickListener onOperationClickListener;

    public void setOnOperationClickListener(OnOperationClickListener onOperationClickListener) {
        this.onOperationClickListener = onOperationClickListener;
    }

    public interface OnOperationClickListener {
        void onDeleteClick(ElementHistoryBean.ListBean.FoodChooseDtoListBean foodChooseDtoListBean);

    }
}
