package com.selviro.jwhfat.ui.activity.jump;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

/**
 * Finds the required views and assigns them to the activity. Each lookup throws if its view is
 * absent from the layout.
 */
public class JumpRecordListActivity_ViewBinding implements Unbinder {
    private JumpRecordListActivity target;

    private View viewTvDelete;

    public JumpRecordListActivity_ViewBinding(JumpRecordListActivity target) {
        // With no view given, the lookup uses the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public JumpRecordListActivity_ViewBinding(final JumpRecordListActivity target, View source) {
        this.target = target;

        View view;
        target.rvJumpRecord = Utils.findRequiredViewAsType(source, R.id.rv_jump_record, "field 'rvJumpRecord'", RecyclerView.class);
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
        target.srflayRecord = Utils.findRequiredViewAsType(source, R.id.srflay_record, "field 'srflayRecord'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        // Kept so unbind can detach the click listener.
        viewTvDelete = view;
        // Repeated taps in quick succession are dropped before onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    }

    @Override
    public void unbind() {
        JumpRecordListActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvJumpRecord = null;
        target.layoutMain = null;
        target.srflayRecord = null;
        target.tvDelete = null;
        target.appToolbar = null;

        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
    }
}
