/*
 * Reserves and paints a divider below items. getItemOffsets adds HEIGHT pixels under each adapter
 * position except the last. onDraw paints a rectangle into that gap for each attached child,
 * spanning the list's width inside its padding.
 */
package com.selviro.jwhfat.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A one-pixel line of the given colour under every item of a vertical list except the last.
 */
public class MainClidItemDecoration extends RecyclerView.ItemDecoration {
    private static final int HEIGHT = 1;
    private final Paint paint = new Paint();

    public MainClidItemDecoration(int color) {
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // A view with no adapter position (-1) and the last item get no offset; with 5 items,
        // positions 0 to 3 get 1 px each.
        outRect.set(0, 0, 0, position >= 0 && position < count - 1 ? HEIGHT : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= count - 1) {
                continue;
            }
            // The line starts below the child's bottom margin, where the reserved offset begins.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + HEIGHT, paint);
        }
    }
}
