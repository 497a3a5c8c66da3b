/*
 * Binds FoodFragment's list, main layout, refresh layout and custom-food button to its fields, and
 * routes the button's clicks to onClick. unbind, called once, nulls those fields and removes the
 * listener. A second call throws IllegalStateException.
 */
package com.selviro.jwhfat.ui.fragment.food;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.selviro.jwhfat.R;

public class FoodFragment_ViewBinding implements Unbinder {
    private FoodFragment target;

    /**
     * The button is held here so unbind can detach its listener, since the fragment's field is
     * nulled separately.
     */
    private View tvCustomFoodView;

    public FoodFragment_ViewBinding(FoodFragment target, View source) {
        this.target = target;

        target.rvFoodList = Utils.findRequiredViewAsType(source, R.id.rv_food_list, "field 'rvFoodList'", SwipeRecyclerView.class);
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
        target.srllayFoodList = Utils.findRequiredViewAsType(source, R.id.srllay_food_list, "field 'srllayFoodList'", SwipeRefreshLayout.class);
        View view;
        // The id is bound both as the tvCustomFood field and as the onClick trigger, so a missing
        // id reports both.
        view = Utils.findRequiredView(source, R.id.tv_custom_food, "field 'tvCustomFood' and method 'onClick'");
        target.tvCustomFood = Utils.castView(view, R.id.tv_custom_food, "field 'tvCustomFood'", TextView.class);
        tvCustomFoodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FoodFragment target = this.target;
        // This guard makes unbind single-use, because the next line nulls this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFoodList = null;
        target.layoutMain = null;
        target.srllayFoodList = null;
        target.tvCustomFood = null;

        tvCustomFoodView.setOnClickListener(null);
        tvCustomFoodView = null;
    }
}
