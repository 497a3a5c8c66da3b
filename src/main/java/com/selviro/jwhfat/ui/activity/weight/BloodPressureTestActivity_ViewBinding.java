/*
 * Wires BloodPressureTestActivity to its layout with ButterKnife. The constructor looks up each
 * view by id, stores it in the matching activity field, and attaches debounced click listeners for
 * the clear, connect and close buttons, all routed to the activity's single onClick. unbind
 * reverses this by nulling the activity's fields and detaching the listeners so the views are
 * released; it may be called only once.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class BloodPressureTestActivity_ViewBinding implements Unbinder {
    private BloodPressureTestActivity target;

    private View viewBtnClear;
    private View viewBtnConnect;
    private View viewBtnClose;

    /**
     * Binds against the window's decor view, so the activity's content must already be set when
     * this runs.
     */
    public BloodPressureTestActivity_ViewBinding(BloodPressureTestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BloodPressureTestActivity_ViewBinding(final BloodPressureTestActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and findRequiredViewAsType fail with an error naming the quoted field
        // when the id is absent or, for the typed form, holds a view of another class, so a layout
        // change surfaces here rather than as a later null.
        target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolbarTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_weight_tips, "field 'tvTips'", TextView.class);
        target.tvWeightStatus = Utils.findRequiredViewAsType(source, R.id.tv_weight_status, "field 'tvWeightStatus'", TextView.class);
        target.ivSpeak = Utils.findRequiredViewAsType(source, R.id.iv_speak, "field 'ivSpeak'", ImageView.class);
        target.tvBlueStatus = Utils.findRequiredViewAsType(source, R.id.tv_blue_status, "field 'tvBlueStatus'", TextView.class);
        target.llConnectDevices = Utils.findRequiredViewAsType(source, R.id.ll_connect_device, "field 'llConnectDevices'", LinearLayout.class);
        target.loadingConnect = Utils.findRequiredViewAsType(source, R.id.loading_connect, "field 'loadingConnect'", AVLoadingIndicatorView.class);
        target.llConnectError = Utils.findRequiredViewAsType(source, R.id.ll_connect_error, "field 'llConnectError'", LinearLayout.class);
        target.llMeasureing = Utils.findRequiredViewAsType(source, R.id.ll_measuring, "field 'llMeasureing'", LinearLayout.class);
        target.tvBatteryLevel = Utils.findRequiredViewAsType(source, R.id.tv_battery_level, "field 'tvBatteryLevel'", TextView.class);
        // The button views are kept in fields only so unbind can remove their listeners; the
        // activity itself holds no reference to them.
        view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onClick'");
        viewBtnClear = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession and forwards the
        // rest to onClick, which branches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_connect, "method 'onClick'");
        viewBtnConnect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
        viewBtnClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BloodPressureTestActivity target = this.target;
        // A second unbind fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every reference the activity holds to the bound views.
        target.viewSystem = null;
        target.toolbarTitle = null;
        target.ivHead = null;
        target.tvNickName = null;
        target.tvTips = null;
        target.tvWeightStatus = null;
        target.ivSpeak = null;
        target.tvBlueStatus = null;
        target.llConnectDevices = null;
        target.loadingConnect = null;
        target.llConnectError = null;
        target.llMeasureing = null;
        target.tvBatteryLevel = null;

        // The listeners capture target, so they are removed to stop the views from keeping the
        // activity reachable.
        viewBtnClear.setOnClickListener(null);
        viewBtnClear = null;
        viewBtnConnect.setOnClickListener(null);
        viewBtnConnect = null;
        viewBtnClose.setOnClickListener(null);
        viewBtnClose = null;
    }
}
