/*
 * Binds the views of WeightTargetActivity's layout into the activity's fields, routes taps on the
 * set-target text view to the activity's onViewClicked, and undoes all of this in unbind. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any root view it is given. Every lookup is required, so a layout without one of these ids fails
 * during construction rather than leaving a field null. unbind may run only once after
 * construction, and a second call throws.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CompletedView;

public class WeightTargetActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can reach the activity's fields. Setting it to null in unbind also marks
     * the bindings as cleared.
     */
    private WeightTargetActivity target;

    /**
     * Kept apart from target.tvSetTarget so that unbind can still detach the click listener after
     * the activity's field has been nulled.
     */
    private View viewTvSetTarget;

    @UiThread
    public WeightTargetActivity_ViewBinding(WeightTargetActivity target) {
        // The whole window is used as the search root, so the activity's content view must already
        // be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeightTargetActivity_ViewBinding(final WeightTargetActivity target, View source) {
        this.target = target;

        // Unlike the other fields, this one is looked up by a raw numeric id and stored as a plain
        // View with no cast.
        target.viewSystem = Utils.findRequiredView(source, 2131297636, "field 'viewSystem'");
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
        target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
        target.cvWeight = Utils.findRequiredViewAsType(source, R.id.cv_weight, "field 'cvWeight'", CompletedView.class);
        target.numLoseWeight = Utils.findRequiredViewAsType(source, R.id.num_lose_weight, "field 'numLoseWeight'", TextView.class);
        target.tvTargetDiatant = Utils.findRequiredViewAsType(source, R.id.tv_target_diatant, "field 'tvTargetDiatant'", TextView.class);
        target.ivHeadBottom = Utils.findRequiredViewAsType(source, R.id.iv_head_bottom, "field 'ivHeadBottom'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNow = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'tvNow'", TextView.class);
        target.pbWeight = Utils.findRequiredViewAsType(source, R.id.pb_weight, "field 'pbWeight'", ProgressBar.class);
        target.numStart = Utils.findRequiredViewAsType(source, R.id.num_start, "field 'numStart'", TextView.class);
        target.numTarget = Utils.findRequiredViewAsType(source, R.id.num_target, "field 'numTarget'", TextView.class);
        target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
        // Lookup and cast are split because the same view both fills a field and gets a listener.
        // The description names both uses, so a failed lookup reports each.
        View view = Utils.findRequiredView(source, R.id.tv_set_target, "field 'tvSetTarget' and method 'onViewClicked'");
        target.tvSetTarget = Utils.castView(view, R.id.tv_set_target, "field 'tvSetTarget'", TextView.class);
        viewTvSetTarget = view;
        // DebouncingOnClickListener drops repeated clicks made in quick succession, so a burst of
        // taps runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.cvNutrition = Utils.findRequiredViewAsType(source, R.id.cv_nutrition, "field 'cvNutrition'", CardView.class);
        target.ivHeadTop = Utils.findRequiredViewAsType(source, R.id.iv_head_top, "field 'ivHeadTop'", CircleImageView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.tvLoseOrAddWeight = Utils.findRequiredViewAsType(source, R.id.tv_lose_or_add_weight, "field 'tvLoseOrAddWeight'", TextView.class);
        target.tvWeightType = Utils.findRequiredViewAsType(source, R.id.tv_weight_type, "field 'tvWeightType'", TextView.class);
    }

    /**
     * The target reference is cleared first so that a second call hits the IllegalStateException.
     * Then every bound field is nulled so the activity holds no view references. Last, the click
     * listener is removed.
     */
    @Override
    @CallSuper
    public void unbind() {
        WeightTargetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewSystem = null;
        target.toolBarTitle = null;
        target.toolBarRight = null;
        target.ivRight = null;
        target.toolBar = null;
        target.cvWeight = null;
        target.numLoseWeight = null;
        target.tvTargetDiatant = null;
        target.ivHeadBottom = null;
        target.tvName = null;
        target.tvNow = null;
        target.pbWeight = null;
        target.numStart = null;
        target.numTarget = null;
        target.ivStart = null;
        target.tvSetTarget = null;
        target.cvNutrition = null;
        target.ivHeadTop = null;
        target.ivLocation = null;
        target.tvLoseOrAddWeight = null;
        target.tvWeightType = null;

        // The anonymous listener holds the activity. Detaching it breaks the view's reference back
        // to the activity.
        viewTvSetTarget.setOnClickListener(null);
        viewTvSetTarget = null;
    }
}
