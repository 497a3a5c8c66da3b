/*
 * Lists FoodListBean.ListBean foods in item_meal_detail_add rows, each showing an image, a name, a
 * total-calorie text and a delete control. newViewHolder creates the holders, and onBindViewHolder
 * fills them. Both row taps and delete taps go to the single item-click callback held by
 * SimpleRecAdapter, which tells them apart by tag: 0 for the row and 1 for tv_del. The adapter
 * removes nothing itself, so the callback's owner decides what a delete does.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.FoodListBean;

public class MealFoodAdapter extends SimpleRecAdapter<FoodListBean.ListBean, MealFoodAdapter.MealDeatailHolder> {
    /**
     * One options object is shared by all rows; the error icon is shown while an image loads and
     * when it fails.
     */
    RequestOptions options = new RequestOptions().
            error(R.mipmap.ic_error).
            placeholder(R.mipmap.ic_error);

    public MealFoodAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public MealDeatailHolder newViewHolder(View view) {
        return new MealDeatailHolder(view);
    }

    @Override
    public void onBindViewHolder(MealDeatailHolder holder, final int position) {
        final FoodListBean.ListBean bean = data.get(position);
        Glide.with(context)
                .load(bean.getImage())
                .apply(options)
                .into(holder.ivProduct);
        holder.tvName.setText(bean.getFoodName());
        // This list uses getTotalKcal and the Calorie string, while MealDeatailAdapter uses
        // getKcal and calorie_unit.
        holder.tvEnergy.setText(bean.getTotalKcal() + context.getString(R.string.Calorie));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    // Tag 0: the whole row was tapped.
                    getRecItemClick().onItemClick(position, bean, 0, holder);
                }
            }
        });
        // tv_del gets its own listener so the callback receives tag 1 for a delete, not the row's
        // tag 0.
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, bean, 1, holder);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_meal_detail_add;
    }


    public static class MealDeatailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product)
        RoundedImageView ivProduct;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_energy)
        TextView tvEnergy;
        @BindView(R.id.ll_mainBox)
        LinearLayout llMainBox;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.right)
        LinearLayout right;

        public MealDeatailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
