/*
 * ButterKnife binder for NewFansActivity: the constructor finds each view by resource id and
 * writes it into the activity's field of the same role, and unbind nulls those fields again. The
 * activity's layout must be in place before construction, because every lookup runs against the
 * given source view.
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

public class NewFansActivity_ViewBinding implements Unbinder {
    private NewFansActivity target;

    @UiThread
    public NewFansActivity_ViewBinding(NewFansActivity target) {
        // The one-argument form searches the window's decor view, so it only finds the views once
        // the activity's content has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewFansActivity_ViewBinding(NewFansActivity target, View source) {
        this.target = target;

        // The findRequired lookups throw an exception that names the field when the id is missing
        // from source; the AsType variants also cast to the given class, so a layout whose view
        // type differs fails here.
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
        NewFansActivity target = this.target;
        // A binder can be unbound only once, since the first call clears target and a second call
        // then throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any code that reads the view fields gets null.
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
