/*
 * Wires seven view fields of a WeightSetDialog, among them the RuleView and the
 * MyHorizontalScrollView, to views found by id under a root view, and nulls them on unbind. The
 * one-argument constructor roots the search at the dialog window's decor view, so the content must
 * already be set. Unbind can run only once.
 */
package com.selviro.jwhfat.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class WeightSetDialog_ViewBinding implements Unbinder {
    private WeightSetDialog target;

    @UiThread
    public WeightSetDialog_ViewBinding(WeightSetDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeightSetDialog_ViewBinding(WeightSetDialog target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The class argument checks the found view's type; a missing view, or one of a different
        // type, makes the lookup throw.
        target.rvWeight = Utils.findRequiredViewAsType(source, R.id.rv_weight, "field 'rvWeight'", RuleView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.horScrollview = Utils.findRequiredViewAsType(source, R.id.hor_scrollview, "field 'horScrollview'", MyHorizontalScrollView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.tvWeightType = Utils.findRequiredViewAsType(source, R.id.tv_weight_type, "field 'tvWeightType'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WeightSetDialog target = this.target;
        // A null target means unbind already ran, so a repeated call is rejected instead of
        // clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvWeight = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.horScrollview = null;
        target.tvValue = null;
        target.tvWeightType = null;
    }
}
