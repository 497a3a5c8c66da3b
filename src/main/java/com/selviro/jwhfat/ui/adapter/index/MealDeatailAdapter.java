/*
 * Shows MealDetailBean.FoodMealDtoListBean entries as item_meal_detail rows with an image, a food
 * name and a calorie text. SimpleRecAdapter supplies the data list, the context and the item-click
 * callback. newViewHolder wraps each row view in a MealDeatailHolder. onBindViewHolder fills that
 * holder and forwards whole-row taps to the callback with tag 0.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.MealDetailBean;

public class MealDeatailAdapter extends SimpleRecAdapter<MealDetailBean.FoodMealDtoListBean, MealDeatailAdapter.MealDeatailHolder> {
    /**
     * One options object is shared by every row's image load, and the error icon serves as both
     * placeholder and failure image, so a row never shows a blank image slot.
     */
    RequestOptions options = new RequestOptions().
            error(R.mipmap.ic_error).
            placeholder(R.mipmap.ic_error);

    public MealDeatailAdapter(Context context) {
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
        // position is final so the click listener below reports the index this row was bound with.
        final MealDetailBean.FoodMealDtoListBean bean = data.get(position);
        Glide.with(context)
                .load(bean.getImage())
                .apply(options)
                .into(holder.ivProduct);
        holder.tvName.setText(bean.getFoodName());
        // The kcal value is followed directly by the calorie_unit string with no space added; for
        // example, a kcal of 250 is shown as "250" plus that unit text.
        holder.tvEnergy.setText(bean.getKcal() + context.getString(R.string.calorie_unit));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback registered, a tap does nothing; tag 0 tells the callback the
                // whole row was tapped.
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, bean, 0, holder);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_meal_detail;
    }


    /**
     * Carries the image, name and energy views, filled by ButterKnife.bind in the constructor from
     * the ids annotated below.
     */
    public static class MealDeatailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product)
        RoundedImageView ivProduct;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_energy)
        TextView tvEnergy;

        public MealDeatailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
