/*
 * Wraps the pop_list_weight_item view tree, which pairs a measurement history list with text views
 * for carbohydrate, fat, protein, kcal and record count totals. Both inflate overloads build the
 * tree and end in bind. bind resolves nine descendants by id in a fixed order and either returns
 * one binding or throws naming the first view it could not find. The binding sets nothing on the
 * views, so the list shows no rows until code holding the binding gives it a layout manager and
 * adapter.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

/**
 * @noinspection ALL
 */
public final class PopListWeightItemBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value of getRoot; llNutritionTotal, llTotal and
     * llWeightHistory are separate descendants, not this view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNutritionTotal;

    @NonNull
    public final LinearLayout llTotal;

    @NonNull
    public final LinearLayout llWeightHistory;

    @NonNull
    public final RecyclerView rvMeasureHistory;

    @NonNull
    public final TextView tvCarbohydrateTotal;

    @NonNull
    public final TextView tvFatTotal;

    @NonNull
    public final TextView tvProteinTotal;

    @NonNull
    public final TextView tvWeightKcalTotal;

    @NonNull
    public final TextView tvWeightRecordCount;

    /**
     * Private, so bind, which checks all nine views first, is the only way to build an instance.
     */
    private PopListWeightItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNutritionTotal, @NonNull LinearLayout llTotal,
            @NonNull LinearLayout llWeightHistory, @NonNull RecyclerView rvMeasureHistory,
            @NonNull TextView tvCarbohydrateTotal, @NonNull TextView tvFatTotal,
            @NonNull TextView tvProteinTotal, @NonNull TextView tvWeightKcalTotal,
            @NonNull TextView tvWeightRecordCount) {
        this.rootView = rootView;
        this.llNutritionTotal = llNutritionTotal;
        this.llTotal = llTotal;
        this.llWeightHistory = llWeightHistory;
        this.rvMeasureHistory = rvMeasureHistory;
        this.tvCarbohydrateTotal = tvCarbohydrateTotal;
        this.tvFatTotal = tvFatTotal;
        this.tvProteinTotal = tvProteinTotal;
        this.tvWeightKcalTotal = tvWeightKcalTotal;
        this.tvWeightRecordCount = tvWeightRecordCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopListWeightItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflater nothing to build root layout params from, so the root's
        // layout attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopListWeightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays off so the inflater returns the layout root, which bind needs, while parent
        // still supplies layout params. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.pop_list_weight_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopListWeightItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the first gap. With
        // tv_fat_total absent, the first five views are found, the last three lookups are skipped
        // and only tv_fat_total is reported, even if others are also missing.
        missingId: {
            id = R.id.ll_nutrition_total;
            LinearLayout llNutritionTotal = ViewBindings.findChildViewById(rootView, id);
            if (llNutritionTotal == null) {
                break missingId;
            }

            id = R.id.ll_total;
            LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
            if (llTotal == null) {
                break missingId;
            }

            id = R.id.ll_weight_history;
            LinearLayout llWeightHistory = ViewBindings.findChildViewById(rootView, id);
            if (llWeightHistory == null) {
                break missingId;
            }

            id = R.id.rv_measure_history;
            RecyclerView rvMeasureHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvMeasureHistory == null) {
                break missingId;
            }

            id = R.id.tv_carbohydrate_total;
            TextView tvCarbohydrateTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvCarbohydrateTotal == null) {
                break missingId;
            }

            id = R.id.tv_fat_total;
            TextView tvFatTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvFatTotal == null) {
                break missingId;
            }

            id = R.id.tv_protein_total;
            TextView tvProteinTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvProteinTotal == null) {
                break missingId;
            }

            id = R.id.tv_weight_kcal_total;
            TextView tvWeightKcalTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightKcalTotal == null) {
                break missingId;
            }

            id = R.id.tv_weight_record_count;
            TextView tvWeightRecordCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightRecordCount == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups succeed, so a root of another type
            // throws ClassCastException here instead of the missing-view exception.
            return new PopListWeightItemBinding((LinearLayout) rootView, llNutritionTotal, llTotal,
                    llWeightHistory, rvMeasureHistory, tvCarbohydrateTotal, tvFatTotal,
                    tvProteinTotal, tvWeightKcalTotal, tvWeightRecordCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
