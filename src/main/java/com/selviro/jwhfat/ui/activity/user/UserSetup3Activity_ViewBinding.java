/*
 * Looks up each view field of UserSetup3Activity by id inside a source view, casting where a type
 * is given, and wires the setup-3 next button to the activity's onClick; unbind later nulls those
 * fields and detaches the listener. Construction must happen once the layout is in place, since
 * every lookup is required and fails when its id is missing.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class UserSetup3Activity_ViewBinding implements Unbinder {
    private UserSetup3Activity target;

    /**
     * Kept so unbind can remove the click listener from the same button it was set on.
     */
    private View viewBtnSetup3Next;

    public UserSetup3Activity_ViewBinding(UserSetup3Activity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // layout are found.
        this(target, target.getWindow().getDecorView());
    }

    public UserSetup3Activity_ViewBinding(final UserSetup3Activity target, View source) {
        this.target = target;

        target.lvHeight = Utils.findRequiredViewAsType(source, R.id.lv_height, "field 'lvHeight'", ListView.class);
        target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
        target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
        target.tvBodyHeight = Utils.findRequiredViewAsType(source, R.id.tv_body_height, "field 'tvBodyHeight'", TextView.class);
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_setup3_next, "method 'onClick'");
        viewBtnSetup3Next = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserSetup3Activity target = this.target;
        // A second unbind call throws instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvHeight = null;
        target.viewSystem = null;
        target.toolBarTitle = null;
        target.toolBarRight = null;
        target.tvBodyHeight = null;
        target.ivUser = null;

        viewBtnSetup3Next.setOnClickListener(null);
        viewBtnSetup3Next = null;
    }
}
