/*
 * Wires seven TextView fields of a WeightResultDialog to views found by id under a root view, and
 * nulls them again on unbind. The one-argument constructor uses the dialog window's decor view as
 * that root, so it has to run after the dialog's content is set. Unbind works once and then
 * throws.
 */
package com.selviro.jwhfat.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class WeightResultDialog_ViewBinding implements Unbinder {
    private WeightResultDialog target;

    @UiThread
    public WeightResultDialog_ViewBinding(WeightResultDialog target) {
        // The decor view is the root that gets searched; a required id that is missing, or a view
        // of another type, makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeightResultDialog_ViewBinding(WeightResultDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.numNow = Utils.findRequiredViewAsType(source, R.id.num_now, "field 'numNow'", TextView.class);
        target.numTarget = Utils.findRequiredViewAsType(source, R.id.num_target, "field 'numTarget'", TextView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvWeightType0 = Utils.findRequiredViewAsType(source, R.id.tv_weight_type0, "field 'tvWeightType0'", TextView.class);
        target.tvWeightType = Utils.findRequiredViewAsType(source, R.id.tv_weight_type, "field 'tvWeightType'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WeightResultDialog target = this.target;
        // Copying to a local and nulling the field marks the binding as used, so a second unbind
        // fails here instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.numNow = null;
        target.numTarget = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.tvWeightType0 = null;
        target.tvWeightType = null;
    }
}
