/*
 * Lists BleDevice entries in the item_add_device_list row and hides the rows of devices already
 * saved in preferences. For each row onBindViewHolder reads the saved devices from
 * SharePreferenceUtil and compares MAC addresses. Taps on the bind and delete texts go to
 * SimpleRecAdapter's item click with tags 0 and 1, after which the list is redrawn so a device
 * saved by the handler is hidden.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ble.BleDevice;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import java.util.Map;

/**
 * 设备列表的适配器
 */
public class DeviceAdapter extends SimpleRecAdapter<BleDevice, DeviceAdapter.DeviceHolder> {
    private OnClickListener onClickListener;

    public DeviceAdapter(Context context) {
        super(context);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public DeviceHolder newViewHolder(View view) {
        return new DeviceHolder(view);
    }

    @Override
    public void onBindViewHolder(DeviceHolder holder, final int position) {
        final BleDevice result = data.get(position);
        holder.tvName.setText(result.getName());
        // 已保存过的设备隐藏其条目
        boolean isExit = false;
        // The saved map is read again for every row bind, so a device saved after the list was
        // shown is picked up on the next bind.
        Map<String, BleDevice> map = SharePreferenceUtil.getBleDeviceData();
        // Only values are compared, by MAC, and keys are ignored. With one saved device of MAC
        // "AA", the row for "AA" sets isExit and the others stay false; the loop keeps going after
        // a match, which does not change the result.
        for (Map.Entry<String, BleDevice> entry : map.entrySet()) {
            BleDevice device = entry.getValue();
            if (device.getMac().equals(result.getMac())) {
                isExit = true;
            }
        }
        if (isExit) {
            Log.e("SHANSHANSHAN", "我的item布局被隐藏掉了");
            // Both branches set visibility because holders are recycled: a view hidden for a saved
            // device must be shown again when it is reused for an unsaved one.
            holder.rlContent.setVisibility(View.GONE);
            holder.tvDelete.setVisibility(View.GONE);
        } else {
            Log.e("SHANSHANSHAN", "我的item布局显示出来了");
            holder.rlContent.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.VISIBLE);
        }
        holder.tvName.setText(result.getName());

        holder.tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 0, holder);
                    notifyDataSetChanged();
                }

            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null) {
                    getRecItemClick().onItemClick(position, result, 1, holder);
                    notifyDataSetChanged();
                }
            }
        });
    }

    public static class DeviceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        EditText tvName;

        @BindView(R.id.tv_bind)
        TextView tvBind;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;

        public DeviceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void OnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onSure(String str);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_add_device_list;
    }

}
