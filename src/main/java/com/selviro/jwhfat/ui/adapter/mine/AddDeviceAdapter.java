/*
 * Shows a list of BleDevice entries, one row per device with its name, and hands a device to a
 * BingCallBack when that row's bind text is tapped. The device list (mList) and row inflation
 * (createView) come from WeightBaseRecylerAdapter. Callers set the callback with setCallBack, and
 * the delete text gets no listener here.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.WeightBaseActivity;
import com.selviro.jwhfat.base.WeightBaseRecylerAdapter;
import com.selviro.jwhfat.ble.BleDevice;

/**
 * 添加设备列表的适配器
 */
public class AddDeviceAdapter extends WeightBaseRecylerAdapter<BleDevice> {
    /**
     * Read only at click time, so it may be set or replaced after rows are bound; when null, taps
     * on the bind text do nothing.
     */
    AddDeviceAdapter.BingCallBack callBack;
    public AddDeviceAdapter.BingCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(AddDeviceAdapter.BingCallBack callBack) {
        this.callBack = callBack;
    }
    public AddDeviceAdapter(WeightBaseActivity context) {
        super(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e("SHAN","000000000");
        return new ViewHolder(createView(parent, R.layout.item_add_device_list));
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        // The base bind runs first; this method then reads the device at this position from mList.
        super.onBindViewHolder(h, position);
        ViewHolder holder = (ViewHolder) h;
        final BleDevice bean = mList.get(position);
        Log.e("SHAN","bean.getName()"+bean.getName());
        holder.tvName.setText(bean.getName());
        holder.tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.bind(bean);
                }
            }
        });
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_bind)
        TextView tvBind;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    public interface BingCallBack {
        void bind(BleDevice beann);

    }

}
