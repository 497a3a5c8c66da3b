/*
 * Lists reminder time entries in a RecyclerView, one item_reminder row per
 * DrugsAssistantTimeDtoListBean with its time, an on/off switch and a delete button. newViewHolder
 * creates TimerAdapter.TimerViewHolder, so rows bind that class's fields. Delete taps and user
 * toggles of the switch go to the base class's item-click listener with action codes 0 and 1.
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
import com.selviro.jwhfat.bean.AlarmBean;

public class RemindAdapter extends SimpleRecAdapter<AlarmBean.ListBean.DrugsAssistantTimeDtoListBean, TimerAdapter.TimerViewHolder> {

    @Override
    public int getItemCount() {
        return data.size();
    }

    public RemindAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(final TimerAdapter.TimerViewHolder holder, final int position) {

        final AlarmBean.ListBean.DrugsAssistantTimeDtoListBean result = data.get(position);
        Log.e("SHAN", "onOptionsSelect:---- " + result.getReminderTime());
        holder.tvTime.setText(result.getReminderTime());

        // Only an isStart value of 1 turns the switch on; every other value, such as 0, shows it
        // off.
        if(result.getIsStart()==1){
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
                    // The item is removed only when a listener is registered, and only after it
                    // has been called, so the listener still finds the item in the list.
                    notifyDataSetChanged();
                }
            }
        });

        holder.btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A recycled holder still carries its previous listener when setChecked runs
                // above, so this also fires during binding. isPressed is true only for a change
                // made by touching the switch, so programmatic changes are ignored.
                if (!compoundButton.isPressed()) return;

                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 1, holder);
                }
            }
        });
    }

    @Override
    public TimerAdapter.TimerViewHolder newViewHolder(View view) {
        return new TimerAdapter.TimerViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reminder;
    }

    public static class TimerViewHolder extends RecyclerView.ViewHolder{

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
            ButterKnife.bind(this,itemView);
        }
    }

}
