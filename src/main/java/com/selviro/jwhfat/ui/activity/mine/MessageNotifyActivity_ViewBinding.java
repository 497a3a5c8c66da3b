/*
 * Wires the message and notification screen's views into the activity's fields and sends clicks on
 * the back image and the two title rows to a single handler. The constructor looks up each view by
 * resource id under the given root view and casts it to the field's type. A missing or wrongly
 * typed view fails with an exception whose message names the field. The three clickable views are
 * also kept here so that unbind can detach their listeners. unbind clears the activity's fields
 * and listeners, and calling it a second time throws.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;

public class MessageNotifyActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled. unbind sets this to null, and that null is how a
     * repeated unbind is detected.
     */
    private MessageNotifyActivity target;

    /**
     * These three fields hold the views that got click listeners. They are kept only so unbind can
     * remove those listeners.
     */
    private View view7f090168;
    private View view7f090224;
    private View view7f09022c;

    @UiThread
    public MessageNotifyActivity_ViewBinding(MessageNotifyActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set, or the
        // required-view lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageNotifyActivity_ViewBinding(final MessageNotifyActivity target, View source) {
        this.target = target;

        View view;
        // viewSystem is declared as a plain View, so it is stored without a cast.
        target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
        // The description string names both the field and the click method, and it only appears in
        // the exception message if the view is missing.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        view7f090168 = view;
        // ButterKnife's debouncing listener, which drops rapid repeat clicks before passing a
        // click on to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same onViewClicked with the clicked view, so the
                // activity has to tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_message_title, "field 'llMessageTitle' and method 'onViewClicked'");
        target.llMessageTitle = Utils.castView(view, R.id.ll_message_title, "field 'llMessageTitle'", LinearLayout.class);
        view7f090224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_notify_title, "field 'llNotifyTitle' and method 'onViewClicked'");
        target.llNotifyTitle = Utils.castView(view, R.id.ll_notify_title, "field 'llNotifyTitle'", LinearLayout.class);
        view7f09022c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWrongContent = Utils.findRequiredViewAsType(source, R.id.tv_wrong_content, "field 'tvWrongContent'", TextView.class);
        target.llLoadWrong = Utils.findRequiredViewAsType(source, R.id.ll_load_wrong, "field 'llLoadWrong'", LinearLayout.class);
        // header, rvContent and refresh form one refresh-and-list set. header1, rvContent1 and
        // refresh1 below form a second set, bound the same way.
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
        target.llNotify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
        target.header1 = Utils.findRequiredViewAsType(source, R.id.header1, "field 'header1'", MaterialHeader.class);
        target.rvContent1 = Utils.findRequiredViewAsType(source, R.id.rv_content1, "field 'rvContent1'", RecyclerView.class);
        target.refresh1 = Utils.findRequiredViewAsType(source, R.id.refresh1, "field 'refresh1'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageNotifyActivity target = this.target;
        // A second unbind fails here instead of dereferencing views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewSystem = null;
        target.imgBack = null;
        target.tvProblem = null;
        target.tvLeft = null;
        target.llMessageTitle = null;
        target.tvFeedback = null;
        target.tvRight = null;
        target.llNotifyTitle = null;
        target.tvWrongContent = null;
        target.llLoadWrong = null;
        target.header = null;
        target.rvContent = null;
        target.refresh = null;
        target.llMessage = null;
        target.llNotify = null;
        target.header1 = null;
        target.rvContent1 = null;
        target.refresh1 = null;

        // Removing the listeners drops the anonymous listeners, which still hold a reference to
        // the activity.
        view7f090168.setOnClickListener(null);
        view7f090168 = null;
        view7f090224.setOnClickListener(null);
        view7f090224 = null;
        view7f09022c.setOnClickListener(null);
        view7f09022c = null;
    }
}
