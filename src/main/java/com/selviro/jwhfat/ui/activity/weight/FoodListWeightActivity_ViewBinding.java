/*
 * Binds FoodListWeightActivity's views with ButterKnife. The constructor fills five plain view
 * fields and two more that are also clickable, then attaches debounced listeners to six views that
 * all forward to the activity's single onClick. The clicked views are kept here so unbind can
 * detach their listeners; unbind also nulls the seven fields and refuses a second call.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.selviro.jwhfat.R;

public class FoodListWeightActivity_ViewBinding implements Unbinder {
    private FoodListWeightActivity target;

    private View viewTvWeight;
    private View viewTvUpload;
    private View viewTvSelectFood;
    private View viewTvAppend;
    private View viewTvSort;
    private View viewLlBack;

    /**
     * Uses the decor view as the search root, so the activity's content must already be set.
     */
    public FoodListWeightActivity_ViewBinding(FoodListWeightActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FoodListWeightActivity_ViewBinding(final FoodListWeightActivity target, View source) {
        this.target = target;

        View view;
        target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'tvRight'", TextView.class);
        // The layout must hold a SwipeRecyclerView under this id; a view of another class here
        // fails at bind time.
        target.rvFoodList = Utils.findRequiredViewAsType(source, R.id.rv_food_list, "field 'rvFoodList'", SwipeRecyclerView.class);
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
        // One lookup serves both roles: the view is found once, kept in view for the listener, and
        // cast to TextView for the field. The description names both the field and onClick, so a
        // missing id reports both uses.
        target.tvWeight = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_weight, "field 'tvWeight' and method 'onClick'"), R.id.tv_weight, "field 'tvWeight'", TextView.class);
        viewTvWeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvUpload = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onClick'"), R.id.tv_upload, "field 'tvUpload'", TextView.class);
        viewTvUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views are click-only: the activity has no field for them, so only this class keeps
        // a reference.
        view = Utils.findRequiredView(source, R.id.tv_select_food, "method 'onClick'");
        viewTvSelectFood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_append, "method 'onClick'");
        viewTvAppend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort, "method 'onClick'");
        viewTvSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The activity's onClick receives the clicked view, which is how all six views share one
        // handler.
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
        FoodListWeightActivity target = this.target;
        // Throws on a second call, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewSystem = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rvFoodList = null;
        target.layoutMain = null;
        target.tvWeight = null;
        target.tvUpload = null;

        // Each of the six stored views has its listener removed, because every listener holds
        // target.
        viewTvWeight.setOnClickListener(null);
        viewTvWeight = null;
        viewTvUpload.setOnClickListener(null);
        viewTvUpload = null;
        viewTvSelectFood.setOnClickListener(null);
        viewTvSelectFood = null;
        viewTvAppend.setOnClickListener(null);
        viewTvAppend = null;
        viewTvSort.setOnClickListener(null);
        viewTvSort = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
    }
}
