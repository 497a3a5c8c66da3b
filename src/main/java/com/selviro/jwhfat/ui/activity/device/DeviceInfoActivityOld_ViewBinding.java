/*
 * Binds DeviceInfoActivityOld's eleven view fields from a root view and sends clicks on four views
 * to its onViewClicked handler; unbind reverses this. Each lookup throws if its id is missing or
 * the view has the wrong type, so binding either completes or fails outright. unbind may run only
 * once, after which the activity's bound fields are null.
 */
package com.selviro.jwhfat.ui.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

/**
 * Holds the activity in target so unbind can clear its fields and refuse a second call.
 */
public class DeviceInfoActivityOld_ViewBinding implements Unbinder {
    private DeviceInfoActivityOld target;

    /**
     * The four view fields keep each clicked view so its listener can be removed later;
     * view2131298135 holds the tv_unbind view.
     */
    private View view2131298135;

    private View view2131296761;

    private View view2131296811;

    private View view2131298242;

    public DeviceInfoActivityOld_ViewBinding(DeviceInfoActivityOld target) {
        // Binding from the decor view means ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public DeviceInfoActivityOld_ViewBinding(final DeviceInfoActivityOld target, View source) {
        this.target = target;

        View view;
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
        target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
        // tv_unbind is both a field and a click source, so it is looked up once as a View and then
        // cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'tvUnbind' and method 'onViewClicked'");
        target.tvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'tvUnbind'", TextView.class);
        view2131298135 = view;
        // The debouncing listener ignores a repeat click while the previous one is still being
        // handled, so a double tap on unbind reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNameDevice = Utils.findRequiredViewAsType(source, R.id.tv_name_device, "field 'tvNameDevice'", TextView.class);
        target.switchDevices = Utils.findRequiredViewAsType(source, R.id.switch_enable_devices, "field 'switchDevices'", Switch.class);
        view = Utils.findRequiredView(source, R.id.ll_switch_device, "field 'llSwitchDevice' and method 'onViewClicked'");
        target.llSwitchDevice = Utils.castView(view, R.id.ll_switch_device, "field 'llSwitchDevice'", LinearLayout.class);
        view2131296761 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
        target.llSwitchDeviceContent = Utils.findRequiredViewAsType(source, R.id.ll_switch_device_content, "field 'llSwitchDeviceContent'", LinearLayout.class);
        target.llSwitchUnit = Utils.findRequiredViewAsType(source, R.id.ll_switch_unit, "field 'llSwitchUnit'", LinearLayout.class);
        // appToolbar is bound here although the activity declares it last; only the ids matter,
        // not field order.
        target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
        // iv_edit_device and tv_switch_unit_kg get listeners but no fields in the activity.
        view = Utils.findRequiredView(source, R.id.iv_edit_device, "method 'onViewClicked'");
        view2131296811 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switch_unit_kg, "method 'onViewClicked'");
        view2131298242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceInfoActivityOld target = this.target;
        // A second unbind throws here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.tvProduct = null;
        target.tvAdress = null;
        target.tvUnbind = null;
        target.tvNameDevice = null;
        target.switchDevices = null;
        target.llSwitchDevice = null;
        target.tvDeviceStatus = null;
        target.llSwitchDeviceContent = null;
        target.llSwitchUnit = null;
        target.appToolbar = null;

        // Removing each listener breaks the link from view to activity held by the anonymous
        // listener, before the view reference itself is dropped.
        view2131298135.setOnClickListener(null);
        view2131298135 = null;
        view2131296761.setOnClickListener(null);
        view2131296761 = null;
        view2131296811.setOnClickListener(null);
        view2131296811 = null;
        view2131298242.setOnClickListener(null);
        view2131298242 = null;
    }
}
