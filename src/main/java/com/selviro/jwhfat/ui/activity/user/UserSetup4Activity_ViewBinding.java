/*
 * Looks up each view field of UserSetup4Activity, including the two RuleView rulers and their text
 * views, by id inside a source view. Clicks on the setup-4 next button are routed to the
 * activity's onClick, which submits the profile update. unbind nulls every field and detaches the
 * listener.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.zjun.widget.RuleView;

public class UserSetup4Activity_ViewBinding implements Unbinder {
    private UserSetup4Activity target;

    /**
     * Held only so unbind can clear the listener on the same button.
     */
    private View viewBtnSetup4Next;

    public UserSetup4Activity_ViewBinding(UserSetup4Activity target) {
        // The decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UserSetup4Activity_ViewBinding(final UserSetup4Activity target, View source) {
        this.target = target;

        target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
        target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
        target.ruleWeight = Utils.findRequiredViewAsType(source, R.id.rule_weight, "field 'ruleWeight'", RuleView.class);
        target.tvWeightTarget = Utils.findRequiredViewAsType(source, R.id.tv_weight_target, "field 'tvWeightTarget'", TextView.class);
        target.ruleWeightTarget = Utils.findRequiredViewAsType(source, R.id.rule_weight_target, "field 'ruleWeightTarget'", RuleView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_setup4_next, "method 'onClick'");
        viewBtnSetup4Next = view;
        // The debouncing listener drops a tap that follows another too quickly, which keeps a
        // double tap from sending the update twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserSetup4Activity target = this.target;
        // Calling unbind a second time throws rather than failing on null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewSystem = null;
        target.tvWeight = null;
        target.toolBarTitle = null;
        target.toolBarRight = null;
        target.ruleWeight = null;
        target.tvWeightTarget = null;
        target.ruleWeightTarget = null;

        viewBtnSetup4Next.setOnClickListener(null);
        viewBtnSetup4Next = null;
    }
}
