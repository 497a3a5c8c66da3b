/*
 * Lists the entries of a drug plan, each row showing a drug image, name, remarks and an on/off
 * switch for the entry's status. onBindViewHolder fills a row from the entry's drugs object and
 * wires three controls to the shared item-click callback, with tag 0 for the switch, 1 for delete
 * and 2 for edit. The delete and edit taps also remove the entry from the adapter's own list and
 * redraw everything. The callback always sees the entry before it is removed.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.DrugPlanDetailBean;
import com.selviro.jwhfat.widget.CircleImageView;

public class DrugAssistantAdapter extends SimpleRecAdapter<DrugPlanDetailBean.ListBean, DrugAssistantAdapter.AssistantViewHolder> {
    /**
     * Shared by every row. The same error image serves as both placeholder and failure image while
     * the drug picture loads.
     */
    RequestOptions options = new RequestOptions()
            .error(R.mipmap.ic_error)
            .placeholder(R.mipmap.ic_error);
    @Override
    public int getItemCount() {
        return data.size();
    }

    public DrugAssistantAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public void onBindViewHolder(AssistantViewHolder holder, int position) {
        final DrugPlanDetailBean.ListBean item = data.get(position);

        Log.e("SHAN", "getImage: "+item.getDrugsDto().getImage());
        Log.e("SHAN", "getName: "+item.getDrugsDto().getName());
        Log.e("SHAN", "getRemarks: "+item.getDrugsDto().getRemarks());
        // The image, name and remarks all come from getDrugsDto. The remarks text goes into
        // tvTimeAgo.
        Glide.with(context).load(item.getDrugsDto().getImage()).apply(options).into(holder.imgHead);
        holder.tvUsername.setText(item.getDrugsDto().getName());
        holder.tvTimeAgo.setText(item.getDrugsDto().getRemarks());
        // The old listener is removed before setChecked runs. Otherwise setting the state of a
        // recycled switch would fire the previous row's listener and report a toggle the user
        // never made.
        holder.btnSwitch.setOnCheckedChangeListener(null);
        // Only status 1 shows the switch on; every other status, including 0, shows it off.
        if (item.getStatus() == 1){
            holder.btnSwitch.setChecked(true);
        }else {
            holder.btnSwitch.setChecked(false);
        }
        // The listener is attached only after the state is set, so it fires only for user toggles.
        // It reports tag 0, and the callback reads the new state from the holder's switch.
        holder.btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (getRecItemClick()!=null){
                    getRecItemClick().onItemClick(position, item, 0,holder);
                }
            }
        });
        // The callback runs first, while the entry is still in the list, and the removal happens
        // only if a callback is registered. Calling notifyDataSetChanged rebinds every row, so
        // rows after the removed one pick up their new, lower positions. For example, deleting
        // position 1 of 3 moves the old position 2 to 1.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick()!=null){
                    getRecItemClick().onItemClick(position, item, 1,holder);
                    data.remove(position);
                    notifyDataSetChanged();
                }
            }
        });
        // Edit also takes the entry out of the visible list after reporting tag 2, exactly like
        // delete.
        holder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick()!=null){
                    getRecItemClick().onItemClick(position, item, 2,holder);
                    data.remove(position);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public AssistantViewHolder newViewHolder(View view) {
        return new AssistantViewHolder(view);
    }

    /**
     * Its six fields are filled by ButterKnife.bind from the ids in the BindView annotations, so
     * they are ready before binding.
     */
    public static class AssistantViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.img_head)
        CircleImageView imgHead;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_time_ago)
        TextView tvTimeAgo;
        @BindView(R.id.btn_switch)
        Switch btnSwitch;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        public AssistantViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_drug_content;
    }
}
