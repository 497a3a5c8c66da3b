/*
 * Shows a list of BleDevice entries, one row per device, each with a type label, a type icon and
 * the device name. SimpleRecAdapter supplies the data list, the context and the item-click
 * callback. This class fills each row in onBindViewHolder and reports taps on the row content to
 * that callback with tag 2. getModelByPoisition lets callers read an entry by index without going
 * out of range past the end.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ble.BleDevice;

public class DeviceListAdapter extends SimpleRecAdapter<BleDevice, DeviceListAdapter.DeviceListViewHolder> {


    public DeviceListAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public DeviceListViewHolder newViewHolder(View view) {
        return new DeviceListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DeviceListViewHolder holder, int position) {
        // The device type picks the label and icon. Type 0 gets the yingyangcheng string and icon,
        // and types 1 and 2 share the tizhicheng ones. Any other type sets neither, so a reused
        // holder keeps whatever its previous row showed.
        final BleDevice result = data.get(position);

        if (result != null) {

            if (result.getDeviceType() == 0) {
                holder.tvType.setText(R.string.yingyangcheng);
                Glide.with(context).load(R.mipmap.ic_yingyangcheng).into(holder.imgView);
            } else if (result.getDeviceType() == 1 || result.getDeviceType() == 2) {
                holder.tvType.setText(R.string.tizhicheng);
                Glide.with(context).load(R.mipmap.ic_tizhicheng).into(holder.imgView);
            }

        }

        // The name is set for every row, separately from the type branch above.
        holder.tvCustomName.setText(result.getName());


        // A new listener replaces the one from the holder's previous binding, so a tap reports
        // this row's position and device. The callback gets the tag 2, and nothing is sent when no
        // callback is registered.
        holder.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 2, holder);
                }
            }
        });

    }

    /**
     * Returns null when there is no list or pos is at or past its size. For example, with three
     * devices, pos 2 gives the last one and pos 3 gives null.
     */
    public BleDevice getModelByPoisition(int pos) {
        if (data != null && pos < data.size()) {
            return data.get(pos);
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_device_bind_view2;
    }


    /**
     * Holds the four row views named by the BindView ids. ButterKnife.bind in the constructor
     * fills them from itemView, so they are ready before onBindViewHolder first runs.
     */
    public static class DeviceListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_view)
        ImageView imgView;
        @BindView(R.id.tv_custom_name)
        TextView tvCustomName;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.tv_type)
        TextView tvType;

        public DeviceListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
