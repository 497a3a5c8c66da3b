/*
 * Binds SportTrainActivity's view fields from the layout and routes clicks on the cancel and
 * continue views to its onViewClicked. It keeps references to those two views so that unbind can
 * remove their listeners. A lookup throws an exception naming the field when an id is missing or
 * the view has the wrong type. unbind nulls every bound field and listener reference and throws if
 * called a second time.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class SportTrainActivity_ViewBinding implements Unbinder {
    private SportTrainActivity target;

    /**
     * Kept only so that unbind can detach the click listeners from these views.
     */
    private View viewSportCancle;
    private View viewTvGoon;

    @UiThread
    public SportTrainActivity_ViewBinding(SportTrainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SportTrainActivity_ViewBinding(final SportTrainActivity target, View source) {
        this.target = target;

        View view;
        target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
        target.toolBarTitle = Utils.findRequiredViewAsType(source,R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
        target.toolBarRight = Utils.findRequiredViewAsType(source,R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source,R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.toolBar = Utils.findRequiredViewAsType(source,R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.tvTime = Utils.findRequiredViewAsType(source,R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivSport = Utils.findRequiredViewAsType(source,R.id.iv_sport, "field 'ivSport'", ImageView.class);
        target.tvStep = Utils.findRequiredViewAsType(source,R.id.tv_step,"field 'tvStep'", TextView.class);
        // The message names both the field and the handler method, so a missing id points to both
        // uses.
        view = Utils.findRequiredView(source,R.id.sport_cancle, "field 'sportCancle' and method 'onViewClicked'");
        target.sportCancle = Utils.castView(view, R.id.sport_cancle,"field 'sportCancle'", TextView.class);
        viewSportCancle = view;
        // ButterKnife's debouncing listener drops further clicks until it is re-enabled on the
        // main thread, so a rapid double tap on continue advances only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source,R.id.tv_goon, "field 'tvGoon' and method 'onViewClicked'");
        target.tvGoon = Utils.castView(view, R.id.tv_goon,"field 'tvGoon'", TextView.class);
        viewTvGoon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.videoSport = Utils.findRequiredViewAsType(source,R.id.video_sport, "field 'videoSport'", VideoView.class);
        target.rlVideo = Utils.findRequiredViewAsType(source,R.id.rl_video,"field 'rlVideo'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SportTrainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewSystem = null;
        target.toolBarTitle = null;
        target.toolBarRight = null;
        target.ivRight = null;
        target.toolBar = null;
        target.tvTime = null;
        target.ivSport = null;
        target.tvStep = null;
        target.sportCancle = null;
        target.tvGoon = null;
        target.videoSport = null;
        target.rlVideo = null;

        // The anonymous listeners capture the activity, so removing them keeps the views from
        // holding it after unbind.
        viewSportCancle.setOnClickListener(null);
        viewSportCancle = null;
        viewTvGoon.setOnClickListener(null);
        viewTvGoon = null;
    }
}
