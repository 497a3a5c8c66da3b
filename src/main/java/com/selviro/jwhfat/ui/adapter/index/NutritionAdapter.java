/*
 * Shows meal groups (MakeMealListBean) as layout_recycler rows, each with a name, a one-decimal
 * calorie total and a nested list of its foods. onBindViewHolder gives every row a fresh
 * NutritionItemAdapter filled with that group's MealFoodBean list. It routes that inner adapter's
 * clicks to onDeleteClick on the listener set through setOnOperationClickListener. A delete tap in
 * any nested row therefore arrives here as the tapped MealFoodBean alone, without the group it
 * came from.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.MakeMealListBean;
import com.selviro.jwhfat.bean.MealFoodBean;

public class NutritionAdapter extends SimpleRecAdapter<MakeMealListBean, NutritionAdapter.NutritionHolder> {
    /**
     * Reassigned on every bind, so it refers only to the inner adapter of the row bound most
     * recently.
     */
    NutritionItemAdapter mAdapter;
    /**
     * Optional; while null, taps in the nested lists are dropped.
     */
    private OnOperstionClickListener onOperationClickListener;

    public NutritionAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(NutritionHolder holder, int i) {
        MakeMealListBean makeMealListBean = data.get(i);
        holder.tvBreakfast.setText(makeMealListBean.getName());
        // %.1f rounds to one decimal in the default locale, so 523.46 becomes "523.5";
        // getTotalKcal must yield a floating-point value or format throws.
        holder.tvCalorie.setText(String.format("%.1f", makeMealListBean.getTotalKcal()) + context.getString(R.string.Calorie));
        holder.recyclerViewContent.setLayoutManager(new LinearLayoutManager(context));//设置列表的属性。

        // A new inner adapter on each bind keeps a recycled holder from showing the food list of
        // the group it displayed before.
        mAdapter = new NutritionItemAdapter(context);
        holder.recyclerViewContent.setAdapter(mAdapter);
        mAdapter.setData(makeMealListBean.getMealFoodBeanList());
        mAdapter.setRecItemClick(new RecyclerItemCallback<MealFoodBean, NutritionItemAdapter.NutritionItemHolder>() {
            @Override
            public void onItemClick(int position, MealFoodBean model, int tag, NutritionItemAdapter.NutritionItemHolder holder) {
                super.onItemClick(position, model, tag, holder);
                if (onOperationClickListener != null) {
                    onOperationClickListener.onDeleteClick(model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public NutritionHolder newViewHolder(View view) {
        return new NutritionHolder(view);
    }

    public void setOnOperationClickListener(OnOperstionClickListener onOperationClickListener) {
        this.onOperationClickListener = onOperationClickListener;
    }

    /**
     * Receives the food whose delete text was tapped in any nested list.
     */
    public interface OnOperstionClickListener {
        void onDeleteClick(MealFoodBean mealFoodBean);
    }

    public static class NutritionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_breakfast)
        TextView tvBreakfast;
        @BindView(R.id.tv_Calorie)
        TextView tvCalorie;
        @BindView(R.id.recyclerView_content)
        RecyclerView recyclerViewContent;

        public NutritionHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler;
    }
}
