/*
 * Gives ViewPager2 pages a rotating-cube look. Each page turns about its vertical axis in
 * proportion to its offset, pivots on the edge it shares with the neighbouring page, and shrinks
 * slightly mid-swipe.
 */
package com.selviro.jwhfat.ui.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class SquareBoxTransformer implements ViewPager2.PageTransformer {
    private float MIN_SCALE = 0.9f;
    private float MAX_ROTATION = 90;

    @Override
    public void transformPage(@NonNull View page, float position) {
        final float width = page.getWidth();
        page.setPivotY(page.getHeight() / 2f);
        // Off-screen pages are parked fully turned, so they enter already at the cube angle.
        if (position < -1) { // [-Infinity,-1)
            page.setRotationY(-1 * MAX_ROTATION);
            page.setPivotX(width);
        } else if (position <= 1) { // [-1,1]
            // Rotate the page around its vertical axis
            page.setRotationY(MAX_ROTATION * position);
            // Scale the page down (between MIN_SCALE and 1)
            if (position < 0) {//  [-1,0)
                page.setPivotX(width);
                // Scale is 1 at positions -1 and 0 and dips to MIN_SCALE at -0.5; at -0.25 it is
                // 0.9 + 0.1*4*0.0625 = 0.925.
                float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * 4 * (position + 0.5f) * (position + 0.5f);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            } else { //[0,1]
                page.setPivotX(0);
                float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * 4 * (position - 0.5f) * (position - 0.5f);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            }
        } else { // (1,+Infinity]
            page.setRotationY(MAX_ROTATION);
            page.setPivotX(0);
        }

    }
}
