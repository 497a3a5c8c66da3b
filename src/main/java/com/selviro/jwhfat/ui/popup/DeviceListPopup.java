/*
 * Holds the scanned devices in one list that drives the adapter, plus a set of product names
 * already looked up. addDevice appends a new device, announces that one inserted row, and may ask
 * the host to look up its product. The host answers through queryProductSuccess, which copies the
 * theme onto every matching device and redraws all rows. A row tap reads the row's adapter
 * position at click time and hands that device to the callback. clear empties both the list and
 * the set, so the next scan looks products up again.
 */
package com.selviro.jwhfat.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bleManager.BlueDevice;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Bottom list of the devices found by a scan. Each device appears once (by MAC address). A device
 * that names a product (individualization) is looked up once through the callback; when the
 * product's theme arrives, its row shows the product name and logo. Tapping a row (or its pair
 * button) hands the device to the callback; cancel closes the list.
 */
public class DeviceListPopup extends BottomPopupView {

    /**
     * onDeviceSelect receives the listed device object itself, so theme data copied onto it by
     * queryProductSuccess is visible to the host.
     */
    public interface OnDeviceSelectCallback {
        void onDeviceSelect(BlueDevice blueDevice);

        /** Asks the host to look up the product of this device; the answer comes to queryProductSuccess. */
        void queryProductDetail(BlueDevice blueDevice);
    }

    private final List<BlueDevice> devices = new ArrayList<>();
    /**
     * Product names already passed to queryProductDetail. Set.add returning false stops a second
     * lookup for another device of the same product.
     */
    private final Set<String> queriedProducts = new HashSet<>();
    private final DeviceAdapter adapter = new DeviceAdapter();
    private OnDeviceSelectCallback onDeviceSelectCallback;

    public DeviceListPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_device_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvDevices = findViewById(R.id.rv_devices);
        rvDevices.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDevices.setAdapter(adapter);
        findViewById(R.id.tv_cancle).setOnClickListener(v -> dismiss());
    }

    public void setOnDeviceSelectCallback(OnDeviceSelectCallback onDeviceSelectCallback) {
        this.onDeviceSelectCallback = onDeviceSelectCallback;
    }

    /** Adds a found device unless a device with its MAC address is listed already. */
    public void addDevice(BlueDevice blueDevice) {
        if (blueDevice == null) {
            return;
        }
        for (BlueDevice d : devices) {
            // A device matches a listed entry by identity, or by MAC ignoring case when that entry
            // has a MAC. A listed entry with a null MAC matches only itself.
            if (d == blueDevice || (d.getMac() != null && d.getMac().equalsIgnoreCase(blueDevice.getMac()))) {
                return;
            }
        }
        devices.add(blueDevice);
        // Only the appended row is announced, so existing rows keep their state.
        adapter.notifyItemInserted(devices.size() - 1);
        String product = blueDevice.getIndividualization();
        // A lookup is sent only for a device that names a product and has no theme yet, only for
        // the first such device of that product, and only when a callback is set.
        if (!TextUtils.isEmpty(product) && !blueDevice.isSupportTheme() && queriedProducts.add(product)
                && onDeviceSelectCallback != null) {
            onDeviceSelectCallback.queryProductDetail(blueDevice);
        }
    }

    /** Gives the product's theme to every listed device of that product and redraws them. */
    public void queryProductSuccess(BlueDevice theme) {
        if (theme == null) {
            return;
        }
        for (BlueDevice d : devices) {
            // Devices are matched on product name alone, so one answer updates every listed device
            // of that product, including devices added after the lookup was sent.
            boolean sameProduct = !TextUtils.isEmpty(theme.getIndividualization())
                    && theme.getIndividualization().equals(d.getIndividualization());
            // Devices that already carry a theme keep theirs.
            if (sameProduct && !d.isSupportTheme()) {
                d.setPersonalize(theme.getPersonalize());
                d.setProductDetail(theme.getProductDetail());
            }
        }
        // Every row is redrawn because any number of them may have changed.
        adapter.notifyDataSetChanged();
    }

    public void clear() {
        devices.clear();
        queriedProducts.clear();
        adapter.notifyDataSetChanged();
    }

    private void select(int position) {
        // getAdapterPosition can be -1 while the list is being laid out, and this bounds check
        // turns such taps into no-ops.
        if (position >= 0 && position < devices.size() && onDeviceSelectCallback != null) {
            onDeviceSelectCallback.onDeviceSelect(devices.get(position));
        }
    }

    private class DeviceAdapter extends RecyclerView.Adapter<DeviceHolder> {
        @NonNull
        @Override
        public DeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DeviceHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_device_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DeviceHolder holder, int position) {
            BlueDevice device = devices.get(position);
            holder.tvName.setText(device.getName());
            // The product name and logo show only when both checks on the device pass. Otherwise
            // the row falls back to the device type's own name and image.
            if (device.isSupportTheme() && device.isHasProductDetail()) {
                holder.tvTypeName.setText(device.getProductDetail().getProductName());
                Glide.with(getContext()).load(device.getPersonalize().getDeviceLogo()).into(holder.ivLogo);
            } else {
                holder.tvTypeName.setText(device.getDeviceTypeName(getContext()));
                holder.ivLogo.setImageResource(device.getDeviceTypeImage());
            }
            // One listener serves both the row and the pair button. It reads the position at tap
            // time, so rows shifted by later inserts still select the right device.
            View.OnClickListener select = v -> select(holder.getAdapterPosition());
            holder.itemView.setOnClickListener(select);
            holder.tvBind.setOnClickListener(select);
        }

        @Override
        public int getItemCount() {
            return devices.size();
        }
    }

    private static class DeviceHolder extends RecyclerView.ViewHolder {
        final ImageView ivLogo;
        final TextView tvTypeName;
        final TextView tvName;
        final TextView tvBind;

        DeviceHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_device_logo);
            tvTypeName = itemView.findViewById(R.id.tv_device_type_name);
            tvName = itemView.findViewById(R.id.tv_device_name);
            tvBind = itemView.findViewById(R.id.tv_bind);
        }
    }
}
