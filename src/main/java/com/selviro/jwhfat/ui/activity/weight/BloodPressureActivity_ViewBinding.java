/*
 * Connects BloodPressureActivity's fields to the views in a layout and forwards clicks. The
 * constructor looks up each id under the root view, casts the view to the field's type and stores
 * it in the activity. Six of the views also get a debouncing listener that calls onViewClicked,
 * and those views are kept here. unbind may be called once; it nulls the activity fields and
 * removes the six listeners.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CircleProgressView;
import com.selviro.jwhfat.widget.CompletedView;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

/** Binds BloodPressureActivity's view fields and routes its six clickable views to onViewClicked; unbind undoes both. */
public class BloodPressureActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which is how a second unbind is detected.
     */
    private BloodPressureActivity target;

    /**
     * The six clickable views are kept apart from the activity's fields so that unbind can still
     * reach them after nulling those fields. btn_reconnect and ll_arrow have no activity field at
     * all.
     */
    private View viewIvHead;
    private View viewIvSpeak;
    private View viewTvUpload;
    private View viewBtnReconnect;
    private View viewTvNickName;
    private View viewLlArrow;

    /**
     * Uses the window's decor view as root, so the activity's content must already be set when
     * this runs.
     */
    public BloodPressureActivity_ViewBinding(BloodPressureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BloodPressureActivity_ViewBinding(final BloodPressureActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws with the quoted field text if the id is missing or
        // the view is not of the given class.
        target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
        target.tvWeightStatus = Utils.findRequiredViewAsType(source, R.id.tv_weight_status, "field 'tvWeightStatus'", TextView.class);
        // tvTips is filled from tv_weight_tips, not from an id that matches its name.
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_weight_tips, "field 'tvTips'", TextView.class);
        // ivArrow is only the arrow image and gets no listener; its clicks are taken by the
        // ll_arrow container bound below.
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tvheartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvheartRate'", TextView.class);
        target.tvSystolic = Utils.findRequiredViewAsType(source, R.id.tv_systolic, "field 'tvSystolic'", TextView.class);
        target.tvPulseRate = Utils.findRequiredViewAsType(source, R.id.tv_pulseRate, "field 'tvPulseRate'", TextView.class);
        target.tvDiastolic = Utils.findRequiredViewAsType(source, R.id.tv_diastolic, "field 'tvDiastolic'", TextView.class);
        target.llMearsureResult = Utils.findRequiredViewAsType(source, R.id.ll_measure_result, "field 'llMearsureResult'", LinearLayout.class);
        target.llConnectError = Utils.findRequiredViewAsType(source, R.id.ll_connect_error, "field 'llConnectError'", LinearLayout.class);
        target.llMeasureDone = Utils.findRequiredViewAsType(source, R.id.ll_measure_done, "field 'llMeasureDone'", RelativeLayout.class);
        target.llConnectDevices = Utils.findRequiredViewAsType(source, R.id.ll_connect_device, "field 'llConnectDevices'", LinearLayout.class);
        target.llWeightPrepare = Utils.findRequiredViewAsType(source, R.id.ll_weight_prepare, "field 'llWeightPrepare'", LinearLayout.class);
        target.llMeasureing = Utils.findRequiredViewAsType(source, R.id.ll_measuring, "field 'llMeasureing'", LinearLayout.class);
        target.llMeasureProgress = Utils.findRequiredViewAsType(source, R.id.ll_measure_progress, "field 'llMeasureProgress'", RelativeLayout.class);
        target.tvBlueStatus = Utils.findRequiredViewAsType(source, R.id.tv_blue_status, "field 'tvBlueStatus'", TextView.class);
        target.ivHeartChart = Utils.findRequiredViewAsType(source, R.id.iv_heart_chart, "field 'ivHeartChart'", ImageView.class);
        target.cpvHeartRate = Utils.findRequiredViewAsType(source, R.id.cpv_heart_rate, "field 'cpvHeartRate'", CircleProgressView.class);
        target.completedHeart = Utils.findRequiredViewAsType(source, R.id.completedView_heart, "field 'completedHeart'", CompletedView.class);
        target.loadingConnect = Utils.findRequiredViewAsType(source, R.id.loading_connect, "field 'loadingConnect'", AVLoadingIndicatorView.class);
        // Finding and casting are split so the raw view can be kept for the listener and for
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        viewIvHead = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
        // handled the first, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onViewClicked, which must tell the views apart
                // by the view passed in.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_speak, "field 'ivSpeak' and method 'onViewClicked'");
        target.ivSpeak = Utils.castView(view, R.id.iv_speak, "field 'ivSpeak'", ImageView.class);
        viewIvSpeak = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_upload lands in tvUploadBlood.
        view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUploadBlood' and method 'onViewClicked'");
        target.tvUploadBlood = Utils.castView(view, R.id.tv_upload, "field 'tvUploadBlood'", TextView.class);
        viewTvUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_reconnect is looked up only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.btn_reconnect, "method 'onViewClicked'");
        viewBtnReconnect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'onViewClicked'");
        target.tvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        viewTvNickName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_arrow, like btn_reconnect, is bound only for its click.
        view = Utils.findRequiredView(source, R.id.ll_arrow, "method 'onViewClicked'");
        viewLlArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Works on a local copy because the field is cleared before the views are released.
        BloodPressureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw above.
        this.target = null;

        // After this every view field of the activity is null, so code running after unbind must
        // not use them.
        target.appToolbar = null;
        target.tvWeightStatus = null;
        target.tvTips = null;
        target.ivSpeak = null;
        target.tvUploadBlood = null;
        target.ivArrow = null;
        target.ivHead = null;
        target.tvNickName = null;
        target.tvheartRate = null;
        target.tvSystolic = null;
        target.tvPulseRate = null;
        target.tvDiastolic = null;
        target.llMearsureResult = null;
        target.llConnectError = null;
        target.llMeasureDone = null;
        target.llConnectDevices = null;
        target.llWeightPrepare = null;
        target.llMeasureing = null;
        target.llMeasureProgress = null;
        target.tvBlueStatus = null;
        target.ivHeartChart = null;
        target.cpvHeartRate = null;
        target.completedHeart = null;
        target.loadingConnect = null;

        // Listeners are removed through the views kept here, because the activity's fields are
        // already null.
        viewIvHead.setOnClickListener(null);
        viewIvHead = null;
        viewIvSpeak.setOnClickListener(null);
        viewIvSpeak = null;
        viewTvUpload.setOnClickListener(null);
        viewTvUpload = null;
        viewBtnReconnect.setOnClickListener(null);
        viewBtnReconnect = null;
        viewTvNickName.setOnClickListener(null);
        viewTvNickName = null;
        viewLlArrow.setOnClickListener(null);
        viewLlArrow = null;
    }
}
