/*
 * ButterKnife binder for NotificationActivity. It fills the activity's view fields from the layout
 * by id and clears them in unbind. Lookups go to the decor view by default, so the binder is built
 * only after the content view has been set.
 */
package com.selviro.jwhfat.ui.activity.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;

public class NotificationActivity_ViewBinding implements Unbinder {
    private NotificationActivity target;

    @UiThread
    public NotificationActivity_ViewBinding(NotificationActivity target) {
        // This delegates to the two-argument constructor with the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
        this.target = target;

        // viewSystem is fetched as a plain View. The rest are cast to their declared classes, and
        // a missing id or wrong class throws an exception that names the field.
        target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
        target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.tvWrongContent = Utils.findRequiredViewAsType(source, R.id.tv_wrong_content, "field 'tvWrongContent'", TextView.class);
        target.llLoadWrong = Utils.findRequiredViewAsType(source, R.id.ll_load_wrong, "field 'llLoadWrong'", LinearLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationActivity target = this.target;
        // unbind may run once per binder; the first call clears target, so a repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity keeps no view references after this, and its fields read as null until it
        // is bound again.
        target.viewSystem = null;
        target.toolBarTitle = null;
        target.toolBarRight = null;
        target.ivRight = null;
        target.toolBar = null;
        target.tvWrongContent = null;
        target.llLoadWrong = null;
        target.header = null;
        target.rvContent = null;
        target.refresh = null;
    }
}
