package com.selviro.jwhfat.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog showing a layout at one edge (or the centre) of the screen, full width. Tapping one of
 * the listed item views closes it.
 */
public class CustomDialog extends Dialog implements View.OnClickListener {

    private final int layoutResId;
    private final int[] listenedItems;
    private final int animationResId;
    private final int gravity;

    /**
     * @param layoutResId            the content layout
     * @param listenedItems          ids of the views whose tap closes the dialog
     * @param animationResId         window animation style, 0 for none
     * @param cancelable             whether the back key closes it
     * @param canceledOnTouchOutside whether a touch outside closes it
     * @param gravity                where the window sits (Gravity constants)
     */
    public CustomDialog(Context context, int layoutResId, int[] listenedItems, int animationResId,
                        boolean cancelable, boolean canceledOnTouchOutside, int gravity) {
        super(context);
        this.layoutResId = layoutResId;
        this.listenedItems = listenedItems == null ? new int[0] : listenedItems;
        this.animationResId = animationResId;
        this.gravity = gravity;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResId);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            if (animationResId != 0) {
                window.setWindowAnimations(animationResId);
            }
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        for (int id : listenedItems) {
            View item = findViewById(id);
            if (item != null) {
                item.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
