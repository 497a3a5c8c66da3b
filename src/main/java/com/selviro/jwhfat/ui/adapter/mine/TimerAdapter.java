/*
 * Lists reminder times in a RecyclerView, one item_reminder row per DrinkAssistantTimeDtoListBean,
 * showing the hour-and-minute part of its reminder time, an on/off switch and a delete button.
 * Delete taps and user switch toggles reach the item-click listener from the base class with
 * action codes 0 and 1. A delete also removes the item from the data list and redraws all rows.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.DrinkWaterAssistantBean;

public class TimerAdapter extends SimpleRecAdapter<DrinkWaterAssistantBean.DrinkAssistantTimeDtoListBean, TimerAdapter.TimerViewHolder> {

    @Override
    public int getItemCount() {
        return data.size();
    }

    public TimerAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(final TimerViewHolder holder, final int position) {

        final DrinkWaterAssistantBean.DrinkAssistantTimeDtoListBean result = data.get(position);
        // Takes characters 10 through 15: for a value laid out as a 10-character date, a space and
        // hh:mm:ss, that gives the space followed by hh:mm. A null value, or one shorter than 16
        // characters, throws here.
        String time = result.getReminderTime().substring(10, 16);

        Log.e("SHAN--", "onBindViewHolder: " + result.getIsStart());

        holder.tvTime.setText(time);

        // Only isStart equal to 1 checks the switch.
        if (result.getIsStart() == 1) {
            holder.btnSwitch.setChecked(true);
        } else {
            holder.btnSwitch.setChecked(false);
        }

        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);

                    //删除
                    data.remove(position);
                    notifyDataSetChanged();
                }
            }
        });

        holder.btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A recycled holder keeps its previous listener while setChecked runs above, so
                // this also fires during binding; isPressed filters out every change except a
                // user's touch.
                if (!compoundButton.isPressed()) return;

                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 1, holder);
                }
            }
        });
    }

    @Override
    public TimerViewHolder newViewHolder(View view) {
        return new TimerViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reminder;
    }

    public void setData(String s) {
    }

    public static class TimerViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.btn_switch)
        Switch btnSwitch;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public TimerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
