package com.selviro.jwhfat.util;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Makes the left and right compound drawables of a TextView tappable: a tap that ends on one of
 * them goes to the listener (and is not a click on the text); other taps are left to the view.
 */
public class DrawableUtil {
    private static final int LEFT = 0;
    private static final int RIGHT = 2;

    public interface OnDrawableListener {
        void onLeft(View v, Drawable left);

        void onRight(View v, Drawable right);
    }

    public DrawableUtil(final TextView view, final OnDrawableListener listener) {
        view.setOnTouchListener((v, event) -> {
            if (listener == null) {
                return false;
            }
            Drawable[] drawables = view.getCompoundDrawables();
            Drawable left = drawables[LEFT];
            Drawable right = drawables[RIGHT];
            float x = event.getX();
            boolean onLeft = left != null && x <= view.getPaddingLeft() + left.getBounds().width();
            boolean onRight = right != null && x >= view.getWidth() - view.getPaddingRight() - right.getBounds().width();
            if (!onLeft && !onRight) {
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (onLeft) {
                    listener.onLeft(v, left);
                } else {
                    listener.onRight(v, right);
                }
            }
            return true;
        });
    }
}
