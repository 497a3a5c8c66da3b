/*
 * Connects the views of a DeviceListFragmentOld layout to that fragment's fields and sends clicks
 * on four views to its onViewClicked. The constructor looks up each id in the source view and
 * casts it to the field's type where one is declared. It keeps the four clickable views in its own
 * fields, so unbind can later detach their listeners. Call unbind once after construction: it
 * nulls every fragment field it set and removes the listeners, and a second call throws
 * IllegalStateException.
 */
package com.selviro.jwhfat.ui.fragment.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.selviro.jwhfat.R;

public class DeviceListFragmentOld_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. Null here means the bindings are already cleared, which is
     * what the guard in unbind tests.
     */
    private DeviceListFragmentOld target;

    /**
     * These four views are kept only so unbind can remove their click listeners. The fragment's
     * own fields for three of them are cleared separately.
     */
    private View tvAddDeviceView;
    private View tvAddDevice1View;
    private View ivAddDeviceView;
    private View llSyncView;

    public DeviceListFragmentOld_ViewBinding(DeviceListFragmentOld target, View source) {
        this.target = target;

        target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
        target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", SwipeRecyclerView.class);
        View view;
        // The description names both the field and the click method, so if the id is missing from
        // the layout the lookup's error names both.
        view = Utils.findRequiredView(source, R.id.tv_add_device, "field 'tvAddDevice' and method 'onViewClicked'");
        target.tvAddDevice = Utils.castView(view, R.id.tv_add_device, "field 'tvAddDevice'", TextView.class);
        tvAddDeviceView = view;
        // The listener uses the constructor's target parameter, not the field, so clicks still
        // reach the fragment after this.target is nulled. Removing the listener in unbind is what
        // stops them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivNoDevice = Utils.findRequiredViewAsType(source, R.id.iv_no_device, "field 'ivNoDevice'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_device1, "field 'tvAddDevice1' and method 'onViewClicked'");
        target.tvAddDevice1 = Utils.castView(view, R.id.tv_add_device1, "field 'tvAddDevice1'", TextView.class);
        tvAddDevice1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llNothing = Utils.findRequiredViewAsType(source, R.id.ll_nothing, "field 'llNothing'", LinearLayout.class);
        target.ivSync = Utils.findRequiredViewAsType(source, R.id.iv_sync, "field 'ivSync'", ImageView.class);
        target.viewUnread = Utils.findRequiredView(source, R.id.view_unread, "field 'viewUnread'");
        // rey_view is bound as a plain RecyclerView, while rvList above is the swipe-capable
        // SwipeRecyclerView.
        target.rey_view = Utils.findRequiredViewAsType(source, R.id.rey_view, "field 'rey_view'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_add_device, "field 'iv_add_device' and method 'onViewClicked'");
        target.iv_add_device = Utils.castView(view, R.id.iv_add_device, "field 'iv_add_device'", ImageView.class);
        ivAddDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_sync is bound for its click only. The fragment has no field for it, so unbind just
        // drops the listener.
        view = Utils.findRequiredView(source, R.id.ll_sync, "method 'onViewClicked'");
        llSyncView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceListFragmentOld target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // this.target is nulled before anything else, so any later call fails at the guard above.
        this.target = null;

        target.viewSystem = null;
        target.toolBarTitle = null;
        target.toolBarRight = null;
        target.rvList = null;
        target.tvAddDevice = null;
        target.ivNoDevice = null;
        target.tvAddDevice1 = null;
        target.llNothing = null;
        target.ivSync = null;
        target.viewUnread = null;
        target.rey_view = null;
        target.iv_add_device = null;

        // Clearing each listener drops the anonymous listener, and the fragment reference it
        // captured, from views that may outlive this binding.
        tvAddDeviceView.setOnClickListener(null);
        tvAddDeviceView = null;
        tvAddDevice1View.setOnClickListener(null);
        tvAddDevice1View = null;
        ivAddDeviceView.setOnClickListener(null);
        ivAddDeviceView = null;
        llSyncView.setOnClickListener(null);
        llSyncView = null;
    }
}
