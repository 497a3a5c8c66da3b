/*
 * Draws rows that compare one nutrient of two foods. The nutrient name sits in the middle, and the
 * left and right values sit beside it, each shown only when its side is chosen. Values are rounded
 * to one decimal place and followed by the item's unit. The data, context and click listener come
 * from the base SimpleRecAdapter. Tapping a row passes its position and item to the listener with
 * code 0, with no redraw.
 */
package com.selviro.jwhfat.ui.adapter.mine;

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
import com.selviro.jwhfat.bean.FoodContrastBean;

public class FoodContrastAdapter extends SimpleRecAdapter<FoodContrastBean, FoodContrastAdapter.FoodViewHolder> {

    @Override
    public int getItemCount() {
        return data.size();
    }

    public FoodContrastAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(FoodViewHolder holder, int position) {
        FoodContrastBean result = data.get(position);
        holder.tvFoodContent.setText(result.getName());

        // A side's value is shown only when that side is chosen; otherwise its text is cleared.
        // An empty or null value shows "--".
        if (result.isChoiceLeft()) {
            if (TextUtils.isEmpty(result.getLeftContent())) {
                holder.tvFoodLeft.setText("--");
            } else {
                // The left content is text and is parsed first, so "12.34" with unit "g" shows
                // "12.3g". String.format uses the default locale, so the decimal separator can be
                // a comma.
                holder.tvFoodLeft.setText(String.format("%.1f", Double.parseDouble(result.getLeftContent())) + result.getUnit());
            }
        } else {
            // Clearing the text matters because holders are recycled. Without it, an unchosen side
            // would keep an earlier row's value.
            holder.tvFoodLeft.setText("");
        }

        // The right side is shown when chosen, with its own flag; its content is a number, always
        // present, shown the same way.
        if (result.isChoiceRight()) {
            // The right content is formatted directly as a number, with the same one-decimal
            // rounding and unit suffix as the left.
            holder.tvFoodRight.setText(String.format("%.1f", result.getRightContent()) + result.getUnit());
        } else {
            // This clears a value left over from a recycled row, as on the left side.
            holder.tvFoodRight.setText("");
        }

        // The whole row takes taps, not only one text view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);
                }
            }
        });
    }

    @Override
    public FoodViewHolder newViewHolder(View view) {
        return new FoodViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_food_nutrition;
    }


    /**
     * ButterKnife binds all three text views in the constructor from item_food_nutrition.
     */
    public static class FoodViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_food_left)
        TextView tvFoodLeft;
        @BindView(R.id.tv_food_content)
        TextView tvFoodContent;
        @BindView(R.id.tv_food_right)
        TextView tvFoodRight;

        public FoodViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
