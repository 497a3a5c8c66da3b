/*
 * Lists DeviceBean entries, each row showing the device name in an editable field with a bind
 * action and a delete action. Data, context and the item-click callback come from
 * SimpleRecAdapter. Each bind attaches two listeners that report the row's position, bean and
 * holder to the callback, with tag 0 for bind and tag 1 for delete. The adapter itself never
 * changes the list; the callback's owner decides what bind and delete do.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.DeviceBean;

public class DeviceSucAdapter extends SimpleRecAdapter<DeviceBean, DeviceSucAdapter.DeviceViewHolder> {

    public DeviceSucAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public DeviceViewHolder newViewHolder(View view) {
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DeviceViewHolder holder, final int position) {
        // The name goes into an EditText, so the user can edit it in place. Rebinding the row
        // overwrites any edit with the bean's name again.
        final DeviceBean result = data.get(position);
        holder.tvName.setText(result.getDeviceName());
        // Tag 0 marks the bind action. Because the holder is passed along, the callback can read
        // the current text of tvName.
        holder.tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);
                }
            }
        });
        // Tag 1 marks delete. The row stays in the list unless the callback removes it and
        // refreshes the adapter.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 1, holder);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_add_device_list;
    }

    /**
     * Its three fields are filled by ButterKnife.bind from the ids given in the BindView
     * annotations.
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        EditText tvName;
        @BindView(R.id.tv_bind)
        TextView tvBind;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
