/*
 * Runs a screen-filling guide popup with a finger icon, a title and a food name and weight row.
 * onCreate binds the views. After that, animation() and setTitle() switch the row between a grey
 * style and a primary-colour style. Whichever of the two runs last decides the row's look. The
 * size overrides make the popup as wide and tall as the display.
 */
package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.utils.AnimUtils;

public class CustomGuideDialog extends FullScreenPopupView {

    private ImageView ivFinger;
    private TextView tvTitle;
    private RelativeLayout rellayWeight;
    private TextView tv_food_name;
    private TextView tv_food_weight;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_guide_item;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ivFinger = findViewById(R.id.iv_finger);
        tvTitle = findViewById(R.id.tv_title);
        rellayWeight = findViewById(R.id.rellay_weight);
        tv_food_name = findViewById(R.id.tv_food_name);
        tv_food_weight = findViewById(R.id.tv_food_weight);
    }

    /**
     * Shakes the finger and greys the food row. It must run after onCreate, since the fields are
     * null until then.
     */
    public void animation() {
        AnimUtils.shakeY(ivFinger);
        tv_food_name.setTextColor(getResources().getColor(R.color.color_666666));
        tv_food_weight.setTextColor(getResources().getColor(R.color.color_666666));
        rellayWeight.setBackgroundResource(R.drawable.index_shape_grey_bg);
    }

    /**
     * Sets the title and outlines the row in the primary colour, undoing animation()'s grey
     * styling.
     */
    public void setTitle(int resource) {
        tvTitle.setText(resource);
        tv_food_name.setTextColor(getResources().getColor(R.color.colorPrimary));
        tv_food_weight.setTextColor(getResources().getColor(R.color.colorPrimary));
        rellayWeight.setBackgroundResource(R.drawable.shape_border_primary_15);
    }

    public CustomGuideDialog(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    protected int getMaxHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Reuses the full display width from getMaxWidth, and likewise the height below, so the popup
     * covers the whole screen.
     */
    @Override
    protected int getPopupWidth() {
        return getMaxWidth();
    }

    @Override
    protected int getPopupHeight() {
        return getMaxHeight();
    }

}
