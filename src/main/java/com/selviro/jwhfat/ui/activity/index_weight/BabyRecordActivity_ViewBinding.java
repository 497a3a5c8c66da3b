/*
 * Wires BabyRecordActivity's views to its fields by id and sends clicks on the add-baby row and
 * the save button to onViewClicked. The constructor that takes only the activity binds against its
 * window's decor view. unbind clears the fields and both click listeners. It works once: a second
 * call throws IllegalStateException.
 */
package com.selviro.jwhfat.ui.activity.index_weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class BabyRecordActivity_ViewBinding implements Unbinder {
    private BabyRecordActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View view2131297019;
    private View view2131296375;

    @UiThread
    public BabyRecordActivity_ViewBinding(BabyRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BabyRecordActivity_ViewBinding(final BabyRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required, so a view missing from the layout makes binding throw.
        target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
        target.recordWeight = Utils.findRequiredViewAsType(source, R.id.record_weight, "field 'recordWeight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.record_start, "field 'recordStart' and method 'onViewClicked'");
        target.recordStart = Utils.castView(view, R.id.record_start, "field 'recordStart'", LinearLayout.class);
        view2131297019 = view;
        // A click on the add-baby row is passed to onViewClicked, which matches it by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recordRey = Utils.findRequiredViewAsType(source, R.id.record_rey, "field 'recordRey'", RecyclerView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        view2131296375 = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a quick
        // double tap on save starts one upload instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCurrentDate = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BabyRecordActivity target = this.target;
        // target is set to null before the fields are reset, which marks this binding as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewSystem = null;
        target.recordWeight = null;
        target.recordStart = null;
        target.recordRey = null;
        target.tv_unit = null;
        target.btnSave = null;
        target.tvCurrentDate = null;

        view2131297019.setOnClickListener(null);
        view2131297019 = null;
        view2131296375.setOnClickListener(null);
        view2131296375 = null;
    }
}
