/*
 * Draws one row per food entry of a history record, showing the meal name, a low, normal or high
 * icon, and one nutrient value with its unit. The unit code fixed at construction decides which
 * nutrient every row shows. Taps on the delete button and on the row go to the item callback as
 * actions 0 and 1. HistoryDataAdapter installs that callback and turns these taps into a delete
 * request or an outer item click.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.ElementHistoryBean;

public class HistoryDetailAdapter extends SimpleRecAdapter<ElementHistoryBean.ListBean.FoodChooseDtoListBean, HistoryDetailAdapter.HistoryDetailHolder> {

    /**
     * Unit code 1 to 5, read by the switch in onBindViewHolder; the one-argument constructor
     * leaves it 0, which matches no case.
     */
    int mUseUnit;

    public HistoryDetailAdapter(Context context, String useUnit) {
        super(context);
        // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text; for
        // example, "4" selects protein.
        mUseUnit = Integer.parseInt(useUnit);
    }

    public HistoryDetailAdapter(Context context) {
        super(context);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_history_detail;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public HistoryDetailHolder newViewHolder(View view) {
        return new HistoryDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(final HistoryDetailHolder holder, final int position) {

        final ElementHistoryBean.ListBean.FoodChooseDtoListBean result = data.get(position);


        String createTime = result.getCreateTime();
        if (!TextUtils.isEmpty(createTime)) {
            createTime.contains(" ");
        }


        // Types other than 1, 2 and 3 leave tvMealName unchanged, so a recycled view can still
        // show an earlier entry's meal name.
        if (result.getType() == 1) {
            holder.tvMealName.setText(context.getString(R.string.rb_breakfast));
        } else if (result.getType() == 2) {
            holder.tvMealName.setText(context.getString(R.string.lunch));
        } else if (result.getType() == 3) {
            holder.tvMealName.setText(context.getString(R.string.dinner));
        }

        //1低 2正常 3高
        if (result.getLevel() == 1) {
            holder.ivResult.setImageResource(R.mipmap.btn_low);
        } else if (result.getLevel() == 2) {
            holder.ivResult.setImageResource(R.mipmap.btn_normal);
        } else if (result.getLevel() == 3) {
            holder.ivResult.setImageResource(R.mipmap.btn_height);
        } else {
            // Any level outside 1 to 3, including 0, falls back to the normal icon, so every
            // branch sets an icon.
            holder.ivResult.setImageResource(R.mipmap.btn_normal);
        }
        //设置当前单位
        switch (mUseUnit) {
            case 1:
                holder.numEnergy.setText(result.getKcal());
                holder.tvUnit.setText(R.string.calorie);

                break;
            case 2:
                holder.numEnergy.setText(result.getWater());
                holder.tvUnit.setText(R.string.Water);
                break;
            case 3:
                holder.numEnergy.setText(result.getCarbohydrate());
                holder.tvUnit.setText(R.string.carbohydrate);

                break;
            case 4:
                holder.numEnergy.setText(result.getProtein());
                holder.tvUnit.setText(R.string.Protein);

                break;
            case 5:
                holder.numEnergy.setText(result.getFat());
                holder.tvUnit.setText(R.string.Fat);

                break;
            default:
                break;

        }


        // Action 0 marks the delete button; HistoryDataAdapter maps it to onDeleteClick.
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);
                }
            }
        });

        // Action 1 marks a tap anywhere else on the row; HistoryDataAdapter reports it again on
        // the outer list as action 2.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 1, holder);
                }
            }
        });


    }

    public static class HistoryDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_meal_name)
        TextView tvMealName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.num_energy)
        TextView numEnergy;
        @BindView(R.id.iv_result)
        ImageView ivResult;
        @BindView(R.id.ll_mainBox)
        LinearLayout llMainBox;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.right)
        LinearLayout right;
        @BindView(R.id.tv_unit)
        TextView tvUnit;

        public HistoryDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
