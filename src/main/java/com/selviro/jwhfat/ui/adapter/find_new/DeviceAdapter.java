/*
 * Lists BleDevice objects as rows whose label and picture depend only on the device type, and
 * forwards row taps to the registered item callback. SimpleRecAdapter inflates item_device for
 * each row and wraps it in a DeviceViewHolder. onBindViewHolder then picks one of two fixed string
 * and image pairs.
 */
package com.selviro.jwhfat.ui.adapter.find_new;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ble.BleDevice;

public class DeviceAdapter extends SimpleRecAdapter<BleDevice, DeviceAdapter.DeviceViewHolder> {
    RequestOptions options = new RequestOptions().error(R.mipmap.ic_error)
            .placeholder(R.mipmap.ic_error);

    public DeviceAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        BleDevice result = data.get(position);
        // device types 1 and 2 are body fat scales, everything else a nutrition scale
        if (result.getDeviceType() == 2 || result.getDeviceType() == 1){
            // Nothing from the BleDevice except its type reaches the row. Label and image both
            // come from app resources, so two devices of the same type look identical.
            holder.tvDeviceName.setText(context.getString(R.string.tizhicheng));
            // Here Glide loads a drawable resource id rather than a URL, still through the shared
            // placeholder and error options.
            Glide.with(context).load(R.mipmap.weighter).apply(options).into(holder.imgDevice);
        }else{
            holder.tvDeviceName.setText(context.getString(R.string.yingyangcheng));
            Glide.with(context).load(R.mipmap.nutrition1).apply(options).into(holder.imgDevice);
        }
        // The tap reports the bind-time position and the BleDevice with tag 0. It is dropped when
        // no callback is set.
        holder.llDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);
                }
            }
        });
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
    public int getLayoutId() {
        return R.layout.item_device;
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.ll_device)
        LinearLayout llDevice;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * This field is declared after the constructor but is still bound there. It has no
         * initializer, so nothing runs after the bind call to overwrite it.
         */
        @BindView(R.id.img_device)
        ImageView imgDevice;
    }
}
