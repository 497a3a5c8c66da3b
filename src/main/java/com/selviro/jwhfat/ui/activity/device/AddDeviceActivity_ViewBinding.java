/*
 * Wires an AddDeviceActivity's views to its fields and sends clicks on six views to its single
 * onViewClicked handler, then undoes all of it in unbind. The two-argument constructor looks up
 * each view by id under a root view and stores it on the activity. For each clickable view it also
 * keeps its own reference, so the listener can be cleared later. unbind may run only once after
 * construction: it nulls every field it filled and detaches every listener it set.
 */
package com.selviro.jwhfat.ui.activity.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

/**
 * Implements ButterKnife's Unbinder; holding the activity in target is what lets unbind detect a
 * repeat call.
 */
public class AddDeviceActivity_ViewBinding implements Unbinder {
    private AddDeviceActivity target;

    /**
     * Each of the six view fields holds one clicked view so unbind can remove its listener; fields
     * such as tvLeft take no clicks and need no such reference.
     */
    private View view2131296650;

    private View view2131296672;

    private View view2131297433;

    private View view2131298022;

    private View view2131297525;

    private View view2131298135;

    public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
        // The one-argument form searches the whole window by starting at the decor view, so every
        // id below must exist somewhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the quoted field when the id is
        // absent, so a layout that drops a view fails here at bind time rather than with a null
        // later.
        target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // ll_manual is both stored and clickable, so it is found once as a plain View and cast to
        // LinearLayout for the field (castView throws on a type mismatch), and the same object
        // then gets the listener.
        view = Utils.findRequiredView(source, R.id.ll_manual, "field 'llManual' and method 'onViewClicked'");
        target.llManual = Utils.castView(view, R.id.ll_manual, "field 'llManual'", LinearLayout.class);
        view2131296650 = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
        // handled, so a double tap reaches onViewClicked once. The handler gets the clicked view
        // and must tell all six sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_automatic, "field 'llAutomatic' and method 'onViewClicked'");
        target.llAutomatic = Utils.castView(view, R.id.ll_automatic, "field 'llAutomatic'", LinearLayout.class);
        view2131296672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llViewAutomatic = Utils.findRequiredViewAsType(source, R.id.ll_View_automatic, "field 'llViewAutomatic'", LinearLayout.class);
        target.llViewManual = Utils.findRequiredViewAsType(source, R.id.ll_View_manual, "field 'llViewManual'", LinearLayout.class);
        target.llScanError = Utils.findRequiredViewAsType(source, R.id.ll_View_scan_error, "field 'llScanError'", LinearLayout.class);
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.rvLocalDevice = Utils.findRequiredViewAsType(source, R.id.rv_local_devices, "field 'rvLocalDevice'", RecyclerView.class);
        target.ivDeviceLogo = Utils.findRequiredViewAsType(source, R.id.iv_device_logo, "field 'ivDeviceLogo'", ImageView.class);
        target.tvScanError = Utils.findRequiredViewAsType(source, R.id.tv_scan_error_tips, "field 'tvScanError'", TextView.class);
        target.ivScanError = Utils.findRequiredViewAsType(source, R.id.iv_scan_error, "field 'ivScanError'", ImageView.class);
        // The next four views are click-only: the activity gets no field for them, and the
        // reference is kept solely so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_device_instruction, "method 'onViewClicked'");
        view2131297433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_scan_ageen, "method 'onViewClicked'");
        view2131298022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view2131297525 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
        view2131298135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddDeviceActivity target = this.target;
        // Clearing target first makes a second unbind fail fast with this exception instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the released views be collected even if the activity object
        // outlives its layout.
        target.viewSystem = null;
        target.tvLeft = null;
        target.llManual = null;
        target.tvRight = null;
        target.llAutomatic = null;
        target.llViewAutomatic = null;
        target.llViewManual = null;
        target.llScanError = null;
        target.layoutMain = null;
        target.tvTips = null;
        target.rvLocalDevice = null;
        target.ivDeviceLogo = null;
        target.tvScanError = null;
        target.ivScanError = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the activity as target and would otherwise keep it reachable from its view.
        view2131296650.setOnClickListener(null);
        view2131296650 = null;
        view2131296672.setOnClickListener(null);
        view2131296672 = null;
        view2131297433.setOnClickListener(null);
        view2131297433 = null;
        view2131298022.setOnClickListener(null);
        view2131298022 = null;
        view2131297525.setOnClickListener(null);
        view2131297525 = null;
        view2131298135.setOnClickListener(null);
        view2131298135 = null;
    }
}
