/*
 * Lists one meal's MealFoodBean foods in item_nutrition rows, each with a name, a calorie figure
 * and a delete text. NutritionAdapter creates one of these per meal row and sets its data and
 * item-click callback. Taps on the delete text go to that callback with tag 0. No listener is set
 * on the rest of the row.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.MealFoodBean;

import java.math.BigDecimal;

/**
 * 类描述：营养摄入
 */

public class NutritionItemAdapter extends SimpleRecAdapter<MealFoodBean, NutritionItemAdapter.NutritionItemHolder> {
    public NutritionItemAdapter(Context context) {
        super(context);
    }

    @Override
    public NutritionItemHolder newViewHolder(View view) {
        return new NutritionItemHolder(view);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(NutritionItemHolder holder, final int position) {
        final MealFoodBean bean = data.get(position);
        holder.tvNttFood.setText(bean.getFoodName());

        // Starts at zero, so an empty, null or unparsable total is shown as "0" followed by the
        // Calorie string; a failed parse leaves this value untouched.
        BigDecimal decimal = BigDecimal.ZERO;
        if (!TextUtils.isEmpty(bean.getTotalKcal())) {
            try {
                // The string is parsed exactly, so "120.50" keeps its trailing zero and is shown
                // as 120.50.
                decimal = new BigDecimal(bean.getTotalKcal());
                try {
                    decimal.setScale(4, BigDecimal.ROUND_CEILING);
                } catch (Exception e) {
                }
            } catch (Exception e) {
            }
        }
        holder.tvNttCalorie.setText(decimal.toString() + context.getString(R.string.Calorie));
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    // Tag 0 here always means delete; NutritionAdapter turns it into
                    // onDeleteClick.
                    getRecItemClick().onItemClick(position, bean, 0, holder);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_nutrition;
    }

    public static class NutritionItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ntt_food)
        TextView tvNttFood;
        @BindView(R.id.tv_ntt_calorie)
        TextView tvNttCalorie;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public NutritionItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
