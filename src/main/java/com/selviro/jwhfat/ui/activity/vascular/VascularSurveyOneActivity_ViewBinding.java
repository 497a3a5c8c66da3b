/*
 * Looks up every view field of VascularSurveyOneActivity by id inside a source view and sends
 * clicks on the next text and the back container to the activity's single onClick, which tells
 * them apart by view id. unbind nulls the fields and removes both listeners. The birthday and
 * height options are not wired here; the activity registers itself on them in initData.
 */
package com.selviro.jwhfat.ui.activity.vascular;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.OptionView;

public class VascularSurveyOneActivity_ViewBinding implements Unbinder {
    private VascularSurveyOneActivity target;

    /**
     * Both clickable views are kept so unbind can remove the listeners from exactly those views.
     */
    private View viewTvNext;
    private View viewLlBack;

    public VascularSurveyOneActivity_ViewBinding(VascularSurveyOneActivity target) {
        // Searches from the window's decor view, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public VascularSurveyOneActivity_ViewBinding(final VascularSurveyOneActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id fails right here, before any field is used.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.tool_bar_back, "field 'toolbarBack'", ImageView.class);
        target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", RelativeLayout.class);
        target.opvBirthday = Utils.findRequiredViewAsType(source, R.id.opv_birthday, "field 'opvBirthday'", OptionView.class);
        target.opvHeight = Utils.findRequiredViewAsType(source, R.id.opv_height, "field 'opvHeight'", OptionView.class);
        target.opvWeight = Utils.findRequiredViewAsType(source, R.id.opv_weight, "field 'opvWeight'", OptionView.class);
        target.opvNickName = Utils.findRequiredViewAsType(source, R.id.opv_nickname, "field 'opvNickName'", OptionView.class);
        target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
        viewTvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same local is reused for the second button; each view is saved to its own field
        // first.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VascularSurveyOneActivity target = this.target;
        // Unbinding twice throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.viewSystem = null;
        target.toolbar = null;
        target.opvBirthday = null;
        target.opvHeight = null;
        target.opvWeight = null;
        target.opvNickName = null;
        target.rgSex = null;
        target.layoutMain = null;

        // Listeners are cleared before the references are dropped, so neither view keeps calling
        // into the activity.
        viewTvNext.setOnClickListener(null);
        viewTvNext = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
    }
}
