/*
 * Binds HelpFeedbackActivity's placeholder view, ViewPager and TabLayout by id and wires the
 * toolbar back button to its onClick, failing if any view is missing. unbind nulls those fields
 * and removes the back button's listener; calling it a second time throws.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;

public class HelpFeedbackActivity_ViewBinding implements Unbinder {
    private HelpFeedbackActivity target;

    /**
     * Back button view, kept only so unbind can remove its listener.
     */
    private View view7f09039f;

    @UiThread
    public HelpFeedbackActivity_ViewBinding(HelpFeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpFeedbackActivity_ViewBinding(final HelpFeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
        target.viewPagerFeedback = Utils.findRequiredViewAsType(source, R.id.vp_feedback, "field 'viewPagerFeedback'", ViewPager.class);
        target.tabFeedback = Utils.findRequiredViewAsType(source, R.id.tab_feedback, "field 'tabFeedback'", TabLayout.class);
        // The back button has no field; it is looked up only to attach the debounced click that
        // calls onClick.
        view = Utils.findRequiredView(source, R.id.ll_tool_bar_back, "method 'onClick'");
        view7f09039f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HelpFeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewSystem = null;
        target.viewPagerFeedback = null;
        target.tabFeedback = null;

        view7f09039f.setOnClickListener(null);
        view7f09039f = null;
    }
}
