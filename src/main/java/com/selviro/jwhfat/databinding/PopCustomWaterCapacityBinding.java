/*
 * Wraps the pop_custom_water_capacity layout, a LinearLayout holding a save Button, a RuleView
 * from the com.zjun.widget library and four TextViews, behind typed final fields. The inflate
 * overloads turn the layout resource into views and hand the root to bind; bind can also be called
 * alone on a view that was inflated elsewhere. bind resolves the children in a fixed order and
 * only builds the object when every one of them exists. Callers read the views straight from the
 * public fields and put the tree on screen through getRoot.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.zjun.widget.RuleView;

public final class PopCustomWaterCapacityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final RuleView ruleCapacity;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvCupName;

    @NonNull
    public final TextView tvCustomVolume;

    @NonNull
    public final TextView tvTitle;

    private PopCustomWaterCapacityBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
                                          @NonNull RuleView ruleCapacity, @NonNull TextView tvCancle, @NonNull TextView tvCupName,
                                          @NonNull TextView tvCustomVolume, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.ruleCapacity = ruleCapacity;
        this.tvCancle = tvCancle;
        this.tvCupName = tvCupName;
        this.tvCustomVolume = tvCustomVolume;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCustomWaterCapacityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching; the resulting root carries no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCustomWaterCapacityBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only as a source of layout params, since attachToRoot is fixed to
        // false and adding to the parent happens in the next step.
        View root = inflater.inflate(R.layout.pop_custom_water_capacity, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCustomWaterCapacityBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource id.
        int id;
        missingId: {
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.rule_capacity;
            // findChildViewById is generic, so the result is cast to RuleView on assignment; a
            // view of another type under this id would throw ClassCastException instead of taking
            // the missing-view path.
            RuleView ruleCapacity = ViewBindings.findChildViewById(rootView, id);
            if (ruleCapacity == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_cup_name;
            TextView tvCupName = ViewBindings.findChildViewById(rootView, id);
            if (tvCupName == null) {
                break missingId;
            }

            id = R.id.tv_custom_volume;
            TextView tvCustomVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomVolume == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PopCustomWaterCapacityBinding((LinearLayout) rootView, btnSave, ruleCapacity,
                    tvCancle, tvCupName, tvCustomVolume, tvTitle);
        }
        // Reached only through a break, so id still holds the lookup that failed: if btn_save was
        // found but rule_capacity was not, the message names rule_capacity and the later views are
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
