/*
 * Binds each meal bean into item_food_recommend, then builds one simple row per dish in the meal's
 * MealBean list inside llMeals. Meal-level taps go through the base class's item-click listener
 * via report. Dish-level taps go through the separate OnMealDetailClickListener set with its
 * setter. The dish rows are rebuilt from scratch on every bind because the holder and its
 * LinearLayout are reused across meals.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.FoodRecommendBean;
import com.selviro.jwhfat.bean.MealBean;

/**
 * The day's meals (breakfast, lunch, ...): icon, name and advice, an add button (tag 1) and the
 * dishes already in that meal. Tapping a dish chooses it, its delete button deletes it; both go
 * to the OnMealDetailClickListener. A tap elsewhere on the meal reports tag 0.
 */
public class FoodRecommendAdapter extends SimpleRecAdapter<FoodRecommendBean, FoodRecommendAdapter.FoodRecommendHolder> {

    /**
     * Callback for the nested dish rows, which the item-click listener of SimpleRecAdapter does
     * not cover.
     */
    public interface OnMealDetailClickListener {
        void onChoiceClick(MealBean mealBean);

        void onDeleteClick(MealBean mealBean);
    }

    /**
     * Read at tap time, so it may be set before or after the list is bound. While it is null, dish
     * taps do nothing.
     */
    private OnMealDetailClickListener onMealDetailClickListener;

    public FoodRecommendAdapter(Context context) {
        super(context);
    }

    public void setOnMealDetailClickListener(OnMealDetailClickListener onMealDetailClickListener) {
        this.onMealDetailClickListener = onMealDetailClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_food_recommend;
    }

    @Override
    public FoodRecommendHolder newViewHolder(View itemView) {
        return new FoodRecommendHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FoodRecommendHolder holder, final int position) {
        final FoodRecommendBean bean = data.get(position);
        holder.ivIcon.setImageResource(bean.getIcon());
        holder.tvName.setText(bean.getMealName());
        holder.tvContent.setText(bean.getMealContent());
        holder.itemView.setOnClickListener(v -> report(position, bean, 0, holder));
        // The add button is tv_action in this layout. Its own listener consumes the tap, so it
        // reports tag 1 and never the tag 0 of the whole meal.
        holder.tvAdd.setOnClickListener(v -> report(position, bean, 1, holder));

        // Clears the rows left by the meal this holder showed before. Without this, dishes would
        // pile up on every rebind.
        holder.llMeals.removeAllViews();
        if (bean.getMealBeanList() == null) {
            // The header listeners are already set, so a meal with no list still shows and reacts,
            // just without dish rows.
            return;
        }
        for (final MealBean meal : bean.getMealBeanList()) {
            // Inflated with llMeals only for its layout params and not attached, since addView
            // attaches it below.
            View row = LayoutInflater.from(context).inflate(R.layout.item_simple_row, holder.llMeals, false);
            row.findViewById(R.id.iv_icon).setVisibility(View.GONE);
            ((TextView) row.findViewById(R.id.tv_name)).setText(meal.getMealName());
            ((TextView) row.findViewById(R.id.tv_content)).setText(meal.getKcal() + "kcal");
            TextView delete = row.findViewById(R.id.tv_action);
            delete.setText(R.string.delete);
            row.setOnClickListener(v -> {
                if (onMealDetailClickListener != null) {
                    onMealDetailClickListener.onChoiceClick(meal);
                }
            });
            // The delete view handles its own tap, so deleting a dish does not also trigger
            // onChoiceClick.
            delete.setOnClickListener(v -> {
                if (onMealDetailClickListener != null) {
                    onMealDetailClickListener.onDeleteClick(meal);
                }
            });
            holder.llMeals.addView(row);
        }
    }

    /**
     * Shared by both meal-level taps: tag 0 is the meal body and tag 1 is the add button.
     */
    private void report(int position, FoodRecommendBean bean, int tag, FoodRecommendHolder holder) {
        if (getRecItemClick() != null) {
            getRecItemClick().onItemClick(position, bean, tag, holder);
        }
    }

    public static class FoodRecommendHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;
        final TextView tvContent;
        final TextView tvAdd;
        final LinearLayout llMeals;

        public FoodRecommendHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvAdd = itemView.findViewById(R.id.tv_action);
            llMeals = itemView.findViewById(R.id.ll_meals);
        }
    }
}
