/*
 * Connects ChoiceFriendActivity's annotated view fields to the views in a given root and routes
 * clicks on tool_bar_right to onViewClicked. The constructor looks up each required view by id and
 * assigns it to the target's field. The same lookup for the commit button also registers its click
 * listener. unbind nulls every field and detaches that listener, and it may only run once per
 * binding.
 */
package com.selviro.jwhfat.ui.activity.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;

public class ChoiceFriendActivity_ViewBinding implements Unbinder {
    private ChoiceFriendActivity target;

    /**
     * view2131297252 holds the commit view so that unbind can remove its click listener later.
     */
    private View view2131297252;

    @UiThread
    public ChoiceFriendActivity_ViewBinding(ChoiceFriendActivity target) {
        // When no root is given, the activity's decor view is used, so every id is looked up
        // across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoiceFriendActivity_ViewBinding(final ChoiceFriendActivity target, View source) {
        this.target = target;

        View view;
        target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
        // One lookup serves both the field and the click binding. The description string names
        // both, and it is the text used if the view is missing.
        view = Utils.findRequiredView(source, R.id.tool_bar_right, "field 'toolBarRight' and method 'onViewClicked'");
        target.toolBarRight = Utils.castView(view, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
        view2131297252 = view;
        // DebouncingOnClickListener forwards the click to onViewClicked through doClick, which
        // guards against rapid repeated taps finishing the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.tvWrongContent = Utils.findRequiredViewAsType(source, R.id.tv_wrong_content, "field 'tvWrongContent'", TextView.class);
        target.llLoadWrong = Utils.findRequiredViewAsType(source, R.id.ll_load_wrong, "field 'llLoadWrong'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceFriendActivity target = this.target;
        // A second unbind call throws, because target was already set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated call fails at the check above instead
        // of touching the activity again.
        this.target = null;

        target.viewSystem = null;
        target.toolBarTitle = null;
        target.toolBarRight = null;
        target.ivRight = null;
        target.toolBar = null;
        target.etSearch = null;
        target.llSearch = null;
        target.header = null;
        target.rvContent = null;
        target.refresh = null;
        target.tvWrongContent = null;
        target.llLoadWrong = null;

        // Detaching the listener drops the anonymous class's reference to target, so the view no
        // longer holds the activity.
        view2131297252.setOnClickListener(null);
        view2131297252 = null;
    }
}
