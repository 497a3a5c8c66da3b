/*
 * Binds DeviceListFragment's pager, toolbar, empty-state layout and background image to its
 * fields. It also wires the add-device and auto-scan views to onViewClicked without storing those
 * views on the fragment. The same order applies as for the other bindings: construct once, then
 * unbind once, which clears the four fields and both listeners.
 */
package com.selviro.jwhfat.ui.fragment.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class DeviceListFragment_ViewBinding implements Unbinder {
    private DeviceListFragment target;

    /**
     * The fragment has no fields for these two views. They are held here only so unbind can detach
     * their listeners.
     */
    private View tvAddDeviceView;
    private View tvAutoScanView;

    public DeviceListFragment_ViewBinding(DeviceListFragment target, View source) {
        this.target = target;

        target.vpDeviceList = Utils.findRequiredViewAsType(source, R.id.vp_device_list, "field 'vpDeviceList'", ViewPager2.class);
        target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
        target.llEmptyDevice = Utils.findRequiredViewAsType(source, R.id.ll_empty_device, "field 'llEmptyDevice'", LinearLayout.class);
        target.ivDeviceBg = Utils.findRequiredViewAsType(source, R.id.iv_device_bg, "field 'ivDeviceBg'", ImageView.class);
        View view;
        // Only a method is named for this id, so the view gets a listener and no fragment field.
        view = Utils.findRequiredView(source, R.id.tv_add_device, "method 'onViewClicked'");
        tvAddDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_auto_scan, "method 'onViewClicked'");
        tvAutoScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceListFragment target = this.target;
        // A second unbind fails here, because the first one nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpDeviceList = null;
        target.appToolbar = null;
        target.llEmptyDevice = null;
        target.ivDeviceBg = null;

        tvAddDeviceView.setOnClickListener(null);
        tvAddDeviceView = null;
        tvAutoScanView.setOnClickListener(null);
        tvAutoScanView = null;
    }
}
