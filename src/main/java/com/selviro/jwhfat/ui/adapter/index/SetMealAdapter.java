/*
 * Lists MealBean meal plans in item_set_meal rows, marking each one as custom or
 * system-recommended and showing its total calories and a selection icon. onBindViewHolder chooses
 * the label, background and icon from two fields, createType and isSelect. It routes three
 * controls to the SimpleRecAdapter item-click callback with distinct tags: 0 for the row
 * container, 1 for the choice icon and 2 for the delete text. Selection is only read here, so the
 * icon changes only when the callback's owner updates the bean and the row is bound again.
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
import com.selviro.jwhfat.bean.MealBean;

public class SetMealAdapter extends SimpleRecAdapter<MealBean, SetMealAdapter.SetMealHolder> {

    public SetMealAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public SetMealHolder newViewHolder(View view) {
        return new SetMealHolder(view);
    }

    @Override
    public void onBindViewHolder(SetMealHolder holder, final int position) {
        final MealBean model = data.get(position);
        // Only createType 2 gets the green custom style; every other value, including unexpected
        // ones, gets the blue system-recommended style.
        if (model.getCreateType() == 2) {
            holder.tvTag.setText(R.string.coustom);
            holder.tvTag.setBackground(context.getResources().getDrawable(R.drawable.bg_green_round));
        } else {
            holder.tvTag.setText(R.string.system_recommend);
            holder.tvTag.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_shadow_round));
        }
        holder.mealName.setText(model.getMealName());

        // A null or empty kcal still shows a full total, such as the total text + "0" + the
        // Calorie text; otherwise the raw kcal string is inserted unchanged.
        if (TextUtils.isEmpty(model.getKcal())){
            holder.numEnery.setText(context.getString(R.string.total)+"0"+context.getString(R.string.Calorie));
        }else {
            holder.numEnery.setText(context.getString(R.string.total) + model.getKcal() + context.getString(R.string.Calorie));
        }
        // Two flags select one of four icons: selected with type 2 gives ic_choice_green, selected
        // otherwise xuangxiang, unselected with type 2 the green radio drawable, and unselected
        // otherwise the plain radio drawable.
        if (model.getIsSelect() == 1) {
            if (model.getCreateType() == 2) {
                holder.ivChoice.setImageResource(R.mipmap.ic_choice_green);
            } else {
                holder.ivChoice.setImageResource(R.mipmap.xuangxiang);
            }
        } else {
            if (model.getCreateType() == 2) {
                holder.ivChoice.setImageResource(R.drawable.rb_radio_view_green);
            } else {
                holder.ivChoice.setImageResource(R.drawable.rb_radio_view);
            }
        }
        // Listeners sit on three separate views that share one callback, so the callback must
        // branch on the tag to know which control was used.
        holder.llMainBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, model, 0, holder);
                }
            }
        });
        holder.ivChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, model, 1, holder);
                }
            }
        });
        // Tag 2 requests deletion; this adapter leaves the data list unchanged, so the callback's
        // owner must remove the item.
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, model, 2, holder);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_set_meal;
    }

    public static class SetMealHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.meal_name)
        TextView mealName;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.iv_choice)
        ImageView ivChoice;
        @BindView(R.id.num_enery)
        TextView numEnery;
        @BindView(R.id.ll_mainBox)
        LinearLayout llMainBox;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.right)
        LinearLayout right;

        public SetMealHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
